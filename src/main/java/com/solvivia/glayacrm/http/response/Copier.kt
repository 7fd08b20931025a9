/*
 * Holds one named entry tied to a contract through contractId, with phone and timestamps kept as
 * strings.
 */
package com.solvivia.glayacrm.http.response

data class Copier(
    val accountId: String,
    val contractId: Int,
    val createTime: String,
    val id: Int,
    val modifyTime: String,
    val name: String,
    val orderBy: String,
    val phone: String,
    val remark: Any
)
