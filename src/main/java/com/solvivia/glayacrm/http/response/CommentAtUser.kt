/*
 * Holds one user entry tied to a comment through commentId and userId.
 */
package com.solvivia.glayacrm.http.response

data class CommentAtUser(
    val commentId: Int,
    val hasRead: Int,
    val id: Int,
    val orderBy: String,
    val remark: Any,
    val userId: Int,
    val userName: String
)
