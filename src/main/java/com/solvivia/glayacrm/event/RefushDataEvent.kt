package com.solvivia.glayacrm.event

/**
 * Empty class; instances carry nothing but their type.
 */
class RefushDataEvent
