/*
 * Tests that the account page shows whether WeChat is bound, for one bound and one unbound login,
 * and that its password row opens the reset screen. openPersonTab is a top-level extension on
 * AppTest, so any test class can open the home screen's 我的 tab and get its page binding.
 */
package com.solvivia.glayacrm.function.person

import android.widget.TextView
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.FragmentPersonBinding
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.login.ForgetLoginPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountActivityTest : AppTest() {
    /** Home, the 我的 tab, then 账号管理. */
    private fun account(account: String): AccountActivity {
        // Each call saves the given account's login before opening home, so one test can check two
        // users in turn.
        saveLogin(account)
        val person = openPersonTab(launch<MainHomeActivity>())
        tap(person.replacement)
        return follow()
    }

    @Test
    fun showsWhetherWechatIsBound() {
        // 13800000000 is bound and 13800000001 is not.
        assertEquals("已绑定", account("13800000000").findViewById<TextView>(R.id.tv_bind).text.toString())
        val a = account("13800000001")
        assertEquals("未绑定", a.findViewById<TextView>(R.id.tv_bind).text.toString())
        tap(a.findViewById(R.id.login_password))
        follow<ForgetLoginPasswordActivity>()
    }
}

/** Taps the 我的 tab of the home screen and answers its page. */
fun AppTest.openPersonTab(home: MainHomeActivity): FragmentPersonBinding {
    // The 我的 tab is child 2 inside the bar's first child.
    tap(home.findViewById<android.view.ViewGroup>(R.id.tabBottom).let { (it.getChildAt(0) as android.view.ViewGroup).getChildAt(2) })
    // single() fails unless exactly one PersonFragment is attached to the home screen.
    return FragmentPersonBinding.bind(home.supportFragmentManager.fragments.filterIsInstance<PersonFragment>().single().requireView())
}
