/*
 * Drives each work order form from type choice to stored order against the fake server. issue()
 * opens ServiceListActivity, taps add and picks a cell of the type grid by position; that position
 * decides both the form class and its title. For example, 6 gives the D02 inspection title, and 2
 * gives the D03 survey form. The pick helpers fill the customer, contact and repairman through
 * their chooser screens, and commit() submits and checks both the stored order and the list's
 * first row. commit() reads the shared list field, so issue() or a direct launch into list must
 * run first in the same test.
 */
package com.solvivia.glayacrm.function.service

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ServiceListAdapter
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.kp.KpChooseWithEditActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Issuing work orders from the work order list's "+". */
class IssueOrderTest : AppTest() {
    /**
     * Assigned by issue() or directly by the tests that launch a form themselves; commit() and the
     * D01 test read its adapter after the form closes.
     */
    private lateinit var list: ServiceListActivity

    /** Opens the list, taps "+" and the order type at this position of the type grid. */
    private inline fun <reified A : Activity> issue(position: Int): A {
        // Login is saved on every call, since some tests issue twice.
        saveLogin()
        list = launch(Intent(app, ServiceListActivity::class.java))
        tap(list.findViewById(R.id.iv_add))
        // The idle lets the type popup appear before its grid is read.
        idle(50)
        // The tap goes to the cell's tv_customer_name view; !! throws if that grid position has no
        // laid-out holder.
        tap(popup(list).findViewById<RecyclerView>(R.id.rv_more).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_customer_name))
        // The extra idle lets the new form load its data before the test reads it.
        return follow<A>().also { idle(50) }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Scrolls each position into view before reading, so its view holder exists. It returns the
     * first index whose row text contains the given text and throws if no row matches.
     */
    private fun rowWith(rv: RecyclerView, text: String) = (0 until rv.adapter!!.itemCount).first {
        rv.scrollToPosition(it)
        idle(50)
        texts(rv.findViewHolderForAdapterPosition(it)!!.itemView).any { t -> t.contains(text) }
    }

    private fun pickCustomer(a: Activity, name: String) {
        tap(a.findViewById(R.id.ll_tab4))
        val c = follow<ChooseCustomerActivity>()
        val rv = recycler(c, R.id.contact_rv)
        tapRow(rv, rowWith(rv, name))
        // Choosing a row must close the chooser and return to the form.
        assertTrue(c.isFinishing)
    }

    private fun pickKp(a: Activity, name: String) {
        // cc_kp opens the contact chooser only once a store is chosen; otherwise the form toasts
        // instead.
        tap(a.findViewById(R.id.cc_kp))
        val k = follow<KpChooseWithEditActivity>()
        val rv = recycler(k, R.id.rv_high_sea)
        tapRow(rv, rowWith(rv, name))
    }

    private fun pickRepairman(a: Activity) {
        tap(a.findViewById(R.id.cc_choose_collect))
        // The first repairman is always taken, which is why every stored order expects
        // receiptUserId 3.
        tapRow(recycler(follow<ChooseRepairManActivity>(), R.id.contact_rv), 0)
    }

    private fun commit(a: Activity): JsonObject {
        tap(a.findViewById(R.id.btnCommit))
        assertEquals("发布成功", lastToast())
        assertTrue(a.isFinishing)
        // The last row of workOrders is taken to be the order just issued.
        val order = server.store().table("workOrders").last()
        val shown = (list.findViewById<RecyclerView>(R.id.rv_lease).adapter as ServiceListAdapter).data.first()
        // The new order must head the list, with status 1.
        assertEquals(order["id"].asInt to 1, shown.id to shown.status)
        return order
    }

    /**
     * Missing keys give null through ?.asString, and numbers come back as strings; for example,
     * storeId 7 reads as "7".
     */
    private fun JsonObject.fields(vararg keys: String) = keys.map { this[it]?.asString }

    @Test
    fun inspectionOrderWithCustomerDeviceContactAndRepairman() {
        val a = issue<IssueInspectionOrderD02Activity>(6)
        assertEquals("发布巡检", text(a, R.id.title))
        pickCustomer(a, "悦来大饭店")
        // Choosing the customer opens a popup listing that store's devices.
        assertTrue(texts(a).containsAll(listOf("GL2023000001", "GL2023000002")))
        tapRow(popup(a).findViewById(R.id.rv_more), 1)
        // Picking device row 1 fills its number and its default contact together.
        assertEquals("GL2023000002" to "黄总/13911110007", text(a, R.id.et_equipment_num) to text(a, R.id.et_name))
        pickKp(a, "林会计")
        // A contact chosen afterwards replaces the device's default contact.
        assertEquals("林会计/13911110008", text(a, R.id.et_name))
        pickRepairman(a)
        assertEquals("王五", text(a, R.id.tv_choose_collect))
        type(a.findViewById(R.id.editProblemDetail), "季度巡检，检查喷淋臂")
        val o = commit(a)
        assertEquals(listOf("7", "D02", "GL2023000002", "林会计", "13911110008", "3", "季度巡检，检查喷淋臂"),
            o.fields("storeId", "dispatchType", "equipmentNo", "linkMan", "linkPhone", "receiptUserId", "faultDesc"))
    }

