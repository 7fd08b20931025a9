/*
 * Holds one contract's details together with its store, organization and user fields as an
 * immutable value; all properties are non-null and must be supplied.
 */
package com.solvivia.glayacrm.http.response

/**
 * Fields typed Any accept whatever runtime type the payload carries, so callers must check the
 * type before using them.
 */
data class ContractDetailBean(
    val accountId: Any,
    val attachArr: Any,
    val createTime: String,
    val createUserId: Int,
    val flowId: Any,
    val id: Int,
    val imageArr: List<String>,
    val name: String,
    val orderBy: String,
    val orderCode: String,
    val orgId: Any,
    val orgName: String,
    val remark: String,
    val sourceFrom: Any,
    val status: Int,
    val storeId: Int,
    val storeImage: String,
    val storeLevels: String,
    val storeName: String,
    val storeStatus: String,
    val storeType: String,
    val systemFrom: Any,
    val type: Int,
    val userName: String,
    val userPhone: String
)
