package com.solvivia.glayacrm.event

/**
 * Declares no fields or methods; an instance carries nothing but its type.
 */
class HomePageHightEvent
