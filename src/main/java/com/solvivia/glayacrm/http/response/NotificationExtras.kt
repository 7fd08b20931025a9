/*
 * Value holder pairing a source id and type with a message id.
 */
package com.solvivia.glayacrm.http.response

data class NotificationExtras( val sourceId: String, val type: String, val messageId: Int)
