/*
 * Holds one department record from an HTTP response; implementing Serializable lets the whole
 * object be passed as a single value, such as an Intent extra.
 */
package com.solvivia.glayacrm.http.response

import java.io.Serializable

data class Dept(
    val ancestors: String,
    val children: List<String>,
    val delFlag: String,
    val deptId: Int,
    val deptName: String,
    val deptRegions: String,
    val email: String,
    val leader: List<String>,
    val orderBy: String,
    val orderNum: String,
    val parentId: String,
    val parentName: String,
    val regionNameArr: String,
    val remark: String,
    val status: String
):Serializable
