package com.solvivia.glayacrm.event

/**
 * Declares no members, so receivers can act only on its type.
 */
class RefrushCrmStatus2Event
