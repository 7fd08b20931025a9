package com.solvivia.glayacrm.event

/**
 * The repair man picked in ChooseRepairManActivity for the order screen of type 03.
 */
class ChooseRepairManEvent03(val id: Int, val name: String)
