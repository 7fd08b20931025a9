/*
 * Binds each workflow record to a row with a title, start time, optional finish time and a status
 * label whose text and colour depend on procStatus. Rows are recycled, so the status view's
 * original text colours are captured once in defaultStateColors and restored for unknown statuses.
 * A row reused after a coloured status therefore does not keep that colour.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.WorkFlowListBean

class WorkFlowAdapter(val Context: Context) :
    BaseQuickAdapter<WorkFlowListBean, BaseViewHolder>(R.layout.item_work_flow_list) {
    /**
     * Holds the tv_state colours from the first bound row, read before this adapter has recoloured
     * any view. It stays null until the first bind.
     */
    private var defaultStateColors: ColorStateList? = null

    override fun convert(helper: BaseViewHolder, item: WorkFlowListBean) {
        helper.setText(R.id.tv_title, item.startUserName + item.procDefName)
        helper.setText(R.id.tv_createTime, "开始时间：${item.createTime}")
        if (!TextUtils.isEmpty(item.finishTime)) {
            helper.setText(R.id.tv_finish_time, "结束时间：${item.finishTime}")
            helper.getView<TextView>(R.id.tv_finish_time).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_finish_time).visibility = View.GONE
        }

        // taskName is the default text. Statuses 1–3 replace it with fixed labels, and 4 keeps
        // taskName in orange. Any other status shows taskName in the layout's default colour.
        helper.setText(R.id.tv_state, item.taskName)

        val state: TextView = helper.getView(R.id.tv_state)
        if (defaultStateColors == null) {
            defaultStateColors = state.textColors
        }
        //状态（审批通过，驳回，撤销，进行中）
        if ("1" == item.procStatus) {
            state.setTextColor(Color.parseColor("#06C484"))
            state.text = "已通过"
        } else if ("2" == item.procStatus) {
            state.setTextColor(Color.parseColor("#DA3532"))
            state.text = "已驳回"
        } else if ("3" == item.procStatus) {
            state.setTextColor(Color.parseColor("#333333"))
            state.text = "已撤销"
        } else if ("4" == item.procStatus) {
            state.setTextColor(Color.parseColor("#FA4901"))
            state.text = item.taskName
        } else {
            // Example: a row last shown with procStatus "2" and rebound with procStatus "9" gets
            // taskName from above, and its original colours come back here.
            defaultStateColors?.let { state.setTextColor(it) }
        }

    }

}
