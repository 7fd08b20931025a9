/*
 * Binds UnbindBean customers to item_coll_customer rows, showing the customer name, a one-line
 * address and a round-cornered image loaded through MyGlideEngine.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.UnbindBean
import com.solvivia.glayacrm.pictureselector.MyGlideEngine

class CollCustomerAdapter(val context: Context) : BaseQuickAdapter<UnbindBean, BaseViewHolder>(R.layout.item_coll_customer) {

    override fun convert(helper: BaseViewHolder, item: UnbindBean) {
        helper.setText(R.id.tv_customer_name, item.name)
        // State, city, district and street address are joined with no separator, e.g. A, B, C and
        // D show as ABCD.
        helper.setText(R.id.tv_address, item.state + item.city + item.district + item.address)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.image, ivIcon)
    }
}
