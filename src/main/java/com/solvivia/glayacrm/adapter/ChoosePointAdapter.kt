/*
 * Binds each ReturnListBean to an item_select_line row by writing its name into the tvName text
 * view. The adapter holds no other state and sets up no click handling of its own.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ReturnListBean

class ChoosePointAdapter(val context: Context) : BaseQuickAdapter<ReturnListBean, BaseViewHolder>(R.layout.item_select_line) {

    override fun convert(helper: BaseViewHolder, item: ReturnListBean) {
        helper.setText(R.id.tvName, item.name)
    }
}
