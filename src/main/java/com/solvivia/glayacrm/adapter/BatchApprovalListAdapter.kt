/*
 * Binds each batch-approval Row: the title is startUserName joined directly to procDefName,
 * followed by the start time, an optional finish time, taskName as the state, and a check icon
 * that follows the Row's selected flag.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.Row

class BatchApprovalListAdapter(val context: Context) : BaseQuickAdapter<Row, BaseViewHolder>(R.layout.item_approval_list_batch) {

    override fun convert(helper: BaseViewHolder, item: Row) {
        helper.setText(R.id.tv_title, item.startUserName + item.procDefName)
        helper.setText(R.id.tv_createTime, "开始时间：" + item.createTime)
        // When finishTime is empty the line is set to GONE explicitly, so a recycled view cannot
        // keep an older finish time on screen.
        if (!TextUtils.isEmpty(item.finishTime)) {
            helper.setText(R.id.tv_finish_time, "结束时间：" + item.finishTime)
            helper.getView<TextView>(R.id.tv_finish_time).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_finish_time).visibility = View.GONE
        }
        helper.setText(R.id.tv_state, item.taskName)
        // This only reads selected; the caller must change the flag and notify the adapter for the
        // icon to update.
        if(item.selected){
            helper.setImageResource(R.id.iv_check, R.drawable.icon_batch_check)
        }else{
            helper.setImageResource(R.id.iv_check, R.drawable.ic_check_un)
        }
    }
}
