package com.solvivia.glayacrm.event

/**
 * Has no members, so only the class type tells receivers anything.
 */
class HomePageResetEvent
