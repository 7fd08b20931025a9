/*
 * Holds an image's selection flag, local path and upload URL, all mutable.
 */
package com.solvivia.glayacrm.http.response

data class ImageSelectData(var selectImage: Boolean,
                           var imagePath: String,
                           var uploadImageUrl: String)
