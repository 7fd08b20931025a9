/*
 * Binds each ProcessListBean into a timeline row of item_process_list, putting its process time,
 * name and description into the time, status and content views. The connector lines above and
 * below the row's icon are hidden at the ends of the list, so the timeline starts at the first row
 * and stops at the last.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ProcessListBean

class ProcessListAdapter(val mContext: Context)  :
    BaseQuickAdapter<ProcessListBean, BaseViewHolder>(R.layout.item_process_list){

    override fun convert(helper: BaseViewHolder, item: ProcessListBean) {
        val icon = helper.getView<ImageView>(R.id.icon)
        val topLine = helper.getView<View>(R.id.topLine)
        val bottomLine = helper.getView<View>(R.id.bottomLine)
        val dateView = helper.getView<TextView>(R.id.date)
        val timeView = helper.getView<TextView>(R.id.time)
        val statusView = helper.getView<TextView>(R.id.status)
        val contentView = helper.getView<TextView>(R.id.content)

        // Both lines are made visible first because a recycled holder may still have one hidden
        // from its earlier position.
        bottomLine.visibility = View.VISIBLE
        topLine.visibility = View.VISIBLE

        timeView.text = item.processTime
        statusView.text = item.processName
        contentView.text = item.processDesc

        if (helper.layoutPosition == this.itemCount-1) {
            bottomLine.visibility = View.GONE
        }
        // A list with a single item passes both checks, since position 0 is also itemCount-1, so
        // that row loses both lines.
        if (helper.layoutPosition==0){
            topLine.visibility = View.GONE
        }
    }



}
