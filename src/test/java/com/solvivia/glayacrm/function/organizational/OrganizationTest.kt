/*
 * Tests for the organization screens used to pick colleagues and departments. They browse the
 * tree, search by name, take a colleague out of a multiple choice, open one's own department, and
 * show a restarted server sending the user back to the login entry. The same screening screen also
 * filters the home page by department and salesperson and picks the person an approval is handed
 * over to. page reads the list of the pager's current page, and tapNamed taps a row there by its
 * leading text.
 */
package com.solvivia.glayacrm.function.organizational

import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityReviewApprovalBinding
import com.solvivia.glayacrm.databinding.FragmentHomePageBinding
import com.solvivia.glayacrm.function.approvalv2.ReviewApprovalActivity
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.GroupListView
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity
import com.solvivia.glayacrm.function.organizational.view.OrganizationActivity
import com.solvivia.glayacrm.function.organizational.view.OrganizationSearchActivity
import com.solvivia.glayacrm.function.person.PersionDetailActivity
import com.solvivia.glayacrm.rowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrganizationTest : AppTest() {
    /** The list of the page the pager shows. */
    private fun page(a: android.app.Activity): RecyclerView {
        val pager = a.findViewById<ViewPager>(R.id.viewpager)
        idle()
        // The cast to GroupListView and getChildAt(currentItem) hold only while the pager's
        // children are its pages, in page order.
        return (pager.getChildAt(pager.currentItem) as GroupListView).findViewById(R.id.recycler_view)
    }

    /** Taps the row whose text starts with the name (a department opens its page, a person is picked). */
    private fun tapNamed(a: android.app.Activity, name: String) = tap(rowOf(page(a), name))

    @Test
    fun treeAndSearchOpenColleagues() {
        saveLogin()
        val org = launch<OrganizationActivity>()
        assertEquals("总公司", org.findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertTrue(texts(org).containsAll(listOf("组织架构", "财务部(0/1)", "销售一部(0/2)")))
        tapNamed(org, "财务部")
        // Tapping a department replaces the page with its members, here 赵六 the accountant.
        assertTrue(texts(org).containsAll(listOf("财务部", "赵六", "会计")))
        tapNamed(org, "赵六")
        assertTrue(texts(follow<PersionDetailActivity>()).containsAll(listOf("赵六", "13800000003", "部门：财务部", "发消息", "打电话")))

        tap(org.findViewById(R.id.cc_search))
        val search = follow<OrganizationSearchActivity>()
        tap(search.findViewById(R.id.iv_search))
        // An empty search is refused with a toast and sends no query.
        assertEquals("请输入搜索内容", lastToast())
        type(search.findViewById<EditText>(R.id.et_search), "王")
        tap(search.findViewById(R.id.iv_search))
        assertTrue(texts(search).containsAll(listOf("王五", "售后服务部", "维修工程师", "部门：售后服务部")))
        tapRow(search.findViewById(R.id.rv_result), 0)
        assertTrue(texts(follow<PersionDetailActivity>()).containsAll(listOf("王五", "13800000002")))
        type(search.findViewById<EditText>(R.id.et_search), "孙")
        tap(search.findViewById(R.id.iv_search))
        // The second search replaces the first one's results, so 王五's title and department are
        // gone.
        shows(search.findViewById(R.id.rv_result), "孙七", "销售经理", "部门：销售二部", "!维修工程师", "!部门：售后服务部")
    }

    @Test
    fun aColleagueTakenOutOfTheChoiceStaysOut() {
        saveLogin()
        // selectSingle false turns the tree into a multiple choice, so tapping people adds them
        // instead of opening them.
        val org = launch<OrganizationActivity>(android.content.Intent(app, OrganizationActivity::class.java).putExtra("selectSingle", false))
        tapNamed(org, "销售一部")
        tapNamed(org, "张三")
        tapNamed(org, "李四")
        tap(org.findViewById(R.id.ll_detail))
        val sheet = popup(org)
        // 张三 is removed from the chosen list in the sheet and the change is committed.
        tap(rowOf(sheet.findViewById(R.id.rv_more), "张三").findViewById(R.id.tv_delete))
        tap(sheet.findViewById(R.id.btn_commit))
        tap(org.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(0)!!.view)
        tapNamed(org, "财务部")
        tapNamed(org, "赵六")
        // Names are listed newest pick first, each followed by a space; 张三 does not come back
        // after the tree is browsed again.
        assertEquals("赵六 李四 ", org.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun departmentOfMyProfileAndExpiredLogin() {
        saveLogin()
        // Launched without extras, the person screen shows the logged-in user, whose first
        // department is 销售一部.
        val me = launch<PersionDetailActivity>()
        tapRow(me.findViewById(R.id.rv_dept), 0)
        val org = follow<OrganizationActivity>()
        assertEquals("销售一部", org.findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertTrue(texts(org).containsAll(listOf("张三", "李四")))

        server.stop(); server = backend.CrmServer.startForApp() // a restarted backend knows no token
        launch<OrganizationActivity>()
        assertEquals("登录状态异常，请重新登录", lastToast())
        follow<LoginPreActivity>()
    }

    @Test
    fun homeFiltersByDepartmentAndSales() {
        saveLogin()
        val home = launch<MainHomeActivity>()
        val b = FragmentHomePageBinding.bind(home.findViewById<ViewGroup>(R.id.fltContainer).getChildAt(0))
        tap(b.llDept)
        val depts = follow<OrgainizationScreenActivity>()
        // The tip counts the checked groups: 0 at first, 1 once 销售一部's check box is tapped.
        assertEquals("已选择0组", depts.findViewById<android.widget.TextView>(R.id.number_tip).text.toString())
        tap(rowOf(page(depts), "销售一部").findViewById(R.id.item_group_check))
        assertEquals("已选择1组", depts.findViewById<android.widget.TextView>(R.id.number_tip).text.toString())
        tap(depts.findViewById(R.id.btn_sure))
        assertTrue(depts.isFinishing)
        assertEquals("销售一部", b.tvDept.text.toString())

        tap(b.llSaler)
        val sales = follow<OrgainizationScreenActivity>()
        tapNamed(sales, "销售一部")
        tapNamed(sales, "李四")
        // In salesperson mode, picking a person closes the screen at once and puts the name on the
        // home page.
        assertTrue(sales.isFinishing)
        assertEquals("李四", b.tvSeller.text.toString())
    }

    @Test
    fun pickAnApproverToHandOver() {
        saveLogin()
        val review = launch<ReviewApprovalActivity>(ReviewApprovalActivity::class.java.let {
            android.content.Intent(app, it).putExtra("TASKID", "T1001").putExtra("procInsId", "PI1001")
        })
        val b = ActivityReviewApprovalBinding.bind(review.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        tap(b.llBottom)
        // Handing over without a chosen person is refused with a toast.
        assertEquals("请先选择转审人", lastToast())
        tap(b.ivIcon)
        val pick = follow<OrgainizationScreenActivity>()
        tapNamed(pick, "财务部")
        tapNamed(pick, "赵六")
        assertEquals("赵六", b.tvName.text.toString())
        tap(b.llBottom)
        val node = server.store().find("instances", "PI1001").getAsJsonArray("nodes")[0].asJsonObject
        // 赵六 is user 4, so the first node of instance PI1001 now names 4 as its handler.
        assertEquals(4, node["userId"].asInt)
    }
}
