/*
 * Holds one parts request tied to a repair: its reason and image, the device, whether parts ship
 * by courier along with the receiver's address, a status code, and the requested parts as
 * RepairPartsDetail lines.
 */
package com.solvivia.glayacrm.http.response

/**
 * Fields typed Any carry no static type, so callers must check or cast them before use.
 */
data class RepairPart(
    val applyImg: String,//申请图片地址
    val applyReason: String,//申请原因
    val createTime: String,//创建时间
    val equipmentName: String,//设备名称
    val equipmentNo: String,//机身号
    val expressCom: Any,//物流公司
    val expressNo: Any,//物流单号
    val id: Int,
    val isExpress: Boolean,//是否由快递发放配件
    val modifyTime: String,
    val orderBy: String,
    val partName: Any,
    val partNum: Any,
    val processId: Int,
    val receiverAddress: String,//收货地址详情
    val receiverCity: Any,//收货地址市
    val receiverCityCode: Any,
    val receiverDistrict: Any,//收货地址区
    val receiverDistrictCode: Any,
    val receiverMobile: Any,//收货人手机号
    val receiverName: Any,//收货人名字
    val receiverState: Any,//收货地址省
    val receiverStateCode: Any,
    val remark: Any,
    val repairId: Int,
    val repairPartsDetailList: List<RepairPartsDetail>,
    val result: Any,
    val status: Int,//状态
    val userId: Any
)
