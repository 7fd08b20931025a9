/*
 * Wraps a Children node as a MultiItemEntity whose itemType, such as TYPE1 or TYPE2, lets a
 * multi-type adapter pick the row layout.
 */
package com.solvivia.glayacrm.http.response

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChildrenBean(
    override val itemType: Int,
    var children: Children,
    private val id: Int,
    private val label: String
) : MultiItemEntity {

    companion object {
        val TYPE1 = 1
        val TYPE2 = 2
    }

}
