package com.solvivia.glayacrm.event

/**
 * The repair man picked in ChooseRepairManActivity for the order screen of type 01.
 */
class ChooseRepairManEvent01(val id: Int, val name: String)
