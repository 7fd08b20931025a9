/*
 * Binds each WorkProcessBean to a row that shows its category above a nested three-column grid of
 * its definitionVos. BaseQuickAdapter calls convert on every bind, including rebinds of recycled
 * holders. Each bind gives the nested RecyclerView a fresh WorkProcessItemAdapter, but the divider
 * and layout manager are attached only on the holder's first use.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.WorkProcessBean
import com.solvivia.glayacrm.weight.GridItemDecoration

class WorkProcessListAdapter(val context: Context) : BaseQuickAdapter<WorkProcessBean, BaseViewHolder>(R.layout.item_work_process) {

    override fun convert(helper: BaseViewHolder, item: WorkProcessBean) {
        helper.setText(R.id.tv_process, item.category)

        val adapter = WorkProcessItemAdapter()
        val rvProcess = helper.getView<RecyclerView>(R.id.rv_process)
        rvProcess.adapter = adapter
        // The decoration is built on every bind, but it is only added when the nested list has
        // none, so dividers never stack on a reused row.
        val decoration = GridItemDecoration.Builder(mContext).setHorizontalSpan(R.dimen.dp_1)
                .setVerticalSpan(R.dimen.dp_1)
                .setColorResource(com.solvivia.glayacrm.R.color.color_F5F5F5)
                .setShowLastLine(false)
                .build()
        // a recycled holder already carries its divider
        if (rvProcess.itemDecorationCount == 0) {
            rvProcess.addItemDecoration(decoration)
        }
        if (rvProcess.layoutManager == null) {
            // The three-column span gives seven definitions three rows of three, three and one.
            // The null check keeps a recycled holder's existing layout manager.
            rvProcess.layoutManager = androidx.recyclerview.widget.GridLayoutManager(mContext, 3)
        }
        // setNewData replaces the nested list wholesale, so a row recycled from another bean shows
        // none of its earlier entries.
        adapter.setNewData(item.definitionVos)
    }
}
