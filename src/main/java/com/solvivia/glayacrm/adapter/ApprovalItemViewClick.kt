/*
 * Callback with one method, which receives a comment id string when a delete is requested.
 */
package com.solvivia.glayacrm.adapter

interface ApprovalItemViewClick {

    fun onDelClick(commentid: String)
}