    @Test
    fun inspectionDeviceIsChosenAgainForANewCustomer() {
        // Adds a copy of equipment 3 with its own id and number, so the store owning equipment 3
        // has one more device to offer.
        server.store().table("equipments").add(server.store().find("equipments", 3).deepCopy().apply { addProperty("id", 4); addProperty("equipmentNo", "GL2023000004") })
        val a = issue<IssueInspectionOrderD02Activity>(6)
        pickCustomer(a, "悦来大饭店")
        tapRow(popup(a).findViewById(R.id.rv_more), 1)
        // Switching to another customer must drop the device chosen for the first one.
        pickCustomer(a, "金陵大酒店")
        // Closing the device popup without a choice leaves the device empty, so commit is refused.
        tap(popup(a).findViewById(R.id.iv_close))
        pickRepairman(a)
        tap(a.findViewById(R.id.btnCommit))
        assertEquals("请选择设备编号", lastToast())
        // The table still holds only its five seeded orders, so nothing was stored.
        assertEquals(5, server.store().table("workOrders").size)
    }

    @Test
    fun inspectionFormChecksInOrderTypesTitleAndExpiredLogin() {
        // Position 1 opens the same D02 form class, but with the training title.
        val a = issue<IssueInspectionOrderD02Activity>(1)
        assertEquals("发布客户培训", text(a, R.id.title))
        // The checks run in this order: customer, then store before contact, then device, then
        // repairman.
        tap(a.findViewById(R.id.btnCommit))
        assertEquals("请选择客户信息", lastToast())
        tap(a.findViewById(R.id.cc_kp))
        assertEquals("请先选择门店", lastToast())
        pickCustomer(a, "悦来大饭店")
        tap(popup(a).findViewById(R.id.iv_close))
        tap(a.findViewById(R.id.btnCommit))
        assertEquals("请选择设备编号", lastToast())
        tap(a.findViewById(R.id.cc_goods_num))
        tapRow(popup(a).findViewById(R.id.rv_more), 0)
        tap(a.findViewById(R.id.btnCommit))
        assertEquals("请选择维修师傅", lastToast())
        pickRepairman(a)
        // The login expires only after the form is complete, so the commit itself meets the
        // expired session.
        expireLogin()
        tap(a.findViewById(R.id.btnCommit))
        assertEquals("登录状态异常，请重新登录", lastToast())
        // An expired session shows the login error toast and starts LoginPreActivity, and no order
        // is stored.
        assertEquals(LoginPreActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(5, server.store().table("workOrders").size)
        // Both screens are finished before issue runs again, so the second call starts from a
        // fresh list.
        a.finish()
        list.finish()

        assertEquals("发布拆机单", text(issue<IssueInspectionOrderD02Activity>(5), R.id.title))
    }

    @Test
    fun surveyOrderSendsNoDevice() {
        val a = issue<IssueInspectionOrderD03Activity>(2)
        assertEquals("发布现场勘查", text(a, R.id.title))
        pickCustomer(a, "金陵大酒店")
        assertEquals("何经理/13911110009", text(a, R.id.et_name))
        pickRepairman(a)
        val o = commit(a)
        // This form has no device step, and the stored equipmentNo is asserted as shown.
        assertEquals(listOf("8", "D03", "00000000000000", "何经理", "3"), o.fields("storeId", "dispatchType", "equipmentNo", "linkMan", "receiptUserId"))
        // Position 3 opens the same D03 class with the power wiring title.
        assertEquals("发布电源布线", text(issue<IssueInspectionOrderD03Activity>(3), R.id.title))
    }

    @Test
    fun installationOrderForASignedCustomerWithMachineType() {
        val a = issue<IssueInspectionOrderD06Activity>(0)
        assertEquals("发布装机", text(a, R.id.title))
        tap(a.findViewById(R.id.ll_tab4))
        val c = follow<ChooseCustomerActivity>()
        idle(50)
        // The installation chooser lists only one store; filtering to texts longer than one
        // character drops single-character labels from the row texts.
        assertEquals(listOf("悦来大饭店"), texts(recycler(c, R.id.contact_rv)).filter { it.length > 1 })
        tapRow(recycler(c, R.id.contact_rv), 0)
        // Machine type row 1 is stored as model 2.
        tapRow(a.findViewById(R.id.rv_choose), 1)
        pickRepairman(a)
        val o = commit(a)
        assertEquals(listOf("7", "D06", "2", "黄总", "3"), o.fields("storeId", "dispatchType", "model", "linkMan", "receiptUserId"))
    }

    @Test
    fun monthlyLotionOrderWithLotionType() {
        val a = issue<IssueInspectionOrderD08Activity>(4)
        assertEquals("发布药水包月", text(a, R.id.title))
        assertTrue(texts(a).containsAll(listOf("标准洗剂包月", "浓缩洗剂包月")))
        // The lotion type chosen here is stored in the equipmentNo field, as the final assertion
        // shows.
        tapRow(a.findViewById(R.id.rv_choose), 1)
        pickCustomer(a, "金陵大酒店")
        pickRepairman(a)
        type(a.findViewById<EditText>(R.id.editProblemDetail), "每月两桶")
        val o = commit(a)
        assertEquals(listOf("8", "D08", "浓缩洗剂包月", "何经理", "3", "每月两桶"),
            o.fields("storeId", "dispatchType", "equipmentNo", "linkMan", "receiptUserId", "faultDesc"))
    }

    @Test
    fun repairOrderChecksItsFormAndUploadsTheFaultPhoto() {
        saveLogin()
        list = launch(Intent(app, ServiceListActivity::class.java))
        // the list's type grid never yields D01: started as its jump() does
        val a = launch<IssueRepairOrderD01Activity>(Intent(app, IssueRepairOrderD01Activity::class.java).putExtra("type", "D01"))
        // Taps commit and asserts the toast. Each call below moves one field further, so the calls
        // together fix the order of the form's checks.
        fun commitSays(toast: String) = tap(a.findViewById(R.id.btnCommit)).also { assertEquals(toast, lastToast()) }
        commitSays("请选择客户信息")
        pickCustomer(a, "金陵大酒店")
        commitSays("请选择设备编号")
        tap(a.findViewById(R.id.ll_choose))
        // On this form, ll_choose fills the store's device directly, without a popup.
        assertEquals("GL2023000003", text(a, R.id.et_equipment_num))
        commitSays("请填写在店联系人")
        type(a.findViewById(R.id.et_name), "何经理")
        commitSays("请输入在店联系人的电话")
        type(a.findViewById(R.id.et_phone), "13911110009")
        commitSays("请选择故障类型")
        tapRow(a.findViewById(R.id.recy), 1)
        commitSays("请选择维修师傅")
        pickRepairman(a)

        // Tapping the first image cell starts the picker; its intent is then answered with a
        // PictureSelector result.
        tapRow(a.findViewById(R.id.selectImageRecy), 0)
        val photo = File(app.cacheDir, "fault.png")
        // A real 4x4 PNG gives bytes that can be compared with the uploaded file.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path }))
        shadowOf(a).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, picked)
        tap(a.findViewById(R.id.btnCommit))
        // The photo upload is asynchronous, so the test waits until the form finishes.
        waitUntil { a.isFinishing }
        assertEquals("发布成功", lastToast())
        val o = server.store().table("workOrders").last()
        assertEquals(listOf("8", "D01", "F02", "何经理", "13911110009"), o.fields("storeId", "dispatchType", "faultType", "linkMan", "linkPhone"))
        // Stripping the server's files/ prefix from faultImg gives the store key of the uploaded
        // bytes.
        val key = o["faultImg"].asString.removePrefix(server.baseUrl() + "files/")
        assertTrue(photo.readBytes().contentEquals(server.store().file(key)))
        // The list shows fault type F02 by its label.
        assertEquals("不上水", (list.findViewById<RecyclerView>(R.id.rv_lease).adapter as ServiceListAdapter).data.first().faultTypeStr)
    }

    @Test
    fun trainingOrderOnItsOwnFormWithTypedContact() {
        saveLogin()
        list = launch(Intent(app, ServiceListActivity::class.java))
        // nothing starts this form: started as its jump() does
        val a = launch<IssueInspectionOrderD04Activity>(Intent(app, IssueInspectionOrderD04Activity::class.java).putExtra("type", "D04"))
        assertEquals("发布客户培训", text(a, R.id.title))
        pickCustomer(a, "悦来大饭店")
        // This form has no device or contact chooser, so commit asks for a typed contact first.
        tap(a.findViewById(R.id.btnCommit))
        assertEquals("请填写在店联系人", lastToast())
        type(a.findViewById(R.id.et_name), "林会计")
        type(a.findViewById(R.id.et_phone), "13911110008")
        pickRepairman(a)
        val o = commit(a)
        assertEquals(listOf("7", "D04", "00000000000000", "林会计", "3"), o.fields("storeId", "dispatchType", "equipmentNo", "linkMan", "receiptUserId"))
    }
}
