/*
 * Robolectric tests that drive the lease screens against the test server. They cover a customer's
 * lease records sorted into status tabs, and the lease detail with its approval flow, instalment,
 * installation and after-sales pages and comments. They also cover the machine contract form, the
 * old approval centre and choosing a store's lease through an EventBus event. All but one test
 * call saveLogin first; the other checks that an anonymous form is sent to the login entry. The
 * helpers are shared: leases and rows navigate to a list, detail and laidOut open a page with its
 * requests held until the first frame, and flow reads that page's approver names.
 */
package com.solvivia.glayacrm.function.lease

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.event.ChooseOaRentApplyVoEvent
import com.solvivia.glayacrm.function.approval.ApprovalActivity
import com.solvivia.glayacrm.function.approval.ApprovalDetailActivity
import com.solvivia.glayacrm.function.comment.CommentActivity
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.goods.ChooseGoodsActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The very tall screen qualifier lets long detail pages and lists lay out more rows at once, so
 * text lookups can reach content further down.
 */
@Config(qualifiers = "h2000dp")
class LeaseJobsTest : AppTest() {
    /**
     * Lookups start from the decor view rather than the content view, so they cover everything in
     * the activity's window.
     */
    private fun root(a: android.app.Activity): View = a.window.decorView

    /**
     * Any id goes through: an unknown one such as 99 still opens the screen, which then reports
     * the missing approval.
     */
    private fun detail(id: Int) = laidOut<LeaseDetailActivity>(Intent(app, LeaseDetailActivity::class.java).putExtra("id", id))

    /**
     * Opens a detail whose pages wait for the activity's answer: its requests are held until the
     * first frame has laid the pages out, as on a device where the network takes longer than a frame.
     */
    private inline fun <reified A : Activity> laidOut(intent: Intent): A {
        // While this handler is set, io work subscribed during setup is put on clock instead of
        // running at once.
        RxJavaPlugins.setIoSchedulerHandler { clock }
        val a = Robolectric.buildActivity(A::class.java, intent).setup().get()
        // Fifty milliseconds of main looper time give the activity its first layout while its
        // answers are still held.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // The handler is read each time the io scheduler is asked for, so only work scheduled from
        // here on runs inline. The work already held on clock stays there, and the following idle
        // leaves time for it and its UI updates before the activity is returned.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        idle(50)
        return a
    }

    /** The approval flow's names, scrolled through as a person would within the page. */
    private fun flow(d: Activity): List<String> {
        // The approval line lives inside the page pager vp, so it is looked up within that pager
        // rather than across the whole window.
        val rv = d.findViewById<View>(R.id.vp).findViewById<RecyclerView>(R.id.rv_line)
        // Texts are taken before scrolling because rows scrolled off may be recycled. The joined
        // list can hold a name twice, which is harmless since callers only test membership with in
        // or containsAll.
        val seen = texts(rv).toMutableList()
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        idle(50)
        return seen + texts(rv)
    }

    /**
     * The index must follow the same order in the label array and in the pager's fragment list: 0
     * for pending, 1 for handled, 2 for started, 3 for copied to me. Any other index throws.
     */
    private fun rows(a: Activity, tab: Int): RecyclerView {
        // The tab is tapped first so its fragment has a view; otherwise requireView below would
        // throw.
        tapText(a, arrayOf("待处理", "已处理", "已发起", "抄送我的")[tab])
        val vp = a.findViewById<ViewPager2>(R.id.vp_main)
        return (vp.adapter as com.solvivia.glayacrm.function.approval.TabAdapter).mFragmentLists[tab].requireView().findViewById(R.id.rv_lease)
    }

    /** A customer's 租赁记录 (查看更多 on its detail). */
    private fun leases(customer: Int): LeaseApplyActivity {
        val c = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", customer))
        tap(c.findViewById(R.id.ll_show_more_tab2))
        // The idle after follow lets the record list load before the caller reads it.
        return follow<LeaseApplyActivity>().also { idle(50) }
    }

