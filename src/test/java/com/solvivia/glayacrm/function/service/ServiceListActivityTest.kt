/*
 * Tests of the work order list. They cover the seeded order of rows, the filter panel, searching
 * by store name, paging within a search, the own-orders tab, the status extra, the rule that only
 * the author may cancel, and an expired login on opening. rows() renders each adapter item as
 * id:storeName:status, so a whole list is compared in one assertion. open() idles after launch so
 * the first page has loaded.
 */
package com.solvivia.glayacrm.function.service

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ServiceListAdapter
import com.solvivia.glayacrm.function.login.LoginPreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ServiceListActivityTest : AppTest() {
    private fun open(intent: Intent = Intent(app, ServiceListActivity::class.java)) = launch<ServiceListActivity>(intent).also { idle(50) }

    private fun rows(a: ServiceListActivity) =
        (a.findViewById<RecyclerView>(R.id.rv_lease).adapter as ServiceListAdapter).data.map { "${it.id}:${it.storeName}:${it.status}" }

    /** Taps the text cell at this position of a filter grid. */
    private fun choose(grid: RecyclerView, position: Int) {
        idle(50)
        tap(grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_customer_name))
    }

    @Test
    fun workOrdersFilteredByTypeStatusAndNameThenOneCancelled() {
        saveLogin()
        val a = open()
        // The rows arrive in the order shown, not sorted by id; order 2, with status 5, comes
        // last.
        assertEquals(listOf("1:悦来大饭店:1", "3:悦来大饭店:2", "4:川香火锅:3", "5:金陵大酒店:8", "2:金陵大酒店:5"), rows(a))

        tap(a.findViewById(R.id.iv_screen))
        choose(a.findViewById(R.id.service_tab_1), 6)
        // Type cell 6 plus status cell 1 narrow the list to order 3, which has status 2.
        choose(a.findViewById(R.id.service_tab_2), 1)
        tap(a.findViewById(R.id.btn_query))
        assertEquals(listOf("3:悦来大饭店:2"), rows(a))
        // Running the query also hides the filter panel.
        assertEquals(View.GONE, a.findViewById<View>(R.id.screen).visibility)

        tap(a.findViewById(R.id.iv_screen))
        // Resetting first clears the filters, so only the name search applies below.
        tap(a.findViewById(R.id.btn_reset))
        type(a.findViewById(R.id.et_search), "金陵")
        tap(a.findViewById(R.id.iv_search))
        assertEquals(listOf("5:金陵大酒店:8", "2:金陵大酒店:5"), rows(a))

        // An empty search restores the full list.
        type(a.findViewById(R.id.et_search), "")
        tap(a.findViewById(R.id.iv_search))
        val first = a.findViewById<RecyclerView>(R.id.rv_lease).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(first).containsAll(listOf("新任务", "维修单", "不上水")))
        // tv_edit_apply is the row's cancel action.
        tap(first.findViewById(R.id.tv_edit_apply))
        assertTrue(texts(a).contains("确认取消任务"))
        tap(popup(a).findViewById(R.id.tv_confirm))
        assertEquals("取消成功", lastToast())
        assertEquals(8, server.store().find("workOrders", 1)["status"].asInt)
        // The cancelled order keeps its place and shows status 8.
        assertEquals("1:悦来大饭店:8", rows(a).first())
    }

    @Test
    fun searchedOrdersPageOnWithinTheSearch() {
        saveLogin()
        // Ten copies of order 2 get ids 11 to 20, so that store has 12 orders: orders 2 and 5 plus
        // the copies.
        repeat(10) { server.store().table("workOrders").add(server.store().find("workOrders", 2).deepCopy().apply { addProperty("id", 11 + it) }) }
        val a = open()
        type(a.findViewById(R.id.et_search), "金陵")
        tap(a.findViewById(R.id.iv_search))
        // Scrolling to row 9 makes the list load its next page.
        a.findViewById<RecyclerView>(R.id.rv_lease).scrollToPosition(9)
        idle(50)
        // All 12 rows must belong to the searched store, so the next page kept the search term.
        assertEquals(12 to setOf("金陵大酒店"), rows(a).size to rows(a).map { it.split(":")[1] }.toSet())
    }

    @Test
    fun ownOrdersHomeCounterRefusedCancelAndExpiredLogin() {
        saveLogin()
        val a = open()
        tap(a.findViewById(R.id.rb_1))
        // The own-orders tab shows orders 1, 4, 5 and 2, leaving out order 3.
        assertEquals(listOf(1, 4, 5, 2), rows(a).map { it.substringBefore(":").toInt() })
        a.finish()

        // The status extra 2 preselects that filter, leaving only order 3.
        val unfinished = open(Intent(app, ServiceListActivity::class.java).putExtra("status", 2))
        assertEquals(listOf("3:悦来大饭店:2"), rows(unfinished))
        unfinished.finish()

        // Another account may open the list but not cancel order 1, whose status stays 1.
        saveLogin("13800000004")
        val other = open()
        tap(other.findViewById<RecyclerView>(R.id.rv_lease).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_edit_apply))
        tap(popup(other).findViewById(R.id.tv_confirm))
        assertEquals("只能取消自己发布的工单", lastToast())
        assertEquals(1, server.store().find("workOrders", 1)["status"].asInt)
        other.finish()

        saveLogin()
        // With the login expired, opening the list shows the login error toast and starts
        // LoginPreActivity.
        expireLogin()
        open()
        assertEquals("登录状态异常，请重新登录", lastToast())
        assertEquals(LoginPreActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
