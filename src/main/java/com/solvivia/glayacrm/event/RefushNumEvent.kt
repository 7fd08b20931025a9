package com.solvivia.glayacrm.event

/**
 * Carries one read-only Int num that is set at construction.
 */
class RefushNumEvent(val num :Int)
