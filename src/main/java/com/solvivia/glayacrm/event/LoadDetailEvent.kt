package com.solvivia.glayacrm.event

/**
 * Carries one Int id in a read-only property fixed at construction.
 */
class LoadDetailEvent(val id :Int)
