/*
 * Holds one non-null String searchText in a var property.
 */
package com.solvivia.glayacrm.event

class SigningSearchText0Event(var searchText : String)
