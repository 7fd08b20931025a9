package com.solvivia.glayacrm.event

/**
 * Declares no fields or methods; its type is the whole payload.
 */
class RefushCustomerDetailEvent
