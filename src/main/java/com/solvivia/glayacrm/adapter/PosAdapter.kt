package com.solvivia.glayacrm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R

/**
 * One tag per post name of a user.
 */
class PosAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_postname, item)
    }
}
