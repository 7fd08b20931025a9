/*
 * Exercises the approval centre end to end against the in-process backend. A login is saved and
 * ApprovalV2Activity is launched with check 0, then tests move through its inbox, submitted and
 * template pages, open details whose WebView URL carries the login token, and act on tasks. After
 * each action the tests read the server's store (instances, their nodes and per-node comments, and
 * messages) to check the backend state the app produced. They then check what the screens show.
 * The h2000dp qualifier gives a 2000dp-tall screen, so more list rows are laid out at once.
 */
package com.solvivia.glayacrm.function.approvalv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.function.approvalv2.fragment.ApprovalTabAdapter
import com.solvivia.glayacrm.function.approvalv2.fragment.MyApprovalV2ListFragment
import com.solvivia.glayacrm.function.comment.CommentActivity
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.signing.SiginingApplyActivity
import com.solvivia.glayacrm.function.splash.SplashActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity
import com.solvivia.glayacrm.function.organizational.view.OrganizationActivity
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@Config(qualifiers = "h2000dp")
class ApprovalV2JobsTest : AppTest() {
    /**
     * Opens the centre as the given account; check 0 is the same extra the home screen sends, as
     * approvalsAndContractsAreReachedFromHome asserts, and the short idle lets the first loads
     * answer.
     */
    private fun centre(account: String = "13800000000"): ApprovalV2Activity {
        saveLogin(account)
        return launch<ApprovalV2Activity>(Intent(app, ApprovalV2Activity::class.java).putExtra("check", 0)).also { idle(50) }
    }

    /**
     * Sends IME_ACTION_SEARCH through onEditorAction, as a keyboard's search key would, so the
     * search runs; an empty text is used later to clear the keyword.
     */
    private fun search(root: View, text: String) {
        val e = root.findViewById<EditText>(R.id.et_search)
        type(e, text)
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(50)
    }

    /** The inbox page shown (0 to-do, 1 done, 2 copied to me), reached by the tabs. */
    private fun inbox(a: ApprovalV2Activity, tab: Int): View {
        // The inbox tabs only exist under "我的审批"; that page is opened only when "待处理" is not
        // already shown, so repeated calls do not navigate away.
        if (!texts(a).contains("待处理")) tapText(a, "我的审批")
        tapText(a, arrayOf("待处理", "已处理", "抄送我的")[tab])
        val vp = a.findViewById<ViewPager2>(R.id.vp_main)
        // Returns the chosen fragment's own view, so later lookups stay inside that page and do
        // not hit the same ids in the sibling inbox pages.
        return (vp.adapter as ApprovalTabAdapter).mFragmentLists[tab].requireView()
    }

    /** Picks one person in the organisation picker the app opened last. */
    private inline fun <reified A : Activity> pick(dept: String, name: String): A {
        // `follow` takes the activity the app started last; the picker type is a parameter because
        // both the filter and the comment screens open one.
        val org = follow<A>()
        tapText(org, dept)
        tapText(org, name)
        return org
    }

    private fun token() = LoginManager.getInstance().getToken(app)
    /**
     * The `!!` makes the test fail here if the instance id is missing from the store.
     */
    private fun ins(id: String) = server.store().find("instances", id)!!
    /**
     * `k` indexes the instance's nodes array; comments are stored per node, so `comments(id, k)`
     * reads those of node k.
     */
    private fun node(id: String, k: Int) = ins(id).getAsJsonArray("nodes")[k].asJsonObject
    private fun comments(id: String, k: Int) = node(id, k).getAsJsonArray("comments").map { it.asJsonObject }
    /**
     * True when the store holds a message for that user id with exactly that title, which is how
     * reminders sent by the backend are checked.
     */
    private fun reminded(user: Int, title: String) =
        server.store().where("messages") { it["userId"].asInt == user && it["title"].asString == title }.isNotEmpty()

