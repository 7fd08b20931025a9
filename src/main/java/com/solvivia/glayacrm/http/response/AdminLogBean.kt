/*
 * Holds one admin log entry as immutable, non-null values.
 */
package com.solvivia.glayacrm.http.response

/**
 * Equality and copy use all thirteen fields; remark is typed Any, so callers must check its
 * runtime type.
 */
data class AdminLogBean(
    val avatar: String,
    val content: String,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val modifyTime: String,
    val nickName: String,
    val orderBy: String,
    val remark: Any,
    val sourceId: Int,
    val subType: Int,
    val targetId: Int,
    val type: Int
)
