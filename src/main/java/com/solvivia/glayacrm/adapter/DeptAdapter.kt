/*
 * Shows each department as its name after the 部门： label; for example, deptName Sales renders as
 * 部门：Sales.
 */
package com.solvivia.glayacrm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.Dept

class DeptAdapter : BaseQuickAdapter<Dept, BaseViewHolder>(R.layout.item_dept) {
    override fun convert(helper: BaseViewHolder, item: Dept) {
        helper.setText(R.id.tv_name, "部门：${item.deptName}")
    }
}
