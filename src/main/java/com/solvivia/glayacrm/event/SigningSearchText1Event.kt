/*
 * Carries a single non-null, reassignable String searchText.
 */
package com.solvivia.glayacrm.event

class SigningSearchText1Event(var searchText : String)
