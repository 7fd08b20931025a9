/*
 * Drives adding a visit through the screens and checks it in server.store() and in the visit
 * records. The first test goes from the home add button to ChooseCustomerActivity and opens the
 * one customer left by a search. It then sets a time on a wheel dialog, hits each validation toast
 * in turn and saves. Finally it finds the visit through CustomerDetailActivity's records and its
 * detail. The second test starts from VisitRecordActivity for store 5 and expects the saved visit
 * to appear in that same screen.
 */
package com.solvivia.glayacrm.function.visit

import android.content.Intent
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.function.customer.*
import com.solvivia.glayacrm.function.home.MainHomeActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class EditAddVisitActivityTest : AppTest() {
    @Test
    fun addAVisitFromHomeThenSeeItInTheVisitRecords() {
        saveLogin()
        val home = launch<MainHomeActivity>()
        tap(home.findViewById(R.id.add_visit))
        val choose = follow<ChooseCustomerActivity>()
        val list = top<RecyclerView>(choose, R.id.contact_rv)
        // Four customers before the search and one after; that row is store 4, the storeId checked
        // in the saved visit.
        assertEquals(4, list.adapter!!.itemCount)
        search(top(choose, R.id.et_search), "江南")
        assertEquals(1, list.adapter!!.itemCount)
        tap(listRow(list, 0).findViewById(R.id.item_cl))
        assertTrue(choose.isFinishing)
        val a = follow<EditAddVisitActivity>()
        assertTrue(texts(a).contains("江南人家"))
        tap(top(a, R.id.tv_area))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The wheels sit side by side under one parent, found from the first NumberPicker; their
        // order must match the five fields of the format below, year to minute.
        val wheelRow = find(picker) { it is NumberPicker }!!.parent as ViewGroup
        val wheels = (0 until wheelRow.childCount).map { wheelRow.getChildAt(it) as NumberPicker }
        wheels[0].scrollBy(0, wheels[0].height / 3) // the year wheel, one year back
        // The expected text is read back after the scroll, so it holds whatever year the wheel
        // landed on: values 2024, 3, 5, 9, 7 give "2024-03-05 09:07".
        val time = "%d-%02d-%02d %02d:%02d".format(*wheels.map { it.value }.toTypedArray())
        tapText(picker, "确定")
        assertEquals(time, top<TextView>(a, R.id.tv_area).text.toString())

        tap(top(a, R.id.btn_add))
        // btn_add checks the stage first, then the content; each tap with a field missing stops at
        // that field's toast.
        assertEquals("请选择跟进阶段", lastToast())
        tap(top(a, R.id.et_shop_name))
        // ll_tab2 is the stage saved as "1" and shown as 约访.
        tap(top(a, R.id.ll_tab2))
        assertTrue(texts(a).contains("约访"))
        tap(top(a, R.id.btn_add))
        assertEquals("请输入拜访内容", lastToast())
        type(top(a, R.id.et_content), "带样品上门演示")
        tap(top(a, R.id.btn_add))
        assertEquals("添加成功", lastToast())
        assertTrue(a.isFinishing)
        val v = server.store().table("visits").last()
        assertEquals(listOf("4", "1", "带样品上门演示", time), listOf("storeId", "stage", "content", "date").map { v[it].asString })

        val detail = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", 4))
        tap(top(detail, R.id.ll_show_more_tab1))
        val records = follow<VisitRecordActivity>()
        // The record is found by the picked time, so the records list must show the same date
        // string the form saved.
        val visit = rowOf(top(records, R.id.rv_high_sea), time)
        shows(visit, "带样品上门演示")
        tap(visit)
        assertTrue(texts(follow<VisitDetailActivity>()).containsAll(listOf("带样品上门演示", time)))
    }

    @Test
    fun aVisitAddedFromTheRecordsAppearsInThem() {
        saveLogin()
        val records = launch<VisitRecordActivity>(Intent(app, VisitRecordActivity::class.java).putExtra("name", "老街涮肉").putExtra("id", 5))
        tap(top(records, R.id.iv_add_record))
        val a = follow<EditAddVisitActivity>()
        tap(top(a, R.id.et_shop_name))
        // ll_tab3 is the stage the records screen shows as 商务谈判.
        tap(top(a, R.id.ll_tab3))
        type(top(a, R.id.et_content), "商谈合同细节")
        tap(top(a, R.id.btn_add))
        assertEquals("添加成功", lastToast())
        // The records screen that opened the form must show the new visit without being
        // relaunched.
        assertTrue(texts(records).containsAll(listOf("商谈合同细节", "商务谈判")))
    }
}
