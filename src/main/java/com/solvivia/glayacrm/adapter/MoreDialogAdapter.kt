/*
 * Shows each menu string as a row label and chooses the row's icon by an exact match against a
 * fixed set of labels. "关注客户" and "已关注客户" share one icon.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R

class MoreDialogAdapter(val context: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_more) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvName,item)
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        // There is no else branch, so a label outside the set leaves iv_icon as it was, and a
        // reused row keeps the icon from its previous item.
        when(item){
            "拜访记录" -> iv_icon.setImageResource(R.drawable.icon_visit_record_more)
            "关注客户" -> iv_icon.setImageResource(R.drawable.icon_cust_collect)
            "商家服务报告" -> iv_icon.setImageResource(R.drawable.icon_store_rep)
            "客户绑定设备列表" -> iv_icon.setImageResource(R.drawable.tab_bind)
            "查看操作记录" -> iv_icon.setImageResource(R.drawable.tab_watch)
            "查看账单回款" -> iv_icon.setImageResource(R.drawable.tab_bill)
            "删除商家信息" -> iv_icon.setImageResource(R.drawable.tab_delete)
            "新增合同" -> iv_icon.setImageResource(R.drawable.tab_new_add)
            "申请发货" -> iv_icon.setImageResource(R.drawable.tab_apply)
            "立即释放客户" -> iv_icon.setImageResource(R.drawable.tab_release)
            "领取客户" -> iv_icon.setImageResource(R.drawable.icon_cust_re)
            "已关注客户" -> iv_icon.setImageResource(R.drawable.icon_cust_collect)
        }
    }

}
