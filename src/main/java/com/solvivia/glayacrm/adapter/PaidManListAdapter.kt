/*
 * Renders payer contacts with name, position, phone and remark, plus a status badge and a push
 * switch that only displays state. The open edit flag controls one per-row view. Status "0" and
 * "1" select different badge text and styles, and pusher "0" checks the switch while "1" unchecks
 * it. Any other value leaves whatever the recycled view showed for its previous row.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.PayerInfoListBean
import com.solvivia.glayacrm.weight.FSwitchButton

open class PaidManListAdapter(val context: Context) :
    BaseQuickAdapter<PayerInfoListBean, BaseViewHolder>(R.layout.item_paid_man_list) {
    /**
     * edit is read during binding, so changing it affects rows only once they are rebound, for
     * example after notifyDataSetChanged.
     */
    open var edit = false
    override fun convert(helper: BaseViewHolder, item: PayerInfoListBean) {

        helper.setText(R.id.tv_title, item.linkMan)
        helper.setText(R.id.tv_name, item.position)
        helper.setText(R.id.tv_phone, item.linkPhone)
        val status = helper.getView<TextView>(R.id.tv_status)
        if (item.status == "0") {
            status.setTextColor(Color.parseColor("#ff986b3b"))
            status.setBackgroundResource(R.drawable.bg_2dp_oragne)
            status.setText("正常")
        } else if (item.status == "1") {
            status.setTextColor(Color.WHITE)
            status.setBackgroundResource(R.drawable.bg_2dp_ccc)
            status.setText("停用")
        }
        val bt = helper.getView<FSwitchButton>(R.id.btnSwitch)
        if (item.pusher == "0") {
            bt.setChecked(true,false,false)
        } else if (item.pusher == "1") {
            bt.setChecked(false,false,false)
        }
        // 开关仅作展示，拦截所有触摸
        bt.setOnTouchListener { v, event -> true }

        helper.setText(R.id.cycle, item.remark)
        val rb = helper.getView<TextView>(R.id.rb)
        if (edit) {
            rb.visibility = View.VISIBLE
        } else {
            rb.visibility = View.GONE
        }
    }


}
