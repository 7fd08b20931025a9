/*
 * Covers the bill detail reached from the first due bill, and the payer list it links to. The
 * detail test routes RxJava's io scheduler to a TestScheduler, so responses arrive only when
 * triggerActions runs, after the activity and its pages exist. The payer tests save a login, open
 * PaidMainListActivity for store 8 and order 2, drive the add and edit popup, and then read the
 * payers table. popup, fill and save share the popup's field ids, so adding and editing go through
 * the same form.
 */
package com.solvivia.glayacrm.function.billdue

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityBilldueDetailBinding
import com.solvivia.glayacrm.databinding.ActivityPaidManListBinding
import com.solvivia.glayacrm.function.billdue.fragment.AccountDetailFragment
import com.solvivia.glayacrm.function.billdue.fragment.BillDueListTab0Fragment
import com.solvivia.glayacrm.function.billdue.fragment.CustomerDetailFragment
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.http.response.PayerInfoListBean
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BillDueDetailActivityTest : AppTest() {
    @Test
    fun billDetailShowsPeriodsInfoAndLeadsToCustomerAndPayers() {
        saveLogin()
        val list = launch<BillDueActivity>(Intent(app, BillDueActivity::class.java).putExtra("check", 0))
        idle(50)
        // The first row of the due list starts the detail, which is followed only after the
        // scheduler is swapped so its requests queue.
        tapRow(fragment<BillDueListTab0Fragment>(list).requireView().findViewById(R.id.rv_lease), 0)
        // the detail's answers come after its pages exist, as over a network
        val network = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { network }
        val a = follow<BillDueDetailActivity>()
        idle(50)
        // Each round releases the queued responses and then runs the main-thread work they cause,
        // which can send further requests for the second round.
        repeat(2) { network.triggerActions(); idle() }
        val b = ActivityBilldueDetailBinding.bind(a.findViewById(R.id.container))
        assertEquals("金陵大酒店" to "已逾期45天", b.tvMachineName.text.toString() to b.tvDueTime.text.toString())
        // 2160 receivable is 1080 received plus 1080 still uncollected.
        assertEquals(listOf("2160", "1080", "1080"), listOf(b.totalReceivableAmount, b.totalReceivedAmount, b.totalUncollectedAmount).map { it.text.toString() })
        val periods = fragment<AccountDetailFragment>(a).requireView().findViewById<RecyclerView>(R.id.rv_lease)
        // The bill has two periods.
        assertEquals(2, periods.adapter!!.itemCount)
        assertTrue(texts(periods).contains("第 1 期"))
        // Moving to page 1 creates the customer page, whose own request needs one more trigger.
        b.vpMain.currentItem = 1
        idle(50)
        network.triggerActions()
        idle()
        assertTrue(texts(fragment<CustomerDetailFragment>(a).requireView()).containsAll(listOf("GL2023000003", "微信")))

        tap(b.tvDetail)
        val customer = shadowOf(app).nextStartedActivity
        // The customer screen gets id 8, the same store id the payer list receives next.
        assertEquals(CustomerDetailActivity::class.java.name to 8, customer.component!!.className to customer.getIntExtra("id", 0))
        tap(b.tvPaidList)
        val payers = shadowOf(app).nextStartedActivity
        // The payer list is started with storeId 8 and orderId 2 from this bill.
        assertEquals(8 to 2, payers.getIntExtra("storeId", 0) to payers.getIntExtra("orderId", 0))
    }

    private fun payers(account: String = "13800000000"): PaidMainListActivity {
        saveLogin(account)
        // Opens the payer list directly with store 8 and order 2, as the bill detail does.
        return launch(Intent(app, PaidMainListActivity::class.java).putExtra("storeId", 8).putExtra("orderId", 2))
    }

    private fun fill(a: PaidMainListActivity, name: String, position: String, phone: String) {
        // popup(a) is looked up again for each field rather than kept in a variable.
        popup(a).findViewById<EditText>(R.id.et_name).setText(name)
        popup(a).findViewById<EditText>(R.id.et_position).setText(position)
        popup(a).findViewById<EditText>(R.id.et_phone).setText(phone)
    }

    private fun save(a: PaidMainListActivity) = tap(popup(a).findViewById(R.id.btn_add))

    @Test
    fun payerAddedAsPushReceiverThenEdited() {
        val a = payers()
        val b = ActivityPaidManListBinding.bind(a.findViewById(R.id.container))
        fun rows() = (b.rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as PayerInfoListBean).linkMan }
        assertEquals(listOf("何经理"), rows())

        tap(b.btnAdd)
        fill(a, "周会计", "财务", "13911112222")
        // Turning on the push switch asks for confirmation, which is accepted before saving.
        tap(popup(a).findViewById(R.id.btnSwitch))
        assertTrue(texts(a).contains("确定"))
        tap(popup(a).findViewById(R.id.tv_confirm))
        save(a)
        assertEquals(listOf("何经理", "周会计"), rows())
        val added = server.store().where("payers") { it["linkMan"].asString == "周会计" }.single()
        // The stored payer takes sourceId 8 and billId 2 from the screen's extras, keeps the typed
        // phone, and has pusher and status "0".
        assertEquals(listOf("8", "2", "13911112222", "0", "0"), listOf("sourceId", "billId", "linkPhone", "pusher", "status").map { added[it].asString })

        // The right icon switches the list to editing, where tapping a row fills the form with
        // that payer's values.
        tap(b.titleLayout.rightIcon)
        tapRow(b.rv, 0)
        assertEquals("何经理", a.findViewById<EditText>(R.id.et_name).text.toString())
        fill(a, "何经理", "采购总监", "13911113333")
        save(a)
        // Editing updates payer 2 in place, and no second record is added.
        assertEquals("13911113333" to "采购总监", server.store().find("payers", 2).let { it["linkPhone"].asString to it["position"].asString })
        assertEquals("修改成功", lastToast())
    }

    @Test
    fun stoppedPayerEditedWithItsReasonShown() {
        val a = payers()
        val b = ActivityPaidManListBinding.bind(a.findViewById(R.id.container))
        tap(b.titleLayout.rightIcon)
        tapRow(b.rv, 0)
        // rb_2 marks the payer as stopped, which needs a remark; it is saved as status "1".
        tap(popup(a).findViewById(R.id.rb_2))
        type(popup(a).findViewById(R.id.et_remark), "已离职")
        save(a)
        tapRow(b.rv, 0)
        // Reopening a stopped payer shows its remark field with the reason.
        assertTrue(popup(a).findViewById<EditText>(R.id.et_remark).isShown)
        type(popup(a).findViewById(R.id.et_remark), "调岗")
        save(a)
        assertEquals("1" to "调岗", server.store().find("payers", 2).let { it["status"].asString to it["remark"].asString })
    }

    @Test
    fun payerFormChecksAndServerRefusals() {
        val a = payers()
        tap(a.findViewById(R.id.btn_add))
        save(a)
        // Checks run in this order: the empty name first, then a stopped payer without a reason,
        // then a phone that is too short.
        assertEquals("请输入客户姓名", lastToast())
        fill(a, "周会计", "财务", "13911112222")
        tap(a.findViewById(R.id.rb_2))
        save(a)
        assertEquals("请描述付款人停用原因", lastToast())
        tap(a.findViewById(R.id.rb_1))
        fill(a, "周会计", "财务", "139")
        save(a)
        assertEquals("请填写付款人姓名和正确的手机号", lastToast())
        // None of the refused forms reached the store: store 8 still has its single payer.
        assertEquals(1, server.store().where("payers") { it["sourceId"].asInt == 8 }.size)
        a.finish()

        val other = payers("13800000001")
        val b = ActivityPaidManListBinding.bind(other.findViewById(R.id.container))
        tap(b.titleLayout.rightIcon)
        tapRow(b.rv, 0)
        // Another account may not edit a payer it did not create, and the server's refusal is
        // shown.
        assertEquals("只能修改自己创建的付款人信息", lastToast())
    }
}
