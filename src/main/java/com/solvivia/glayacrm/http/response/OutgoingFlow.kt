/*
 * Holds one outgoing flow from an HTTP response, linking a source reference to a target reference,
 * with integer waypoints.
 */
package com.solvivia.glayacrm.http.response

/**
 * Properties typed Any carry no compile-time type, so callers must check or cast them before use.
 */
data class OutgoingFlow(
    val attributes: AttributesXX,
    val conditionExpression: Any,
    val documentation: Any,
    val executionListeners: List<Any>,
    val extensionElements: ExtensionElementsXX,
    val id: String,
    val name: Any,
    val skipExpression: Any,
    val sourceRef: String,
    val targetRef: String,
    val waypoints: List<Int>,
    val xmlColumnNumber: Int,
    val xmlRowNumber: Int
)