    @Test
    fun customerLeaseApplicationsByStatus() {
        saveLogin()
        // a cancelled lease of 悦来大饭店 too, for the 其他 tab
        server.store().table("approvals").add(server.store().find("approvals", 10).deepCopy().apply { addProperty("id", 16); addProperty("status", 4) })
        // Customer 7 owns approval 10 (悦来大饭店), while 金陵大酒店 belongs to customer 8, so it must not
        // show here.
        val own = leases(7)
        shows(root(own), "合同列表", "悦来大饭店", "审批中", "取消申请", "¥780.0/月", "12期支付", "!金陵大酒店")
        tapText(own, "已完成")
        shows(root(own), "!金陵大酒店")
        tapText(own, "其他")
        shows(root(own), "悦来大饭店", "已取消")
        // The second list belongs to customer 8, whose only lease is the approved 金陵大酒店 one. It
        // appears under 已完成 and in no other tab tried.
        val a = leases(8)
        shows(root(a), "金陵大酒店", "审批结束", "!悦来大饭店")
        tapText(a, "待签署")
        shows(root(a), "!悦来大饭店")
        tapText(a, "其他")
        shows(root(a), "!悦来大饭店")
        tapText(a, "已完成")
        shows(root(a), "金陵大酒店")
        tapText(a, "金陵大酒店")
        // The started intent is checked and then reused, so laidOut opens the detail with the same
        // extras the row put in it.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LeaseDetailActivity::class.java.name, next.component!!.className)
        val d = laidOut<LeaseDetailActivity>(next)
        shows(root(d), "租赁申请已通过", "金陵大酒店", "通道式洗碗机C3")
        assertTrue("李四" in flow(d))
    }

    @Test
    fun leaseDetailFlowCommentsInstalmentsInstallationAfterSales() {
        saveLogin()
        // Lease 10 is still under review; its flow holds the applicant, the copy note and three
        // approvers.
        val d = detail(10)
        shows(root(d), "租赁审核中", "悦来大饭店", "商用洗碗机A1", "780")
        assertTrue(flow(d).containsAll(listOf("张三", "已抄送1人", "王五", "李四", "赵六")))
        tapText(d, "分期信息")
        // Each sub-page is opened from the detail by its label, and each one shows the 800 price
        // of the goods.
        shows(root(follow<StagingActivity>()), "分期信息", "800", "780", "付10免2", "共12个月", "首年合作")
        tapText(d, "安装信息")
        shows(root(follow<InstallActivity>()), "安装信息", "800")
        tapText(d, "售后信息")
        shows(root(follow<AfterSaleActivity>()), "售后信息", "800")
        tapText(d, "悦来大饭店")
        // Tapping the customer name opens that customer by id; lease 10 belongs to customer 7.
        assertEquals(7, shadowOf(app).nextStartedActivity.getIntExtra("id", -1))

        tapText(d, "评论区")
        shows(root(d), "客户首年合作，价格已确认")
        tapText(d, "写评论")
        val c = follow<CommentActivity>()
        type(c.findViewById(R.id.et_user_comment), "已电话确认安装时间")
        tapText(c, "发布")
        assertEquals("评论成功", lastToast())
        // The comment is looked up on the server by type 1 and sourceId 10, which shows it was
        // stored against this lease and not elsewhere.
        assertTrue(server.store().where("comments") { it["type"].asInt == 1 && it["sourceId"].asInt == 10 }
            .any { it["content"].asString == "已电话确认安装时间" })
        // The detail refreshes its comment list after the comment screen closes, so the loop is
        // idled before the new text is checked.
        idle(50)
        shows(root(d), "已电话确认安装时间")
        // Lease 11 shows neither the seeded comment nor the new one, so comments are kept per
        // lease.
        val other = detail(11)
        tapText(other, "评论区")
        shows(root(other), "!已电话确认安装时间", "!客户首年合作，价格已确认")
    }

    @Test
    fun leaseDetailWithOneApproverAndAnUnknownOne() {
        saveLogin()
        val d = detail(11)
        shows(root(d), "租赁申请已通过")
        assertTrue("李四" in flow(d))
        // The unknown id 99 still opens a detail; the server's refusal comes back only as a toast.
        detail(99)
        assertEquals("审批不存在", lastToast())
    }

