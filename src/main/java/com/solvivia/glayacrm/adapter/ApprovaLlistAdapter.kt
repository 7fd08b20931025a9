/*
 * List adapter for OaRentApplyVo items that inflates item_approval_list. Its convert sets nothing,
 * so each row shows the layout exactly as defined.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.OaRentApplyVo

class ApprovaLlistAdapter(val context: Context) : BaseQuickAdapter<OaRentApplyVo, BaseViewHolder>(R.layout.item_approval_list) {


    override fun convert(helper: BaseViewHolder, item: OaRentApplyVo) {

    }

}
