package com.solvivia.glayacrm.http.response

import java.io.Serializable

/**
 * A member of the organisation tree, its properties in the server's alphabetical order.
 * Serializable because Children and TreeBean carry it. The home pages destructure picked users
 * by position, so id must stay the 9th property and name the 18th.
 */
data class User(
    var account: String = "",
    var accountId: String = "",
    var admin: Boolean = false,
    var createTime: String = "",
    var defaultImg: String = "",
    var deptIds: List<Int> = ArrayList(),
    var deptNameStr: String = "",
    var depts: List<Dept> = ArrayList(),
    var id: Int = 0,
    var isLogout: Boolean = false,
    var isReal: Boolean = false,
    var isVip: Boolean = false,
    var lastVisitTime: String = "",
    var loginDate: String = "",
    var loginIp: String = "",
    var modifyTime: String = "",
    var modifyUserId: Int = 0,
    var name: String = "",
    var postNameArr: List<String> = ArrayList(),
    var posts: List<Post> = ArrayList(),
    var sex: String = ""
) : Serializable
