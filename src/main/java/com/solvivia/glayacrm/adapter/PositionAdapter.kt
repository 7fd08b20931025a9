/*
 * Shows each Post as one line: the position label followed by postName, so "经理" renders as
 * "职位：经理".
 */
package com.solvivia.glayacrm.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.Post

class PositionAdapter(val context: Context) :
    BaseQuickAdapter<Post, BaseViewHolder>(R.layout.item_position) {
    override fun convert(helper: BaseViewHolder, item: Post) {
        helper.setText(R.id.tv_name, "职位：" + item.postName)
    }
}
