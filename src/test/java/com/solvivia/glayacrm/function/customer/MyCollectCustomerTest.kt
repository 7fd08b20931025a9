/*
 * Opens the followed-customers list from the high-sea tab's title icon and unfollows one customer.
 * Cancelling the dialog keeps the customer; confirming removes it from both the list and the
 * server's collections table.
 */
package com.solvivia.glayacrm.function.customer

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import org.junit.Assert.*
import org.junit.Test

class MyCollectCustomerTest : AppTest() {
    @Test
    fun followedCustomersFromTheHighSeaTitleAndUnfollow() {
        saveLogin()
        val sea = launch<CustomerActivity>(Intent(app, CustomerActivity::class.java).putExtra("check", 0))
        tap(top(sea, R.id.rightIcon))
        val a = follow<MyCollectCustomerActivity>()
        val rv = top<RecyclerView>(a, R.id.rv_high_sea)
        fun names() = rows(rv).map { (it as HighSeaCusomerBean).name }
        assertEquals(listOf("鸿运酒楼", "悦来大饭店"), names())

        tap(listRow(rv, 0).findViewById(R.id.iv_collect))
        assertTrue(texts(a).contains("确认取消关注鸿运酒楼商家信息"))
        // Cancelling leaves both rows in place.
        tap(top(a, R.id.tv_cancel))
        assertEquals(2, names().size)
        tap(listRow(rv, 0).findViewById(R.id.iv_collect))
        tap(top(a, R.id.tv_confirm))
        assertEquals("已取消关注", lastToast())
        assertEquals(listOf("悦来大饭店"), names())
        // Only store 7 remains followed by user 1.
        assertEquals(listOf(7), server.store().table("collections").filter { it["userId"].asInt == 1 }.map { it["storeId"].asInt })
    }
}
