package com.solvivia.glayacrm.event

/**
 * Pairs two non-null Strings, needPay and deposit, both read-only once built.
 */
class NeedPayEvent(val needPay :String , val deposit :String)
