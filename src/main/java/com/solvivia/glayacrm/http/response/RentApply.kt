package com.solvivia.glayacrm.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A lease application. discountType: 1 pay 10 get 2, 2 pay 12 get 2, 3 yearly, 4 half-yearly,
 * 5 quarterly, 6 monthly, 7 other. Amounts and cycleMonth are strings, as BigDecimalUtil takes them.
 */
@Parcelize
data class RentApply(
    val storeName: String,
    val dishwasherName: String,
    val dishwasherImage: String,
    val discountType: Int,
    val cycleMonth: String,
    val originPrice: String,
    val finalPrice: String,
    val cyclePrice: String,
    val deposit: String,
    val workbenchPrice: String,
    val remark: String
) : Parcelable
