/*
 * Holds one parts-application record: the requested part and equipment, courier details, receiver
 * address with region codes, status values and a nested list of detail entries.
 */
package com.solvivia.glayacrm.http.response

/**
 * Every property is a non-null val, so equals and copy cover all fields; receiverCity alone is
 * typed Any.
 */
data class PartsBean(
    val applyImg: String,
    val applyReason: String,
    val createTime: String,
    val equipmentName: String,
    val equipmentNo: String,
    val expressCom: String,
    val expressNo: String,
    val id: Int,
    val isExpress: Boolean,
    val modifyTime: String,
    val orderBy: String,
    val partName: String,
    val partNum: String,
    val processId: Int,
    val receiverAddress: String,
    val receiverCity: Any,
    val receiverCityCode: String,
    val receiverDistrict: String,
    val receiverDistrictCode: String,
    val receiverMobile: String,
    val receiverName: String,
    val receiverState: String,
    val receiverStateCode: String,
    val remark: String,
    val repairId: Int,
    val repairPartsDetailList: List<RepairPartsDetail>,
    val result: String,
    val status: Int,
    val userId: String
)
