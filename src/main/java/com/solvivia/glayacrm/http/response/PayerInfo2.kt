/*
 * Holds a payer record with PayerInfo's fields plus creation and modification times and user ids.
 */
package com.solvivia.glayacrm.http.response

/**
 * position, remark and uniqueKey are typed Any here.
 */
data class PayerInfo2(
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val linkMan: String,
    val linkPhone: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val orderBy: String,
    val position: Any,
    val pusher: String,
    val remark: Any,
    val sourceId: Int,
    val status: String,
    val type: String,
    val uniqueKey: Any
)
