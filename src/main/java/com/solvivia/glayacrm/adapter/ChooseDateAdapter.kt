/*
 * Shows each ChooseBean name in tvName, coloured colorPrimary when ifChoose is true and
 * color_ff3333 otherwise. Setting the colour in both branches stops recycled rows from keeping a
 * stale colour.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ChooseBean

class ChooseDateAdapter(val Context: Context) : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_select) {


    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tvName, item.name)
        if (item.ifChoose) {
            helper.setTextColor(R.id.tvName, mContext.getColor(R.color.colorPrimary))

        } else {
            helper.setTextColor(R.id.tvName, mContext.getColor(R.color.color_ff3333))

        }

    }

}
