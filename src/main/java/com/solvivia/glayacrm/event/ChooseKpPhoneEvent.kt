/*
 * Carries one KpArr value in a read-only property fixed when the object is built.
 */
package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.KpArr

class ChooseKpPhoneEvent(val kpArr: KpArr)
