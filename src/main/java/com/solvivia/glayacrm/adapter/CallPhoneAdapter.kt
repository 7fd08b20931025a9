/*
 * Shows each PayerInfo as one line of contact name, position and phone joined by single spaces,
 * for example "A Manager 123".
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.PayerInfo

class CallPhoneAdapter(val Context: Context) : BaseQuickAdapter<PayerInfo, BaseViewHolder>(R.layout.item_call_phone) {


    override fun convert(helper: BaseViewHolder, item: PayerInfo) {
        // Kotlin string concatenation renders a null field as the text "null".
        helper.setText(R.id.tvName,  item.linkMan+" "+item.position +" " +item.linkPhone)
    }

}
