/*
 * Carries one workflow process instance with its current task, its definition and the user who
 * started it, all as read-only values with no behaviour beyond the data class methods.
 */
package com.solvivia.glayacrm.http.response

/**
 * Fields typed Any fix no shape, so any reader must check or cast them before use.
 */
data class WorkFlowListBean(
    val assigneeId: Any,
    val assigneeName: Any,
    val candidate: Any,
    val category: Any,
    val comment: Any,
    val commentList: Any,
    val comments: Any,
    val createTime: String,
    val deployId: String,
    val deptName: Any,
    val duration: Any,
    val finishTime: String,
    val hisProcInsId: Any,
    val procDefId: String,
    val procDefKey: Any,
    val procDefName: String,
    val procDefVersion: Int,
    val procInsId: String,
    val procStatus: String,
    val procVars: Any,
    val startDeptName: String,
    val startUserId: String,
    val startUserImage: String,
    val startUserName: String,
    val taskDefKey: String,
    val taskId: String,
    val taskLocalVars: Any,
    val taskName: String,
    val taskPerformerVos: Any,
    val title: String
)
