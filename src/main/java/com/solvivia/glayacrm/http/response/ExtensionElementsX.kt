/*
 * Body-less response class with no fields, so its instances carry no data.
 */
package com.solvivia.glayacrm.http.response

class ExtensionElementsX
