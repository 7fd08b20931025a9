package com.solvivia.glayacrm.http.response

/**
 * 提货单
 */
data class DeliverGoodsBean(
    val detailArr: List<DetailArr>,
    val id: Int,
    val receivingAddrAddress: String,
    val receivingAddrCity: String,
    val receivingAddrDistrict: String,
    val receivingAddrState: String,
    val receivingLinkName: String,
    val receivingLinkPhone: String,
    val sourceId: Int,
    val status: Int,
    val storeId: Int,
    val storeName: String,
    val type: Int
)
