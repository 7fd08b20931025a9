/*
 * Holds one payer's contact, ordering, status and source fields as immutable values.
 */
package com.solvivia.glayacrm.http.response

/**
 * remark is typed Any, unlike the other fields.
 */
data class PayerInfo(
    val id: Int,
    val linkMan: String,
    val linkPhone: String,
    val orderBy: String,
    val position: String,
    val pusher: String,
    val remark: Any,
    val sourceId: Int,
    val status: String,
    val type: String,
    val uniqueKey: String
)
