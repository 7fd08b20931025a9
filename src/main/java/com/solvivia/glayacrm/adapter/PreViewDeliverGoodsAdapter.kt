/*
 * Displays deliver-goods preview rows with goods name, quantity and price. The price container is
 * set visible on every bind. A KpPhoneClick listener can be stored through setViewClick.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.DetailArr

class PreViewDeliverGoodsAdapter(val context: Context) :
    BaseQuickAdapter<DetailArr, BaseViewHolder>(R.layout.item_preview_deliver_goods) {

    private var mClicker: KpPhoneClick? = null

    override fun convert(helper: BaseViewHolder, item: DetailArr) {
        helper.setText(R.id.tv_goods_name, item.name)
        // Appending "" to the number's string form leaves the value unchanged, so 3 shows as "3".
        helper.setText(R.id.tv_num, item.number.toString() +"")
        helper.getView<TextView>(R.id.tv_num).setText(item.number.toString() +"")
        helper.getView<LinearLayoutCompat>(R.id.ll_price).visibility = View.VISIBLE

        // item.price is assigned directly as the text, without any currency prefix or formatting.
        helper.getView<TextView>(R.id.et_goods_price).text =  item.price
    }

    fun setViewClick(listener: KpPhoneClick) {
        mClicker = listener
    }

    /**
     * Each callback (add, del, min) takes only a row position.
     */
    interface KpPhoneClick {
        fun add(position: Int)
        fun del(position: Int)
        fun min(position: Int)
    }
}
