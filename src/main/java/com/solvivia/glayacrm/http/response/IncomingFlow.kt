/*
 * Holds one response flow entry linking a sourceRef id to a targetRef id.
 */
package com.solvivia.glayacrm.http.response

/**
 * Members typed Any keep no static type, so readers must cast them.
 */
data class IncomingFlow(
    val attributes: AttributesX,
    val conditionExpression: Any,
    val documentation: Any,
    val executionListeners: List<Any>,
    val extensionElements: ExtensionElementsX,
    val id: String,
    val name: Any,
    val skipExpression: Any,
    val sourceRef: String,
    val targetRef: String,
    val waypoints: List<Int>,
    val xmlColumnNumber: Int,
    val xmlRowNumber: Int
)
