package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R

/**
 * Menu of the deal-customer popup; the icon is picked by the exact label, as in
 * MoreDialogAdapter. An unmatched label keeps the icon the recycled view had.
 */
class DealeaDialogAdapter(val context: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_more) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvName, item)
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        when (item) {
            "新增合同" -> iv_icon.setImageResource(R.drawable.tab_new_add)
            "申请发货" -> iv_icon.setImageResource(R.drawable.tab_apply)
            "查看账单回款" -> iv_icon.setImageResource(R.drawable.tab_bill)
            "查看操作记录" -> iv_icon.setImageResource(R.drawable.tab_watch)
            "立即释放客户" -> iv_icon.setImageResource(R.drawable.tab_release)
            "关注客户" -> iv_icon.setImageResource(R.drawable.icon_cust_collect)
            "删除商家信息" -> iv_icon.setImageResource(R.drawable.tab_delete)
            "客户绑定设备列表" -> iv_icon.setImageResource(R.drawable.tab_bind)
            "商家服务报告" -> iv_icon.setImageResource(R.drawable.icon_store_rep)
        }
    }
}