    /** Opens the detail from a list row, as the lists do. */
    private fun detail(root: View, row: String, procInsId: String): NewApprovalDetailActivity {
        tapText(root, row)
        val d = follow<NewApprovalDetailActivity>()
        idle(50)
        // The detail is a WebView page: its URL is APPROVAL_URL, the process instance id and
        // "&Authorization=" plus the saved login's token.
        assertEquals(Constant.APPROVAL_URL + procInsId + "&Authorization=" + token(),
            shadowOf(d.findViewById<WebView>(R.id.wb_detail)).lastLoadedUrl)
        return d
    }

    @Test
    fun approvalsAndContractsAreReachedFromHome() {
        saveLogin()
        launch<SplashActivity>()
        // The splash screen forwards only after a delay, so 800 ms are idled before the home
        // screen is followed.
        idle(800)
        val home = follow<MainHomeActivity>()
        idle(50)
        tapText(home, "签约申请")
        follow<SiginingApplyActivity>()
        // The approval centre entry sits on page 1 of the home pager, so the pager is moved
        // directly instead of swiping.
        home.findViewById<ViewPager2>(R.id.home_vp).currentItem = 1
        idle(50)
        tapText(home, "审批中心")
        assertEquals(0, follow<ApprovalV2Activity>().intent.getIntExtra("check", -1))
    }

