/*
 * Tests the home dashboard fragment: banners, reminder counters, the daily and monthly figures in
 * its child pages, the department and salesperson filters, and where each entry leads. dashboard
 * must run first in each test, because it sets home, which page, figure and signed read. Server
 * rows are added before dashboard so that the first load already includes them. Entry screens are
 * found through Robolectric's record of started intents, and open then builds the started list
 * activity by hand so that its rows can be counted.
 */
package com.solvivia.glayacrm.function.homepage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.FragmentHomePageBinding
import com.solvivia.glayacrm.databinding.FragmentHomeTab1Binding
import com.solvivia.glayacrm.databinding.FragmentHomeTab2Binding
import com.solvivia.glayacrm.function.approvalv2.ApprovalV2Activity
import com.solvivia.glayacrm.function.billdue.BillDueActivity
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.customer.CustomerActivity
import com.solvivia.glayacrm.function.customer.MyCollectCustomerActivity
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.homepage.page.HomePage1
import com.solvivia.glayacrm.function.homepage.page.HomePage2
import com.solvivia.glayacrm.function.homepage.page.HomePageData1
import com.solvivia.glayacrm.function.homepage.page.HomePageData2
import com.solvivia.glayacrm.function.homepage.page.HomePageData3
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity
import com.solvivia.glayacrm.function.returnsea.ReturnSeanActivity
import com.solvivia.glayacrm.function.service.ServiceListActivity
import com.solvivia.glayacrm.function.signing.SiginingApplyActivity
import com.solvivia.glayacrm.function.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class HomePageFragmentTest : AppTest() {
    /**
     * Set by dashboard; the fragment helpers throw if they run before it.
     */
    private lateinit var home: MainHomeActivity

    /**
     * Logs in, gets past the splash screen (the 800 ms idle covers its delay) and binds the
     * dashboard fragment hosted by the home screen.
     */
    private fun dashboard(): FragmentHomePageBinding {
        saveLogin()
        launch<SplashActivity>()
        idle(800)
        home = follow()
        return FragmentHomePageBinding.bind(page<HomePageFragment>().requireView())
    }

    /**
     * single throws if the home screen holds no fragment of that type or more than one.
     */
    private inline fun <reified F : Fragment> page(): F = home.supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Reads a figure from one of the dashboard's own child pages, for example the signed count in
     * HomePageData1.
     */
    private inline fun <reified F : Fragment> figure(id: Int): String = page<HomePageFragment>().childFragmentManager.fragments.filterIsInstance<F>().single().requireView().findViewById<TextView>(id).text.toString()

    private inline fun <reified F : Fragment> signed(): String = figure<F>(R.id.signingCustomerNum)

    /** A contract of the store, signed (status 2) today. */
    private fun sign(storeId: Int) {
        // Ids are 100 plus the store, for example 106 for store 6, so calls for different stores
        // do not clash. createTime uses the server's date-time pattern so the contract counts as
        // today's.
        server.store().table("contracts").add(JsonObject().apply {
            addProperty("id", 100 + storeId); addProperty("storeId", storeId); addProperty("status", 2); addProperty("actualMonthlyRent", "500")
            addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        })
    }

    /**
     * Lists the view and all its descendants, each parent before its children and children in
     * order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the row of the picker's current page whose name starts with label: its check box when check, else the row. */
    private fun pick(a: OrgainizationScreenActivity, label: String, check: Boolean = false) {
        // Lets the picker's page finish loading before its list is read.
        idle()
        // Several pages may hold a recycler_view; the last one in tree order under the pager is
        // used.
        val rv = all(a.findViewById(R.id.viewpager)).last { it.id == R.id.recycler_view } as RecyclerView
        // Only bound rows have view holders, so each position is scrolled into view and bound
        // before its texts are checked; firstNotNullOf throws if no row matches.
        val row = (0 until rv.adapter!!.itemCount).firstNotNullOf { i ->
            rv.scrollToPosition(i)
            idle()
            // startsWith lets a label match rows whose text carries more after the name.
            rv.findViewHolderForAdapterPosition(i)!!.itemView.takeIf { r -> all(r).any { it is TextView && it.text.startsWith(label) } }
        }
        tap(if (check) row.findViewById(R.id.item_group_check) else row)
    }

    @Test
    fun showsBannersCountersAndFigures() {
        // A finished work order for store 4 with today's finish time, so it counts as installed
        // today.
        server.store().table("workOrders").add(JsonObject().apply {
            addProperty("id", 99); addProperty("storeId", 4); addProperty("dispatchType", "D06"); addProperty("status", 3)
            addProperty("finishTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        })
        val b = dashboard()
        // Two banners exist on the server; tapping the one on screen starts a screen that receives
        // the banner's text extra.
        assertEquals(2, b.bannerview.realCount)
        val pager = b.bannerview.viewPager2
        // The first child of the ViewPager2 is its internal RecyclerView, and the holder at
        // currentItem is the banner on screen.
        tap((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView)
        assertEquals("新品洗碗机上市，首月免租", shadowOf(app).nextStartedActivity.getStringExtra("text"))
        listOf(b.pendingPaymentNum to "1", b.overdueNum to "2", b.soonReturnHighSeasNum to "1", b.incompleteWorkOrderNum to "1", b.focusUserStoreNum to "2")
            .forEach { (v, n) -> assertEquals(n, v.text.toString()) }
        // installed today: store 4; this month also store 8, finished yesterday
        val month = if (LocalDate.now().dayOfMonth == 1) "1" else "2"
        assertEquals(month, b.installedCustomerNumBySameMonth.text.toString())
        // HomePageData1 shows today's figure and HomePageData3 the month's.
        assertEquals("1", figure<HomePageData1>(R.id.installedCustomerNum))
        assertEquals(month, figure<HomePageData3>(R.id.installedCustomerNum))
    }

    @Test
    fun filtersFiguresByDepartmentAndSalesperson() {
        // Only the two contracts added here remain, so the signed figure starts at 2.
        server.store().table("contracts").clear()
        sign(6)
        sign(4)
        val b = dashboard()
        assertEquals("2", signed<HomePageData1>())

        tap(b.llSaler)
        val salers = follow<OrgainizationScreenActivity>()
        // The salesperson picker first opens a department and then the person; the choice narrows
        // the signed figure to 1 on both pages checked.
        pick(salers, "销售二部")
        pick(salers, "孙七")
        assertEquals("孙七", b.tvSeller.text.toString())
        assertEquals("1", signed<HomePageData1>())
        assertEquals("1", signed<HomePageData2>())

        tap(b.llDept)
        val depts = follow<OrgainizationScreenActivity>()
        // The department picker uses check boxes and btn_sure; no contract remains for that
        // department.
        pick(depts, "销售一部", check = true)
        tap(depts.findViewById(R.id.btn_sure))
        assertEquals("销售一部", b.tvDept.text.toString())
        assertEquals("0", signed<HomePageData1>())
        assertEquals("0", signed<HomePageData3>())

        // Reset restores the placeholder labels and the unfiltered figure.
        tap(b.llReset)
        assertEquals("部门", b.tvDept.text.toString())
        assertEquals("销售", b.tvSeller.text.toString())
        assertEquals("2", signed<HomePageData1>())
    }

    /**
     * Controller of the list opened last by open, kept so that the next open can tear it down.
     */
    private var list: ActivityController<out Activity>? = null

    /** Taps the entry and opens the list it starts, after leaving the list opened before (as Back does). */
    private inline fun <reified A : Activity> open(v: View): A {
        // Pausing, stopping and destroying the previous list mirrors leaving it with Back before
        // the next tap.
        list?.pause()?.stop()?.destroy()
        tap(v)
        // The tap only records the intent; the activity is then built from that intent, set up
        // through resume, and given 1000 ms to load its rows.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().also { list = it }.get().also { idle(1000) }
    }

    /**
     * Exactly one view with this id must exist on the screen, since single throws otherwise.
     */
    private fun rows(a: Activity, id: Int) = (all(a.window.decorView).single { it.id == id } as RecyclerView).adapter!!.itemCount

    /**
     * Returns the current page of the screen's single ViewPager2, which is the tab the entry
     * selected.
     */
    private fun tab(a: Activity) = all(a.window.decorView).filterIsInstance<ViewPager2>().single().currentItem

    @Test
    fun remindersOpenTheirLists() {
        val b = dashboard()
        val due = open<BillDueActivity>(b.llWaitingPay)
        // The waiting-payment entry opens the bills screen on tab 2, and both overdue entries open
        // it on tab 0; each list's row count must equal its counter.
        assertEquals(2, tab(due))
        assertEquals(b.pendingPaymentNum.text.toString().toInt(), rows(due, R.id.rv_lease))
        val overdue = open<BillDueActivity>(b.llOverDate)
        assertEquals(0, tab(overdue))
        assertEquals(b.overdueNum.text.toString().toInt(), rows(overdue, R.id.rv_lease))
        val serious = open<BillDueActivity>(b.llSuperOver)
        assertEquals(0, tab(serious))
        assertEquals(b.seriousOverdueNum.text.toString().toInt(), rows(serious, R.id.rv_lease))
        assertEquals(b.soonReturnHighSeasNum.text.toString().toInt(), rows(open<ReturnSeanActivity>(b.llHighSea), R.id.rvImportantMeassage))
        val orders = open<ServiceListActivity>(b.llServiceOrder)
        // The work-order entry passes status 2.
        assertEquals(2, orders.intent.getIntExtra("status", 0))
        assertEquals(b.incompleteWorkOrderNum.text.toString().toInt(), rows(orders, R.id.rv_lease))
        assertEquals(b.focusUserStoreNum.text.toString().toInt(), rows(open<MyCollectCustomerActivity>(b.llCollectionCustomer), R.id.rv_high_sea))
    }

    @Test
    fun gridEntriesOpenTheirScreens() {
        val b = dashboard()
        val grids = page<HomePageFragment>().childFragmentManager
        val grid = FragmentHomeTab1Binding.bind(grids.fragments.filterIsInstance<HomePage1>().single().requireView())
        // Pairs each grid entry with its screen and the extra it sets: "check" for the tab, or
        // "type" for the choose-customer screen. -1 means the extra is absent.
        listOf(Triple(grid.llCutomer, CustomerActivity::class, 0), Triple(grid.llVisit, CustomerActivity::class, 1),
            Triple(grid.llOrder, CustomerActivity::class, 2), Triple(grid.llPaid, BillDueActivity::class, 1),
            Triple(grid.addVisit, ChooseCustomerActivity::class, 2), Triple(grid.serviceList, ServiceListActivity::class, -1),
            Triple(grid.llSign, SiginingApplyActivity::class, -1)).forEach { (v, screen, tab) ->
            tap(v)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(screen.java.name, intent.component!!.className)
            assertEquals(tab, intent.getIntExtra(if (screen == ChooseCustomerActivity::class) "type" else "check", -1))
        }
        // 账单到期 lists every unpaid bill, even after a counter opened the list with a scope
        assertEquals(1, rows(open<BillDueActivity>(b.llSuperOver), R.id.rv_lease))
        assertEquals(3, rows(open<BillDueActivity>(grid.llBilldue), R.id.rv_lease))

        // Switching to the second grid page and idling creates HomePage2's view, whose first entry
        // opens the approvals screen.
        b.homeVp.currentItem = 1
        idle()
        tap(FragmentHomeTab2Binding.bind(grids.fragments.filterIsInstance<HomePage2>().single().requireView()).llCutomer)
        assertEquals(ApprovalV2Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
