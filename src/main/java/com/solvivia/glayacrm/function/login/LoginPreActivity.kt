package com.solvivia.glayacrm.function.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.databinding.ActivityPreLoginBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.helper.ConfigHelper
import com.solvivia.glayacrm.helper.WechatManager
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.LoginBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.utils.BrandUtil
import com.solvivia.glayacrm.utils.MD5Utils
import com.solvivia.glayacrm.utils.TextTools
import com.solvivia.glayacrm.webview.WebViewActivity
import com.huawei.hms.push.HmsMessaging
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.qcloud.tim.uikit.TUIKit
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 验证码登录：手机号 + 短信验证码
 */
class LoginPreActivity : BaseActivity() {
    private lateinit var binding: ActivityPreLoginBinding

    private var ifAllow: Boolean = false

    /**
     * The uuid answered by common/sms/code; sms/login sends it back with the code.
     */
    private var uuid = ""

    private var countDown: CountDownTimer? = null

    override fun init() {
        binding = ActivityPreLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.tvVircation.text = "获取验证码"
    }

    override fun setListener() {
        RxView.clicks(binding.cbLogin).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                ifAllow = !ifAllow
                binding.cbLogin.setImageResource(if (ifAllow) R.drawable.icon_selected else R.drawable.icon_circle)
                binding.btnLogin.setBackgroundResource(if (!ifAllow) R.drawable.bg_6dp_gray_button else R.drawable.bg_6dp_blue_button)
            }

        RxView.clicks(binding.tvVircation).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                requestGetOpt()
            }

        RxView.clicks(binding.btnLogin).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!ifAllow) {
                    toast("请先阅读并勾选同意用户隐私协议")
                    return@subscribe
                }
                initSDK()
                login()
            }

        RxView.clicks(binding.llWxLogin).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!ifAllow) {
                    toast("请先阅读并勾选同意用户隐私协议")
                    return@subscribe
                }
                initSDK()
                WechatManager.getInstance().getWXAuth(this)
            }

        RxView.clicks(binding.llPasswordLogin).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                PassWordLoginActivity.jump(this)
                finish()
            }

        RxView.clicks(binding.tvSpan1).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                WebViewActivity.JumpToWeb(this, "http://203.0.113.10/resource/agreement_crm.html")
            }
        RxView.clicks(binding.tvSpan2).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                WebViewActivity.JumpToWeb(this, "https://www.app.example/resource/privacy_crm.html")
            }
    }

    override fun onLoad() {

    }

    private fun requestGetOpt() {
        val mobile = binding.etPhone.text.toString()
        if (TextUtils.isEmpty(mobile) || !TextTools.isMobile(mobile)) {
            toast(getString(R.string.tips_empty_mobile))
            return
        }
        val params = HashMap<String, String>()
        params["account"] = mobile
        params["sign"] = MD5Utils.getMD5Str(mobile + "YOUR_SIGN_KEY")
        KRetrofitFactory.createService(Api::class.java).smsCode(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                }

                override fun onSuccess(t: BaseAppEntity<String>) {
                    toast(getString(R.string.send_success))
                    uuid = t.data
                    startCountDown()
                }

                override fun onCodeError(t: BaseAppEntity<String>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * The code button stays off for 60 seconds after a code is sent.
     */
    private fun startCountDown() {
        binding.tvVircation.isClickable = false
        countDown = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvVircation.text = "重新获取(" + (millisUntilFinished / 1000) + "s)"
            }

            override fun onFinish() {
                binding.tvVircation.text = "获取验证码"
                binding.tvVircation.isClickable = true
            }
        }.start()
    }

    fun login() {
        val mobile = binding.etPhone.text.toString()
        if (TextUtils.isEmpty(mobile) || !TextTools.isMobile(mobile)) {
            toast(getString(R.string.tips_empty_mobile))
            return
        }
        val code = binding.etVircode.text.toString()
        if (TextUtils.isEmpty(code)) {
            toast(getString(R.string.tips_empty_opt))
            return
        }
        val data: MutableMap<String, String> = HashMap()
        data["account"] = mobile
        data["uuid"] = uuid
        data["code"] = code
        KRetrofitFactory.createService(Api::class.java)
            .smsLogin(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LoginBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                }

                override fun onSuccess(t: BaseAppEntity<LoginBean>) {
                    toast("登录成功")
                    MainHomeActivity.jump(this@LoginPreActivity)
                    LoginManager.getInstance().loginSuccess(this@LoginPreActivity, t.data)
                    LoginManager.getInstance().saveUserId(t.data.id.toString())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<LoginBean>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        countDown?.cancel()
    }

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, LoginPreActivity::class.java))
        }
    }

    /**
     * As on the password screen: push, collection and IM SDKs start only after the agreement box
     * is ticked.
     */
    fun initSDK() {
        JCollectionAuth.setAuth(this, true)
        HmsMessaging.getInstance(this).isAutoInitEnabled = true
        GlobalScope.launch(Dispatchers.IO) {
            JPushInterface.setDebugMode(false)
            JPushInterface.init(SolviviaApplication.instance())
        }
        GlobalScope.launch(Dispatchers.Main) {
            TUIKit.init(SolviviaApplication.instance(), Constant.TUIKIT_APPID, ConfigHelper().getConfigs())
            if (BrandUtil.isBrandXiaoMi()) {
                MiPushClient.registerPush(SolviviaApplication.instance(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
            } else if (BrandUtil.isBrandHuawei()) {
                HmsMessaging.getInstance(SolviviaApplication.instance()).turnOnPush()
            } else if (BrandUtil.isBrandVivo()) {
                PushClient.getInstance(applicationContext).initialize()
            }
        }
    }
}
