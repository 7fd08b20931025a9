package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.User

/**
 * Same payload as ChooseApprovalReViewUserEvent; the separate type keeps the two apart.
 */
class ChooseUserEvent(val selectUsers : MutableList<User>)
