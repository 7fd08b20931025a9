package com.solvivia.glayacrm.http.response

/**
 * Data of a two-pane list: titles on the left (itemLS), entries on the right (itemS), an entry
 * belonging to the left title equal to its own title.
 */
class LinkBean {
    @JvmField
    var itemLS: MutableList<ItemL> = ArrayList()

    @JvmField
    var itemS: MutableList<Item> = ArrayList()

    class ItemL {
        var title: String = ""
    }

    class Item {
        var title: String = ""
        var name: String = ""
        var ifSelect: Boolean = false
    }
}
