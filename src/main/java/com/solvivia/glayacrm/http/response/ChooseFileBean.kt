/*
 * Holds a name and type string plus a mutable ifChoose flag.
 */
package com.solvivia.glayacrm.http.response

class ChooseFileBean(var name: String, var type: String, var ifChoose: Boolean)
