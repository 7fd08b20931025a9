/*
 * Holds one record's location, timing, collection and status fields as one immutable value.
 */
package com.solvivia.glayacrm.http.response

/**
 * The fields typed Any are non-null in Kotlin but have no specific type, so readers must check or
 * cast them before use.
 */
data class UnbindBean(
    val address: String,
    val city: String,
    val collected: Boolean,
    val createTime: String,
    val district: String,
    val id: Int,
    val image: String,
    val isPermission: Any,
    val levels: Any,
    val name: String,
    val repaymentDate: Any,
    val repaymentDays: Any,
    val returnHighSeasDays: Any,
    val returnHighSeasTime: Any,
    val state: String,
    val status: String,
    val type: String,
    val visitTime: Any
)
