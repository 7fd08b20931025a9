/*
 * Holds an upload token paired with its key prefix.
 */
package com.solvivia.glayacrm.http.response

data class QiNiuTokenBean(
    val prefix: String,
    val token: String
)
