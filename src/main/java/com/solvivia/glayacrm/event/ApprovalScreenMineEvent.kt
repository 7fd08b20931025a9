/*
 * Wraps a MutableList of User; the reference is fixed but its contents can still change.
 */
package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.User

class ApprovalScreenMineEvent(val selectDept: MutableList<User>)
