package com.solvivia.glayacrm.interfaces

import com.solvivia.glayacrm.http.response.HighSeaCusomerBean

/**
 * Actions on a customer row of the customer lists.
 */
interface ItemViewClick {
    fun onClick(name: String, id: Int, collect: Boolean, item: HighSeaCusomerBean, position: Int)

    fun onCollectClick(item: HighSeaCusomerBean)

    fun callPhone(item: HighSeaCusomerBean)

    fun onRecordClick(item: HighSeaCusomerBean)

    fun onDoMoreClick(item: HighSeaCusomerBean)
}
