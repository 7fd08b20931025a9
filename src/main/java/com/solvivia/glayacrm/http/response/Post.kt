/*
 * Immutable response model for one post record; implementing Serializable lets instances go
 * through Java object serialization.
 */
package com.solvivia.glayacrm.http.response

import java.io.Serializable

data class Post(
    val flag: Boolean,
    val orderBy: String,
    val postCode: String,
    val postId: Int,
    val postName: String,
    val postSort: String,
    val remark: String,
    val status: String
) : Serializable
