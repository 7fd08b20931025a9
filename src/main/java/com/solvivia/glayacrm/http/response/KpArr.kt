/*
 * Parcelable entry holding name, phone, wechat and storeId.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code; ifSelect, the sole var, changes in place.
 */
@Parcelize
data class KpArr(
    val id: Int,
    val modifyTime: String,
    val modifyUserId: String,
    val name: String,
    val params: Params,
    val phone: String,
    val wechat: String,
    val remark: String,
    val searchValue: String,
    val storeId: Int,
    val title: String,
    var ifSelect:Boolean
):Parcelable
