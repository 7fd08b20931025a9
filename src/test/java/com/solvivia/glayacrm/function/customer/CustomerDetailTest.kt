/*
 * Checks CustomerDetailActivity for three kinds of customer. Customer 7 is a deal customer, with
 * contacts, calls, unfollow, new contract and release. Customer 3 is a high-sea customer that is
 * followed and claimed, after which its operation log appears. Customer 6 is another salesperson's
 * private customer, whose details stay hidden. collected tells whether user 1 follows a store, by
 * reading the server's collections table.
 */
package com.solvivia.glayacrm.function.customer

import android.Manifest
import android.content.Intent
import android.view.View
import com.solvivia.glayacrm.*
import com.solvivia.glayacrm.function.operationrecord.OperatonRecordActivity
import com.solvivia.glayacrm.function.signing.SigningActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CustomerDetailTest : AppTest() {
    private fun open(id: Int) = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", id))
    private fun collected(id: Int) = server.store().table("collections").any { it["userId"].asInt == 1 && it["storeId"].asInt == id }

    @Test
    fun dealCustomerShowsItsRecordsCallsUnfollowsSignsAndReleases() {
        saveLogin()
        val a = open(7)
        // Subtracting the screen's texts leaves only the expected strings that are missing, so a
        // failure lists exactly those.
        assertEquals(emptyList<String>(), listOf("悦来大饭店", "KP电话(2)", "黄总(总经理)", "林会计(财务)", "回访设备使用情况",
            "商用洗碗机A1", "HT202301010001", "维修单", "巡检单", "融资机构：某创投", "悦来餐饮集团") - texts(a).toSet())

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // The second contact's phone is used, so the tel URI must carry that contact's number.
        tap(listRow(top(a, R.id.rv_kp), 1).findViewById(R.id.ll_phone))
        tap(top(a, R.id.ll_tab2))
        assertEquals("tel:13911110008", shadowOf(app).nextStartedActivity.dataString)

        // rightIcon2 unfollows after a confirm dialog naming the store.
        tap(top(a, R.id.rightIcon2))
        assertTrue(texts(a).contains("确认取消关注悦来大饭店商家信息"))
        tap(top(a, R.id.tv_confirm))
        assertFalse(collected(7))

        tap(top(a, R.id.rightIcon))
        menu(a, "新增合同")
        // New contract passes the store id to SigningActivity.
        assertEquals(7, follow<SigningActivity>().intent.getIntExtra("storeId", -1))
        tap(top(a, R.id.rightIcon))
        menu(a, "立即释放客户")
        assertEquals("释放成功", lastToast())
        assertEquals("0", customer(7, "status"))
        // Releasing from the detail screen closes it.
        assertTrue(a.isFinishing)
    }

    @Test
    fun highSeaCustomerIsFollowedClaimedAndItsLogShown() {
        saveLogin()
        val a = open(3)
        // The add-visit entry is hidden for a high-sea customer.
        assertEquals(View.GONE, a.findViewById<View>(R.id.add_visit).visibility)
        tap(top(a, R.id.rightIcon))
        menu(a, "关注客户")
        assertEquals("关注成功", lastToast())
        assertTrue(collected(3))
        tap(top(a, R.id.rightIcon))
        menu(a, "领取客户")
        assertEquals("领取成功", lastToast())
        assertEquals("1", customer(3, "saleUserId"))
        // After the claim the screen shows the claimed state and the 30-day return notice.
        assertTrue(texts(a).containsAll(listOf("已领取", "该客户即将在30天后退回公海")))

        // now a private-sea customer: its menu has the operation log
        tap(top(a, R.id.rightIcon))
        menu(a, "查看操作记录")
        val log = follow<OperatonRecordActivity>()
        assertEquals(3, log.intent.getIntExtra("id", -1))
        assertTrue(texts(log).containsAll(listOf("张三领取客户", "张三关注客户")))
    }

    @Test
    fun anotherSalesPrivateCustomerHidesTheDetail() {
        saveLogin()
        val a = open(6)
        // The notice names the other salesperson. The menu icon is hidden, and contacts such as
        // this one are not shown.
        assertTrue(texts(a).contains("该用户为孙七私海客户\n剩余内容您无权查看"))
        assertEquals(View.GONE, a.findViewById<View>(R.id.rightIcon).visibility)
        assertFalse(texts(a).contains("郑老板(老板)"))
    }
}
