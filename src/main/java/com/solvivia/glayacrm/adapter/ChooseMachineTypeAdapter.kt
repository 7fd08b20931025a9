/*
 * Shows each ChooseBean name beside a CheckBox whose background is icon_selected when ifChoose is
 * true and icon_circle otherwise. The box's checked state is never set, so the background alone
 * shows the selection.
 */
package com.solvivia.glayacrm.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ChooseBean

class ChooseMachineTypeAdapter() : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_choose_machine_type) {

    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tv_customer_name, item.name)
        val cb = helper.getView<CheckBox>(R.id.cb)
        if (item.ifChoose) {
            cb.setBackgroundResource(R.drawable.icon_selected)

        } else {
            cb.setBackgroundResource(R.drawable.icon_circle)

        }
    }
}
