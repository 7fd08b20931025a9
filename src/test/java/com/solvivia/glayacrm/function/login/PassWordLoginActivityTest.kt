/*
 * Tests for password login, reached the way a user gets there: splash, the login entry, then its
 * password link. The success test checks that the stored user is 张三. The failure test shows the
 * button waits for both fields and that a wrong password leaves no token and starts nothing.
 */
package com.solvivia.glayacrm.function.login

import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.databinding.ActivityPasswordLoginBinding
import com.solvivia.glayacrm.databinding.ActivityPreLoginBinding
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.splash.SplashActivity
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.root
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PassWordLoginActivityTest : AppTest() {
    /** From the start: splash, login entry, then its password-login link. */
    private fun passwordLogin(): ActivityPasswordLoginBinding {
        launch<SplashActivity>()
        // 800 milliseconds give the splash screen time to start the login entry, which follow then
        // picks up.
        idle(800)
        tap(ActivityPreLoginBinding.bind(root(follow<LoginPreActivity>())).llPasswordLogin)
        return ActivityPasswordLoginBinding.bind(root(follow<PassWordLoginActivity>()))
    }

    @Test
    fun passwordLoginGoesHome() {
        val b = passwordLogin()
        tap(b.cbLogin)
        type(b.etPhone, "13800000000")
        // On this screen etVircode takes the password; 123456 is the stored one for 13800000000.
        type(b.etVircode, "123456")
        tap(b.btnLogin)
        assertEquals("登录成功", lastToast())
        follow<MainHomeActivity>()
        assertEquals("张三", LoginManager.getInstance().getUserInfo(app).name)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val b = passwordLogin()
        tap(b.cbLogin)
        type(b.etPhone, "13800000000")
        // With only the phone typed the button is disabled; typing the password enables it.
        assertFalse(b.btnLogin.isEnabled)
        type(b.etVircode, "654321")
        assertTrue(b.btnLogin.isEnabled)
        tap(b.btnLogin)
        // The text is the server's own message, shown as a toast.
        assertEquals("账号或密码错误", lastToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(LoginManager.getInstance().getToken(app).isEmpty())
    }
}
