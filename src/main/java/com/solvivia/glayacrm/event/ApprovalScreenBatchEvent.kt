/*
 * Keeps the given MutableList of User itself, so later edits to that list show here.
 */
package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.User

class ApprovalScreenBatchEvent(val selectDept: MutableList<User>)
