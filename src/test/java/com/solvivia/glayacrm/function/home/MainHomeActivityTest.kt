/*
 * Reaches the home screen through the splash screen and checks the version prompt against the
 * server's versions table. The prompt appears for a newer entry in either three-part or two-part
 * form, can be closed when optional, and is absent once the newer entry is removed. An expired
 * login sends the user to the login entry.
 */
package com.solvivia.glayacrm.function.home

import android.view.View
import android.widget.TextView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.dialog.UpdateVirsionDialog
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.splash.SplashActivity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MainHomeActivityTest : AppTest() {
    private fun home(): MainHomeActivity {
        // The splash screen moves on after a delay, which the 800 ms idle covers, and follow
        // returns the home screen it started.
        launch<SplashActivity>()
        idle(800)
        return follow()
    }

    @Test
    fun newerVersionShowsUpdateDialogOnLoad() {
        saveLogin()
        home()
        val d = ShadowDialog.getLatestDialog() as UpdateVirsionDialog
        assertTrue(d.isShowing)
        assertEquals("v1.2.2", d.findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals("1. 新增批量审批\n2. 修复已知问题", d.findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun optionalUpdateCanBeCancelled() {
        saveLogin()
        home()
        val d = ShadowDialog.getLatestDialog() as UpdateVirsionDialog
        val cancel = d.findViewById<View>(R.id.versionchecklib_version_dialog_cancel)
        assertEquals(View.VISIBLE, cancel.visibility)
        tap(cancel)
        assertFalse(d.isShowing)
    }

    @Test
    fun newerTwoPartVersionShowsUpdateDialog() {
        saveLogin()
        // Record 2 is changed to a two-part number; the dialog still shows, now with that number.
        server.store().find("versions", 2).addProperty("versionNo", "1.3")
        home()
        assertEquals("v1.3", (ShadowDialog.getLatestDialog() as UpdateVirsionDialog).findViewById<TextView>(R.id.tvVersion).text.toString())
    }

    @Test
    fun sameVersionShowsNoDialog() {
        saveLogin()
        // Removing the 1.2.2 entry leaves no newer version, so no dialog is created at all.
        server.store().table("versions").removeIf { it.get("versionNo").asString == "1.2.2" }
        home()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun expiredLoginGoesToLoginEntry() {
        saveLogin()
        // Logging out through the API from the test side ends the saved session on the server, so
        // the home screen's next requests fail and show the toast below.
        KRetrofitFactory.createService(Api::class.java).logout(HashMap()).blockingFirst()
        home()
        assertEquals("登录状态异常，请重新登录", lastToast())
        follow<LoginPreActivity>()
    }
}
