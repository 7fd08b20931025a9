/*
 * Holds one contract record as an immutable value with fields for its ids, creator, modifier,
 * store, organization, images and contact.
 */
package com.solvivia.glayacrm.http.response

/**
 * All 23 properties are non-null, the Any-typed ones included, and the generated equals, hashCode
 * and copy cover every one.
 */
data class ContractBean(
    val accountId: String,
    val attachArr: Any,
    val createTime: String,
    val createUserId: Int,
    val flowId: String,
    val id: Int,
    val imageArr: List<String>,
    val modifyTime: String,
    val modifyUserId: Int,
    val name: String,
    val storeImage: String,
    val orderBy: String,
    val orderCode: String,
    val orgId: String,
    val orgName: String,
    val remark: Any,
    val sourceFrom: Any,
    val status: Int,
    val storeId: Int,
    val systemFrom: Any,
    val type: Int,
    val userName: String,
    val userPhone: String
)
