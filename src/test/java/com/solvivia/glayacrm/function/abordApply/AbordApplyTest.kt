/*
 * Drives the abort-application screens against the local backend. The list is reached from the
 * examine screen's bills entry and filtered by its status tabs, and a row opens the detail with
 * its approval flow. A second test copies one type-4 approval five times so the list has a further
 * page. It then stops the server before that page is requested and checks the pull-to-refresh
 * container is still enabled after the failed load.
 */
package com.solvivia.glayacrm.function.abordApply

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.CrmServer
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityAbordApplyBinding
import com.solvivia.glayacrm.function.examine.ExamineActivity
import com.solvivia.glayacrm.followLaidOut
import com.solvivia.glayacrm.page
import com.solvivia.glayacrm.root
import com.solvivia.glayacrm.rowOf
import com.solvivia.glayacrm.rowTexts
import com.solvivia.glayacrm.tab
import org.junit.Assert.assertTrue
import org.junit.Test

class AbordApplyTest : AppTest() {
    @Test
    fun abortApplicationsByStatusAndTheirDetail() {
        saveLogin()
        val examine = launch<ExamineActivity>()
        tap(examine.findViewById(R.id.bills_list))
        val b = ActivityAbordApplyBinding.bind(root(follow<AbordApplyListActivity>()))
        // A lambda rather than a value, because each tab switch changes the page the ViewPager
        // shows, so every call re-reads the RecyclerView of the current page.
        val rows = { page(b.vpMain).findViewById<RecyclerView>(R.id.rv_lease) }
        assertTrue(texts(b.root).containsAll(listOf("终止申请", "全部", "审批中", "已通过", "已拒绝")))
        tab(b.tbVp, 2)
        // With the seeded data the tab at index 2 has no rows at all.
        assertTrue(texts(rows()).isEmpty())
        tab(b.tbVp, 1)
        tap(rowOf(rows(), "金陵大酒店"))
        val detail = followLaidOut<AbordApplyDetailActivity>()
        assertTrue(texts(detail).containsAll(listOf("终止申请详情", "审批中", "您的申请还未审批，请耐心等待~", "金陵大酒店", "审批流程", "评论区")))
        val flow = rowTexts(detail.findViewById<android.view.View>(R.id.vp).findViewById(R.id.rv_line))
        assertTrue(flow.containsAll(listOf("张三", "李四")))
    }

    @Test
    fun aFailedNextPageLeavesPullToRefreshOn() {
        saveLogin()
        val approvals = server.store().table("approvals")
        val apply = approvals.first { it["type"].asInt == 4 }
        // Copies get ids 900 to 904, so the list holds enough rows that scrolling to position 5
        // asks for the next page.
        repeat(5) { k -> approvals.add(apply.deepCopy().apply { addProperty("id", 900 + k) }) }
        val b = ActivityAbordApplyBinding.bind(root(launch<AbordApplyListActivity>()))
        val rows = page(b.vpMain).findViewById<RecyclerView>(R.id.rv_lease)
        // The next-page request made by the scroll below fails because the backend is down at that
        // moment; `server` is then reassigned to a fresh running backend.
        server.stop()
        rows.scrollToPosition(5)
        idle()
        server = CrmServer.startForApp()
        // The RecyclerView's parent is the pull-to-refresh layout; a failed next page must leave
        // it enabled so the user can still refresh.
        assertTrue((rows.parent as View).isEnabled)
    }
}
