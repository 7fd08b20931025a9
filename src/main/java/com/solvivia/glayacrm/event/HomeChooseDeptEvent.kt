package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.Children

/**
 * Carries Children rather than User, unlike the ApprovalScreen events.
 */
class HomeChooseDeptEvent(val selectDept: MutableList<Children>)
