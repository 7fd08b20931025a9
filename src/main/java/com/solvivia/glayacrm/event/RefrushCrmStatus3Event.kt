package com.solvivia.glayacrm.event

/**
 * Has no fields or methods; an instance carries only its type.
 */
class RefrushCrmStatus3Event
