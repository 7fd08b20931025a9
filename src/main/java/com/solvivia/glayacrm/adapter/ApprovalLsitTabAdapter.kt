/*
 * Binds selectable tab chips from ChooseBean items. The name goes into tv_postname, and ifChoose
 * switches between a blue background with color_108708 text and a gray background with
 * color_666666 text.
 */
package com.solvivia.glayacrm.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ChooseBean

class ApprovalLsitTabAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_approval_list_tab) {

    override fun convert(helper: BaseViewHolder, item: ChooseBean) {

        helper.setText(R.id.tv_postname,item.name)
        val tvPosition = helper.getView<TextView>(R.id.tv_postname)
        // Selection is read from the item on each bind, so after changing ifChoose the caller must
        // notify the adapter for the chip's look to change.
        if (item.ifChoose) {
            tvPosition.setBackgroundResource(R.drawable.bg_2dp_screen_blue)
            tvPosition.setTextColor(mContext.resources.getColor(R.color.color_108708))
        } else {
            tvPosition.setBackgroundResource(R.drawable.bg_2dp_gray)
            tvPosition.setTextColor(mContext.resources.getColor(R.color.color_666666))
        }
    }

}
