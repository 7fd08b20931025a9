package com.solvivia.glayacrm.event

/**
 * Empty class; its type alone is what it carries.
 */
class RefrushCrmTimeEvent
