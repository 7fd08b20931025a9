/*
 * Holds one equipment record with its store's details and its daily and monthly counts, as an
 * immutable value with generated equals, hashCode, toString and copy.
 */
package com.solvivia.glayacrm.http.response

/**
 * Fields typed Any are non-null but take a value of any type, so callers must check or cast before
 * using it; every other field has a fixed non-null type.
 */
data class EquimentsBean(
    val curMonAcquisitionCounts: Int,
    val curMonRepairCounts: Int,
    val equipmentName: String,
    val equipmentNo: String,
    val errorCode: Any,
    val id: Any,
    val imgUrl: String,
    val isAbnormal: Boolean,
    val isLogout: Any,
    val isSmart: Boolean,
    val netWorked: Any,
    val orderBy: String,
    val remark: Any,
    val standard: Any,
    val storeAddress: Any,
    val storeCity: String,
    val storeDistrict: String,
    val storeId: String,
    val storeImage: String,
    val storeName: String,
    val storeState: Any,
    val storeUserName: Any,
    val storeUserPhone: Any,
    val todayChangeWater: Int,
    val todayExcept: Int,
    val todayWash: Int
)
