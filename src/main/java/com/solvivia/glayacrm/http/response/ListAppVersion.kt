/*
 * Describes one app version entry with versionNo, platform and a forceUpdate flag.
 */
package com.solvivia.glayacrm.http.response

data class ListAppVersion(
    val content: String,
    val createTime: String,
    val forceUpdate: Boolean,
    val id: Int,
    val orderBy: String,
    val platform: Int,
    val remark: Any,
    val tips: Boolean,
    val type: Int,
    val versionNo: String
)
