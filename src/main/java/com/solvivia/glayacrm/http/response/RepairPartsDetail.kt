/*
 * Holds one requested part (its id, name and count) inside RepairPart's repairPartsDetailList.
 */
package com.solvivia.glayacrm.http.response

data class RepairPartsDetail(
    val createTime: String,
    val id: Int,
    val modifyTime: String,
    val orderBy: String,
    val partId: Int,//申请配件id
    val partName: String,//申请配件名称
    val partNum: Int,//申请配件数量
    val remark: Any
)
