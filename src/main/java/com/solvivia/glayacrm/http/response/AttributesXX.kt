package com.solvivia.glayacrm.http.response

/**
 * No member of it is read.
 */
class AttributesXX
