/*
 * Opens AllCustomerActivity through a search on the home screen, then runs one chain of steps over
 * shared server state. The chain filters by area, claims the only match, resets the filter,
 * releases the same customer and places a call. names reads the adapter's data as
 * HighSeaCusomerBean objects, so off-screen rows count too. The second test checks that a recycled
 * row does not keep the previous customer's action label.
 */
package com.solvivia.glayacrm.function.customer

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AllCustomerTest : AppTest() {
    @Test
    fun searchFromHomeFilterByAreaClaimResetReleaseAndCall() {
        saveLogin()
        val home = launch<MainHomeActivity>()
        search(home.findViewById<EditText>(R.id.et_search), "酒")
        val a = follow<AllCustomerActivity>()
        val rv = top<RecyclerView>(a, R.id.rv_high_sea)
        fun names() = rows(rv).map { (it as HighSeaCusomerBean).name }
        assertEquals(listOf("鸿运酒楼", "金陵大酒店"), names())

        tap(top(a, R.id.rightIcon))
        tap(top(a, R.id.ll_tab1))
        pickArea(2)
        assertEquals("广东省广州市天河区", top<TextView>(a, R.id.tv_area).text.toString())
        // Only the area filter is applied here; the 酒 search term is still in effect.
        tap(top(a, R.id.btn_query))
        assertEquals(listOf("鸿运酒楼"), names())

        tap(listRow(rv, 0).findViewById(R.id.ll_collect))
        tap(top(a, R.id.tv_confirm))
        assertEquals("领取成功", lastToast())
        assertEquals("1", customer(2, "status"))
        // After the claim, the claimed customer leaves the filtered list, which is now empty.
        assertTrue(names().isEmpty())

        tap(top(a, R.id.rightIcon))
        tap(top(a, R.id.btn_reset))
        tap(top(a, R.id.btn_query))
        // Reset clears the area and the search, so all nine customers are listed.
        assertEquals(9, names().size)
        search(top(a, R.id.et_search), "酒")
        assertEquals(listOf("鸿运酒楼", "金陵大酒店"), names())

        // Row 0 is again customer 2, claimed above; releasing it sets its status back to 0.
        tap(listRow(rv, 0).findViewById(R.id.ll_collect))
        menu(a, "立即释放客户")
        tap(top(a, R.id.tv_confirm))
        assertEquals("释放成功", lastToast())
        assertEquals("0", customer(2, "status"))

        // CALL_PHONE is granted first. The call path goes from the row's call button to a
        // contact's phone, then to the confirm tab, and must start a tel: intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(listRow(rv, 1).findViewById(R.id.ll_call))
        tap(listRow(top(a, R.id.rv_kp), 0).findViewById(R.id.ll_phone))
        tap(top(a, R.id.ll_tab2))
        assertEquals("tel:13911110009", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aRowReusedAfterASignableCustomerShowsTheVisitRecordAction() {
        saveLogin()
        search(launch<MainHomeActivity>().findViewById<EditText>(R.id.et_search), "江南")
        val a = follow<AllCustomerActivity>()
        val rv = top<RecyclerView>(a, R.id.rv_high_sea)
        // Row 0 is bound first to a signable customer, then reused for one that is not; its action
        // label must change with it.
        assertEquals("线上签约", listRow(rv, 0).findViewById<TextView>(R.id.tv_tab2).text.toString())
        search(top(a, R.id.et_search), "湘味")
        assertEquals("拜访记录", listRow(rv, 0).findViewById<TextView>(R.id.tv_tab2).text.toString())
    }
}
