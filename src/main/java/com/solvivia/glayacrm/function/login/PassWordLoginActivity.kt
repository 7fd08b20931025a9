/*
 * Password login screen that only lets the user log in, or start WeChat login, after ticking the
 * agreement checkbox, and only enables the login button once both the account and password fields
 * have text. A login tap first starts the push and IM SDKs in initSDK and then posts the
 * credentials through the Retrofit Api. A successful response is handed to LoginManager, opens the
 * home screen and closes this one. The two text-watch subscriptions are kept in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.solvivia.glayacrm.function.login

import android.content.Context
import android.content.Intent

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.databinding.ActivityPasswordLoginBinding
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
import com.solvivia.glayacrm.webview.WebViewActivity
import com.huawei.hms.push.HmsMessaging
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.qcloud.tim.uikit.TUIKit
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PassWordLoginActivity : BaseActivity() {
    /**
     * UI 绑定
     */
    private lateinit var binding: ActivityPasswordLoginBinding

    /**
     * Tracks whether the agreement checkbox is ticked. It starts false, so the login and WeChat
     * handlers refuse to proceed until the user taps cbLogin once.
     */
    private var ifAllow: Boolean = false


    /**
     * Rx管理
     */
    var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Latest text of the phone and password fields, cached so each text watcher can test both
     * fields without reading the other view.
     */
    private var s1:String = ""
    private var s2:String = ""


    override fun init() {
        // Inflation must come before setContentView, and binding is lateinit, so touching it
        // before init throws.
        binding = ActivityPasswordLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun setListener() {
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
        // watchers below run at once on the empty fields and switch the button off again.
        binding.btnLogin.isEnabled = true
        // Flips ifAllow, swaps the check icon and sets the button's enabled state and background
        // to match, without looking at the field contents. Whichever handler ran last, this one or
        // a text watcher, decides the button state. Taps within 100 ms of an accepted tap are
        // dropped.
        RxView.clicks(binding.cbLogin).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!ifAllow) {
                    ifAllow = true
                    RxView.enabled(binding.btnLogin).accept(ifAllow)
                    binding.cbLogin.setImageResource(R.drawable.icon_selected)
                    binding.btnLogin.setBackgroundResource(if (!ifAllow) R.drawable.bg_6dp_gray_button else R.drawable.bg_6dp_blue_button)
                } else {
                    ifAllow = false
                    binding.cbLogin.setImageResource(R.drawable.icon_circle)
                    RxView.enabled(binding.btnLogin).accept(ifAllow)
                    binding.btnLogin.setBackgroundResource(if (!ifAllow) R.drawable.bg_6dp_gray_button else R.drawable.bg_6dp_blue_button)
                }
            }

        // The one-second throttle drops repeated taps inside that window, which keeps a burst of
        // taps from sending several login requests.
        RxView.clicks(binding.btnLogin).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!ifAllow) {
                    toast("请先阅读并勾选同意用户隐私协议")
                    return@subscribe
                }
                // The SDKs start only after consent and just before the request, and every
                // accepted tap runs initSDK again.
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


        // Only these two text subscriptions are added to the composite, so clearDisposable in
        // onDestroy disposes them.
        addDisposable(RxTextView.textChanges(binding.etPhone)
            .observeOn(AndroidSchedulers.mainThread())
            .map(CharSequence::toString)
            .subscribe {
                s1 = it
                // Example: account "a" with an empty password gives a disabled gray button. Once
                // both fields are non-empty the button is enabled and gets the rounded blue
                // drawable, not the one the checkbox handler uses.
                if (s1.isNotEmpty() && s2.isNotEmpty()){
                    binding.btnLogin.isEnabled = true
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_blue_btn)
                }else{
                    binding.btnLogin.isEnabled = false
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_6dp_gray_button)
                }
            })

        addDisposable(RxTextView.textChanges(binding.etVircode)
            .observeOn(AndroidSchedulers.mainThread())
            .map(CharSequence::toString)
            .subscribe {
                // Mirrors the phone watcher with the roles of s1 and s2 swapped.
                s2 = it
                if (s1.isNotEmpty() && s2.isNotEmpty()){
                    binding.btnLogin.isEnabled = true
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_blue_btn)
                }else{
                    binding.btnLogin.isEnabled = false
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_6dp_gray_button)
                }
            })


        RxView.clicks(binding.llPasswordLogin).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Finishing here keeps this screen from staying in the back stack under
                // LoginPreActivity.
                LoginPreActivity.jump(this)
                finish()
            }

        RxView.clicks(binding.tvForgetPassword).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ForgetLoginPasswordActivity.jump(this)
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

    override fun initControls() {

    }

    override fun onLoad() {

    }


    /**
     * Creates the composite lazily on the first add. The `!!` means a null disposable throws a
     * NullPointerException.
     */
    fun addDisposable(mDisposable: Disposable?) {
        if (mCompositeDisposable == null) mCompositeDisposable = CompositeDisposable()
        this.mCompositeDisposable!!.add(mDisposable!!)
    }

    /**
     * clear disposes every held subscription but, unlike dispose, leaves the composite usable for
     * later adds.
     */
    fun clearDisposable() {
        mCompositeDisposable?.clear()
    }

    fun login(){
        // The request body holds the two fields exactly as typed at tap time, with no trimming or
        // validation.
        val data: MutableMap<String, String> = HashMap()
        val etPhone = binding.etPhone.text.toString()
        val etPass = binding.etVircode.text.toString()

        data["account"] = etPhone
        data["password"] = etPass
        // The request runs on the IO scheduler and the callbacks arrive on the main thread, so
        // toasts and navigation happen on the UI thread.
        KRetrofitFactory.createService(Api::class.java)
            .login(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<LoginBean>>() {
                override fun onStart() {
                    super.onStart()
                    // Shows the popup built by getDialog. The hideLoading override below pairs it
                    // with stopLoading.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Paired with getExpireLoginCode, which returns "401".
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                }

                override fun onSuccess(t: BaseAppEntity<LoginBean>) {
                    toast("登录成功")
                    // Order on success: start the home screen, store the login data and the user
                    // id (taken from t.data.id) through LoginManager, then finish this activity.
                    MainHomeActivity.jump(this@PassWordLoginActivity)
                    LoginManager.getInstance().loginSuccess(this@PassWordLoginActivity, t.data)
                    LoginManager.getInstance().saveUserId(t.data.id.toString())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<LoginBean>) {
                    // Shows the message the server sent with the error code.
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be dismissed by touching outside it. It is stored in the base
        // class's loadingDialog field as well as returned.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing after super.onDestroy stops the text watchers from touching the binding once
        // the activity is gone.
        clearDisposable()
    }

    companion object{
        /**
         * Starts this screen from any context. A non-Activity context would need
         * FLAG_ACTIVITY_NEW_TASK, which Android requires in that case.
         */
        fun jump(mContext: Context){
            mContext.startActivity(Intent(mContext,PassWordLoginActivity::class.java))
        }
    }

    fun initSDK(){
        // Gives JPush its collection consent and enables HMS auto-init before any SDK starts.
        JCollectionAuth.setAuth(this, true)
        HmsMessaging.getInstance(this).isAutoInitEnabled = true
        // GlobalScope coroutines are not tied to this activity, so initialization keeps running
        // after finish.
        GlobalScope.launch(Dispatchers.IO) {
            JPushInterface.setDebugMode(false)
            JPushInterface.init(SolviviaApplication.instance())
        }

        // Runs TUIKit init on the main thread, then the brand checks pick at most one vendor push
        // registration. Other brands get only JPush.
        GlobalScope.launch(Dispatchers.Main) {
            //TUIKit初始化
            TUIKit.init(SolviviaApplication.instance(), Constant.TUIKIT_APPID, ConfigHelper().getConfigs());
            if (BrandUtil.isBrandXiaoMi()){ // 小米离线推送初始化
                MiPushClient.registerPush(SolviviaApplication.instance(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
            } else if (BrandUtil.isBrandHuawei()){ // 华为离线推送初始化
                HmsMessaging.getInstance(SolviviaApplication.instance()).turnOnPush().addOnCompleteListener{task ->
                    task.isSuccessful
                }
            }else if(BrandUtil.isBrandVivo()){ // vivo离线推送初始化
                PushClient.getInstance(applicationContext).initialize()
            }
        }
    }

}
