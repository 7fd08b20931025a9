/*
 * Fills an important-notice row by copying a notice bean's title, subTitle, date and tip straight
 * into four text views, with no conditions and no click handling.
 */
package com.solvivia.glayacrm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.NoticeBean

/**
 * 重要通知adapter
 */
class ImportanceAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_import_notice) {
    override fun convert(helper: BaseViewHolder, item: NoticeBean) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_customer_name, item.subTitle)
        helper.setText(R.id.tv_time, item.date)
        helper.setText(R.id.tv_notice, item.tip)
    }


}
