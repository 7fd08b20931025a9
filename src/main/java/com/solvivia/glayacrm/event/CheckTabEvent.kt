package com.solvivia.glayacrm.event

/**
 * The apply-form tab to switch to.
 */
class CheckTabEvent(val index: Int)
