/*
 * Serializable tree node holding nested children, attached users and selection counters, with an
 * isChecked flag that toggle flips in place.
 */
package com.solvivia.glayacrm.http.response

import java.io.Serializable

data class Children(
    var children: List<Children>,
    var id: Int,
    var label: String,
    var userCount: String="",
    var users: List<User>,
    var user: User,
    var selectCount: Int=0,
    var childCount: Int=0,
    var isGroup: Boolean=false,
    var isChecked: Boolean=false
):Serializable{
    fun toggle(){
        isChecked=!isChecked
    }
}
