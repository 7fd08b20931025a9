package com.solvivia.glayacrm.event

/**
 * Has no fields or methods; the class type is its whole payload.
 */
class NewMessageEvent
