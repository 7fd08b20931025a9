/*
 * Holds one contract's details as an immutable value, with nested product and copier lists beside
 * store, billing and rent fields. It has no logic of its own; equality, hashing and copy come from
 * its being a data class.
 */
package com.solvivia.glayacrm.http.response

/**
 * Properties typed Any take a value of any type and need a check or cast before use. Rents, prices
 * and amounts are Strings, so arithmetic needs parsing first.
 */
data class ContractListDetailBean(
    val accountId: Any,
    val actualMonthlyRent: String,
    val attachArr: Any,
    val billAmount: String,
    val billMailingAddress: String,
    val cashPledge: String,
    val contractTime: String,
    val contractProductList: List<ProductListBean>,
    val createTime: String,
    val equipmentType: String,
    val flowId: String,
    val copierList: List<Copier>,
    val id: Int,
    val imageArr: Any,
    val legalPersonName: String,
    val legalPersonPhone: String,
    val lotionType: String,
    val maintainSalesUserId: Any,
    val materials: String,
    val materialsTotalPrice: String,
    val name: Any,
    val orderBy: String,
    val orderCode: String,
    val orgId: Any,
    val orgName: String,
    val preferentialWay: String,
    val remark: Any,
    val saleType: String,
    val saleUserName: String,
    val signType: String,
    val sourceFrom: Any,
    val standardMonthlyRent: String,
    val status: Int,
    val storeAddress: String,
    val storeId: Int,
    val storeImage: Any,
    val storeLevels: String,
    val storeName: String,
    val storeStatus: Any,
    val storeType: String,
    val systemFrom: String,
    val type: Any,
    val userName: String,
    val userPhone: String
)
