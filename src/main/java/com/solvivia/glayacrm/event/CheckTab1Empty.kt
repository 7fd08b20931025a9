/*
 * Has no fields or methods, so the class type is its whole payload.
 */
package com.solvivia.glayacrm.event

class CheckTab1Empty
