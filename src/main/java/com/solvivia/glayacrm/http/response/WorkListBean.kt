/*
 * Wraps a list of Row entries with a total held as a String.
 */
package com.solvivia.glayacrm.http.response

data class WorkListBean(
    val rows: List<Row>,
    val total: String
)
