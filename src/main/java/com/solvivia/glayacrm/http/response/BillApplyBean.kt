package com.solvivia.glayacrm.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A bill application. status: 1 applying, 2 agreed, 3 refused, 4 cancelled. Amounts are
 * strings, as BigDecimalUtil takes them.
 */
@Parcelize
data class BillApplyBean(
    val sourceId: Int,
    val status: Int,
    val storeName: String,
    val dishwasherName: String,
    val dishwasherImage: String,
    val discountTypeStr: String,
    val originPrice: String,
    val finalPrice: String,
    val cyclePrice: String,
    val deposit: String,
    val workbenchPrice: String,
    val startDate: String
) : Parcelable
