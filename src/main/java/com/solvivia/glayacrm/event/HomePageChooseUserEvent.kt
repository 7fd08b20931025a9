package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.User

/**
 * The list reference is shared with the caller and is not copied here.
 */
class HomePageChooseUserEvent(val selectUsers : MutableList<User>)
