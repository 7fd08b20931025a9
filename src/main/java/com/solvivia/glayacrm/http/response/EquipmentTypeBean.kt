package com.solvivia.glayacrm.http.response

/**
 * 设备名称返回的数据体
 */
data class EquipmentTypeBean(
    var ifChoose:Boolean,
    val createTime: String,
    val createUserId: Int,
    val cssClass: Any,
    val default: Boolean,
    val dictCode: Int,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val orderBy: String,
    val remark: String,
    val status: String
)
