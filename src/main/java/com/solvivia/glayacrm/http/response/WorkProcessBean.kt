/*
 * Groups DefinitionVo entries under a category; only selected is mutable, starting at 0.
 */
package com.solvivia.glayacrm.http.response

data class WorkProcessBean( val category: String,
    val definitionVos: List<DefinitionVo>,
    val sort: Int,
var selected:Int=0)
