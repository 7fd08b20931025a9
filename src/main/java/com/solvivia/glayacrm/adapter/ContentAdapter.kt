/*
 * Shows each RepliedComment's content text in an item_content row. setViewClick stores a
 * KpPhoneClick listener, which is declared separately from the interface of the same name in
 * ChooseWithEditKpPhoneAdapter.
 */
package com.solvivia.glayacrm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.RepliedComment

class ContentAdapter :
    BaseQuickAdapter<RepliedComment, BaseViewHolder>(R.layout.item_content) {
    private var mClicker: KpPhoneClick? = null

    override fun convert(helper: BaseViewHolder, item: RepliedComment) {
        helper.setText(R.id.tv_content, item.content)
    }

    fun setViewClick(listener: KpPhoneClick) {
        mClicker = listener
    }

    interface KpPhoneClick {
        fun callKpPhone(phone: String?)
    }
}