    @Test
    fun newApprovalOpensTheTemplateForm() {
        val a = centre()
        shows(a.window.decorView, "人事", "请假申请", "财务", "费用报销", "行政", "采购申请")
        search(a.window.decorView, "报销")
        // A leading "!" asks `shows` for absence: after searching, only templates matching the
        // keyword stay listed.
        shows(a.window.decorView, "费用报销", "!请假申请")
        tapText(a, "费用报销")
        val web = follow<WebViewActivity>()
        // A new approval loads the backend's approval page with an empty procInsId and the chosen
        // template's definitionId.
        assertEquals(server.baseUrl() + "approval?procInsId=&definitionId=expense:1:1002&Authorization=" + token(),
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        shows(web.window.decorView, "费用报销")
    }

    @Test
    fun withoutLoginTheCentreSendsToTheLoginEntry() {
        // No login is saved here, so the centre shows a login-state toast and starts the login
        // entry.
        launch<ApprovalV2Activity>(Intent(app, ApprovalV2Activity::class.java).putExtra("check", 0))
        assertEquals("登录状态异常，请重新登录", lastToast())
        follow<LoginPreActivity>()
    }

    @Test
    fun inboxListsAndFilters() {
        val a = centre()
        val todo = inbox(a, 0)
        shows(todo, "李四请假申请", "主管审批")
        tapText(todo, "发起人")
        // The picker finishes itself once a single person is picked, and the to-do list is then
        // filtered to that person as starter.
        assertTrue(pick<OrgainizationScreenActivity>("销售二部(0/1)", "孙七").isFinishing)
        idle(50)
        shows(todo, "孙七", "!李四请假申请")

        val done = inbox(a, 1)
        shows(done, "孙七费用报销", "主管审批")
        tapText(done, "审批状态")
        tapText(a, "已通过")
        shows(done, "!孙七费用报销")

        val copy = inbox(a, 2)
        shows(copy, "李四请假申请", "已通过")
        tapText(copy, "提交时间")
        tapText(a, "近7日")
        shows(copy, "!李四请假申请")
        // The date filter is set back to "全部" first, because filters combine and "近7日" alone
        // already hid the row.
        tap(copy.findViewById(R.id.ll_date))
        tapText(a, "全部")
        tap(copy.findViewById(R.id.ll_read_flag))
        tapText(a, "已读")
        shows(copy, "!李四请假申请")
        tap(copy.findViewById(R.id.ll_read_flag))
        tapText(a, "未读")
        // The row is unread: "已读" hides it and "未读" shows it again, and opening its detail records
        // user id 1 in the instance's readIds.
        detail(copy, "李四请假申请", "PI1004")
        assertTrue(ins("PI1004").getAsJsonArray("readIds").any { it.asInt == 1 })
    }

    @Test
    fun submittedListAndFilters() {
        val a = centre()
        tapText(a, "已提交")
        // Index 2 of mFragments holds the submitted page opened by the "已提交" tab.
        val page = a.mFragments[2]!!.requireView()
        shows(page, "张三采购申请", "部门审批", "张三费用报销", "已驳回")
        tapText(page, "审批状态")
        tapText(a, "审批中")
        shows(page, "张三采购申请", "!张三费用报销")
        tap(page.findViewById(R.id.ll_state))
        tapText(a, "全部")
        search(page, "报销")
        shows(page, "!张三采购申请", "张三费用报销")
        // The keyword is cleared before the template filter so the final result reflects the
        // template type alone.
        search(page, "")
        tapText(page, "模板类型")
        tapText(a, "行政")
        tapText(a, "确定")
        shows(page, "行政", "张三采购申请", "!张三费用报销")
    }

    @Test
    fun agreeMovesTheTaskFromToDoToDone() {
        val a = centre()
        val todo = inbox(a, 0)
        val d = detail(todo, "李四请假申请", "PI1001")
        // As approver the detail offers agree and reject but not urge, and the first node is shown
        // as in progress.
        shows(d.window.decorView, "李四的请假申请", "审批中", "同意", "驳回", "!催办", "主管审批-审批中")
        tapText(d, "同意")
        assertEquals("审批通过", lastToast())
        // Agreeing moves `cur` from node 0 to node 1, stores a type "1" comment on node 0 and
        // sends a pending-approval message to user 4.
        assertEquals(1, ins("PI1001")["cur"].asInt)
        assertEquals("1", comments("PI1001", 0)[0]["type"].asString)
        assertTrue(reminded(4, "待审批提醒"))
        shows(d.window.decorView, "主管审批-已同意", "财务审批-审批中")
        assertFalse(d.findViewById<View>(R.id.tv_agree).isShown)
        // The to-do page updates without navigating again, and the task now appears under done.
        shows(todo, "!李四请假申请")
        shows(inbox(a, 1), "李四请假申请", "主管审批")
    }

    @Test
    fun rejectEndsTheApprovalAndAnOutdatedTaskIsRefused() {
        // This account's to-do list holds PI1003.
        val a = centre("13800000001")
        val d = detail(inbox(a, 0), "张三采购申请", "PI1003")
        // Changing the node's taskId makes the task the detail loaded outdated; the server refuses
        // it and procStatus stays "4".
        node("PI1003", 0).addProperty("taskId", "T9999")
        tapText(d, "同意")
        assertEquals("该任务已处理或不属于您", lastToast())
        assertEquals("4", ins("PI1003")["procStatus"].asString)
        node("PI1003", 0).addProperty("taskId", "T1004")
        // After the original taskId is restored, refushData reloads the detail so its task matches
        // the node again.
        d.refushData()
        idle(50)
        tapText(d, "驳回")
        shows(d.window.decorView, "驳回后，审批流程将终止。")
        tapText(d, "确定")
        assertEquals("已驳回", lastToast())
        // procStatus goes from "4" to "2" on reject; the revoke test shows "3" for a revoked
        // instance.
        assertEquals("2", ins("PI1003")["procStatus"].asString)
        shows(d.window.decorView, "已驳回", "!同意")
    }

    @Test
    fun starterUrgesRevokesAndResubmits() {
        val a = centre()
        tapText(a, "已提交")
        val d = detail(a.mFragments[2]!!.requireView(), "张三采购申请", "PI1003")
        // For the starter the detail offers urge and more, but neither agree nor resubmit.
        shows(d.window.decorView, "催办", "更多", "!同意", "!重新提交")
        tapText(d, "催办")
        assertEquals("催办成功", lastToast())
        assertTrue(reminded(2, "审批催办"))
        tapText(d, "更多")
        tapText(d, "撤销")
        assertEquals("已撤销", lastToast())
        // Revoking sets procStatus "3", which swaps urge for resubmit.
        assertEquals("3", ins("PI1003")["procStatus"].asString)
        shows(d.window.decorView, "已撤销", "重新提交", "!催办")
        tapText(d, "重新提交")
        val web = follow<WebViewActivity>()
        // Resubmitting reopens the approval page for the same instance and definitionId with
        // "&&reissue=1" appended, and the detail finishes.
        assertEquals(Constant.APPROVAL_URL + "PI1003&definitionId=purchase:1:1003&Authorization=" + token() + "&&reissue=1",
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        shows(web.window.decorView, "流程发起")
        assertTrue(d.isFinishing)
    }

    @Test
    fun transferNeedsAPersonAndHandsTheTaskOver() {
        val a = centre()
        val d = detail(inbox(a, 0), "李四请假申请", "PI1001")
        tapText(d, "更多")
        tapText(d, "转审")
        val c = follow<CommentActivity>()
        shows(c.window.decorView, "转审", "转审人")
        tapText(c, "发布")
        // Publishing a transfer before choosing a person is refused with a toast.
        assertEquals("请先选择转审人", lastToast())
        tap(c.findViewById(R.id.iv_icon))
        pick<OrgainizationScreenActivity>("财务部(0/1)", "赵六")
        idle(50)
        shows(c.window.decorView, "赵六")
        type(c.findViewById(R.id.et_user_comment), "请赵六处理")
        tapText(c, "发布")
        assertEquals("已转审", lastToast())
        assertTrue(c.isFinishing)
        // The node's userId becomes 4, the picked person, and the comment joins the typed text
        // with "，转审给" and that person's name.
        assertEquals(4, node("PI1001", 0)["userId"].asInt)
        assertEquals("请赵六处理，转审给赵六", comments("PI1001", 0)[0]["comment"].asString)
        assertTrue(reminded(4, "转审提醒"))
        shows(d.window.decorView, "!同意")
    }

    @Test
    fun returnNeedsANodeAndSendsTheTaskBack() {
        val a = centre("13800000003")
        val d = detail(inbox(a, 0), "孙七费用报销", "PI1002")
        tapText(d, "更多")
        tapText(d, "退回")
        val c = follow<CommentActivity>()
        tapText(c, "发布")
        // A return needs a target node; publishing without one is refused.
        assertEquals("请先选择退回节点", lastToast())
        tapText(c, "退回节点")
        tapText(c, "主管审批")
        shows(c.window.decorView, "主管审批")
        type(c.findViewById(R.id.et_user_comment), "金额有误")
        tapText(c, "发布")
        assertEquals("已退回", lastToast())
        // Returning to the first node sets `cur` to 0, while the comment is stored on node 1, the
        // node that sent it back.
        assertEquals(0, ins("PI1002")["cur"].asInt)
        assertEquals("金额有误", comments("PI1002", 1)[0]["comment"].asString)
    }

    @Test
    fun commentWithPeopleImageAndFileThenDeleteIt() {
        val a = centre()
        val d = detail(inbox(a, 0), "李四请假申请", "PI1001")
        tapText(d, "评论")
        val c = follow<CommentActivity>()
        type(c.findViewById(R.id.et_user_comment), "请看附件")
        tap(c.findViewById(R.id.iv_comment_2))
        val org = follow<OrganizationActivity>()
        tapText(org, "销售一部(0/2)")
        tapText(org, "李四")
        tapText(org, "确定")
        idle(50)
        // Picking a person prefixes the comment text with "@" and the name.
        shows(c.window.decorView, "@李四 请看附件")

        // A three-byte file stands in for the picked image; receiveResult answers the picker
        // intent with PictureSelector.putIntentResult carrying its compressPath, since no real
        // picker runs.
        val img = File(c.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        tap(c.findViewById(R.id.iv_comment_1))
        shadowOf(c).receiveResult(shadowOf(c).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { compressPath = img.path })))
        val pdf = File(c.cacheDir, "报价单.pdf").apply { writeText("offer") }
        // Storage permissions are granted before the attach tap, so the tap goes on to start the
        // file chooser that receiveResult then answers with the file's Uri.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(c.findViewById(R.id.iv_comment_3))
        shadowOf(c).receiveResult(shadowOf(c).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(pdf)))
        idle(50)
        shows(c.window.decorView, "报价单.pdf")

        tapText(c, "发布")
        // Publishing finishes the screen only after the uploads and the post answer, so the test
        // waits for that instead of a fixed idle.
        waitUntil { c.isFinishing }
        assertEquals("评论成功", lastToast())
        val comment: JsonObject = comments("PI1001", 0).last()
        // A comment with people, image and file is stored as type "11", the type the deletion
        // check at the end looks for.
        assertEquals("11", comment["type"].asString)
        assertTrue(reminded(2, "审批评论提醒"))
        // Maps a URL the backend returned back to its stored file by removing baseUrl + "files/",
        // so the uploaded bytes can be compared.
        val stored = { url: String -> server.store().file(url.removePrefix(server.baseUrl() + "files/"))?.toList() }
        assertEquals(listOf<Byte>(1, 2, 3), stored(comment.getAsJsonArray("imageArr")[0].asString))
        val attach = comment.getAsJsonArray("attachArr")[0].asJsonObject
        assertEquals("报价单.pdf", attach["name"].asString)
        assertEquals("offer".toByteArray().toList(), stored(attach["url"].asString))

        idle(50)
        // Tapping the comment's author name on the detail offers "删除评论".
        tapText(d, "张三")
        tapText(d, "删除评论")
        assertEquals("删除成功", lastToast())
        assertTrue(comments("PI1001", 0).none { it["type"].asString == "11" })
    }

