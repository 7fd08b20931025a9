/*
 * Shows EquipmentTypeBean entries, with each item_select row displaying only the entry's dictLabel
 * in its tvName view.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.EquipmentTypeBean

class SelectAdapter(context: Context)  : BaseQuickAdapter<EquipmentTypeBean, BaseViewHolder>(R.layout.item_select) {
    val Context = context
    override fun convert(helper: BaseViewHolder, item: EquipmentTypeBean) {
        helper.setText(R.id.tvName, item.dictLabel)
    }
}
