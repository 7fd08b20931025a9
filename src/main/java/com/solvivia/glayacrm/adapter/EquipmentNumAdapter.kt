/*
 * Writes each string as it is into the tvName text of the item_euipment_num row, with no click
 * handling.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R

/**
 * One equipment number per row.
 */
class EquipmentNumAdapter(val context: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_euipment_num) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvName, item)
    }
}
