package com.solvivia.glayacrm.interfaces

import com.solvivia.glayacrm.http.response.HighSeaCusomerBean

/**
 * Actions on a row of the all-customers list; onSigningClick may be left out.
 */
interface ItemAllCustomerViewClick {
    fun onClick(name: String, id: Int, collect: Boolean, item: HighSeaCusomerBean, position: Int)

    fun onCollectClick(item: HighSeaCusomerBean)

    fun callPhone(item: HighSeaCusomerBean)

    fun onRecordClick(item: HighSeaCusomerBean)

    fun onDoMoreClick(item: HighSeaCusomerBean)

    fun onSigningClick(item: HighSeaCusomerBean) {}
}
