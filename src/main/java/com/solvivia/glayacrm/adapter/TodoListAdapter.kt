/*
 * Fills each approval row with the starter's name joined directly to the process name, the start
 * time, an optional finish time and the current task name. The finish-time view is shown only when
 * finishTime is non-empty and is set to GONE otherwise. Both branches set visibility because a
 * recycled row may still carry the previous item's state.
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

class TodoListAdapter(val Context: Context) :
    BaseQuickAdapter<Row, BaseViewHolder>(R.layout.item_approval_list_v2) {
    override fun convert(helper: BaseViewHolder, item: Row) {
        helper.setText(R.id.tv_title, item.startUserName + item.procDefName)
        helper.setText(R.id.tv_createTime, "开始时间：${item.createTime}")
        if (!TextUtils.isEmpty(item.finishTime)) {
            helper.setText(R.id.tv_finish_time, "结束时间：${item.finishTime}")
            helper.getView<TextView>(R.id.tv_finish_time).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_finish_time).visibility = View.GONE
        }

        helper.setText(R.id.tv_state, item.taskName)
    }

}
