/*
 * Holds one text value with its name, namespace and namespace prefix.
 */
package com.solvivia.glayacrm.http.response

data class Text(
    val name: String,
    val namespace: String,
    val namespacePrefix: String,
    val value: String
)
