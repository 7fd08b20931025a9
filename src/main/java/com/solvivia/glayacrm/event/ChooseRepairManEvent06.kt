package com.solvivia.glayacrm.event

/**
 * The repair man picked in ChooseRepairManActivity for the order screen of type 06.
 */
class ChooseRepairManEvent06(val id: Int, val name: String)
