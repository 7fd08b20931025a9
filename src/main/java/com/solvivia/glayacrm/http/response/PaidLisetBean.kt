/*
 * Describes one paid bill line from a response as an immutable value. It holds amounts, write-off
 * and collection times, a payer list and store details. The types are mixed: many fields are Any,
 * so callers must check a field's runtime type before using it.
 */
package com.solvivia.glayacrm.http.response

/**
 * Amounts use different types. receivedAmount and uncollectedAmount are Double, writeOffAmount is
 * String, and billAmount is Any, so arithmetic across them needs conversion first. The generated
 * equals and copy cover every property.
 */
data class PaidLisetBean(
    val actualMonthlyRent: Any,
    val actualWriteOffTime: String,
    val appliedWriteOffId: Any,
    val billAmount: Any,
    val billLineRemark: Any,
    val billStatus: Any,
    val brandId: Any,
    val brandName: Any,
    val collectionEndTime: String,
    val collectionStartTime: String,
    val commissionFlag: String,
    val equipmentNo: Any,
    val id: Int,
    val leaseBillLineId: Int,
    val leaseBillLineNo: String,
    val lineType: String,
    val maintainSalesUserName: String,
    val monthlyRent: Any,
    val parentId: Int,
    val payerInfos: List<PayerInfo>,
    val paymentAccount:Any,
    val paymentMethod: Int,
    val receivedAmount: Double,
    val serialNumber: String,
    val source: Any,
    val status: Any,
    val totalReceivedAmount: Any,
    val type: String,
    val uncollectedAmount: Double,
    val userStoreId:Int,
    val storeImage:String,
    val userStoreName:String,
    val writeOffAmount:String,
    val writeOffTime:String,
    val writeOffUserName:Any
)
