/*
 * Immutable holder for one comment: author fields, content, image and attachment lists, the users
 * it lists as mentioned, and repliedComment, which is nullable and so may be absent.
 */
package com.solvivia.glayacrm.http.response

data class CommentBean(
    val atUserIdArr: List<String>,
    val atUserRangeArr: List<AtUserRangeArr>,
    val avatar: String,
    val commentAtUserList: List<CommentAtUser>,
    val content: String,
    val attachArr: List<String>,
    val createTime: String,
    val createTimeFormat: String,
    val createUserId: Int,
    val id: Int,
    val imageArr: List<String>,
    val nickName: String,
    val orderBy: String,
    val remark: String,
    val repliedComment: RepliedComment?,
    val replyId: Int,
    val sourceId: Int,
    val type: Int
)
