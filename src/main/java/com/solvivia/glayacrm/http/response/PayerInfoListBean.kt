/*
 * Holds one payer entry of a list, with creation and modification audit fields.
 */
package com.solvivia.glayacrm.http.response

/**
 * Unlike PayerInfo2, position and remark are non-null Strings; only uniqueKey stays Any.
 */
data class PayerInfoListBean(
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val linkMan: String,
    val linkPhone: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val orderBy: String,
    val position: String,
    val pusher: String,
    val remark: String,
    val sourceId: Int,
    val status: String,
    val type: String,
    val uniqueKey: Any
)
