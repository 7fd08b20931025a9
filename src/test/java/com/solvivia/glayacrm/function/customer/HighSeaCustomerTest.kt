/*
 * Drives the customer list screen on its high-sea tab against the in-process backend, checking
 * search, claiming, following, calling, visit records and the filter by reading both the screen
 * and the server's store. Each test but the last logs in with saveLogin first; the last checks
 * what happens without it. Server-side changes made after launch stand for another user acting
 * while the list is open.
 */
package com.solvivia.glayacrm.function.customer

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.visit.VisitRecordActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HighSeaCustomerTest : AppTest() {
    /**
     * The "check" extra picks the opening tab: the home grid test shows that 0, 1 and 2 lead to
     * the three tab titles asserted there.
     */
    private fun open(tab: Int) = launch<CustomerActivity>(Intent(app, CustomerActivity::class.java).putExtra("check", tab))
    /**
     * top returns the last shown match, so this is the list on screen even when another layout
     * holds the same id.
     */
    private fun list(a: CustomerActivity): RecyclerView = top(a, R.id.rv_high_sea)

    @Test
    fun homeGridOpensTheCustomerTabsAndAddVisit() {
        saveLogin()
        val home = launch<MainHomeActivity>()
        for ((id, tab, title) in listOf(Triple(R.id.ll_cutomer, 0, "公海客户"), Triple(R.id.ll_visit, 1, "私海客户"), Triple(R.id.ll_order, 2, "成交客户"))) {
            tap(home.findViewById(id))
            val a = follow<CustomerActivity>()
            assertEquals(tab, a.intent.getIntExtra("check", -1))
            assertTrue(texts(a).contains(title))
        }
        tap(home.findViewById(R.id.add_visit))
        assertEquals(2, follow<ChooseCustomerActivity>().intent.getIntExtra("type", -1))
    }

    @Test
    fun searchClaimFollowCallAndVisits() {
        saveLogin()
        val a = open(0)
        val rv = list(a)
        // Four rows before any search; the keyword search leaves one, the customer with id 2, as
        // the server checks below show.
        assertEquals(4, rows(rv).size)
        search(top(a, R.id.et_search), "鸿运")
        assertEquals(1, rows(rv).size)
        tap(listRow(rv, 0).findViewById(R.id.ll_collect))
        assertTrue(texts(a).contains("确认领取鸿运酒楼商家信息"))
        tap(top(a, R.id.tv_confirm))
        assertEquals("领取成功", lastToast())
        // The claim is written to the server: status becomes "1" and the salesperson becomes the
        // logged-in user, id 1.
        assertEquals("1", customer(2, "status"))
        assertEquals("1", customer(2, "saleUserId"))
        // The claimed customer leaves the list while the search is still applied, so the list ends
        // up empty.
        assertTrue(rows(rv).isEmpty())

        search(top(a, R.id.et_search), "湘味")
        tap(listRow(rv, 0).findViewById(R.id.iv_collect))
        assertTrue(server.store().table("collections").any { it["userId"].asInt == 1 && it["storeId"].asInt == 1 })

        // The permission is granted before tapping call; the call intent below is only asserted
        // with it granted.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(listRow(rv, 0).findViewById(R.id.ll_call))
        assertTrue(texts(a).contains("刘老板(老板)"))
        // Choosing a contact's phone and then the second option starts an ACTION_CALL intent with
        // that contact's number.
        tap(listRow(top(a, R.id.rv_kp), 0).findViewById(R.id.ll_phone))
        tap(top(a, R.id.ll_tab2))
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13911110001", call.dataString)

        tap(listRow(rv, 0).findViewById(R.id.ll_record))
        val visits = follow<VisitRecordActivity>()
        assertEquals(1, visits.intent.getIntExtra("id", -1))
        assertEquals("湘味小厨", visits.intent.getStringExtra("name"))

        tap(top(a, R.id.ll_choose))
        assertTrue(texts(a).containsAll(listOf("所在城市", "客户性质")))
    }

    @Test
    fun claimTakenMeanwhileShowsTheServerMessage() {
        saveLogin()
        val a = open(0)
        // Changing the customer on the server after the list has loaded makes the claim fail as if
        // another salesperson took it first, and the list keeps all four rows.
        server.store().customer(2).apply { addProperty("status", "1"); addProperty("saleUserId", 5) }
        val rv = list(a)
                tap(listRow(rv, 0).findViewById(R.id.ll_collect))
        tap(top(a, R.id.tv_confirm))
        assertEquals("该客户已被孙七领取", lastToast())
        assertEquals(4, rows(rv).size)
        tap(listRow(rv, 2).findViewById(R.id.ll_call))
        assertEquals("KP信息为空", lastToast()) // 川香火锅 has no key contact
    }

    @Test
    fun withoutLoginTheListSendsToTheLoginEntry() {
        // There is no saveLogin here, so the list request fails and the screen sends the user to
        // the login entry.
        open(0)
        assertEquals("登录状态异常，请重新登录", lastToast())
        assertEquals(LoginPreActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
