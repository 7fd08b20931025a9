/*
 * Empty response class; its instances hold no state and expose no members.
 */
package com.solvivia.glayacrm.http.response

class ExtensionElementsXX
