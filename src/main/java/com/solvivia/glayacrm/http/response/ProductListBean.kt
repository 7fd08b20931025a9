/*
 * Product response record where only num, select and the two buy fields can be reassigned.
 */
package com.solvivia.glayacrm.http.response

/**
 * Prices and quantities are kept as strings.
 */
data class ProductListBean(
    val code: String,
    val id: Int,
    val name: String,
    var num: String,
    val orderBy: String,
    val remark: String,
    val shopPrice: String,
    var select: Boolean,
    var buyUnitPrice: String,
    var buyQty: String
)
