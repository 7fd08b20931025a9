/*
 * Shows each ChooseBean name in the same item_select layout as ChooseDateAdapter but sets no
 * colour, so ifChoose has no visible effect here.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ChooseBean

class ChooseDateNoColorAdapter(val Context: Context) : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_select) {


    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tvName, item.name)

    }

}
