/*
 * Holds one dishwasher response item; only ifChoose is mutable, so it can change after
 * construction.
 */
package com.solvivia.glayacrm.http.response

data class DishwasherBean(
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val image: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val name: String,
    val price: String,
    val remark: Any,
    var ifChoose:Boolean
)
