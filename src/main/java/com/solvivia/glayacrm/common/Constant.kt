package com.solvivia.glayacrm.common

import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory

object Constant {
    /**
     * The approval web page; callers append the process instance id and "&Authorization=<token>".
     * It is served by the same backend as the Api (crm.baseUrl).
     */
    val APPROVAL_URL: String
        get() = KRetrofitFactory.baseUrl() + "approval?procInsId="

    /**
     * The IM SDK app id (a placeholder: the project holds no real one).
     */
    const val TUIKIT_APPID = 0
}
