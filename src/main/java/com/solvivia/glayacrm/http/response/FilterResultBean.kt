package com.solvivia.glayacrm.http.response

/**
 * What the template-type filter popup hands back: the picked category and process name.
 */
class FilterResultBean {
    var popupType: Int = 0
    var popupIndex: Int = 0
    var parentName: String = ""
    var name: String = ""
}