    @Test
    fun batchApprovalNeedsAChoiceAndAgreesTheChosen() {
        val a = centre()
        val todo = inbox(a, 0)
        tapText(todo, "批量审批")
        val b = follow<BatchApprovalActivity>()
        idle(50)
        tapText(b, "同意")
        // Agreeing with nothing ticked is refused.
        assertEquals("请先勾选", lastToast())
        tapText(b, "李四请假申请")
        tapText(b, "同意")
        // The toast counts the processed approvals (one here), and the instance advances to node 1
        // as a single agree would.
        assertEquals("已处理1条审批", lastToast())
        assertEquals(1, ins("PI1001")["cur"].asInt)
        shows(todo, "!李四请假申请")
    }

    @Test
    fun batchApprovalDropsTheHandledRows() {
        tapText(inbox(centre(), 0), "批量审批")
        val b = follow<BatchApprovalActivity>()
        tapText(b, "李四请假申请")
        tapText(b, "同意")
        // The batch screen removes handled rows from its own list, not only from the inbox.
        shows(b.window.decorView, "!李四请假申请")
    }

    @Test
    fun aRotationShowsOnePage() {
        saveLogin()
        // A controller is kept so the activity can be recreated, as on rotation.
        val c = Robolectric.buildActivity(ApprovalV2Activity::class.java, Intent(app, ApprovalV2Activity::class.java).putExtra("check", 0)).setup()
        idle(50)
        tapText(c.get(), "我的审批")
        c.recreate()
        idle(50)
        // After recreation exactly one restored fragment may be visible; more would show pages on
        // top of each other.
        assertEquals(1, c.get().supportFragmentManager.fragments.count { !it.isHidden })
    }

