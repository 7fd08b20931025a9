/*
 * Exercises the private-sea tab (check 1) through search by phone, the filter, the row menu
 * entries and release, plus a release the server refuses. Row menu actions open through
 * ll_collect, and then menu taps the labelled entry in the popup list.
 */
package com.solvivia.glayacrm.function.customer

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.function.operationrecord.OperatonRecordActivity
import com.solvivia.glayacrm.function.signing.SigningActivity
import com.solvivia.glayacrm.function.visit.VisitRecordActivity
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import org.junit.Assert.*
import org.junit.Test

class PrivateSeaCustomerTest : AppTest() {
    private fun open() = launch<CustomerActivity>(Intent(app, CustomerActivity::class.java).putExtra("check", 1))

    @Test
    fun searchFilterFollowLogVisitsSignAndRelease() {
        saveLogin()
        val a = open()
        val rv = top<RecyclerView>(a, R.id.rv_high_sea)
        assertEquals(listOf("老街涮肉", "江南人家"), rows(rv).map { (it as HighSeaCusomerBean).name })
        search(top(a, R.id.et_search), "13911110005")
        assertTrue(texts(a).contains("老街涮肉"))
        assertEquals(1, rows(rv).size)
        // An empty search restores both rows before the filter is applied.
        search(top(a, R.id.et_search), "")
        tap(top(a, R.id.rightIcon))
        // The first filter option leaves one customer, shown with its return-to-sea notice.
        tap(listRow(top(a, R.id.rv_choose), 0))
        assertEquals(1, rows(rv).size)
        assertTrue(texts(a).containsAll(listOf("江南人家", "该客户即将在3天后退回公海")))

        // following reloads the whole list: 江南人家 is then the second row
        tap(listRow(rv, 0).findViewById(R.id.ll_collect))
        menu(a, "关注客户")
        assertEquals("关注成功", lastToast())
        assertTrue(server.store().table("collections").any { it["storeId"].asInt == 4 })
        // After following, the reload brings back both rows, so the remaining steps use row 1.
        assertEquals(2, rows(rv).size)
        tap(listRow(rv, 1).findViewById(R.id.ll_collect))
        menu(a, "查看操作记录")
        assertTrue(texts(follow<OperatonRecordActivity>()).contains("张三关注客户"))
        tap(listRow(rv, 1).findViewById(R.id.ll_collect))
        menu(a, "拜访记录")
        assertTrue(texts(follow<VisitRecordActivity>()).contains("初次上门介绍产品"))
        // On this tab the row's record button opens the signing screen, while on the high-sea tab
        // it opens visit records.
        tap(listRow(rv, 1).findViewById(R.id.ll_record))
        assertEquals("江南人家", follow<SigningActivity>().intent.getStringExtra("name"))

        tap(listRow(rv, 1).findViewById(R.id.ll_collect))
        menu(a, "立即释放客户")
        assertTrue(texts(a).contains("确认释放客户江南人家"))
        tap(top(a, R.id.tv_confirm))
        assertEquals("释放成功", lastToast())
        // Releasing sets the status back to "0" on the server and drops the row from the list.
        assertEquals("0", customer(4, "status"))
        assertEquals(listOf("老街涮肉"), rows(rv).map { (it as HighSeaCusomerBean).name })
    }

    @Test
    fun releasingACustomerNoLongerMineShowsTheServerMessage() {
        saveLogin()
        val a = open()
        // Giving customer 5 another salesperson makes the server refuse the release of row 0, and
        // the list keeps both rows.
        server.store().customer(5).addProperty("saleUserId", 5)
        val rv = top<RecyclerView>(a, R.id.rv_high_sea)
        tap(listRow(rv, 0).findViewById(R.id.ll_collect))
        menu(a, "立即释放客户")
        tap(top(a, R.id.tv_confirm))
        assertEquals("只能释放自己的客户", lastToast())
        assertEquals(2, rows(rv).size)
    }
}
