/*
 * Lists Contract records in item_contract_record rows. Each row's title is the order code, and its
 * notice line joins the 经办人： label, the user name, a space and the phone.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.Contract
import com.solvivia.glayacrm.interfaces.ItemViewClick

/**
 * desc   :服务
 */
class ServiceRecordAdapter(context: Context) :
    BaseQuickAdapter<Contract, BaseViewHolder>(R.layout.item_contract_record) {
    private var mClicker: ItemViewClick? = null
    val Context = context
    var name = ""
    override fun convert(helper: BaseViewHolder, item: Contract) {
        helper.setText(R.id.tv_title, item.orderCode)
        val tv_first = helper.getView<TextView>(R.id.tv_notice1)
        helper.setText(R.id.tv_notice1, "经办人："+item.userName+" "+item.userPhone)
    }

    /**
     * Stores the listener in mClicker and replaces any earlier one.
     */
    fun setViewClick(listener: ItemViewClick) {
        this.mClicker = listener
    }

}
