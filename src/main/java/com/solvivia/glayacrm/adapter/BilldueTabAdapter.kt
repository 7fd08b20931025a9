/*
 * Binds each ChooseBean to a tab TextView that shows the item name and takes its background and
 * text colour from ifChoose; the cell width comes from the layout.
 */
package com.solvivia.glayacrm.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ChooseBean

class BilldueTabAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_bill_due_tab) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tv_postname, item.name)

        val tv_postname = helper.getView<TextView>(R.id.tv_postname)
        // Both branches set the background and the colour, so a recycled view never keeps the
        // previous item's style.
        if (item.ifChoose) {
            tv_postname.setBackgroundResource(R.drawable.bg_2dp_screen_blue)
            tv_postname.setTextColor(mContext.resources.getColor(R.color.color_108708))
        } else {
            tv_postname.setBackgroundResource(R.drawable.bg_2dp_gray)
            tv_postname.setTextColor(mContext.resources.getColor(R.color.color_666666))
        }
    }
}
