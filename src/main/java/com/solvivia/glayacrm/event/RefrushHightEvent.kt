package com.solvivia.glayacrm.event

/**
 * Holds one Int tab in a var, so the holder can change it later.
 */
class RefrushHightEvent(var tab :Int)
