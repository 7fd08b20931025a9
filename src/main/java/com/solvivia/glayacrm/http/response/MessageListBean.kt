/*
 * Holds one message record's fields as a data class; only isRead is mutable, so the read state can
 * change without copying.
 */
package com.solvivia.glayacrm.http.response

data class MessageListBean(
    val comments: String,
    val content: String,
    val createTime: String,
    val id: Int,
    var isRead: Boolean,
    val modifyTime: String,
    val orderBy: String,
    val remark: Any,
    val source: String,
    val sourceSystem: String,
    val subType: Any,
    val templateTag: String,
    val title: String,
    val type: String,
    val userId: Int
)
