package com.solvivia.glayacrm.http.response

/**
 * A copier row of the signing form, edited in place before submit.
 */
data class SigningBean(
    var name: String,
    var phone: String
)
