/*
 * Carries the caller's own MutableList of User, not a copy, in a read-only property.
 */
package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.User

class ApprovalScreenPersionEvent(val selectDept: MutableList<User>)
