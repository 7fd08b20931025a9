/*
 * Shows each DishwasherBean name with a selection image in iv_icon: icon_selected when ifChoose is
 * true, icon_circle otherwise. The image is set in both cases, so recycled rows always show the
 * current item's state.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.DishwasherBean

class ChooseDeliverGoodsAdapter(val Context: Context) : BaseQuickAdapter<DishwasherBean, BaseViewHolder>(R.layout.item_more) {


    override fun convert(helper: BaseViewHolder, item: DishwasherBean) {
        helper.setText(R.id.tvName, item.name)

        val iv_icon= helper.getView<ImageView>(R.id.iv_icon)
        if (item.ifChoose) {
            iv_icon.setImageResource(R.drawable.icon_selected)

        } else {
            iv_icon.setImageResource(R.drawable.icon_circle)

        }
    }

}
