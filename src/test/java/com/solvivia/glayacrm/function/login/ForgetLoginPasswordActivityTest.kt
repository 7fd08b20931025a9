/*
 * Tests for resetting the login password, reached from the link on the password-login screen.
 * forget() keeps that login screen's binding in login, so the first test can log in with the new
 * password once the reset screen has closed. The SMS code is read from the test server and typed
 * into the field this binding calls password. Each test checks both the toast and what the
 * server's user record then holds.
 */
package com.solvivia.glayacrm.function.login

import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.databinding.ActivityForgetLoginPasswordBinding
import com.solvivia.glayacrm.databinding.ActivityPasswordLoginBinding
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.root
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ForgetLoginPasswordActivityTest : AppTest() {
    /**
     * Set only by forget(), so it must be called before any use; a test that reads it earlier gets
     * an uninitialized-property error.
     */
    private lateinit var login: ActivityPasswordLoginBinding

    private fun forget(): Pair<ForgetLoginPasswordActivity, ActivityForgetLoginPasswordBinding> {
        login = ActivityPasswordLoginBinding.bind(root(launch<PassWordLoginActivity>()))
        tap(login.tvForgetPassword)
        val a = follow<ForgetLoginPasswordActivity>()
        return a to ActivityForgetLoginPasswordBinding.bind(root(a))
    }

    @Test
    fun resetBySmsThenLogInWithNewPassword() {
        val (a, b) = forget()
        assertEquals("重置登录密码", b.topBg.title.text.toString())
        type(b.mobile, "13800000000")
        tap(b.getVerificationCode)
        assertEquals("发送成功", lastToast())
        // The binding's password field takes the SMS code; the new password goes into etPassword
        // and etRequestPassword.
        type(b.password, server.smsCode("13800000000"))
        type(b.etPassword, "abc789")
        type(b.etRequestPassword, "abc789")
        tap(b.btnLogin)
        assertEquals("密码重置成功", lastToast())
        assertTrue(a.isFinishing)
        // User 1 is the 13800000000 account; its stored password goes from 123456 to abc789.
        assertEquals("abc789", server.store().user(1).get("password").asString)

        // Back on the password-login screen, etVircode takes the password, which must now be the
        // new one.
        tap(login.cbLogin)
        type(login.etPhone, "13800000000")
        type(login.etVircode, "abc789")
        tap(login.btnLogin)
        assertEquals("登录成功", lastToast())
        follow<MainHomeActivity>()
    }

    @Test
    fun checksFieldsAndServerCode() {
        val (a, b) = forget()
        type(b.mobile, "13800000000")
        tap(b.btnLogin)
        assertEquals("请输入验证码", lastToast())
        tap(b.getVerificationCode)
        // This always types a wrong code: 000000 unless the server happened to send exactly that,
        // in which case 111111 is used.
        type(b.password, "000000".takeIf { it != server.smsCode("13800000000") } ?: "111111")
        type(b.etPassword, "abc789")
        // With a code and only the first password filled in, the button stays disabled until the
        // confirmation is typed.
        assertFalse(b.btnLogin.isEnabled)
        type(b.etRequestPassword, "abc788")
        tap(b.btnLogin)
        // The mismatch of abc789 and abc788 is caught before anything reaches the server; the
        // wrong code is reported only once both passwords match.
        assertEquals("两次密码输入不一致，请重新输入", lastToast())
        type(b.etRequestPassword, "abc789")
        tap(b.btnLogin)
        assertEquals("验证码错误或已失效", lastToast())
        assertFalse(a.isFinishing)
        // After the refused code, the screen stays open and the stored password keeps its value
        // 123456.
        assertEquals("123456", server.store().user(1).get("password").asString)
    }
}
