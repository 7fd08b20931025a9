/*
 * Tests EditAddCustomerActivity for adding and editing customers. Adding is reached from the
 * private-sea list, CustomerActivity opened with check set to 1. Editing is reached from customer
 * 7's detail screen. save taps the save button and asserts the toast. This walks the validation
 * order: name, then area, then a headquarters name when rb_31 is chosen, then the duplicate-name
 * check. After a successful add, the stored record and contact, the list's first row, and a
 * navigation intent whose coordinates depend on the chosen district are checked. The edit test
 * checks preloaded fields, a rename refused as a duplicate, and a saved address change.
 */
package com.solvivia.glayacrm.function.customer

import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class EditAddCustomerTest : AppTest() {
    @Test
    fun addACustomerWithAContactThenFindItInThePrivateSea() {
        saveLogin()
        val sea = launch<CustomerActivity>(Intent(app, CustomerActivity::class.java).putExtra("check", 1))
        tap(top(sea, R.id.iv_add_custom))
        val a = follow<EditAddCustomerActivity>()
        fun save(toast: String) { tap(top(a, R.id.btn_add)); assertEquals(toast, lastToast()) }
        save("请输入客户名称")
        type(top(a, R.id.et_shop_name), "湘味小厨")
        save("请选择所在区域")
        tap(top(a, R.id.tv_area))
        pickArea(3)
        assertEquals("浙江省杭州市上城区", top<TextView>(a, R.id.tv_area).text.toString())
        // With rb_31 selected a headquarters name is required; switching to rb_32 below removes
        // that requirement.
        tap(top(a, R.id.rb_31))
        save("请输入总部名称")
        tap(top(a, R.id.rb_32))
        tap(top(a, R.id.ll_check))
        // The duplicate check lists the existing customer of that name by its address.
        assertTrue(texts(follow<CheckDuplicateActivity>()).contains("麓山南路18号"))
        save("客户名称已存在")
        assertTrue(texts(a).contains("麓山南路18号")) // the customer of that name, listed by the duplicate check
        // The duplicate dialog is closed before the fields are changed again.
        tap(top(a, R.id.iv_close))

        type(top(a, R.id.et_shop_name), "西湖楼外楼")
        type(top(a, R.id.et_address), "文二路1号")
        tap(top(a, R.id.rb_2))
        tap(top(a, R.id.rb_5))
        // Adds a contact through the contact form. Its own add button returns to the customer
        // form, which then lists the phone number.
        tap(top(a, R.id.tv_add_kp))
        type(top(a, R.id.et_name), "钱经理")
        type(top(a, R.id.et_position), "店长")
        type(top(a, R.id.et_phone), "13911112222")
        tap(top(a, R.id.btn_add))
        assertTrue(texts(a).contains("13911112222"))
        save("新增成功")
        // A successful add closes the form.
        assertTrue(a.isFinishing)

        val st = server.store().table("stores").single { it["name"].asString == "西湖楼外楼" }
        assertEquals(listOf("1", "1", "浙江省", "上城区", "文二路1号", "1", "2"),
            listOf("status", "saleUserId", "state", "district", "address", "levels", "type").map { st[it].asString })
        // The contact is linked by comparing the JsonElement ids of the contact and the new store.
        assertTrue(server.store().table("kps").any { it["storeId"] == st["id"] && it["phone"].asString == "13911112222" })
        val rv = top<RecyclerView>(sea, R.id.rv_high_sea)
        // The private-sea list shown earlier is refreshed, with the new customer as its first row.
        assertEquals("西湖楼外楼", (rows(rv)[0] as HighSeaCusomerBean).name)
    }

    @Test
    fun customersAddedInTwoDistrictsNavigateToTheirDistricts() {
        saveLogin()
        // A package under this name is installed so the location tap has an app to hand the
        // navigation intent to.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val sea = launch<CustomerActivity>(Intent(app, CustomerActivity::class.java).putExtra("check", 1))
        fun navigation(name: String, province: Int): String {
            tap(top(sea, R.id.iv_add_custom))
            val a = follow<EditAddCustomerActivity>()
            type(top(a, R.id.et_shop_name), name)
            tap(top(a, R.id.tv_area))
            pickArea(province)
            tap(top(a, R.id.btn_add))
            assertEquals("新增成功", lastToast())
            tap(rowOf(top(sea, R.id.rv_high_sea), name))
            tap(top(follow<CustomerDetailActivity>(), R.id.ll_location))
            // Returns the data string of the navigation intent started from the new customer's
            // detail screen.
            return shadowOf(app).nextStartedActivity.dataString!!
        }
        // No address is typed, so the coordinates come from the chosen area alone and differ
        // between the two districts.
        assertTrue(navigation("外滩小笼馆", 1).contains("&lat=31.23&lon=121.48")) // 上海市黄浦区
        assertTrue(navigation("湖滨醋鱼馆", 3).contains("&lat=30.24&lon=120.17")) // 浙江省杭州市上城区
    }

    @Test
    fun editACustomerFromItsDetail() {
        saveLogin()
        val detail = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", 7))
        tap(top(detail, R.id.edit))
        val a = follow<EditAddCustomerActivity>()
        // The edit form is preloaded with the customer's name and headquarters name.
        assertEquals("悦来大饭店", top<EditText>(a, R.id.et_shop_name).text.toString())
        assertEquals("悦来餐饮集团", top<EditText>(a, R.id.et_headoffice_name).text.toString())
        type(top(a, R.id.et_shop_name), "金陵大酒店")
        tap(top(a, R.id.btn_add))
        // Renaming to another existing customer's name is refused.
        assertEquals("客户名称已存在", lastToast())
        tap(top(a, R.id.iv_close))
        type(top(a, R.id.et_shop_name), "悦来大饭店")
        type(top(a, R.id.et_address), "五一大道300号")
        tap(top(a, R.id.btn_add))
        assertEquals("保存成功", lastToast())
        assertEquals("五一大道300号", customer(7, "address"))
        // The detail screen that opened the form shows the new address after its province and
        // city.
        assertTrue(texts(detail).contains("湖南省长沙市五一大道300号"))
    }
}
