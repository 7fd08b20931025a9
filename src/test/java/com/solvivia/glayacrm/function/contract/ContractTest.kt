/*
 * Tests contract screens reached from customer 7's detail: the list filtered by tab, a contract's
 * detail, and registering a paper contract with photos through AddContractActivity. It also covers
 * a next-page request that fails. The list helpers come from the shared test package, and rows is
 * a lambda. Each call therefore resolves the page shown after the latest tab() switch. The
 * registration test relies on the server starting with three contracts, so the new one lands at
 * index 3.
 */
package com.solvivia.glayacrm.function.contract

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ajguan.library.EasyRefreshLayout
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityAddContractBinding
import com.solvivia.glayacrm.databinding.ActivityDeliverGoodsBinding
import com.solvivia.glayacrm.databinding.ActivityLeaseApplyBinding
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.delivergoods.DeliverGoodsListActivity
import com.solvivia.glayacrm.page
import com.solvivia.glayacrm.pickPhotos
import com.solvivia.glayacrm.tapPicker
import com.solvivia.glayacrm.root
import com.solvivia.glayacrm.listRow
import com.solvivia.glayacrm.rowOf
import com.solvivia.glayacrm.rowTexts
import com.solvivia.glayacrm.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContractTest : AppTest() {
    /**
     * Each call launches a fresh detail screen for store 7.
     */
    private fun customer() = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", 7))

    @Test
    fun contractListByStatusAndADetail() {
        saveLogin()
        tap(customer().findViewById(R.id.ll_show_more_tab3))
        val b = ActivityLeaseApplyBinding.bind(root(follow<ContractListActivity>()))
        val rows = { page(b.vpMain).findViewById<RecyclerView>(R.id.rv_lease) }
        assertTrue(texts(b.root).containsAll(listOf("合同列表", "全部", "已合作", "其他")))
        assertTrue(rowTexts(rows()).containsAll(listOf("金陵大酒店有限公司", "悦来餐饮有限公司", "老街餐饮", "待签署", "已合作", "已撤销")))
        tap(rowOf(rows(), "悦来餐饮有限公司"))
        val detail = follow<ContractDetailActivity>()
        assertTrue(texts(detail).containsAll(listOf("合同详情", "合同已签订完成", "悦来大饭店", "电子合同", "悦来餐饮有限公司", "林会计", "连锁", "20家以上")))
        tab(b.tbVp, 1)
        // Only the status labels are kept, so each of these tabs must show exactly one status,
        // whatever else the rows contain.
        assertEquals(listOf("待签署"), rowTexts(rows()).filter { it in listOf("待签署", "已合作", "已撤销") })
        tab(b.tbVp, 2)
        assertEquals(listOf("已合作"), rowTexts(rows()).filter { it in listOf("待签署", "已合作", "已撤销") })
    }

    @Test
    fun aNextPageThatFailsLeavesPullToRefreshOn() {
        saveLogin()
        val contracts = server.store().table("contracts")
        // Ten copies of the first contract, with ids 100 to 109, are added before launch. deepCopy
        // keeps the id change off contracts[0].
        repeat(10) { i -> contracts.add(contracts[0].deepCopy().apply { addProperty("id", 100 + i) }) }
        val b = ActivityLeaseApplyBinding.bind(root(launch<ContractListActivity>()))
        val rows = page(b.vpMain).findViewById<RecyclerView>(R.id.rv_lease)
        // With the three seeded contracts there are 13 in all. The first page holds 10, so
        // scrolling to row 9 asks for a next page.
        assertEquals(10, rows.adapter!!.itemCount)
        // The crm.baseUrl property is set to port 1 on loopback while scrolling, so that next-page
        // request is expected to fail.
        System.setProperty("crm.baseUrl", "http://127.0.0.1:1/")
        rows.scrollToPosition(9)
        idle(50)
        // The real address is restored before the assertions, so later requests reach the test
        // server.
        System.setProperty("crm.baseUrl", server.baseUrl())
        assertEquals(10, rows.adapter!!.itemCount)
        // After the failed page the row count stays 10, and the pull-to-refresh layout must still
        // be enabled.
        assertTrue(find(page(b.vpMain)) { it is EasyRefreshLayout }!!.isEnabled)
    }

    @Test
    fun registerAPaperContractWithPhotos() {
        saveLogin()
        tap(customer().findViewById(R.id.ll_show_more_tab5))
        val list = ActivityDeliverGoodsBinding.bind(root(follow<DeliverGoodsListActivity>()))
        tab(list.tbVp, 1)
        // The add button sits on the delivered-goods list's second tab and opens
        // AddContractActivity.
        tap(page(list.vpMain).findViewById(R.id.iv_add))
        val a = follow<AddContractActivity>()
        val b = ActivityAddContractBinding.bind(root(a))
        // Validation order: a missing customer is reported first, then missing photos, as the
        // later save shows.
        tap(b.btnAdd)
        assertEquals("请选择客户", lastToast())
        tap(b.etShopName)
        val frame = follow<ChooseCustomerActivity>().findViewById<android.view.ViewGroup>(R.id.contact_rv)
        // contact_rv may be the RecyclerView itself or a container whose first child is one; both
        // layouts are handled.
        tap(rowOf(frame as? RecyclerView ?: frame.getChildAt(0) as RecyclerView, "江南人家").findViewById(R.id.item_cl))
        // Choosing a customer fills the address field from that customer's record.
        assertEquals("浙江省杭州市文三路100号", b.etAddress.text.toString())
        tap(b.btnAdd)
        assertEquals("请上传合同照片", lastToast())
        tapPicker(listRow(b.rvImg, 0))
        pickPhotos(a, 2)
        type(b.etContent, "纸质合同已盖章")
        tap(b.btnAdd)
        // The save is awaited through the server table growing from three contracts to four.
        waitUntil { server.store().table("contracts").size == 4 }
        val c = server.store().table("contracts")[3]
        // Store 4 is the customer picked above, 江南人家, as the detail check at the end confirms.
        assertEquals(4, c["storeId"].asInt)
        assertEquals(2, c["type"].asInt)
        assertEquals(2, c["status"].asInt)
        assertEquals("纸质合同已盖章", c["remark"].asString)
        assertEquals(2, c.getAsJsonArray("imageArr").size())
        assertEquals("合同已登记", lastToast())
        assertTrue(a.isFinishing)
        val detail = launch<ContractDetailActivity>(Intent(app, ContractDetailActivity::class.java).putExtra("id", c["id"].asInt))
        // The detail must show the completed-signing text and the paper label, and not the
        // electronic-contract label.
        assertTrue(texts(detail).containsAll(listOf("合同已签订完成", "江南人家", "纸质合同")))
        assertFalse(texts(detail).contains("电子合同"))
    }
}
