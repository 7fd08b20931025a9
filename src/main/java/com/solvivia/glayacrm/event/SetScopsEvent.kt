/*
 * Carries collectionScope as a non-null String in a var, not as an Int.
 */
package com.solvivia.glayacrm.event

class SetScopsEvent(var collectionScope : String)
