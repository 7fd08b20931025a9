/*
 * Holds one banner's fields as a data class, so equality, hashing and copy use every constructor
 * field.
 */
package com.solvivia.glayacrm.http.response

data class BannerBean(
    val content: String,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val imageUrl: String,
    val linkUrl: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val orderBy: String,
    val productId: Any,
    val remark: Any,
    val source: Int,
    val type: Int
)
