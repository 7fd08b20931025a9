/*
 * Holds mutable taskId and procInsId strings; as a plain class it uses identity equality.
 */
package com.solvivia.glayacrm.http.response

class TasksBean(var taskId: String, var procInsId: String)
