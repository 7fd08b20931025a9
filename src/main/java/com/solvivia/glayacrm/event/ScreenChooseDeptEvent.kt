package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.Children

/**
 * Same shape as HomeChooseDeptEvent; the separate types keep them apart.
 */
class ScreenChooseDeptEvent(val selectDept: MutableList<Children>)
