package com.solvivia.glayacrm.event

/**
 * The repair man picked in ChooseRepairManActivity for the order screen of type 04.
 */
class ChooseRepairManEvent04(val id: Int, val name: String)
