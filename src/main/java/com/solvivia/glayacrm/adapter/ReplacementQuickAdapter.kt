/*
 * Lists replacement parts on a detail screen, with each RepairPartsDetail row showing the part
 * name and the part count, turned into text before it is set.
 */
package com.solvivia.glayacrm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.RepairPartsDetail

class ReplacementQuickAdapter() :
    BaseQuickAdapter<RepairPartsDetail, BaseViewHolder>(R.layout.item_replacement_in_detail) {

    override fun convert(helper: BaseViewHolder, item: RepairPartsDetail) {
        helper.setText(R.id.deviceName,item.partName)
        helper.setText(R.id.deviceNum,item.partNum.toString())

    }
}
