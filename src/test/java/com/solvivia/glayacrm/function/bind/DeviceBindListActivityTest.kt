/*
 * Drives DeviceBindListActivity against the test server's seeded devices. It checks the full list,
 * the store-name search, and each row's more menu leading to the service report and share screens.
 * It also covers a launch scoped to one store and the expired-login path. Both tests begin with
 * saveLogin(). The second test calls expireLogin() only after its store-scoped checks, so that
 * order matters.
 */
package com.solvivia.glayacrm.function.bind

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.BindListAdapter
import com.solvivia.glayacrm.function.customer.ServiceReportActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.share.ShareEquipmentActivity
import com.solvivia.glayacrm.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

class DeviceBindListActivityTest : AppTest() {
    /**
     * Reads equipment numbers from the adapter's data list in adapter order. The result therefore
     * includes rows that are not laid out on screen.
     */
    private fun rows(a: DeviceBindListActivity) =
        (a.findViewById<RecyclerView>(R.id.rv_list).adapter as BindListAdapter).data.map { it.equipmentNo }

    /** Opens the row's menu and taps the entry with this label. */
    private fun menu(a: DeviceBindListActivity, row: Int, label: String) {
        val rv = a.findViewById<RecyclerView>(R.id.rv_list)
        // Scrolls first because findViewHolderForAdapterPosition returns null for a position with
        // no laid-out view, and the !! below would then throw.
        rv.scrollToPosition(row)
        idle(50)
        tap(rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.iv_more))
        val items = popup(a).findViewById<RecyclerView>(R.id.rv_more)
        // Looks at menu rows in order and taps the first one whose texts contain the label. If no
        // row matches, first throws and the test fails. Every row checked before the match must
        // have a view holder.
        tapRow(items, (0 until items.adapter!!.itemCount).first { texts(items.findViewHolderForAdapterPosition(it)!!.itemView).contains(label) })
    }

    @Test
    fun devicesSearchedByStoreThenReportAndShare() {
        saveLogin()
        val a = launch<DeviceBindListActivity>(Intent(app, DeviceBindListActivity::class.java))
        // Without a search the list holds all three seeded devices, in this order.
        assertEquals(listOf("GL2023000001", "GL2023000002", "GL2023000003"), rows(a))
        type(a.findViewById(R.id.et_search), "悦来")
        tap(a.findViewById(R.id.iv_search))
        // The search keeps only the store's two devices. GL2023000003 belongs to store 8, as the
        // second test shows.
        assertEquals(listOf("GL2023000001", "GL2023000002"), rows(a))

        menu(a, 0, "商家服务报告")
        val report = follow<ServiceReportActivity>()
        assertTrue(texts(report).containsAll(listOf("商用洗碗机A1", "悦来大饭店")))
        tap(report.findViewById(R.id.btn_add))
        // Tapping add before a month is picked must only raise this toast. The started activity is
        // read only after a month has been chosen.
        assertEquals("请选择展示的月份", lastToast())
        tap(report.findViewById(R.id.cc_month))
        val picker = ShadowDialog.getLatestDialog()
        // Collects every Button in the dialog's view tree, depth-first, so the confirm button can
        // be found by its text.
        fun buttons(v: View): List<Button> = if (v is Button) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()
        tap(buttons(picker.window!!.decorView).first { it.text == "确定" })
        // Confirming the picker without changing it is expected to give the current month,
        // formatted year-month with a two-digit month.
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        assertEquals(month, report.findViewById<TextView>(R.id.tv_start_time).text.toString())
        tap(report.findViewById(R.id.btn_add))
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The report URL must end with store id 7, the chosen month and the first filtered row's
        // equipment number, in that order.
        assertTrue(web.getStringExtra("url")!!.endsWith("userStoreId=7&reportDate=$month&equipmentNo=GL2023000001"))

        // Row 1 of the still-filtered list is GL2023000002.
        menu(a, 1, "分享设备")
        val share = follow<ShareEquipmentActivity>()
        assertTrue(texts(share).containsAll(listOf("悦来大饭店", "GL2023000002")))
        // A non-null drawable shows that an image was set on this view.
        assertNotNull(share.findViewById<ImageView>(R.id.tv_qrcode).drawable)
    }

    @Test
    fun oneStoresDevicesWithoutSearchAndExpiredLogin() {
        saveLogin()
        // The storeId extra limits the list to store 8's single device and hides the search bar.
        val store = launch<DeviceBindListActivity>(Intent(app, DeviceBindListActivity::class.java).putExtra("storeId", 8))
        assertEquals(listOf("GL2023000003"), rows(store))
        assertEquals(View.GONE, store.findViewById<View>(R.id.search_layout).visibility)
        menu(store, 0, "分享设备")
        // Here only the class of the started screen is checked, not its contents.
        assertEquals(ShareEquipmentActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        expireLogin()
        // With the login expired, launching the list must show the login-error toast and start
        // LoginPreActivity.
        launch<DeviceBindListActivity>(Intent(app, DeviceBindListActivity::class.java))
        assertEquals("登录状态异常，请重新登录", lastToast())
        assertEquals(LoginPreActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
