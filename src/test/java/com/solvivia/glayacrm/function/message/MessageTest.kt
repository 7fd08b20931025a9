/*
 * Tests for the messages tab of the home screen, which logs into the Tencent IM SDK and shows the
 * reminder and contact entries. Before each opening, messagesTab logs out of TUIKit, so the tab's
 * own login is what makes the IM state logged in. Reminders are tapped one by one: each is marked
 * read on the server, opens its target screen by id, and lowers the unread count on the home tab.
 * Chat texts are sent through the contacts search and the person screen, then the conversation
 * list is checked.
 */
package com.solvivia.glayacrm.function.message

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.function.approvalv2.NewApprovalDetailActivity
import com.solvivia.glayacrm.function.billdue.BillDueDetailActivity
import com.solvivia.glayacrm.function.chat.ChatActivity
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrganizationActivity
import com.solvivia.glayacrm.function.organizational.view.OrganizationSearchActivity
import com.solvivia.glayacrm.function.person.PersionDetailActivity
import com.solvivia.glayacrm.function.service.ServiceDetailActivity
import com.solvivia.glayacrm.root
import com.solvivia.glayacrm.rowOf
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MessageTest : AppTest() {
    private fun messagesTab(): MainHomeActivity {
        // The IM SDK keeps its login across the process, so logging out first means the login
        // asserted below comes from opening the tab.
        TUIKit.logout(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {}
            override fun onError(module: String, errCode: Int, errMsg: String) {}
        })
        idle()
        val home = launch<MainHomeActivity>()
        // The messages tab is child 1 of the bar's first child; the 我的 tab is child 2.
        tap((home.findViewById<ViewGroup>(R.id.tabBottom).getChildAt(0) as ViewGroup).getChildAt(1))
        return home
    }

    private fun opened(screen: Class<*>, id: Int) {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The default of -1 makes a missing id fail the assertion.
        assertEquals(id, intent.getIntExtra("id", -1))
    }

    /**
     * Reads the isRead flag straight from the server's copy of the message.
     */
    private fun read(id: Int) = server.store().find("messages", id)["isRead"].asBoolean

    @Test
    fun messagesTabLogsIntoImAndShowsTheEntries() {
        saveLogin()
        val home = messagesTab()
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().loginStatus)
        // The badge starts at 2, one for each unread reminder.
        assertTrue(texts(home).containsAll(listOf("消息", "推送提醒", "2", "通讯录")))
        tap(home.findViewById(R.id.ll_org))
        follow<OrganizationActivity>()
        tap(home.findViewById(R.id.ll_notifaction))
        follow<MessageListActivity>()
    }

    @Test
    fun remindersOpenWhatTheyPointTo() {
        saveLogin()
        val home = messagesTab()
        tap(home.findViewById(R.id.ll_notifaction))
        val list = follow<MessageListActivity>()
        val rv = list.findViewById<RecyclerView>(R.id.rv_high_sea)
        assertTrue(texts(rowOf(rv, "工单提醒")).containsAll(listOf("王五已接收悦来大饭店的维修单")))

        tap(rowOf(rv, "工单提醒"))
        assertTrue(read(1))
        opened(ServiceDetailActivity::class.java, 1)
        // After the first reminder is read the badge drops from 2 to 1; after the second it is
        // hidden.
        assertEquals("1", home.findViewById<TextView>(R.id.tv_count).text.toString())

        tap(rowOf(rv, "账单逾期提醒"))
        assertTrue(read(2))
        opened(BillDueDetailActivity::class.java, 1)
        assertFalse(home.findViewById<TextView>(R.id.tv_count).isShown)

        tap(rowOf(rv, "待审批提醒"))
        val approval = shadowOf(app).nextStartedActivity
        assertEquals(NewApprovalDetailActivity::class.java.name, approval.component!!.className)
        assertEquals("PI1001", approval.getStringExtra("procInsId"))
        // Only the prefix is compared, since the part after Authorization= holds the login token.
        assertTrue(approval.getStringExtra("loadingUrl")!!.startsWith(server.baseUrl() + "approval?procInsId=PI1001&Authorization="))
    }

    /** 通讯录 → the colleague found by name → 发消息, and sends the texts there. */
    private fun chat(home: MainHomeActivity, name: String, vararg said: String) {
        tap(home.findViewById(R.id.ll_org))
        tap(follow<OrganizationActivity>().findViewById(R.id.cc_search))
        val search = follow<OrganizationSearchActivity>()
        type(search.findViewById(R.id.et_search), name)
        tap(search.findViewById(R.id.iv_search))
        // The first search result is the colleague; its person screen's btn_cancel is the button
        // that opens the chat.
        tapRow(search.findViewById(R.id.rv_result), 0)
        tap(follow<PersionDetailActivity>().findViewById(R.id.btn_cancel))
        val chat = follow<ChatActivity>()
        // The message box is found by type, and each text is typed and sent in order.
        said.forEach { type(find(root(chat)) { v -> v is EditText } as EditText, it); tapText(chat, "发送") }
    }

    @Test
    fun sentTextsListTheirConversationsNewestFirst() {
        saveLogin()
        val home = messagesTab()
        chat(home, "孙七", "明天去悦来", "带上合同")
        chat(home, "王五", "洗碗机修好了吗")
        // The conversation with the last text comes first, and each row shows only its latest
        // message. That is why 孙七's row reads 带上合同 and not 明天去悦来.
        assertEquals(listOf("王五", "洗碗机修好了吗", "孙七", "带上合同"), texts(home.findViewById(R.id.conversation_layout)))
        tapText(home, "孙七")
        // Inside a conversation both texts appear in the order sent, followed by the send button.
        assertEquals(listOf("孙七", "明天去悦来", "带上合同", "发送"), texts(follow<ChatActivity>()))
    }

    @Test
    fun expiredLoginLeavesTheReminders() {
        // No saveLogin, so the reminders screen finds no valid login.
        launch<MessageListActivity>()
        assertEquals("登录状态异常，请重新登录", lastToast())
        follow<LoginPreActivity>()
    }
}
