/*
 * Holds a part's name and number as mutable, nullable strings.
 */
package com.solvivia.glayacrm.http.response

class Part(var partName: String?, var partNum: String?)
