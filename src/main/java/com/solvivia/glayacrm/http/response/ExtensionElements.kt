/*
 * Declares an empty response class with no properties, members or behaviour.
 */
package com.solvivia.glayacrm.http.response

class ExtensionElements
