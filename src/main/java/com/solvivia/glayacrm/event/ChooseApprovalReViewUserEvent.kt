/*
 * Passes a MutableList of User by reference; edits to it reach every holder.
 */
package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.User

class ChooseApprovalReViewUserEvent(val selectUsers : MutableList<User>)
