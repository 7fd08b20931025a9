/*
 * Tests of the work order detail screen against seeded orders. For a finished installation they
 * check the header fields, the progress popup, the replacement parts and their logistics popup.
 * For a new order they check deleting your own comment, replying to another's, and cancelling the
 * order. detail(id) launches with the id extra and idles so the order and its comments load.
 */
package com.solvivia.glayacrm.function.service

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.function.comment.CommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ServiceDetailActivityTest : AppTest() {
    private fun detail(id: Int) = launch<ServiceDetailActivity>(Intent(app, ServiceDetailActivity::class.java).putExtra("id", id)).also { idle(50) }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun finishedInstallationShowsProgressPartsAndLogistics() {
        saveLogin()
        val list = launch<ServiceListActivity>(Intent(app, ServiceListActivity::class.java))
        // Row 4 of the seeded list is order 2, which has status 5.
        tapRow(list.findViewById(R.id.rv_lease), 4)
        val a = follow<ServiceDetailActivity>()
        idle(50)
        val root = a.findViewById<View>(android.R.id.content)
        // The title, state, store and repairman texts are compared as one list, in id order.
        assertEquals(listOf("装机单详情", "已审核", "金陵大酒店", "王五"), listOf(R.id.title, R.id.tv_state, R.id.tv_stone_name, R.id.tv_name3).map { text(root, it) })
        // The cancel action is hidden for this status.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_cancel).visibility)

        tap(a.findViewById(R.id.cc_state))
        assertTrue(texts(popup(a)).contains("张三发布了工单，指派给王五"))
        // The progress popup holds four entries.
        assertEquals(4, popup(a).findViewById<RecyclerView>(R.id.rv_more).adapter!!.itemCount)
        tap(popup(a).findViewById(R.id.iv_close))

        // The first spare part row opens its replacement detail.
        tapRow(a.findViewById(R.id.rv_repair_pats), 0)
        val parts = follow<ReplacementDetailActivity>()
        idle(50)
        assertTrue(texts(parts).containsAll(listOf("您的备件已送达", "密封圈老化漏水")))
        tap(parts.findViewById(R.id.cc_state))
        assertTrue(texts(popup(parts)).contains("快件已被顺丰揽收"))
        // The logistics popup holds three entries.
        assertEquals(3, popup(parts).findViewById<RecyclerView>(R.id.rv_more).adapter!!.itemCount)
    }

    @Test
    fun newOrderCommentsDeletedRepliedAndOrderCancelled() {
        saveLogin()
        val a = detail(1)
        val comments = a.findViewById<RecyclerView>(R.id.rv_comment)
        assertTrue(texts(comments).containsAll(listOf("师傅请尽快上门", "好的，明天上午到")))

        tapRow(comments, 1)
        // ll_tab3 in the comment popup is the delete action.
        tap(popup(a).findViewById(R.id.ll_tab3))
        assertEquals("删除成功", lastToast())
        // Of the type 2 comments, only id 2 remains on the server.
        assertEquals(listOf(2), server.store().table("comments").filter { it["type"].asInt == 2 }.map { it["id"].asInt })
        assertEquals(1, comments.adapter!!.itemCount)

        tapRow(comments, 0)
        // The remaining comment offers no delete action.
        assertEquals(View.GONE, popup(a).findViewById<View>(R.id.ll_tab3).visibility)
        tap(popup(a).findViewById(R.id.ll_tab1))
        val reply = shadowOf(app).nextStartedActivity
        assertEquals(CommentActivity::class.java.name, reply.component!!.className)
        // The reply opens CommentActivity with the order id 1, type 2 and the replied comment id
        // 2.
        assertEquals(listOf(1, 2, 2), listOf(reply.getIntExtra("id", 0), reply.getIntExtra("type", 0), reply.getIntExtra("replyId", 0)))

        tap(a.findViewById(R.id.tv_cancel))
        tap(popup(a).findViewById(R.id.tv_confirm))
        assertEquals("取消成功", lastToast())
        assertTrue(a.isFinishing)
        // Cancelling sets the order's status to 8 and closes the detail.
        assertEquals(8, server.store().find("workOrders", 1)["status"].asInt)
    }
}
