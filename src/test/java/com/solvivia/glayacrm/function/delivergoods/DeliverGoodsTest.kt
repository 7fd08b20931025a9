/*
 * Covers a store's delivery records: the status tabs and the detail screen, the goods picker, and
 * a full delivery application. The application's validation toasts are checked one by one before
 * the request is read back from the server's approvals table. Every test enters through the detail
 * screen of store 7 and binds the list and form screens through their generated view bindings.
 */
package com.solvivia.glayacrm.function.delivergoods

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityAddDelinverGoodsBinding
import com.solvivia.glayacrm.databinding.ActivityDeliverGoodsBinding
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.page
import com.solvivia.glayacrm.pickPhotos
import com.solvivia.glayacrm.tapPicker
import com.solvivia.glayacrm.root
import com.solvivia.glayacrm.listRow
import com.solvivia.glayacrm.rowOf
import com.solvivia.glayacrm.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class DeliverGoodsTest : AppTest() {
    /**
     * Reaches the list from the detail screen of store 7 through its more-button, so the list is
     * scoped to that store.
     */
    private fun deliveries(): ActivityDeliverGoodsBinding {
        val store = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", 7))
        tap(store.findViewById(R.id.ll_show_more_tab5))
        return ActivityDeliverGoodsBinding.bind(root(follow<DeliverGoodsListActivity>()))
    }

    /**
     * Returns the list on the pager's current page, which changes after tab switches the page.
     */
    private fun rows(b: ActivityDeliverGoodsBinding) = page(b.vpMain).findViewById<RecyclerView>(R.id.rv_lease)

    /**
     * Taps the form's submit button and asserts the toast it shows; the test uses it to walk the
     * validation order one missing field at a time.
     */
    private fun submit(b: ActivityAddDelinverGoodsBinding, toast: String) {
        tap(b.btnAdd)
        assertEquals(toast, lastToast())
    }

    @Test
    fun deliveriesByStatusAndTheirDetail() {
        saveLogin()
        val b = deliveries()
        assertTrue(texts(b.root).containsAll(listOf("发货记录", "全部", "审批中", "已通过", "已拒绝")))
        tap(rowOf(rows(b), "金陵大酒店"))
        val detail = follow<DeliverGoodsDetailActivity>()
        assertTrue(texts(detail).containsAll(listOf("发货申请已通过", "何经理", "13911110009", "中山北路8号", "通道式洗碗机C3", "FH0001", "金陵大酒店有限公司")))
        // Tab 1 has no rows for this store, while tab 2 shows the same record, whose row text
        // includes the approval result.
        tab(b.tbVp, 1)
        assertTrue(texts(rows(b)).isEmpty())
        tab(b.tbVp, 2)
        assertTrue(texts(rowOf(rows(b), "金陵大酒店")).contains("已同意"))
    }

    @Test
    fun goodsAddedOnlyOnceOneIsChosen() {
        saveLogin()
        val list = deliveries()
        tap(page(list.vpMain).findViewById(R.id.iv_add))
        val a = follow<AddDeliverGoodsActivity>()
        val b = ActivityAddDelinverGoodsBinding.bind(root(a))
        tap(b.btnAddGoods)
        // Confirming the goods popup with nothing chosen adds no row; only a chosen item is added.
        tap(a.findViewById(R.id.btn_commit))
        assertEquals(0, b.rvArr.adapter!!.itemCount)
        tap(rowOf(a.findViewById(R.id.rv_more), "通道式洗碗机C3"))
        tap(a.findViewById(R.id.btn_commit))
        assertTrue(texts(b.rvArr).contains("通道式洗碗机C3"))
    }

    @Test
    fun applyForADelivery() {
        saveLogin()
        val list = deliveries()
        tap(page(list.vpMain).findViewById(R.id.iv_add))
        val a = follow<AddDeliverGoodsActivity>()
        val b = ActivityAddDelinverGoodsBinding.bind(root(a))
        // Submitting the empty form stops at the first check, the customer. Each later submit
        // shows the next missing field in turn: type, goods, receiver name, phone, area.
        submit(b, "请选择客户")
        tap(b.etShopName)
        val frame = follow<ChooseCustomerActivity>().findViewById<android.view.ViewGroup>(R.id.contact_rv)
        // contact_rv may be the list itself or a container whose first child is the list, so both
        // cases are handled.
        tap(rowOf(frame as? RecyclerView ?: frame.getChildAt(0) as RecyclerView, "悦来大饭店").findViewById(R.id.item_cl))
        assertTrue(texts(a).containsAll(listOf("悦来大饭店", "湖南省长沙市五一大道200号")))
        submit(b, "请选择发货类型")
        tap(b.rb1)
        submit(b, "请添加发货产品")
        tap(b.btnAddGoods)
        tap(rowOf(a.findViewById(R.id.rv_more), "商用洗碗机A1"))
        tap(a.findViewById(R.id.btn_commit))
        submit(b, "请输入收货人")
        type(b.etDeliverName, "黄总")
        submit(b, "请输入收货人电话")
        type(b.etReceivingLinkPhone, "13911110007")
        submit(b, "请选择收货地区")
        // The area dialog is confirmed without a change, so its first entry is sent; it is checked
        // below as the province field.
        tap(b.tvArea)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        type(b.etReceivingAddrAddress, "五一大道200号")
        tap(b.tvDeliverTime)
        // The date dialog is confirmed with its preset day, and only the yyyy-MM-dd shape is
        // checked below.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        type(b.etContent, "周末送货")
        // The first image slot opens the picker, and pickPhotos supplies a photo that is uploaded
        // with the form.
        tapPicker(listRow(b.rvImg, 0))
        pickPhotos(a)
        tap(b.btnAdd)
        // The store holds six approvals beforehand, so the new one is the seventh, at index 6;
        // waitUntil waits for the asynchronous upload and submit.
        waitUntil { server.store().table("approvals").size == 7 }
        val apply = server.store().table("approvals")[6]
        // The approval has type 3 and belongs to store 7. Its apply object carries the form, with
        // type 1 coming from the first radio button.
        assertEquals(3, apply["type"].asInt)
        assertEquals(7, apply["storeId"].asInt)
        val sent = apply.getAsJsonObject("apply")
        assertEquals(1, sent["type"].asInt)
        assertEquals("商用洗碗机A1", sent.getAsJsonArray("detailArr")[0].asJsonObject["name"].asString)
        assertEquals("黄总", sent["receivingLinkName"].asString)
        assertEquals("北京市", sent["receivingAddrState"].asString)
        assertEquals("周末送货", sent["remark"].asString)
        assertTrue(sent["deliveryDate"].asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        // The image URL names a file that the server stored during the upload.
        assertTrue(server.store().file(sent.getAsJsonArray("imageArr")[0].asString.substringAfter("/files/")) != null)
        assertTrue(a.isFinishing)
    }
}
