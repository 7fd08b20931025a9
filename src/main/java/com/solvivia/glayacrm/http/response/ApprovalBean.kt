/*
 * Holds one approval record from a response: approver, copy and comment lists, the bill, delivery,
 * rent and stop-cooperation apply data, and status and creator fields.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so each property type must be
 * one that Parcelize supports.
 */
@Parcelize
data class ApprovalBean(
    val approveFlows: List<ApprovalFlow>,
    val avatar: String,
    val billApply: BillApplyBean,
    val comments: List<Comment>,
    val copyFlows: List<CopyFlow>,
    val createTime: String,
    val createUserFlow: CreateUserFlow,
    val createUserId: Int,
    val deliveryApply: DeliveryApply,
    val detailId: Int,
    val id: Int,
    val needMyApproval: String,
    val nickName: String,
    val orderBy: String,
    val remark: String,
    val read: String,
    val rentApply: RentApply,
    val status: Int,
    val stopCooperationApply: StopCooperationBean,
    val storeId: String,
    val subTitle: String,
    val title: String,
    val type: Int
) : Parcelable
