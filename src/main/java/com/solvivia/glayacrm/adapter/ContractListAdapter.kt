/*
 * Binds ContractBean contracts to item_contract_list rows. Each row shows the flow id, the
 * organization name, the handler's name and phone, the store image and a status label. The status
 * code sets the label's text and color. The type flag shows or hides the contract icon and the
 * tv_ele label.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ContractBean
import com.solvivia.glayacrm.pictureselector.MyGlideEngine

class ContractListAdapter(val context: Context) : BaseQuickAdapter<ContractBean, BaseViewHolder>(R.layout.item_contract_list) {

    override fun convert(helper: BaseViewHolder, item: ContractBean) {
        helper.setText(R.id.tv_title, item.flowId)
        helper.setText(R.id.tv_customer_name, item.orgName)
        val tvNotice1 = helper.getView<TextView>(R.id.tv_notice1)
        // The handler's name and phone are separated here by two spaces.
        helper.setText(R.id.tv_notice1, "经办人:" + item.userName + "  " + item.userPhone)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.storeImage, ivIcon)

        val tvState = helper.getView<TextView>(R.id.tv_state)
        // Codes 1 to 5 and 7 map to pending signature, cooperating, revoked, terminated, expired
        // and refused to sign. No branch handles 6 or any other code, so those set neither text
        // nor color.
        when (item.status) {
            1 -> {
                tvState.text = "待签署"
                tvState.setTextColor(mContext.getColor(R.color.colorPrimary))
            }
            2 -> {
                tvState.text = "已合作"
                tvState.setTextColor(mContext.getColor(R.color.color_ff3333))
            }
            3 -> {
                tvState.text = "已撤销"
                tvState.setTextColor(mContext.getColor(R.color.color_ff3333))
            }
            4 -> {
                tvState.text = "已终止"
                tvState.setTextColor(mContext.getColor(R.color.color_DA3532))
            }
            5 -> {
                tvState.text = "已过期"
                tvState.setTextColor(mContext.getColor(R.color.color_222222))
            }
            7 -> {
                tvState.text = "拒签"
                tvState.setTextColor(mContext.getColor(R.color.color_DA3532))
            }
        }
        // Only type 1 shows the contract icon and the tv_ele label. Every other type hides both,
        // so a recycled row does not keep them.
        if (1 == item.type) {
            helper.getView<ImageView>(R.id.icon_contract).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_ele).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.icon_contract).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_ele).visibility = View.GONE

        }
    }
}
