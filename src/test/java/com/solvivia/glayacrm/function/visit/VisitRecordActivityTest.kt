/*
 * Checks VisitRecordActivity's filter panel on store 7, reached from CustomerDetailActivity. A
 * second visit, stage 0 and dated 2025-03-05, is added to server.store() first, so the list starts
 * with two rows. Each round opens the panel with rightIcon, sets stage taps, dates or search text,
 * and queries. Each stage or date filter must leave one visit. Reset then restores both rows
 * before the first row's detail, with its two contacts, is checked.
 */
package com.solvivia.glayacrm.function.visit

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.function.customer.*
import com.solvivia.glayacrm.http.response.VisitListBean
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class VisitRecordActivityTest : AppTest() {
    /**
     * m is 1-based while DatePickerDialog.updateDate takes a 0-based month, so pickDate(a, id,
     * 2025, 3, 5) sets 5 March 2025.
     */
    private fun pickDate(a: VisitRecordActivity, id: Int, y: Int, m: Int, d: Int) {
        tap(top(a, id))
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(y, m - 1, d)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun filterByStageDateAndTextThenOpenAVisit() {
        saveLogin()
        server.store().table("visits").add(JsonParser.parseString("""{"id":9,"storeId":7,"createUserId":1,"date":"2025-03-05 10:00",
            "createTime":"2025-03-05 10:00:00","stage":0,"content":"首次拜访带样机","imageArr":[],"kpIds":[6]}""").asJsonObject)
        val detail = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", 7))
        tap(top(detail, R.id.ll_show_more_tab1))
        val a = follow<VisitRecordActivity>()
        val rv = top<RecyclerView>(a, R.id.rv_high_sea)
        fun contents() = rows(rv).map { (it as VisitListBean).content }
        assertEquals(listOf("回访设备使用情况", "首次拜访带样机"), contents())

        tap(top(a, R.id.rightIcon))
        tap(top(a, R.id.ll_tab1))
        tap(top(a, R.id.ll_tab4))
        tap(top(a, R.id.btn_query))
        // This stage choice drops the added stage-0 visit and keeps the other one.
        assertEquals(listOf("回访设备使用情况"), contents())

        tap(top(a, R.id.rightIcon))
        tap(top(a, R.id.ll_tab1))
        tap(top(a, R.id.ll_tab1)) // 陌拜
        // Start and end on the same day, 2025-03-05, bound the range to the added visit's date.
        pickDate(a, R.id.startDate, 2025, 3, 5)
        pickDate(a, R.id.endDate, 2025, 3, 5)
        tap(top(a, R.id.btn_query))
        assertEquals(listOf("首次拜访带样机"), contents())

        tap(top(a, R.id.rightIcon))
        tap(top(a, R.id.btn_reset))
        assertEquals(2, contents().size)
        type(top(a, R.id.et_search), "样机")
        tap(top(a, R.id.rightIcon))
        tap(top(a, R.id.btn_query))
        assertTrue(contents().isEmpty()) // reset left today as the date range

        tap(top(a, R.id.rightIcon))
        tap(top(a, R.id.btn_reset))
        // After reset the first row is the visit listed first at the start, 回访设备使用情况.
        tap(listRow(rv, 0))
        val v = follow<VisitDetailActivity>()
        assertTrue(texts(v).containsAll(listOf("客户回访", "回访设备使用情况", "黄总(总经理)", "林会计(财务)")))
    }
}
