/*
 * Holds one Boolean ifScreen in a var that can be reassigned later.
 */
package com.solvivia.glayacrm.event

class ScreenIconEvent(var ifScreen :Boolean)