    @Test
    fun theListsJumpOpensTheCentreAtItsTab() {
        // jumpTab starts a new centre, which must land on the inbox where "待处理" is shown.
        MyApprovalV2ListFragment.jumpTab(centre(), 1)
        assertTrue(texts(follow<ApprovalV2Activity>()).contains("待处理"))
    }

    @Test
    fun reviewHandsTheTaskToTheChosenUser() {
        saveLogin()
        // The review screen takes the task and process ids as extras, without going through a
        // list.
        val r = launch<ReviewApprovalActivity>(Intent(app, ReviewApprovalActivity::class.java)
            .putExtra("TASKID", "T1001").putExtra("procInsId", "PI1001"))
        tapText(r, "提交")
        assertEquals("请先选择转审人", lastToast())
        type(r.findViewById(R.id.et_comment), "请复核")
        tap(r.findViewById(R.id.iv_icon))
        pick<OrgainizationScreenActivity>("销售二部(0/1)", "孙七")
        idle(50)
        shows(r.window.decorView, "孙七")
        tapText(r, "提交")
        // The node's userId becomes 5, the picked person, and the comment again joins the typed
        // text with "，转审给" and the name.
        assertEquals(5, node("PI1001", 0)["userId"].asInt)
        assertEquals("请复核，转审给孙七", comments("PI1001", 0)[0]["comment"].asString)
    }
}
