package com.solvivia.glayacrm.http.response

/**
 * district, repaymentDate and returnHighSeasTime are typed Any, so callers must check their
 * runtime type before use. As a data class, equals and copy cover every field, including
 * collected.
 */
data class HighSeaCusomerBean( // 地址
    val address: String,
    // 城市名
    val city: String,
    // 是否已领取：true是，false不是
    val collected: Boolean,
    // 提交时间
    val createTime: String,
    // 区县
    val district: Any,
    // id
    val id: Int,
    // 图片
    val image: String,
    // 等级
    val levels: String,
    // 公司名
    val name: String,
    // 还款时间
    val repaymentDate: Any,
    // 销售人名称
    val saleName: String,
    // 还款天数
    val repaymentDays: String,
    // 剩余回公海天数
    val returnHighSeasDays: String,
    // 回公海天数
    val returnHighSeasStr: String,
    // 回款天数
    val repaymentStr: String,
    // 回公海时间
    val returnHighSeasTime: Any,
    // 状态
    val state: String,
    // 启用状态
    val status: String,
    // 客户类型
    val type: String,
    // 拜访时间
    val visitTime: String,
    // 是否授权
    val isPermission: Boolean,
    val saleUserName: String,
    val saleUserAccount: String,
    val maintainSalesUserId: String,
    val isFinancing: Boolean
)
