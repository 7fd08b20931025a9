/*
 * Tests the deal-customer list of CustomerActivity, opened with check set to 2. It filters the
 * list with the options behind rightIcon and opens each row's menu actions and visit record. It
 * then follows and releases a customer. Rows are read as HighSeaCusomerBean objects from the
 * adapter, and every step shares the server state changed at the start.
 */
package com.solvivia.glayacrm.function.customer

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.function.bind.DeviceBindListActivity
import com.solvivia.glayacrm.function.signing.SigningActivity
import com.solvivia.glayacrm.function.visit.VisitRecordActivity
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import org.junit.Assert.*
import org.junit.Test

class DealCustomerTest : AppTest() {
    @Test
    fun filterDevicesSignFollowVisitsAndRelease() {
        saveLogin()
        // 金陵大酒店's overdue line is paid meanwhile, so only 悦来大饭店 is overdue
        server.store().find("bills", 2)["lines"].asJsonArray[0].asJsonObject.addProperty("status", "1")
        // Before filtering, both deal customers are listed.
        val a = launch<CustomerActivity>(Intent(app, CustomerActivity::class.java).putExtra("check", 2))
        val rv = top<RecyclerView>(a, R.id.rv_high_sea)
        fun names() = rows(rv).map { (it as HighSeaCusomerBean).name }
        assertEquals(listOf("悦来大饭店", "金陵大酒店"), names())
        tap(top(a, R.id.rightIcon))
        // The first filter option leaves only 悦来大饭店, the one customer whose bill is still overdue.
        tap(listRow(top(a, R.id.rv_choose), 0))
        assertEquals(listOf("悦来大饭店"), names())

        tap(listRow(rv, 0).findViewById(R.id.ll_collect))
        menu(a, "客户绑定设备列表")
        val devices = follow<DeviceBindListActivity>()
        // The device list is scoped to the row's store, 7.
        assertEquals(7, devices.intent.getIntExtra("storeId", -1))
        assertTrue(texts(devices).contains("GL2023000001"))
        tap(listRow(rv, 0).findViewById(R.id.ll_collect))
        menu(a, "新增合同")
        assertEquals("悦来大饭店", follow<SigningActivity>().intent.getStringExtra("name"))
        tap(listRow(rv, 0).findViewById(R.id.ll_record))
        // The visit record screen shows that customer's visit entry.
        assertTrue(texts(follow<VisitRecordActivity>()).contains("回访设备使用情况"))

        tap(top(a, R.id.rightIcon))
        // The second filter option brings back both customers.
        tap(listRow(top(a, R.id.rv_choose), 1))
        assertEquals(listOf("悦来大饭店", "金陵大酒店"), names())
        tap(listRow(rv, 1).findViewById(R.id.ll_collect))
        menu(a, "关注客户")
        // Row 1 is store 8; following it must add a collection for that store.
        assertTrue(server.store().table("collections").any { it["storeId"].asInt == 8 })
        tap(listRow(rv, 1).findViewById(R.id.ll_collect))
        menu(a, "立即释放客户")
        tap(top(a, R.id.tv_confirm))
        assertEquals("0", customer(8, "status"))
        // The released customer drops out of the list.
        assertEquals(listOf("悦来大饭店"), names())
    }
}