    @Test
    fun machineContractForm() {
        saveLogin()
        // The form is opened from customer 7's lease_apply button rather than launched directly.
        val c = launch<CustomerDetailActivity>(Intent(app, CustomerDetailActivity::class.java).putExtra("id", 7))
        tap(c.findViewById(R.id.lease_apply))
        val a = follow<MyApplyActivity>()
        idle(50)
        // Before anything is chosen, the form already lists the copy count and the approvers 李四
        // and 赵六.
        shows(root(a), "机器合同申请记录", "抄送1人", "李四", "赵六")
        tapText(a, "选择客户")
        val choose = follow<ChooseCustomerActivity>()
        idle(50)
        tapText(choose, "老街涮肉")
        // Picking a customer closes the chooser straight away and fills the form with that
        // customer's name and address.
        assertTrue(choose.isFinishing)
        idle(50)
        shows(root(a), "老街涮肉", "东四北大街2号")
        tapText(a, "选择产品")
        val goods = follow<ChooseGoodsActivity>()
        idle(50)
        tapText(goods, "商用洗碗机A1")
        tapText(goods, "确定")
        idle(50)
        shows(root(a), "商用洗碗机A1", "¥800")

        tap(a.findViewById(R.id.ll_tab3))
        // The date dialog's own 确定 is pressed without changing anything, so the field must hold
        // today's date as yyyy-MM-dd.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), a.findViewById<TextView>(R.id.et_collection).text.toString())
        tap(a.findViewById(R.id.ll_tab40))
        // Confirming the region dialog unchanged fills the address with province, city and
        // district joined without separators.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("北京市北京市东城区", a.findViewById<TextView>(R.id.et_address).text.toString())
        tap(a.findViewById(R.id.rb_10))
        assertTrue(a.findViewById<View>(R.id.ll_corporate).isShown)

        tap(a.findViewById(R.id.rightIcon))
        // The default of 0 tells an absent extra apart from a real value, so reading -1 shows the
        // started screen was given id -1 on purpose.
        assertEquals(-1, shadowOf(app).nextStartedActivity.getIntExtra("id", 0))
        tapText(a, "取消")
        assertTrue(a.isFinishing)
    }

    @Test
    fun withoutLoginTheFormSendsToTheLoginEntry() {
        // No saveLogin here, so the form opens without a stored login.
        launch<MyApplyActivity>()
        assertEquals("登录状态异常，请重新登录", lastToast())
        follow<LoginPreActivity>()
    }

    @Test
    fun oldApprovalCentre() {
        saveLogin()
        val a = launch<ApprovalActivity>(Intent(app, ApprovalActivity::class.java))
        idle(50)
        shows(root(a), "审批", "待处理", "已处理", "已发起", "抄送我的")
        // The four tabs in order hold 2, 1, 1 and 0 rows, counted from each adapter's data rather
        // than from the views on screen.
        assertEquals(listOf(2, 1, 1, 0), (0..3).map { (rows(a, it).adapter as BaseQuickAdapter<*, *>).data.size })
        val rv = rows(a, 0)
        // Row 1, the second row of the pending list, is lease 11, so the detail it opens must
        // carry id 11.
        tap(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(11, follow<LeaseDetailActivity>().intent.getIntExtra("id", -1))

        // The old detail screen is opened through laidOut as well, so its approval line is read
        // after it has been laid out.
        val d = laidOut<ApprovalDetailActivity>(Intent(app, ApprovalDetailActivity::class.java).putExtra("id", 10))
        shows(root(d), "合同详情", "租赁审核中", "悦来大饭店", "商用洗碗机A1")
        assertTrue(flow(d).containsAll(listOf("李四", "赵六")))
        tapText(d, "悦来大饭店")
        assertEquals(7, shadowOf(app).nextStartedActivity.getIntExtra("id", -1))
    }

    /**
     * sourceId starts at 0, so reading 11 after the tap proves the event arrived and carried that
     * id.
     */
    class Chosen {
        var sourceId = 0
        @Subscribe fun on(e: ChooseOaRentApplyVoEvent) { sourceId = e.sourceId }
    }

    @Test
    fun pickAStoresLeaseApplication() {
        saveLogin()
        // The subscriber is registered on the default bus, which is shared by the process, and is
        // unregistered at the end of the test.
        val chosen = Chosen().also { EventBus.getDefault().register(it) }
        // id 8 is the store whose applications are listed: only 金陵大酒店 (lease 11) and not customer
        // 7's 悦来大饭店.
        val a = launch<LeaseApplyChooseActivity>(Intent(app, LeaseApplyChooseActivity::class.java).putExtra("id", 8))
        idle(50)
        shows(root(a), "租赁申请", "金陵大酒店", "!悦来大饭店")
        tapText(a, "金陵大酒店")
        assertEquals(11, chosen.sourceId)
        assertTrue(a.isFinishing)
        EventBus.getDefault().unregister(chosen)
    }
}
