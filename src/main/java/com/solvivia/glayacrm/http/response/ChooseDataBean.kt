package com.solvivia.glayacrm.http.response

/**
 * One option of a single-choice popup; ifCheck marks the picked one.
 */
class ChooseDataBean {
    var name: String = ""
    var ifCheck: Boolean = false
}
