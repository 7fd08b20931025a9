package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.User

/**
 * Same payload as HomePageChooseUserEvent; only the class type differs.
 */
class ScreenChooseUserEvent(val selectUsers : MutableList<User>)
