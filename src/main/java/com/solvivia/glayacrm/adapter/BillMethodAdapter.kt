/*
 * Shows each ChooseBean's name with a selected or an empty circle icon, for a single-choice list.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ChooseBean

/**
 * 单选布局适配器
 */
class BillMethodAdapter(val context: Context) :
    BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_more) {


    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tvName,item.name)
        val imageView = helper.getView<ImageView>(R.id.iv_icon)

        // Comparing with false picks the empty circle only for an explicit false; every other
        // value shows the selected icon.
        if(false == item.ifChoose){
            imageView.setImageResource(R.drawable.icon_circle)
        }else{
            imageView.setImageResource(R.drawable.icon_selected)
        }

    }
}
