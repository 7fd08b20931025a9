/*
 * Holds one non-null String searchText, reassignable after construction.
 */
package com.solvivia.glayacrm.event

class SearchText3Event(var searchText : String)
