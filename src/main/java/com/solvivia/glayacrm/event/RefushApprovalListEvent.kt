package com.solvivia.glayacrm.event

/**
 * Has no members, so only its type reaches receivers.
 */
class RefushApprovalListEvent
