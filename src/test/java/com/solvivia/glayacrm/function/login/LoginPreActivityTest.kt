/*
 * Tests for SMS-code login on the login entry. One follows the whole path to the home screen and
 * checks the stored user. The other walks the checks in the order the screen applies them and
 * confirms that nothing is started and no token is saved.
 */
package com.solvivia.glayacrm.function.login

import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.databinding.ActivityPreLoginBinding
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.root
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The login entry: log in with the phone and an SMS code. */
class LoginPreActivityTest : AppTest() {
    /**
     * The binding is bound to the launched activity's root view, so tests drive the same widgets
     * the user sees.
     */
    private fun entry() = ActivityPreLoginBinding.bind(root(launch<LoginPreActivity>()))

    @Test
    fun smsCodeLoginGoesHome() {
        val b = entry()
        type(b.etPhone, "13800000001")
        tap(b.tvVircation)
        assertEquals("发送成功", lastToast())
        // Once a code is sent, the send link stops taking taps.
        assertFalse(b.tvVircation.isClickable)
        type(b.etVircode, server.smsCode("13800000001"))
        tap(b.cbLogin)
        tap(b.btnLogin)
        assertEquals("登录成功", lastToast())
        follow<MainHomeActivity>()
        assertEquals("李四", LoginManager.getInstance().getUserInfo(app).name)
        // The 13800000001 account is user 2, 李四; the id is kept as a string.
        assertEquals("2", LoginManager.getInstance().getUserId(app))
    }

    @Test
    fun checksAgreementPhoneAndCode() {
        val b = entry()
        tap(b.btnLogin)
        // The agreement is checked before anything else, even with both fields empty.
        assertEquals("请先阅读并勾选同意用户隐私协议", lastToast())
        tap(b.cbLogin)
        // Seven digits are refused as not a phone number at all, before the server is asked; a
        // full unknown number gets the server's not-registered reply instead.
        type(b.etPhone, "1380000")
        tap(b.tvVircation)
        assertEquals("请输入手机号", lastToast())
        type(b.etPhone, "13900000000")
        tap(b.tvVircation)
        assertEquals("该手机号未注册", lastToast())
        type(b.etPhone, "13800000001")
        tap(b.btnLogin)
        assertEquals("请输入验证码", lastToast())
        tap(b.tvVircation)
        // 000000 is typed unless the server sent exactly that code, in which case 111111 is used,
        // so the code is always wrong.
        type(b.etVircode, "000000".takeIf { it != server.smsCode("13800000001") } ?: "111111")
        tap(b.btnLogin)
        assertEquals("验证码错误或已失效", lastToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // A refused code leaves no token, so the app stays logged out.
        assertTrue(LoginManager.getInstance().getToken(app).isEmpty())
    }
}
