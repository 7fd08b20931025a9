/*
 * Wraps one chosen KpArr so it can be passed around as an event.
 */
package com.solvivia.glayacrm.function.event

import com.solvivia.glayacrm.http.response.KpArr

class KpChooseEvent(val kpArr: KpArr)
