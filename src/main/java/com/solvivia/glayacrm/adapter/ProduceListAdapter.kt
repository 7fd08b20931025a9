/*
 * Fills each item_produce_adapter row with a ProductListBean's name, code, buy unit price and buy
 * quantity, passing every field straight to its text view.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ProductListBean

class ProduceListAdapter (val context: Context) :
    BaseQuickAdapter<ProductListBean, BaseViewHolder>(R.layout.item_produce_adapter) {
    override fun convert(helper: BaseViewHolder, item: ProductListBean) {
        // Each setText below runs on this row's holder.
        with(helper){
            setText(R.id.tv_name, item.name)
            setText(R.id.tv_code, item.code)
            setText(R.id.tv_buyUnitPrice, item.buyUnitPrice)
            setText(R.id.tv_num, item.buyQty)
        }
    }
}
