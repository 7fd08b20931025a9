/*
 * Holds a name and a mutable ifChoose flag that callers can flip.
 */
package com.solvivia.glayacrm.http.response

class ChooseBean(var name: String, var ifChoose: Boolean)
