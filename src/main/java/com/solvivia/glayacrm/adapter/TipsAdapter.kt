package com.solvivia.glayacrm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.DetailArr

/**
 * Tags of a delivery row: the type tag, then one tag per goods name.
 */
class TipsAdapter : BaseQuickAdapter<DetailArr, BaseViewHolder>(R.layout.item_tips) {
    override fun convert(helper: BaseViewHolder, item: DetailArr) {
        helper.setText(R.id.tv_customer_name, item.name)
    }
}
