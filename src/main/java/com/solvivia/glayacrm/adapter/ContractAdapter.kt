/*
 * Binds Contract records to item_contract_record rows, showing the order code, the handler's name
 * and phone, and one customer name shared by all rows.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.Contract
import com.solvivia.glayacrm.interfaces.ItemViewClick

class ContractAdapter(val context: Context) : BaseQuickAdapter<Contract, BaseViewHolder>(R.layout.item_contract_record) {
    private var mClicker: ItemViewClick? = null
    /**
     * name is set by the host and applies to every row. Rows already bound show a new value only
     * after they are bound again.
     */
    var name: String = ""
    override fun convert(helper: BaseViewHolder, item: Contract) {
        helper.setText(R.id.tv_title, item.orderCode)
        val tvNotice1 = helper.getView<TextView>(R.id.tv_notice1)
        // The line reads 经办人 (handler), then the user name and phone separated by one space.
        helper.setText(R.id.tv_notice1, "经办人：" + item.userName + " " + item.userPhone)
        helper.setText(R.id.tv_customer_name, name)
    }

    fun setViewClick(listener: ItemViewClick) {
        mClicker = listener
    }

}
