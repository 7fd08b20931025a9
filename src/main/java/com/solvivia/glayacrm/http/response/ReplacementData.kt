package com.solvivia.glayacrm.http.response

/**
 * A replaced part: how many, and which.
 */
data class ReplacementData(
    val partNum: Int,
    val partName: String
)
