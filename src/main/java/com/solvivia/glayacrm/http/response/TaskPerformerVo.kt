/*
 * Holds a task performer's id, image, name and type as immutable values.
 */
package com.solvivia.glayacrm.http.response

data class TaskPerformerVo(
    val id: Int,
    val image: String,
    val name: String,
    val type: String
)
