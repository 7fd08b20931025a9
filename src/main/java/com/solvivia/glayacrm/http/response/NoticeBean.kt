/*
 * Plain value holder for a notice's title, text, date, type and target.
 */
package com.solvivia.glayacrm.http.response

data class NoticeBean(
    val date: String,
    val subTitle: String,
    val targetId: Int,
    val tip: String,
    val title: String,
    val type: Int
)
