package com.solvivia.glayacrm.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One person an approval is copied to.
 */
@Parcelize
data class CopyFlow(
    val avatar: String,
    val name: String
) : Parcelable
