/*
 * Holds one read-only record describing a task node of a process model, with its id and name,
 * candidate users and groups, incoming and outgoing flows, listeners, flags, and its row and
 * column in the XML source.
 */
package com.solvivia.glayacrm.http.response

/**
 * As a data class, equals, hashCode, toString and copy use all constructor properties; the many
 * fields typed Any accept any non-null value, and the list elements are nullable.
 */
data class ReturnListBean(
    val assignee: Any,
    val asynchronous: Boolean,
    val attributes: Attributes,
    val boundaryEvents: List<Any?>,
    val businessCalendarName: Any,
    val candidateGroups: List<Any?>,
    val candidateUsers: List<String?>,
    val category: Any,
    val customGroupIdentityLinks: CustomGroupIdentityLinks,
    val customProperties: List<Any?>,
    val customUserIdentityLinks: CustomUserIdentityLinks,
    val dataInputAssociations: List<Any?>,
    val dataOutputAssociations: List<Any?>,
    val defaultFlow: Any,
    val documentation: Any,
    val dueDate: Any,
    val exclusive: Boolean,
    val executionListeners: List<Any?>,
    val extended: Boolean,
    val extensionElements: ExtensionElements,
    val extensionId: Any,
    val failedJobRetryTimeCycleValue: Any,
    val forCompensation: Boolean,
    val formKey: Any,
    val formProperties: List<Any?>,
    val id: String,
    val incomingFlows: List<IncomingFlow?>,
    val ioSpecification: Any,
    val loopCharacteristics: Any,
    val mapExceptions: List<Any?>,
    val name: String,
    val notExclusive: Boolean,
    val outgoingFlows: List<OutgoingFlow?>,
    val owner: Any,
    val priority: Any,
    val sameDeployment: Boolean,
    val skipExpression: Any,
    val taskIdVariableName: Any,
    val taskListeners: List<Any?>,
    val validateFormFields: Any,
    val xmlColumnNumber: Int,
    val xmlRowNumber: Int
)
