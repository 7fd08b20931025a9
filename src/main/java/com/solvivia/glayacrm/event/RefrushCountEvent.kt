package com.solvivia.glayacrm.event

/**
 * Carries a count as a non-null String, not a number, fixed at construction.
 */
class RefrushCountEvent(val count : String)
