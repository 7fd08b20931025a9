/*
 * Holds one store record as immutable values: coordinates as strings, create, modify and delete
 * times with their user ids, and an isDeleted flag. Data-class equality and copy are its only
 * behaviour.
 */
package com.solvivia.glayacrm.http.response

data class StoreAddBean(
    val adCode: String,
    val address: String,
    val city: String,
    val createTime: String,
    val createUserId: Int,
    val deleteTime: String,
    val deleteUserId: Int,
    val district: String,
    val id: Int,
    val image: String,
    val isDeleted: Boolean,
    val kps: String,
    val latitude: String,
    val levels: String,
    val longitude: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val name: String,
    val personChange: String,
    val personPhone: String,
    val remark: String,
    val state: String,
    val status: String,
    val type: String,
    val userId: Int
)
