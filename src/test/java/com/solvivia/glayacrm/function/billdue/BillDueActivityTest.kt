/*
 * Tests BillDueActivity, whose check extra picks the page: 0 shows due and overdue bills with
 * scope tabs, and 1 shows bills paid in the last 30 days. open launches it and idles twice so work
 * posted during the first pass also runs. rows reads the adapter's data rather than laid-out
 * views, so order and content are compared even for rows off screen. Filters open from the title's
 * right icon into a panel whose choices only apply once btn_query is tapped.
 */
package com.solvivia.glayacrm.function.billdue

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.BillDueListTabAdapter
import com.solvivia.glayacrm.adapter.BilldueTabAdapter
import com.solvivia.glayacrm.adapter.PaidListTabAdapter
import com.solvivia.glayacrm.databinding.FragmentBillBueBinding
import com.solvivia.glayacrm.function.billdue.fragment.BillDueListTab0Fragment
import com.solvivia.glayacrm.function.billdue.fragment.BillDueListTab3Fragment
import com.solvivia.glayacrm.function.login.LoginPreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BillDueActivityTest : AppTest() {
    private fun open(check: Int): BillDueActivity =
        launch<BillDueActivity>(Intent(app, BillDueActivity::class.java).putExtra("check", check)).also { idle(); idle() }

    /**
     * Each row is "storeName/serialNumber"; the same store can appear with several serial numbers.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as BillDueListTabAdapter).data.map { it.storeName + "/" + it.serialNumber }

    private fun search(et: EditText, text: String) {
        type(et, text)
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    fun dueBillsFilteredByStatusAndScopeThenPayerCalled() {
        saveLogin()
        val a = open(0)
        val top = FragmentBillBueBinding.bind(fragment<BillDueListFragment>(a).requireView())
        val tab0 = fragment<BillDueListTab0Fragment>(a).requireView()
        val rv = tab0.findViewById<RecyclerView>(R.id.rv_lease)
        // Three bills are seeded; the first shows an overdue count of 45 days.
        assertEquals(listOf("金陵大酒店/1", "悦来大饭店/2", "悦来大饭店/3"), rows(rv))
        assertTrue(texts(rv.findViewHolderForAdapterPosition(0)!!.itemView).contains("已逾期45天"))

        tap(top.topTitle.rightIcon)
        // Choosing state row 2 and querying narrows the list to two bills, and scope tab 1 then
        // narrows it to one.
        tapRow(a.findViewById(R.id.rv_state), 2)
        tap(a.findViewById(R.id.btn_query))
        assertEquals(listOf("金陵大酒店/1", "悦来大饭店/2"), rows(rv))
        tapRow(tab0.findViewById(R.id.rv_tab), 1)
        assertEquals(listOf("悦来大饭店/2"), rows(rv))

        // CALL_PHONE is granted first; the test then expects the contact's number to be dialled
        // with ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.cc_phone))
        assertTrue(texts(a).contains("林会计 财务 13911110008"))
        tapRow(a.findViewById(R.id.rv_more), 0)
        val call = shadowOf(app).nextStartedActivity
        // Action and data are compared as one pair, so a mismatch reports both.
        assertEquals(Intent.ACTION_CALL to "tel:13911110008", call.action to call.dataString)
    }

    @Test
    fun searchReachesTheShownTabAndReopenedListKeepsItsFourScopeTabs() {
        saveLogin()
        val a = open(0)
        val top = FragmentBillBueBinding.bind(fragment<BillDueListFragment>(a).requireView())
        // Page 1 of the top pager is the overdue tab, and the search must reach that shown page.
        top.vpMain.currentItem = 1
        idle(50)
        search(top.search.etSearch, "金陵")
        val overdue = fragment<BillDueListTab3Fragment>(a).requireView().findViewById<RecyclerView>(R.id.rv_lease)
        assertEquals(listOf("金陵大酒店/1"), rows(overdue))
        // The screen is closed and opened again to check that its scope tabs are not added a
        // second time.
        a.finish()
        idle()

        val tabs = fragment<BillDueListTab0Fragment>(open(0)).requireView().findViewById<RecyclerView>(R.id.rv_tab)
        // Exactly these four scope names, in this order, must be present after reopening.
        assertEquals(listOf("7天即将到期", "逾期七日内", "逾期一个月", "逾期两个月待拆机"), (tabs.adapter as BilldueTabAdapter).data.map { it.name })
    }

    @Test
    fun paidBillsOfTheLastMonthFilteredByTypeAndName() {
        saveLogin()
        val a = open(1)
        val paid = fragment<PaidListFragment>(a).requireView()
        val screen = paid.findViewById<View>(R.id.rightIcon)
        // Paid rows use userStoreName instead of storeName.
        fun rows() = (paid.findViewById<RecyclerView>(R.id.rv_lease).adapter as PaidListTabAdapter).data.map { it.userStoreName + "/" + it.serialNumber }
        assertTrue(texts(paid).contains("账单已还(30天内)"))
        // Three paid bills are listed in this order before any filter.
        assertEquals(listOf("金陵大酒店/2", "悦来大饭店/2", "悦来大饭店/1"), rows())

        tap(screen)
        tapRow(a.findViewById(R.id.rv_choose), 2)
        tap(a.findViewById(R.id.btn_query))
        // Choice 2 leaves one bill.
        assertEquals(listOf("金陵大酒店/2"), rows())
        search(paid.findViewById(R.id.et_search), "悦来")
        // The search combines with that choice, so this store's bills are filtered out and nothing
        // remains.
        assertEquals(emptyList<String>(), rows())
        tap(screen)
        tap(a.findViewById(R.id.btn_reset))
        tap(a.findViewById(R.id.btn_query))
        // Reset and query drop the choice while the keyword stays, leaving this store's two bills.
        assertEquals(listOf("悦来大饭店/2", "悦来大饭店/1"), rows())
    }

    @Test
    fun theListsJumpsOpenTheBillsScreen() {
        saveLogin()
        val a = open(0)
        // Each jump starts a new BillDueActivity: jumpTab with 1 opens the paid page, and jump
        // opens the due list.
        BillDueListFragment.jumpTab(a, 1)
        assertTrue(texts(follow<BillDueActivity>()).contains("账单已还(30天内)"))
        PaidListFragment.jump(a)
        assertTrue(texts(follow<BillDueActivity>()).contains("逾期/待还账单"))
    }

    @Test
    fun expiredLoginGoesToLoginEntry() {
        open(0)
        assertEquals("登录状态异常，请重新登录", lastToast())
        // Without a login the screen toasts and starts the login entry, checked by the started
        // component's class name.
        assertEquals(LoginPreActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
