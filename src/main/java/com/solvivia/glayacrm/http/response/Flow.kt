/*
 * Holds one process-and-task record; many fields are typed Any, so callers must cast them before
 * use.
 */
package com.solvivia.glayacrm.http.response

/**
 * ifShow is the only var, so it is the one field that can change after construction. commentsApp
 * may be null, but taskPerformerVos cannot be; entries in either list may be null.
 */
data class Flow(
    val assigneeId: Int,
    val assigneeName: String,
    val candidate: Any,
    val category: Any,
    val comment: Any,
    val commentList: Any,
    val comments: Any,
    val commentsApp: List<CommentsApp?>?,
    var ifShow: Boolean,
    val copyId: Any,
    val createTime: String,
    val deployId: Any,
    val deptName: String,
    val duration: Any,
    val durationInt: Any,
    val finishTime: String?,
    val hisProcInsId: Any,
    val procDefId: Any,
    val procDefKey: Any,
    val procDefName: Any,
    val procDefVersion: Int,
    val procInsId: String,
    val procStatus: String?,
    val procVars: Any,
    val startDeptName: Any,
    val startUserId: String,
    val startUserImage: Any,
    val startUserName: String,
    val taskDefKey: Any,
    val taskId: String,
    val taskLocalVars: Any,
    val taskName: String,
    val taskPerformerVos: List<TaskPerformerVo?>,
    val taskStatus: String?,
    val title: Any
)
