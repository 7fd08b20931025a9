/*
 * Checks the home screen's return-to-sea entry. The list shows only the customer due back in 3
 * days and leaves out another store, and tapping the first row of rvImportantMeassage opens that
 * customer's detail, with id 4 and the same notice.
 */
package com.solvivia.glayacrm.function.returnsea

import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.function.customer.*
import com.solvivia.glayacrm.function.home.MainHomeActivity
import org.junit.Assert.*
import org.junit.Test

class ReturnSeanActivityTest : AppTest() {
    @Test
    fun customersAboutToReturnFromHomeOpenTheirDetail() {
        saveLogin()
        val home = launch<MainHomeActivity>()
        tap(home.findViewById(R.id.ll_high_sea))
        val a = follow<ReturnSeanActivity>()
        assertTrue(texts(a).containsAll(listOf("江南人家", "该客户即将在3天后退回公海")))
        assertFalse(texts(a).contains("老街涮肉"))
        tap(listRow(top(a, R.id.rvImportantMeassage), 0))
        val detail = follow<CustomerDetailActivity>()
        assertEquals(4, detail.intent.getIntExtra("id", -1))
        assertTrue(texts(detail).contains("该客户即将在3天后退回公海"))
    }
}
