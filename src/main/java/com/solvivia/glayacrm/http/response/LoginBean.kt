/*
 * Carries one user account record, with its token, identity, role fields and status flags, as an
 * immutable value that gets generated equals, hashCode, copy and toString.
 */
package com.solvivia.glayacrm.http.response

/**
 * Fields typed Any cannot hold null in Kotlin but keep no element type, so callers must cast them
 * before use.
 */
data class LoginBean (
    val account: String,
    val accountId: String,
    val admin: Boolean,
    val bizCode: Any,
    val createTime: String,
    val createUserId: Any,
    val defaultImg: String,
    val deptIds: Any,
    val depts: Any,
    val id: Int,
    val isLogout: Boolean,
    val isReal: Boolean,
    val isVip: Boolean,
    val lastVisitTime: String,
    val loginIp: String,
    val modifyTime: Any,
    val modifyUserId: Any,
    val name: String,
    val openId: String,
    val params: Params,
    val password: String,
    val postIds: Any,
    val remark: Any,
    val roleId: Any,
    val roleIds: Any,
    val roles: Any,
    val salt: Any,
    val searchValue: Any,
    val sex: String,
    val status: Any,
    val token: String,
    val typeId: Any,
    val typeName: Any,
    val userType: String
)
