package com.solvivia.glayacrm.http.response

import java.io.Serializable

/**
 * A member of the organisation tree. Serializable because Children and TreeBean carry it.
 */
data class User(
    var id: Int = 0,
    var name: String = "",
    var account: String = "",
    var sex: String = "",
    var defaultImg: String = "",
    var deptNameStr: String = "",
    var postNameArr: List<String> = ArrayList(),
    var posts: List<Post> = ArrayList(),
    var depts: List<Dept> = ArrayList()
) : Serializable
