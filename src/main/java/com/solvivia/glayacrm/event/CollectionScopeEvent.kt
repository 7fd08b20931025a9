package com.solvivia.glayacrm.event

/**
 * Holds one Int collectionScope in a var that can be reassigned later.
 */
class CollectionScopeEvent(var collectionScope : Int)
