package com.solvivia.glayacrm.wxapi

import java.io.Serializable

/**
 * The WeChat user an auth code stands for; Serializable because it goes to the code-login page
 * as an Intent extra.
 */
data class WXUserInfo(
    val openid: String,
    val nickname: String,
    val headimgurl: String
) : Serializable
