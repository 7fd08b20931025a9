// Stand-in for BaseRecyclerViewAdapterHelper MultiItemEntity (row type of a multi-type adapter item); Kotlin, as the beans override it with a property.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
