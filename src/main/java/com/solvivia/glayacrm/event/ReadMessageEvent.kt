package com.solvivia.glayacrm.event

/**
 * Holds one read-only Int id that is set when the object is made.
 */
class ReadMessageEvent(val id :Int)
