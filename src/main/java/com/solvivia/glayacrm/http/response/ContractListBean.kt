/*
 * Holds one contract entry of a list response as a Kotlin data class, with value equality, copy
 * and componentN functions built from its constructor fields. Most fields are declared as non-null
 * Any, so they take a value of any type; only lotionType, preferentialWay and saleType are
 * declared nullable.
 */
package com.solvivia.glayacrm.http.response

/**
 * Equality and hashCode cover every constructor field, so two beans match only when each field's
 * own equals agrees, Any-typed ones included.
 */
data class ContractListBean(
    val accountId: Any,
    val actualMonthlyRent: Any,
    val attachArr: Any,
    val billAmount: Any,
    val billMailingAddress: Any,
    val cashPledge: Any,
    val contractTime: Any,
    val copierList: Any,
    val createTime: String,//createTime合同时间
    val equipmentType: String,//equipmentType设备类型
    val flowId: Any,
    val id: Int,
    val imageArr:Any,//imageArr合同附件地址
    val legalPersonName: String,//legalPersonName法人姓名
    val legalPersonPhone: String,//legalPersonPhone法人电话
    val lotionType: String?,//lotionType合同流程
    val maintainSalesUserId: Any,
    val materials: Any,//materials合同商品类别
    val materialsTotalPrice: Any,//materialsTotalPrice合同金额
    val name: Any,
    val orderBy: String,
    val orderCode: String,
    val orgId: Any,
    val orgName: String,
    val preferentialWay: String?,
    val remark: Any,
    val saleType: String?,
    val saleUserName: String,//saleUserName销售姓名
    val signType: String,//signType合同分类
    val sourceFrom: Any,
    val standardMonthlyRent: Any,
    val status: Int,
    val storeAddress: Any,
    val storeId: Int,
    val storeImage: String,
    val storeLevels: Any,
    val storeName: String,//storeName门店名
    val storeStatus: Any,
    val storeType: Any,
    val systemFrom: Any,
    val type: Any,
    val userName: Any,
    val userPhone: String
)
