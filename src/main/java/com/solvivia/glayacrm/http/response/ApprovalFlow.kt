package com.solvivia.glayacrm.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One approver step; action "4" marks a withdrawn step.
 */
@Parcelize
data class ApprovalFlow(
    val action: String,
    val avatar: String,
    val createTime: String,
    val name: String
) : Parcelable
