/*
 * Tests binding a device to a store. One path searches the device list for a term with no devices
 * and enters a code by hand from its scan entry. Another passes a scanned share link as the code
 * extra. The tests also check that an empty code is refused and that InputCodeActivity.jump uses
 * the caller's request code. pickCustomer chooses the store on the customer chooser that opens
 * after a code is accepted, and device(no) reads the equipments table to check the storeId the
 * bind wrote.
 */
package com.solvivia.glayacrm.function.scan

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.function.bind.DeviceBindListActivity
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScanCodeActivityTest : AppTest() {
    /**
     * Returns null when no equipment has that number, and callers assert with !!.
     */
    private fun device(no: String) = server.store().table("equipments").firstOrNull { it["equipmentNo"].asString == no }

    private fun pickCustomer(name: String) {
        val c = follow<ChooseCustomerActivity>()
        val rv = recycler(c, R.id.contact_rv)
        // The idle lets the chooser load before its rows are scanned.
        idle(50)
        // Picks the first adapter position whose row texts contain the name; first throws if none
        // match, and !! throws if that row's holder is not laid out.
        tapRow(rv, (0 until rv.adapter!!.itemCount).first { texts(rv.findViewHolderForAdapterPosition(it)!!.itemView).contains(name) })
    }

    @Test
    fun typedCodeBoundToAStoreFromTheEmptyDeviceList() {
        saveLogin()
        val list = launch<DeviceBindListActivity>(Intent(app, DeviceBindListActivity::class.java))
        type(list.findViewById(R.id.et_search), "湘味")
        tap(list.findViewById(R.id.iv_search))
        // Searching a term that matches no device shows the empty state with its scan-to-bind
        // button.
        assertTrue(texts(list).contains("扫码绑定设备"))
        tap(list.findViewById(R.id.tv_scan))
        val scan = follow<ScanCodeActivity>()
        tap(scan.findViewById(R.id.bills_list))
        val input = follow<InputCodeActivity>()
        // The surrounding spaces must not stop the bind from reaching device GL2024000009.
        type(input.findViewById(R.id.et_code), " GL2024000009 ")
        tap(input.findViewById(R.id.ll_confirm))
        assertTrue(input.isFinishing)
        // Robolectric does not return activity results by itself, so input's result intent is
        // handed to scan along with the intent scan started for it.
        shadowOf(scan).receiveResult(shadowOf(scan).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(input).resultIntent)
        pickCustomer("金陵大酒店")
        assertEquals("绑定成功", lastToast())
        assertTrue(scan.isFinishing)
        // Store 8 is the store picked by name above.
        assertEquals(8, device("GL2024000009")!!["storeId"].asInt)
    }

    @Test
    fun scannedShareLinkMovesADeviceAndEmptyCodeRefused() {
        saveLogin()
        // The deviceNo query parameter of the link supplies the device number, so no manual entry
        // is needed.
        val scan = launch<ScanCodeActivity>(Intent(app, ScanCodeActivity::class.java)
            .putExtra("code", "https://shop.example/download/index.html?deviceNo=GL2023000001"))
        pickCustomer("金陵大酒店")
        assertEquals(8, device("GL2023000001")!!["storeId"].asInt)
        assertTrue(scan.isFinishing)

        val empty = launch<ScanCodeActivity>(Intent(app, ScanCodeActivity::class.java))
        tap(empty.findViewById(R.id.bills_list))
        val input = follow<InputCodeActivity>()
        tap(input.findViewById(R.id.ll_confirm))
        shadowOf(empty).receiveResult(shadowOf(empty).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(input).resultIntent)
        assertEquals("请输入设备编号", lastToast())
        // An empty code shows the enter-a-number toast and leaves the scan screen open.
        assertTrue(!empty.isFinishing)
    }

    @Test
    fun inputScreenOpenedByItsJumpAnswersTheCaller() {
        val scan = launch<ScanCodeActivity>(Intent(app, ScanCodeActivity::class.java))
        // The second argument to jump becomes the request code of the started activity.
        InputCodeActivity.jump(scan, 1)
        assertEquals(1, shadowOf(scan).nextStartedActivityForResult.requestCode)
    }
}
