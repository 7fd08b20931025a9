package com.solvivia.glayacrm.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A delivery application. type: 1 machine, 2 gift, 3 free, 4 charged. The store codes are
 * strings: storeType "1".."3", storeLevel "0".."2", storeStatus "0".."3".
 */
@Parcelize
data class DeliveryApply(
    val type: Int,
    val storeName: String,
    val storeType: String,
    val storeLevel: String,
    val storeStatus: String,
    val createTime: String,
    val companyName: String,
    val deliverNumber: String,
    val detailArr: List<DetailArr>,
    val imageArr: List<String>,
    val receivingLinkName: String,
    val receivingLinkPhone: String,
    val receivingAddrState: String,
    val receivingAddrCity: String,
    val receivingAddrDistrict: String,
    val receivingAddrAddress: String,
    val deliveryDate: String,
    val installDate: String,
    val remark: String
) : Parcelable
