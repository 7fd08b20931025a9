/*
 * Shows rental application beans like the display-only lease list, but keeps the edit-apply button
 * and sets it by approval state: cancel while in review, re-edit once refused, hidden otherwise.
 * The adapter only sets the button's text and visibility and attaches no click handler to it.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.OaRentApplyVo
import com.solvivia.glayacrm.pictureselector.MyGlideEngine

class LeaseRecordAdapter (val context: Context) :
    BaseQuickAdapter<OaRentApplyVo, BaseViewHolder>(R.layout.item_lease_apply) {

    override fun convert(helper: BaseViewHolder, item: OaRentApplyVo) {
        helper.setText(R.id.tv_title, item.storeName)
        helper.setText(R.id.tv_customer_name, item.dishwasherName)

        val new = helper.getView<TextView>(R.id.tv_notice1)
        // Only isNew equal to 1 shows the new-machine tag; otherwise it is GONE, so it takes no
        // space.
        if (1 == item.isNew) {
            helper.setText(R.id.tv_notice1, "新机")
            new.visibility = View.VISIBLE
        } else {
            new.visibility = View.GONE
        }
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.dishwasherImage, iv_icon)
        helper.getView<TextView>(R.id.tv_notice2).setText(item.discountTypeStr)
        // For example, cycleCount 6 reads "6期支付"; the price that follows is framed as a monthly
        // amount.
        helper.getView<TextView>(R.id.tv_notice3).setText( item.cycleCount.toString() + "期支付")
        helper.setText(R.id.tv_money, "¥" + item.finalPrice + "/月")

        val tv_edit_apply = helper.getView<TextView>(R.id.tv_edit_apply)
        val tv_state = helper.getView<TextView>(R.id.tv_state)

        // Each branch sets the text, the colour and the button visibility together, so a recycled
        // row carries nothing over from its previous status.
        when (item.status) {
            0 -> {
                tv_state.setText("待审批")
                // color_222222 is the shared colour for the pending, finished and cancelled
                // states.
                tv_state.setTextColor(mContext!!.getColor(R.color.color_222222))
                tv_edit_apply.visibility = View.GONE
            }
            1 -> {
                tv_state.setText("审批中")
                tv_state.setTextColor(mContext!!.getColor(R.color.colorPrimary))
                // Status 1 (in review) offers cancelling the application.
                tv_edit_apply.setText("取消申请")
                tv_edit_apply.visibility = View.VISIBLE
            }
            2 -> {
                tv_state.setText("审批结束")
                tv_state.setTextColor(mContext!!.getColor(R.color.color_222222))
                tv_edit_apply.visibility = View.GONE
            }
            3 -> {
                tv_state.setText("已拒绝")
                tv_state.setTextColor(mContext!!.getColor(R.color.color_DA3532))
                // Status 3 (refused) offers re-editing the application.
                tv_edit_apply.setText("重新编辑")
                tv_edit_apply.visibility = View.VISIBLE
            }
            4 -> {
                tv_state.setText("已取消")
                tv_state.setTextColor(mContext!!.getColor(R.color.color_222222))
                tv_edit_apply.visibility = View.GONE
            }
        }


    }


}
