/*
 * Recursive, mutable, serializable tree node: each node nests child nodes and lists users, and
 * userCount defaults to an empty string.
 */
package com.solvivia.glayacrm.http.response

import java.io.Serializable

data class TreeBean(
    var children: List<TreeBean>,
    var id: Int,
    var label: String,
    var users: List<User>,
    var userCount: String = "",
):Serializable
