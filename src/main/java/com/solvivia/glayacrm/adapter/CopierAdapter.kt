/*
 * Binds Copier entries to item_copier rows, showing the name and phone joined by a slash, e.g.
 * name A and phone 123 appear as A/123.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.Copier

class CopierAdapter(val context: Context) : BaseQuickAdapter<Copier, BaseViewHolder>(R.layout.item_copier) {

    override fun convert(helper: BaseViewHolder, item: Copier) {
        helper.setText(R.id.tv_right, item.name + "/" + item.phone)
    }
}
