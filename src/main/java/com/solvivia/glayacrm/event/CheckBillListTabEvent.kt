package com.solvivia.glayacrm.event

/**
 * Sticky: the bill-due list tab to open, read by BillDueListFragment.
 */
class CheckBillListTabEvent(val index: Int)
