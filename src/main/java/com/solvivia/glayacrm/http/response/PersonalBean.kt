/*
 * Immutable response model for one personal record; the data class generates equality, hashing,
 * copy and component functions from these constructor properties.
 */
package com.solvivia.glayacrm.http.response

/**
 * Fields typed Any accept whatever value the parser supplies, so callers must cast them before
 * use.
 */
data class PersonalBean(
    val adCode: Any,
    val address: String,
    val city: String,
    val deleteTime: Any,
    val deleteUserId: Any,
    val district: String,
    val id: Int,
    val image: String,
    val isDeleted: Any,
    val isLock: Boolean,
    val kps: Any,
    val latitude: Any,
    val levels: String,
    val longitude: Any,
    val name: String,
    val personChange: Any,
    val personPhone: Any,
    val remark: Any,
    val state: String,
    val status: String,
    val type: String,
    val userId: Any
)
