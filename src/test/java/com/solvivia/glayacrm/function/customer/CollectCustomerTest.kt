/*
 * Tests claiming a customer from CollectCustomerActivity's list of customers freed by a partner.
 * Customer 9 is claimed, after which the list is empty. A second test covers a refusal when the
 * server record changes after the list has loaded.
 */
package com.solvivia.glayacrm.function.customer

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.*
import org.junit.Assert.*
import org.junit.Test

class CollectCustomerTest : AppTest() {
    private fun open() = launch<CollectCustomerActivity>(Intent(app, CollectCustomerActivity::class.java))

    @Test
    fun claimACustomerFreedFromAPartner() {
        saveLogin()
        val a = open()
        val rv = top<RecyclerView>(a, R.id.rv)
        search(top(a, R.id.et_search), "米线")
        assertTrue(texts(a).containsAll(listOf("云南米线", "云南省昆明市五华区翠湖南路3号")))
        tap(listRow(rv, 0))
        assertTrue(texts(a).contains("请确认该客户是您负责的，不能领取他人负责的客户"))
        tap(top(a, R.id.tv_confirm))
        assertEquals("领取成功", lastToast())
        assertEquals("1", customer(9, "status"))
        // The claim assigns customer 9 to logged-in user 1 and stores cooperated as false.
        assertEquals("1", customer(9, "saleUserId"))
        assertEquals("false", customer(9, "cooperated"))
        assertTrue(rows(rv).isEmpty())
    }

    @Test
    fun aCustomerNoLongerFreeIsNotClaimed() {
        saveLogin()
        val a = open()
        // Changed on the server after the list loaded, so the row is still shown. The claim must
        // then be refused with status left at 0.
        server.store().customer(9).addProperty("cooperated", false)
        tap(listRow(top(a, R.id.rv), 0))
        tap(top(a, R.id.tv_confirm))
        assertEquals("该客户不可领取", lastToast())
        assertEquals("0", customer(9, "status"))
    }
}
