/*
 * Stores the caller's MutableList of User by reference; the property is read-only but the list is
 * mutable.
 */
package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.User

class ApprovalScreenFinishEvent(val selectDept: MutableList<User>)
