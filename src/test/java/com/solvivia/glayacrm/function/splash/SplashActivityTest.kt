/*
 * Checks where the splash screen leads: without a saved login it reaches LoginPreActivity and
 * finishes itself; after saveLogin it reaches MainHomeActivity, showing the 首页, 消息 and 我的 tabs.
 */
package com.solvivia.glayacrm.function.splash

import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class SplashActivityTest : AppTest() {
    @Test
    fun withoutLoginGoesToLoginEntry() {
        val splash = launch<SplashActivity>()
        // Both tests wait idle(800) before follow, so the splash must move on within that wait.
        idle(800)
        follow<LoginPreActivity>()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withSavedLoginGoesHome() {
        saveLogin()
        launch<SplashActivity>()
        idle(800)
        val home = follow<MainHomeActivity>()
        assertTrue(texts(home).containsAll(listOf("首页", "消息", "我的")))
    }
}
