/*
 * Tests of the settings screen. They cover logging out (with the token also dead on the server),
 * checking by hand for a newer version both when one exists and when none does, showing and
 * clearing the cache size, reporting notification status, and opening notification settings and
 * the two agreement pages. settings() launches SetActivity and binds its root with the generated
 * ActivitySetBinding, so each test reaches rows as typed fields instead of by id lookups.
 */
package com.solvivia.glayacrm.function.person

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.widget.TextView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivitySetBinding
import com.solvivia.glayacrm.dialog.UpdateVirsionDialog
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.splash.SplashActivity
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.root
import com.solvivia.glayacrm.utils.CaCheUtil
import com.solvivia.glayacrm.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class SetActivityTest : AppTest() {
    private fun settings(): Pair<SetActivity, ActivitySetBinding> {
        val a = launch<SetActivity>()
        return a to ActivitySetBinding.bind(root(a))
    }

    @Test
    fun logOutReturnsToLoginEntry() {
        saveLogin()
        // The token is captured before logout so it can be replayed against the server afterwards.
        val token = LoginManager.getInstance().getToken(app)
        launch<SplashActivity>()
        // Idling 800 ms gives the splash screen time to move on to the home screen that follow
        // expects.
        idle(800)
        val home = follow<MainHomeActivity>()
        tap(openPersonTab(home).set)
        val set = follow<SetActivity>()
        tap(ActivitySetBinding.bind(root(set)).outLogin)
        assertTrue(texts(set).contains("确定要退出登录吗?"))
        tap(set.findViewById(R.id.tv_confirm))
        follow<LoginPreActivity>()
        assertTrue(set.isFinishing)
        // Logout must finish every screen in the stack, home included, not just settings.
        assertTrue(home.isFinishing)
        assertTrue(LoginManager.getInstance().getToken(app).isEmpty())
        // A raw HTTP call with the old token checks that logout revoked it on the server and did
        // not only clear it locally. The server reports this as code 401 inside the JSON body,
        // which is read through inputStream.
        val c = URL(server.baseUrl() + "user/baseInfo/1").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", token)
        assertTrue(c.inputStream.reader().readText().contains("\"code\":\"401\""))
    }

    @Test
    fun checksForNewVersionByHand() {
        saveLogin()
        val (_, b) = settings()
        tap(b.user)
        // The latest dialog must be the update dialog; the cast fails otherwise.
        val d = ShadowDialog.getLatestDialog() as UpdateVirsionDialog
        assertTrue(d.isShowing)
        assertEquals("v1.2.2", d.findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals("1. 新增批量审批\n2. 修复已知问题", d.findViewById<TextView>(R.id.tvContent).text.toString())
        d.dismiss()
        // Removing the 1.2.2 row leaves no newer version, so the second check must toast that
        // there is no update and open no dialog.
        server.store().table("versions").removeIf { it.get("versionNo").asString == "1.2.2" }
        tap(b.user)
        assertEquals("暂无版本更新", lastToast())
        // The latest dialog is still the one dismissed above, so it must not be showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun cacheNotificationsAndAgreements() {
        saveLogin()
        // The CaCheUtil singleton is reset through reflection, so the screen creates a fresh
        // instance that measures the cache written on the next line.
        CaCheUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // 4096 bytes / 1024 = 4, which the screen formats as 4.00KB.
        File(app.cacheDir, "img.cache").writeBytes(ByteArray(4096))
        // With notifications switched off, the push row must show the not-enabled text.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val (set, b) = settings()
        assertEquals("4.00KB", b.tvClearDel.text.toString())
        assertEquals("未开启推送通知", b.push.text.toString())

        tap(b.clear)
        tap(set.findViewById(R.id.tv_confirm))
        // Clearing runs asynchronously, so the test waits for the label to reach 0KB.
        waitUntil { b.tvClearDel.text.toString() == "0KB" }
        assertEquals("缓存已清除!", lastToast())
        // The whole cache directory must be empty, not only the file written above.
        assertEquals(0, app.cacheDir.listFiles()!!.size)

        tap(b.customer)
        // The customer row opens the system app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        tap(b.agreement)
        // The agreement row opens the privacy page URL; the user agreement row opens
        // WebViewActivity on the agreement page.
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("url")!!.endsWith("privacy_crm.html"))
        tap(b.userAgreement)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("agreement_crm.html"))
    }
}
