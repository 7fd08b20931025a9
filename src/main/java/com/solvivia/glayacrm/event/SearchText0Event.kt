/*
 * Carries one non-null String searchText in a var that can be changed.
 */
package com.solvivia.glayacrm.event

class SearchText0Event(var searchText : String)
