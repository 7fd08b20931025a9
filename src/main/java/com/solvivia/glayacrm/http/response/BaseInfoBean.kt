package com.solvivia.glayacrm.http.response

import java.io.Serializable

/**
 * 描述：个人基本信息
 */
data class BaseInfoBean(
    val permissions: List<String>,
    val user: User
) : Serializable
