package com.solvivia.glayacrm.event

/**
 * Empty class whose type alone is its payload.
 */
class RefrushSigningListEvent
