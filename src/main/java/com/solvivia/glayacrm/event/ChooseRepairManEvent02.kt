package com.solvivia.glayacrm.event

/**
 * The repair man picked in ChooseRepairManActivity for the order screen of type 02.
 */
class ChooseRepairManEvent02(val id: Int, val name: String)
