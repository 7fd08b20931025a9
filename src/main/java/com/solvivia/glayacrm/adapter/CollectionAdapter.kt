/*
 * Renders BillApplyBean bill applications as item_collection rows. Each row shows the store and
 * dishwasher names, a dishwasher image, the discount type, discount rate, per-period amount and
 * final price. The status code picks the state label, its color, and whether the action button is
 * shown and what it says.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.BillApplyBean
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.BigDecimalUtil

class CollectionAdapter(val context: Context) : BaseQuickAdapter<BillApplyBean, BaseViewHolder>(R.layout.item_collection) {

    override fun convert(helper: BaseViewHolder, item: BillApplyBean) {
        helper.setText(R.id.tv_title, item.storeName)
        helper.setText(R.id.tv_machine_name, item.dishwasherName)
        val tvEditApply = helper.getView<TextView>(R.id.tv_edit_apply)
        val tvState = helper.getView<TextView>(R.id.tv_state)
        // Status 1 (applying) offers a revoke-bill action and 3 (rejected) offers re-editing.
        // Status 2 (agreed) and 4 (cancelled) hide the action button.
        when (item.status) {
            1 -> {
                tvState.text = "申请中"
                tvState.setTextColor(mContext.getColor(R.color.colorPrimary))
                tvEditApply.text = "撤销账单"
                tvEditApply.visibility = View.VISIBLE
            }
            2 -> {
                tvState.text = "已同意"
                tvState.setTextColor(mContext.getColor(R.color.color_ff3333))
                tvEditApply.visibility = View.GONE
            }
            3 -> {
                tvState.text = "已拒绝"
                tvState.setTextColor(mContext.getColor(R.color.color_DA3532))
                tvEditApply.text = "重新编辑"
                tvEditApply.visibility = View.VISIBLE
            }
            4 -> {
                tvState.text = "已取消"
                tvState.setTextColor(mContext.getColor(R.color.color_ff3333))
                tvEditApply.visibility = View.GONE
            }
        }

        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.dishwasherImage, ivIcon)

        helper.getView<TextView>(R.id.tv_notice1)
            .text = item.discountTypeStr
        // The rate is finalPrice divided by originPrice through BigDecimalUtil.div, with 2 passed
        // as its third argument. For example, a final price of 80 on an original price of 100
        // gives 0.8.
        helper.getView<TextView>(R.id.tv_notice2)
            .text = "折扣率:${BigDecimalUtil.div(item.finalPrice, item.originPrice, 2)}"
        // The per-period and final amounts are shown as they arrive, prefixed with the yuan sign.
        helper.getView<TextView>(R.id.tv_notice3)
            .text = "每期金额：¥${item.cyclePrice}"
        helper.getView<TextView>(R.id.tv_money)
            .text = "¥${item.finalPrice}"

    }
}
