/*
 * Holds an approval process's flow steps, status, title, button type, last task id and process
 * instance id.
 */
package com.solvivia.glayacrm.http.response

data class ApprovalDetailBean(
        val flowList: List<Flow>,
        val procStatus: String,
        val title: String,
        val buttonType: String,
        val lastTaskId:String,
        val procInsId:String
)
