/*
 * Has no fields or methods, so only its type is passed along.
 */
package com.solvivia.glayacrm.event

class WxBindEvent
