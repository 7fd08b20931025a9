/*
 * Holds one lease bill line as an immutable value, with its amounts, day counts, times and user
 * ids all kept as text and only id typed as an Int.
 */
package com.solvivia.glayacrm.http.response

/**
 * No property is nullable, so every field must be given on construction. Being a data class, two
 * lines with all values equal compare equal, and copy changes single fields. Amounts such as
 * billAmount are Strings and must be parsed before arithmetic.
 */
data class LeaseBillLine(
    val actualMonthlyRent: String,
    val appliedWriteOffAmount: String,
    val badDebtsAmount: String,
    val billAmount: String,
    val billStatus: String,
    val cashPledge: String,
    val collectionEndTime: String,
    val collectionStartTime: String,
    val depositAgainstRentUserId: String,
    val equipmentNo: String,
    val freeAmount: String,
    val freeDays: String,
    val freeUserId: String,
    val id: Int,
    val leaseBillLineNo: String,
    val lineCount: String,
    val lineType: String,
    val monthlyRent: String,
    val orderBy: String,
    val overdueDays: String,
    val parentId: String,
    val pauseDays: String,
    val pauseEndTime: String,
    val pauseStartTime: String,
    val pauseUserId: String,
    val paymentMethod: String,
    val preferentialWay: String,
    val receivedAmount: String,
    val refundAmount: String,
    val refundUserId: String,
    val remark: String,
    val serialNumber: String,
    val status: String,
    val submissionDepositAgainstRentTime: String,
    val submissionFreeTime: String,
    val submissionPauseTime: String,
    val submissionRefundTime: String,
    val uncollectedAmount: String,
    val userStoreId: String,
    val writeOffTime: String,
    val writeOffUserId: String,
    val writeOffUserName: String
)
