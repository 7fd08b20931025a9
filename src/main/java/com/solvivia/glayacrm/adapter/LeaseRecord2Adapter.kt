/*
 * Shows rental application beans as display-only rows: store, dishwasher name and image, a
 * new-machine tag, discount text, payment cycles, monthly price and an approval state with its own
 * colour. The bottom view and the edit-apply button are hidden on every row, so no row offers an
 * action.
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

class LeaseRecord2Adapter (val context: Context) :
    BaseQuickAdapter<OaRentApplyVo, BaseViewHolder>(R.layout.item_lease_apply2) {

    override fun convert(helper: BaseViewHolder, item: OaRentApplyVo) {
        helper.setText(R.id.tv_title, item.storeName)
        helper.setText(R.id.tv_customer_name, item.dishwasherName)

        val new = helper.getView<TextView>(R.id.tv_notice1)
        // Only isNew equal to 1 shows the tag; any other value hides it.
        if (1 == item.isNew) {
            helper.setText(R.id.tv_notice1, "新机")
            new.visibility = View.VISIBLE
        } else {
            new.visibility = View.GONE
        }
        helper.getView<TextView>(R.id.bottom).visibility = View.GONE
        helper.getView<TextView>(R.id.tv_edit_apply).visibility = View.GONE
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.dishwasherImage, iv_icon)
        helper.getView<TextView>(R.id.tv_notice2).setText(item.discountTypeStr)
        // For example, cycleCount 12 reads "12期支付" and finalPrice 99 reads "¥99/月".
        helper.getView<TextView>(R.id.tv_notice3).setText( item.cycleCount.toString() + "期支付")
        helper.setText(R.id.tv_money, "¥" + item.finalPrice + "/月")

        val tv_state = helper.getView<TextView>(R.id.tv_state)

        // Status values 0 to 4 map to pending, in review, finished, refused and cancelled; refused
        // uses color_DA3532, in review uses colorPrimary, and the rest use color_222222.
        when (item.status) {
            0 -> {
                tv_state.setText("待审批")
                // mContext is filled in by the base adapter when it creates view holders;
                // Context.getColor(int) needs API 23.
                tv_state.setTextColor(mContext!!.getColor(R.color.color_222222))
            }
            1 -> {
                tv_state.setText("审批中")
                tv_state.setTextColor(mContext!!.getColor(R.color.colorPrimary))
            }
            2 -> {
                tv_state.setText("审批结束")
                tv_state.setTextColor(mContext!!.getColor(R.color.color_222222))
            }
            3 -> {
                tv_state.setText("已拒绝")
                tv_state.setTextColor(mContext!!.getColor(R.color.color_DA3532))
            }
            4 -> {
                tv_state.setText("已取消")
                tv_state.setTextColor(mContext!!.getColor(R.color.color_222222))
            }
        }


    }


}
