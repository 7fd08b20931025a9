/*
 * Runs WeChat sign-in with no WeChat app: signIn builds the SendAuth.Resp itself and passes it
 * straight to a launched WXEntryActivity, so each test picks the code and error code. A code whose
 * WeChat user is bound logs in as user 1. The unbound one leads to WxCodeLoginActivity, where a
 * phone number and its SMS code bind that WeChat openid to user 2. A cancelled answer ends with a
 * failure toast and no token. The last test opens the code login through jump with a given
 * nickname.
 */
package com.solvivia.glayacrm.wxapi

import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.databinding.ActivityPreLoginBinding
import com.solvivia.glayacrm.databinding.ActivityWxCodeLoginBinding
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.login.WxCodeLoginActivity
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.root
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** WeChat sign-in: the login entry asks WeChat, whose SDK hands WXEntryActivity.onResp a SendAuth.Resp. */
class WXEntryActivityTest : AppTest() {
    /** Taps the WeChat entry, then hands WXEntryActivity WeChat's answer. */
    private fun signIn(code: String?, err: Int = BaseResp.ErrCode.ERR_OK): WXEntryActivity {
        val entry = ActivityPreLoginBinding.bind(root(launch<LoginPreActivity>()))
        tap(entry.cbLogin)
        tap(entry.llWxLogin)
        // errCode defaults to ERR_OK; the cancel test passes ERR_USER_CANCEL with a null code.
        val resp = SendAuth.Resp().apply { errCode = err; this.code = code; state = app.packageName }
        val wx = launch<WXEntryActivity>()
        wx.onResp(resp)
        // idle() runs queued work so the caller sees the state after onResp.
        idle()
        return wx
    }

    @Test
    fun boundWechatLogsIn() {
        assertTrue(signIn("wx-code-zhangsan").isFinishing)
        follow<MainHomeActivity>()
        assertEquals("1", LoginManager.getInstance().getUserId(app))
    }

    @Test
    fun unboundWechatBindsPhoneBySms() {
        signIn("wx-code-new")
        val a = follow<WxCodeLoginActivity>()
        val b = ActivityWxCodeLoginBinding.bind(root(a))
        assertEquals("微信用户", b.tvNickName.text.toString())
        // btn_login checks the phone number, then the code; each tap with one missing stops at its
        // toast.
        tap(b.btnLogin)
        assertEquals("请输入手机号", lastToast())
        type(b.mobile, "13800000001")
        tap(b.getVerificationCode)
        // Asking for a code starts a 60-second countdown shown on the button.
        assertEquals("重新获取(60s)", b.getVerificationCode.text.toString())
        tap(b.btnLogin)
        assertEquals("请输入验证码", lastToast())
        // The code comes from server.smsCode for the same number, so the bind is expected to
        // succeed.
        type(b.password, server.smsCode("13800000001"))
        tap(b.btnLogin)
        assertEquals("绑定成功", lastToast())
        follow<MainHomeActivity>()
        // The openid is the one the wxUsers row for this code holds; after binding, user 2 in the
        // store and the saved user info must both carry it.
        val openId = server.store().table("wxUsers").single { it.get("code").asString == "wx-code-new" }.get("openid").asString
        assertEquals(openId, server.store().user(2).get("openId").asString)
        assertEquals(openId, LoginManager.getInstance().getUserInfo(app).openId)
    }

    @Test
    fun cancelledAuthorisationEndsWithoutLogin() {
        assertTrue(signIn(null, BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        assertEquals("微信授权失败", lastToast())
        // An empty token shows that no login was saved.
        assertTrue(LoginManager.getInstance().getToken(app).isEmpty())
    }

    @Test
    fun codeLoginOpenedByItsJumpShowsTheWechatUser() {
        WxCodeLoginActivity.jump(launch<LoginPreActivity>(), WXUserInfo("openid-1", "微信张三", ""))
        assertEquals("微信张三", ActivityWxCodeLoginBinding.bind(root(follow<WxCodeLoginActivity>())).tvNickName.text.toString())
    }
}
