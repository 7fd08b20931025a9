/*
 * Holds one process definition's fields as a data class; every field is fixed at construction
 * except the mutable selected, which defaults to 0.
 */
package com.solvivia.glayacrm.http.response

data class DefinitionVo(
    val category: String,
    val definitionId: String,
    val deploymentId: String,
    val deploymentTime: String,
    val description: String,
    val formId: Int,
    val formName: String,
    val processKey: String,
    val processName: String,
    val sort: Int,
    val suspended: Int,
    val version: Int,
    var selected:Int=0
)
