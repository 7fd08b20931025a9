package com.solvivia.glayacrm.event

/**
 * Has no fields or methods; an instance tells receivers nothing beyond its type.
 */
class RefrushServiceListEvent
