/*
 * Read-only response record for one process step, linked to a repair and a user by integer id.
 */
package com.solvivia.glayacrm.http.response

/**
 * remark is typed Any, so reading it needs a cast.
 */
data class ProcessListBean(
    val createTime: String,
    val equipmentNo: String,
    val id: Int,
    val modifyTime: String,
    val orderBy: String,
    val processCode: String,
    val processDesc: String,
    val processName: String,
    val processTime: String,
    val remark: Any,
    val repairId: Int,
    val userId: Int
)
