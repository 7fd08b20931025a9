/*
 * Edits the key contacts of store 7 from its detail screen. It adds a contact after checking the
 * required fields, calls it, edits another contact in edit mode and deletes two selected rows.
 * After each change it checks the title count, the detail screen and the server's kps table.
 */
package com.solvivia.glayacrm.function.kp

import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.function.customer.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class KpEditActivityTest : AppTest() {
    /**
     * Lists each contact of store 7 as name:phone in table order, an order that edits keep.
     */
    private fun kps() = server.store().table("kps").filter { it["storeId"].asInt == 7 }.map { it["name"].asString + ":" + it["phone"].asString }

    @Test
    fun addEditCallAndDeleteSeveralContacts() {
        saveLogin()
        val detail = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", 7))
        tap(top(detail, R.id.iv_kp_edit))
        val a = follow<KpEditActivity>()
        val rv = top<RecyclerView>(a, R.id.rv_high_sea)
        assertEquals("KP电话(2)", top<TextView>(a, R.id.tv_kp_phone).text.toString())

        // The first tap opens the add form; the second submits it empty and is refused for the
        // missing name.
        tap(top(a, R.id.btn_add))
        tap(top(a, R.id.btn_add))
        assertEquals("请输入客户姓名", lastToast())
        type(top(a, R.id.et_name), "钱会计")
        type(top(a, R.id.et_position), "出纳")
        tap(top(a, R.id.btn_add))
        assertEquals("请输入手机号", lastToast())
        type(top(a, R.id.et_phone), "13911113333")
        tap(top(a, R.id.btn_add))
        assertEquals("添加成功", lastToast())
        assertEquals("KP电话(3)", top<TextView>(a, R.id.tv_kp_phone).text.toString())
        // The detail screen behind the editor shows the new count as well.
        assertTrue(texts(detail).contains("KP电话(3)"))

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Row 2 is the contact just added, and the second call option dials its number.
        tap(listRow(rv, 2).findViewById(R.id.ll_phone))
        tap(top(a, R.id.ll_tab2))
        assertEquals("tel:13911113333", shadowOf(app).nextStartedActivity.dataString)

        // In edit mode a row's phone opens the form filled with that contact, and submitting
        // updates it in place.
        tap(top(a, R.id.rightIcon)) // edit mode
        tap(listRow(rv, 0).findViewById(R.id.ll_phone))
        assertTrue(texts(a).containsAll(listOf("修改KP", "黄总", "总经理", "13911110007")))
        type(top(a, R.id.et_phone), "13911110077")
        tap(top(a, R.id.btn_add))
        assertEquals("修改成功", lastToast())
        assertEquals(listOf("黄总:13911110077", "林会计:13911110008", "钱会计:13911113333"), kps())

        tap(top(a, R.id.tv_del))
        assertEquals("请先勾选要删除的条目", lastToast())
        // Tapping rows selects them for deletion; rows 0 and 2 are removed, leaving the middle
        // contact.
        tap(listRow(rv, 0))
        tap(listRow(rv, 2))
        tap(top(a, R.id.tv_del))
        assertTrue(texts(a).contains("确认后数据无法恢复，确认继续吗？"))
        tap(top(a, R.id.tv_confirm))
        assertEquals("删除成功", lastToast())
        assertEquals(listOf("林会计:13911110008"), kps())
        assertEquals("KP电话(1)", top<TextView>(a, R.id.tv_kp_phone).text.toString())
    }
}
