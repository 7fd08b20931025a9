package com.solvivia.glayacrm.event

/**
 * Empty class whose instances carry nothing but their type.
 */
class PersionRefrushEvent
