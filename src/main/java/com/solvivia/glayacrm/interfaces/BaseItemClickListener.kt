package com.solvivia.glayacrm.interfaces

interface BaseItemClickListener {
    fun onClick(position: Int)
}
