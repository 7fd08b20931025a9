/*
 * Shows equipment-type beans as labelled rows whose check mark reflects ifChoose; the adapter only
 * reads that flag and never changes it.
 */
package com.solvivia.glayacrm.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.EquipmentTypeBean

class Issueln08Adapter : BaseQuickAdapter<EquipmentTypeBean, BaseViewHolder>(R.layout.item_issueh_08) {
    override fun convert(helper: BaseViewHolder, item: EquipmentTypeBean) {

        helper.setText(R.id.tv_customer_name, item.dictLabel)
        val cb = helper.getView<CheckBox>(R.id.cb)
        // Selection is drawn by swapping the CheckBox background, not by setting its checked
        // state; both branches set one, so a recycled row is reset.
        if (item.ifChoose) {
            cb.setBackgroundResource(R.drawable.icon_selected)
        } else {
            cb.setBackgroundResource(R.drawable.icon_circle)
        }

    }

}
