/*
 * Immutable response record that pairs an express number with its status, context text and time
 * strings.
 */
package com.solvivia.glayacrm.http.response

data class ExpressinfoData(
    val areacode: Any,
    val areaname: Any,
    val context: String,
    val createTime: String,
    val expressNo: String,
    val ftime: String,
    val id: Int,
    val status: String,
    val time: String
)
