/*
 * Holds a single Int sourceId in a var, which can be changed after creation.
 */
package com.solvivia.glayacrm.event

class ChooseOaRentApplyVoEvent(var sourceId :Int)
