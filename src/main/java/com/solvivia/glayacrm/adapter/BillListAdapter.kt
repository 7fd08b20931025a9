/*
 * Binds each bill application to a row showing the store, the dishwasher name and image, a status
 * label with an optional action button, and pricing notes. Status codes 1 to 4 set the label text
 * and colour and decide whether the action button appears.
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

class BillListAdapter(val context: Context) :
    BaseQuickAdapter<BillApplyBean, BaseViewHolder>(R.layout.item_bill_list) {

    override fun convert(helper: BaseViewHolder, item: BillApplyBean) {
        helper.setText(R.id.tv_title, item.storeName)
        helper.setText(R.id.tv_machine_name, item.dishwasherName)


        val edit = helper.getView<TextView>(R.id.tv_edit_apply)
        val state = helper.getView<TextView>(R.id.tv_state)
        // Statuses 1 and 3 show the action button with different labels, while 2 and 4 hide it;
        // any other value leaves both views as they were.
        when (item.status) {
            1 -> {
                state.text = "申请中"
                state.setTextColor(mContext.getColor(R.color.colorPrimary))
                edit.text = "撤销账单"
                edit.visibility = View.VISIBLE
            }
            2 -> {
                state.text = "已同意"
                state.setTextColor(mContext.getColor(R.color.color_ff3333))
                edit.visibility = View.GONE
            }
            3 -> {
                state.text = "已拒绝"
                state.setTextColor(mContext.getColor(R.color.color_DA3532))
                edit.text = "重新编辑"
                edit.visibility = View.VISIBLE
            }
            4 -> {
                state.text = "已取消"
                state.setTextColor(mContext.getColor(R.color.color_ff3333))
                edit.visibility = View.GONE
            }
        }

        val imageView = helper.getView<ImageView>(R.id.iv_icon)

        MyGlideEngine.createGlideEngine()
            .loadRoundCornerImage(mContext, item.dishwasherImage, imageView)

        helper.getView<TextView>(R.id.tv_notice1).setText(item.discountTypeStr)

          // The text is "折扣率:" followed by BigDecimalUtil.div applied to finalPrice and
          // originPrice with the argument 2.
          helper.getView<TextView>(R.id.tv_notice2).setText("折扣率:" + BigDecimalUtil.div(item.finalPrice, item.originPrice, 2))


        // The per-period amount and the total are shown with a "¥" prefix and are not formatted
        // any further.
        helper.getView<TextView>(R.id.tv_notice3).setText("每期金额：¥" + item.cyclePrice)
        helper.getView<TextView>(R.id.tv_money).setText("¥" + item.finalPrice)
    }
}
