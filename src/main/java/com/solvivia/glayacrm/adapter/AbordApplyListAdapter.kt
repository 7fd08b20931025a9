/*
 * Binds one row per item: the store and dishwasher names, a rounded dishwasher image, a monthly
 * price, and a state label whose text and colour depend on the numeric status. The status also
 * decides whether the secondary action text view tv_edit_apply is shown and what it says. Only
 * statuses 1 and 3 show that view, each with its own label.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.StopCooperationBean
import com.solvivia.glayacrm.pictureselector.MyGlideEngine

class AbordApplyListAdapter(val context: Context) : BaseQuickAdapter<StopCooperationBean, BaseViewHolder>(R.layout.item_abord_apply) {
    override fun convert(helper: BaseViewHolder, item: StopCooperationBean) {
        helper.setText(R.id.tv_title, item.storeName)
        helper.setText(R.id.tv_customer_name, item.dishwasherName)

        val tvTipleftTime: TextView = helper.getView(R.id.tv_notice1)
        helper.setText(R.id.tv_notice1, "租金截止时间")

        val iv: ImageView = helper.getView<ImageView>(R.id.iv_icon)
        // A new engine is created on each bind and used only for this one rounded-corner image
        // load.
        val photoLoader = MyGlideEngine.createGlideEngine()
        photoLoader.loadRoundCornerImage(mContext, item.dishwasherImage, iv)
        // The price is joined between a currency sign and a per-month suffix, so a price of 300
        // shows as ¥300/月.
        helper.setText(R.id.tv_money, "¥" + item.price + "/月")
        val tvN = helper.getView<TextView>(R.id.tv_edit_apply)
        val tvState = helper.getView<TextView>(R.id.tv_state)
        // Statuses 0, 2 and 4 use the same grey colour. Status 1 uses the primary colour and
        // status 3 the red one.
        when (item.status) {
            0 -> {
                tvState.text = "待审批"
                tvState.setTextColor(mContext.getColor(R.color.color_222222))
                // Every branch sets the action view's visibility because row holders are recycled.
                // Without that, a row could keep the state left by the last item bound to it.
                tvN.visibility = View.GONE
            }

            1 -> {
                tvState.text = "审批中"
                tvState.setTextColor(mContext.getColor(R.color.colorPrimary))
                tvN.text = "取消申请"
                tvN.visibility = View.VISIBLE
            }

            2 -> {
                tvState.text = "审批结束"
                tvState.setTextColor(mContext.getColor(R.color.color_222222))
                tvN.visibility = View.GONE
            }

            3 -> {
                tvState.text = "已拒绝"
                tvState.setTextColor(mContext.getColor(R.color.color_DA3532))
                tvN.text = "重新编辑"
                tvN.visibility = View.VISIBLE
            }

            4 -> {
                tvState.text = "已取消"
                tvState.setTextColor(mContext.getColor(R.color.color_222222))
                tvN.visibility = View.GONE
            }
        }
    }
}
