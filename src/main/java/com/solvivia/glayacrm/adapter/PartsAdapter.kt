/*
 * Lists repair-part requests. Each row shows the part names of its detail entries joined together,
 * the first detail's creation time, and a status label colored by status code.
 */
package com.solvivia.glayacrm.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.RepairPart

class PartsAdapter() : BaseQuickAdapter<RepairPart, BaseViewHolder>(R.layout.item_parts) {

    override fun convert(helper: BaseViewHolder, item: RepairPart) {
        // Names are appended with no separator, so "A" and "B" become "AB", and an empty detail
        // list yields "".
        var s = ""
        item.repairPartsDetailList.forEach {
            s += it.partName
        }
        helper.setText(R.id.tv_customer_name, s)
        // Indexing the first element requires at least one detail entry; an empty list throws
        // IndexOutOfBoundsException here.
        helper.setText(R.id.tv_time, item.repairPartsDetailList[0].createTime)

        val state_tv = helper.getView<TextView>(R.id.tv_state)
        // Codes 0 to 3 each set their own label, and code 0 uses a different color resource from
        // the other three. Any other code leaves the text and color from the row this view showed
        // before.
        if (0 == item.status) {
            state_tv.text = "审核中"
            state_tv.setTextColor(mContext.getColor(R.color.color_FFFA4901))
        } else if (1 == item.status) {
            state_tv.text = "未通过"
            state_tv.setTextColor(mContext.getColor(R.color.color_ff3333))
        } else if (2 == item.status) {
            state_tv.text = "已发出"
            state_tv.setTextColor(mContext.getColor(R.color.color_ff3333))
        } else if (3 == item.status) {
            state_tv.text = "已送达"
            state_tv.setTextColor(mContext.getColor(R.color.color_ff3333))
        }

    }

}
