package com.solvivia.glayacrm.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Who started an approval, and when.
 */
@Parcelize
data class CreateUserFlow(
    val avatar: String,
    val createTime: String,
    val name: String
) : Parcelable
