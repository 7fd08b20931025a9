package com.solvivia.glayacrm.event

/**
 * Declares no fields or methods; its type alone carries meaning.
 */
class ResetScreenEvent
