/*
 * Covers the billing-application screens reached from the examine screen: the status-tabbed list
 * with its rows and detail, adding billing information for a customer picked in the customer
 * chooser, the invoice entry from the associated-customer screen, and two error paths. billList
 * and choose hold the navigation the tests share. rows re-reads the RecyclerView of the page the
 * ViewPager currently shows, so it is called again after every tab switch.
 */
package com.solvivia.glayacrm.function.bill

import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityBillListBinding
import com.solvivia.glayacrm.function.associated.AssociatedCustomerActivity
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.examine.ExamineActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.page
import com.solvivia.glayacrm.root
import com.solvivia.glayacrm.rowOf
import com.solvivia.glayacrm.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BillTest : AppTest() {
    private fun billList(): Pair<BillListActivity, ActivityBillListBinding> {
        val examine = launch<ExamineActivity>()
        tap(examine.findViewById(R.id.data_statis))
        val list = follow<BillListActivity>()
        return list to ActivityBillListBinding.bind(root(list))
    }

    /** Picks the customer in the customer chooser (its list sits in the loading-state frame). */
    private fun choose(name: String) {
        // contact_rv is either the RecyclerView itself or a frame holding it as first child, and
        // both cases are handled.
        val frame = follow<ChooseCustomerActivity>().findViewById<android.view.ViewGroup>(R.id.contact_rv)
        val rv = frame as? RecyclerView ?: frame.getChildAt(0) as RecyclerView
        // The tap goes to item_cl inside the row, the view that selects the customer.
        tap(rowOf(rv, name).findViewById(R.id.item_cl))
    }

    private fun rows(b: ActivityBillListBinding) = page(b.vpMain).findViewById<RecyclerView>(R.id.rv_lease)

    @Test
    fun billingApplicationsByStatusAndTheirDetail() {
        saveLogin()
        val (list, b) = billList()
        assertTrue(texts(list).containsAll(listOf("账单计费申请", "全部", "审批中", "已通过", "已拒绝")))
        // Rows show status, a revoke action and the amount for each application.
        assertTrue(texts(rowOf(rows(b), "悦来大饭店")).containsAll(listOf("申请中", "撤销账单", "¥780")))
        assertTrue(texts(rowOf(rows(b), "金陵大酒店")).contains("已同意"))
        tab(b.tbVp, 2)
        // Tab 2 holds a single application, the one whose detail is opened next.
        assertEquals(1, rows(b).adapter!!.itemCount)
        tap(rowOf(rows(b), "金陵大酒店"))
        val detail = follow<BillInformationDetailActivity>()
        assertTrue(texts(detail).containsAll(listOf("申请已通过", "金陵大酒店", "通道式洗碗机C3", "¥1500", "¥5000", "审批流程", "评论区")))
        tab(b.tbVp, 3)
        // Tab 3 must not list the approved application.
        assertFalse(texts(rows(b)).contains("金陵大酒店"))
    }

    @Test
    fun addBillInformationForAChosenCustomer() {
        saveLogin()
        val (_, b) = billList()
        tap(page(b.vpMain).findViewById(R.id.iv_add))
        val add = follow<AddBillInformationActivity>()
        tap(add.findViewById(R.id.cc_layout_store))
        choose("悦来大饭店")
        // Choosing a customer fills its store data together with the device and its amounts.
        assertTrue(texts(add).containsAll(listOf("悦来大饭店", "连锁", "20家以上", "已合作", "商用洗碗机A1", "¥780", "¥2000", "¥300")))
        tap(add.findViewById(R.id.cc_layout_store))
        // Choosing again replaces the previous customer's values.
        choose("金陵大酒店")
        assertTrue(texts(add).containsAll(listOf("金陵大酒店", "通道式洗碗机C3", "¥4500", "¥5000", "¥0")))
        tap(add.findViewById(R.id.cc_layout_store))
        choose("江南人家")
        // A customer without a billing application only gets a toast.
        assertEquals("该客户暂无账单计费申请", lastToast())
    }

    @Test
    fun associatedCustomerOpensInvoiceInformation() {
        saveLogin()
        val a = launch<AssociatedCustomerActivity>()
        tap(a.findViewById(R.id.btn_add_customer))
        assertTrue(texts(a).contains("添加"))
        tap(a.findViewById(R.id.btn_add))
        tap(a.findViewById(R.id.rightIcon))
        tap(a.findViewById(R.id.ll_tab1))
        assertTrue(texts(follow<BillInformationActivity>()).contains("开票信息"))
    }

    @Test
    fun unknownApplicationShowsTheServerMessage() {
        saveLogin()
        // Id 99 does not exist in the store, and the server's message is shown as a toast.
        launch<BillInformationDetailActivity>(android.content.Intent(app, BillInformationDetailActivity::class.java).putExtra("id", 99))
        assertEquals("审批不存在", lastToast())
    }

    @Test
    fun expiredLoginLeavesTheList() {
        // No login is saved, so the list toasts and starts the login entry.
        billList()
        assertEquals("登录状态异常，请重新登录", lastToast())
        follow<LoginPreActivity>()
    }
}
