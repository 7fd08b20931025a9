/*
 * Holds one record's values as an immutable Kotlin data class with no logic of its own, so
 * equality, hashing, toString, copy and componentN come from the compiler and compare every
 * property.
 */
package com.solvivia.glayacrm.http.response

/**
 * Every property is a non-null val with no default, so callers must supply all of them; Any-typed
 * fields accept any non-null value, and amounts such as billAmount and receivedAmount are kept as
 * Strings.
 */
data class CollectionListBean (
    val actualMonthlyRent : Any,
    val appliedWriteOffAmount : String,
    val badDebtsAmount : Any,
    val billAmount : String,
    val billStatus : Any,
    val brandId : Any,
    val brandName : Any,
    val collectionEndTime : String,
    val collectionStartTime : String,
    val equipmentNo : Any,
    val freeAmount : Any,
    val freeDays : Any,
    val id : Int,
    val leaseBillLineNo : Any,
    val lineType : String,
    val linkMan : Any,
    val linkPhone : String,
    val maintainSalesUserName : String,
    val monthlyRent : Any,
    val openId : Any,
    val overdueDays : Int,
    val parentId : Int,
    val payerInfos : List<PayerInfo>,
    val paymentAccount : Any,
    val paymentMethod : String,
    val commissionFlag : String,
    val preferentialWay : Any,
    val pushDays : Any,
    val receivedAmount : String,
    val refundAmount : Any,
    val refundUserId : Any,
    val serialNumber : String,
    val status : String,
    val storeImage : String,
    val storeName : String,
    val submissionDepositAgainstRentTime : Any,
    val submissionFreeTime : Any,
    val submissionPauseTime : Any,
    val submissionRefundTime : Any,
    val type : String,
    val uncollectedAmount : String,
    val userStoreId : Int,
    val writeOffTime : Any,
    val writeOffUserId : Any,
    val writeOffUserName : Any
)
