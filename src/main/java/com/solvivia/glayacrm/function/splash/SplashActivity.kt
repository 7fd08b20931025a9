/*
 * Splash screen that sends the user to the home screen or the login entry screen, depending on
 * whether a saved login token exists. initControls makes that choice. When a token exists, it also
 * turns on push collection consent and Huawei push auto-init and starts the third-party SDK setup.
 * Either branch waits 800 ms before opening the next screen and then finishes itself, so Back does
 * not return here. The other base-class hooks are left empty.
 */
package com.solvivia.glayacrm.function.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.helper.ConfigHelper
import com.solvivia.glayacrm.helper.WechatManager
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.utils.BrandUtil
import com.huawei.hms.push.HmsMessaging
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.qcloud.tim.uikit.TUIKit
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.jessyan.autosize.internal.CancelAdapt

/**
 * CancelAdapt opts this screen out of AndroidAutoSize density adaptation.
 */
class SplashActivity: BaseActivity(), CancelAdapt {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {

    }

    override fun initControls() {
        // A null or empty token means logged out, because TextUtils.isEmpty treats both the same
        // way.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken(this))) {
            //用户已登录
            JCollectionAuth.setAuth(this, true)
            HmsMessaging.getInstance(this).isAutoInitEnabled = true // 开启华为推送
            // initSDK only launches coroutines and returns at once, so the 800 ms delay does not
            // wait for any SDK to finish.
            initSDK()
            // Handler() binds to the calling thread's looper. Calling finish() after startActivity
            // keeps the splash out of the back stack.
            Handler().postDelayed({
                startActivity(Intent(this, MainHomeActivity::class.java))
                finish()
            }, 800)
        } else {
            //跳转到登陆页面
            HmsMessaging.getInstance(this).isAutoInitEnabled = false // 关闭华为推送
            Handler().postDelayed({
                startActivity(Intent(this, LoginPreActivity::class.java))
                finish()
            }, 800)
        }
    }

    /**
     * Three separate GlobalScope coroutines run here, with no order between them and no link to
     * this activity's lifecycle. They keep running after finish().
     */
    fun initSDK() {
        GlobalScope.launch(Dispatchers.IO) {
            JPushInterface.setDebugMode(false) // 设置调试模式
            JPushInterface.init(SolviviaApplication.instance()) // 初始化JPUSH
        }
        GlobalScope.launch(Dispatchers.Main) {
            TUIKit.init(SolviviaApplication.instance(), Constant.TUIKIT_APPID, ConfigHelper().getConfigs())
            // Only the first matching brand registers vendor push. Other brands get none.
            when {
                BrandUtil.isBrandXiaoMi() -> MiPushClient.registerPush(SolviviaApplication.instance(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")// 小米推送
                BrandUtil.isBrandHuawei() -> HmsMessaging.getInstance(SolviviaApplication.instance()).turnOnPush().addOnCompleteListener { task -> task.isSuccessful }                    // 华为推送
                BrandUtil.isBrandVivo() -> PushClient.getInstance(applicationContext).initialize()                    // vivo推送
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            WechatManager.getInstance().regist2Wx(SolviviaApplication.instance())
        }
    }

    override fun onLoad() {

    }

    /**
     * The loading popup ignores outside taps and Back. It is stored in the inherited loadingDialog
     * field before being returned.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }

    override fun setListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
    companion object {
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, SplashActivity::class.java))
        }
    }
}
