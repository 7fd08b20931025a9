/*
 * Holds one contract record from an HTTP response as an immutable data class that Android can
 * parcel, so one instance can travel inside a Bundle or Intent.
 */
package com.solvivia.glayacrm.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the primary constructor's properties, so
 * any field added there must have a type Parcelize supports.
 */
@Parcelize
data class Contract(
        val accountId: String,
        val attachArr: List<String>,
        val createTime: String,
        val createUserId: Int,
        val flowId: String,
        val id: Int,
/* 合同签署图片 */
        val imageArr: List<String>,
        val modifyTime: String,
        val modifyUserId: Int,
        val name: String,
        val orderCode: String,
        val orgId: String,
/* 签署公司 */
        val orgName: String,
/* 备注信息 */
        val remark: String,
        val sourceFrom: String,
        val status: Int,
        val storeId: Int,
        val systemFrom: String,
        val type: Int,
        val userName: String,
        val userPhone: String
):Parcelable
