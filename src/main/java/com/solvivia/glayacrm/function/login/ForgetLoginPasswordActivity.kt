/*
 * Runs the screen for resetting a forgotten login password by phone number and SMS verification
 * code. Tapping the code button validates the number and calls the smsCode API, then keeps the
 * returned uuid and starts a one-second countdown driven by MyHandler. Two text-change
 * subscriptions mirror the password fields into s1 and s2 and enable the submit button only when
 * both are non-empty. Submitting checks every field and calls forgetPwd with the account, the
 * password, the stored uuid and the code. On success the screen shows the server message and
 * closes.
 */
package com.solvivia.glayacrm.function.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityForgetLoginPasswordBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.AppManager
import com.solvivia.glayacrm.utils.ImeUtil
import com.solvivia.glayacrm.utils.MD5Utils
import com.solvivia.glayacrm.utils.TextTools
import com.solvivia.glayacrm.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 忘记/重置登录密码页面
 */
class ForgetLoginPasswordActivity : BaseActivity() {
    /**
     * View binding inflated in init; every view access below goes through it, so it must run
     * before initControls.
     */
    private lateinit var binding: ActivityForgetLoginPasswordBinding
    /**
     * Created lazily by addDisposable and holds the two password-field subscriptions; onDestroy
     * clears it.
     */
    var mCompositeDisposable //避免内存泄漏
            : CompositeDisposable? = null
    /**
     * Latest text of etPassword, written by its text-change subscription and read by both
     * subscriptions to decide the button state.
     */
    private var s1:String = ""
    /**
     * Latest text of etRequestPassword, the confirmation field, used the same way as s1.
     */
    private var s2:String = ""

    /**
     * Countdown handler holding only a weak reference to this activity; init replaces it with a
     * new instance.
     */
    private var myHandler = MyHandler(this)

    /**
     * Filled from the data of a successful smsCode response and sent back as "uuid" in forgetPwd,
     * so it stays empty until a code has been sent.
     */
    private var uuid = ""//短信接口返回

    override fun init() {
        binding = ActivityForgetLoginPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppManager.getInstance().addActivity(this)
        myHandler = MyHandler(this)
    }

    /**
     * Removing every pending message stops the countdown from ticking after the page is gone, and
     * clearing the disposables ends the text watchers.
     */
    override fun onDestroy() {
        super.onDestroy()
        myHandler.removeCallbacksAndMessages(null)
        clearDisposable()
    }

    override fun initControls() {
        binding.topBg.title.text = "重置登录密码"
        // throttleFirst lets the first click through and drops any further clicks within the next
        // second, so a double tap finishes only once.
        RxView.clicks(binding.topBg.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }

        //监听输入状态
        addDisposable(
            RxTextView.textChanges(binding.etPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .map { charSequence -> charSequence.toString() }
                .subscribe { aChar ->
                    s1 = aChar
                    // The button is enabled only while both fields are non-empty; whether they
                    // match is checked later, on click.
                    if (s1.isNotEmpty() && s2.isNotEmpty()) {
                        binding.btnLogin.isEnabled = true
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_blue_btn)
                    } else {
                        binding.btnLogin.isEnabled = false
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_6dp_gray_button)
                            }
                }
        )
        addDisposable(
            RxTextView.textChanges(binding.etRequestPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .map({ charSequence -> charSequence.toString() })
                .subscribe { aChar ->
                    s2 = aChar
                    if (s1.isNotEmpty() && s2.isNotEmpty()) {
                        binding.btnLogin.isEnabled = true
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_corner6dp_blue_btn)
                    } else {
                        binding.btnLogin.isEnabled = false
                        binding.btnLogin.setBackgroundResource(R.drawable.bg_6dp_gray_button)
                    }
                }
        )

        // The mobile number must be non-empty and pass TextTools.isMobile before a code request is
        // sent; otherwise a hint toast is shown.
        RxView.clicks(binding.getVerificationCode).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val mobile: String = binding.mobile.getText().toString()
                    if (!TextUtils.isEmpty(mobile) && TextTools.isMobile(mobile)) {
                        requestLoginByOpt(mobile)
                    } else {
                        toast(getString(R.string.tips_empty_mobile))
                    }
                }

        // Checks run in a fixed order (mobile, code, password, confirmation, match), and the first
        // failure shows its toast and stops the submit.
        RxView.clicks(binding.btnLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val mobile: String = binding.mobile.getText().toString()
            val veircode: String = binding.password.getText().toString()
            val password: String = binding.etPassword.getText().toString()
            val requestPassword: String = binding.etRequestPassword.getText().toString()
            if (!TextUtils.isEmpty(mobile) && TextTools.isMobile(mobile)) {
                if (TextUtils.isEmpty(veircode)) {
                    toast("请输入验证码")
                    return@subscribe
                }
                if (TextUtils.isEmpty(password)) {
                    toast("请设置你的密码")
                    return@subscribe
                }
                if (TextUtils.isEmpty(requestPassword)) {
                    toast("确认输入你的密码")
                    return@subscribe
                }

                // For example, "abc123" against "abc124" shows the mismatch toast and sends no
                // request.
                if (password != requestPassword) {
                    toast("两次密码输入不一致，请重新输入")
                    return@subscribe
                }
                forgetPwd(mobile, veircode, password, requestPassword)
            } else {
                toast(getString(R.string.tips_empty_mobile))
            }
        }

    }

    private fun requestLoginByOpt(mobile: String) {
        if (!TextUtils.isEmpty(mobile) && TextTools.isMobile(mobile)) {
            // The sign is the MD5 of the mobile number with a fixed string appended, and it is
            // sent along with the account.
            val signStr = mobile + "SIGN_KEY_PLACEHOLDER"
            val md5Str = MD5Utils.getMD5Str(signStr)
            val map = HashMap<String, String>()
            map["account"] = mobile
            map["sign"] = md5Str
            KRetrofitFactory.createService(Api::class.java)
                .smsCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                    // Shows the loading popup built by getDialog while the request runs;
                    // hideLoading dismisses it.
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        ToastUtils.showToast(applicationContext, e.message)
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        finish()
                    }

                    // After a successful send, the button shows "(60s)" at once and the countdown
                    // starts, with uuid kept for the reset call.
                    override fun onSuccess(t: BaseAppEntity<String>) {
                        toast(getString(R.string.send_success))
                        uuid = t.data
                        setCountDownNum(60)
                        startCountDown()
                    }

                    override fun onCodeError(t: BaseAppEntity<String>?) {
                        ToastUtils.showToast(applicationContext, t?.msg)
                    }

                    override fun getExpireLoginCode(): String  = "2"
                })
        } else {
            toast(getString(R.string.tips_empty_mobile))
        }
    }

    /**
     * 忘记登录密码
     */
    private fun forgetPwd(
        mobile: String,
        veircode: String,
        password: String,
        requestPassword: String
    ) {
        // The request carries account, password, uuid and code; the confirmation password is only
        // compared locally and is not sent.
        val map = HashMap<String, String>()
        map["account"] = mobile
        map["password"] = password
        map["uuid"] = uuid
        map["code"] = veircode
        KRetrofitFactory.createService(Api::class.java)
            .forgetPwd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    finish()
                }

                // A successful reset shows the server message and closes the page, returning to
                // the previous screen.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(applicationContext, t?.msg)
                }

                override fun getExpireLoginCode(): String  = "2"
            })
    }

    //注册订阅者到集合中，避免内存泄漏
    fun addDisposable(mDisposable: Disposable?) {
        // Created on first use, so subscriptions added after a clear still have a container.
        if (mCompositeDisposable == null) { //避免重复创建
            mCompositeDisposable = CompositeDisposable()
        }
        // The non-null assertions mean that passing a null Disposable throws a
        // NullPointerException.
        mCompositeDisposable!!.add(mDisposable!!)
    }

    //销毁订阅，避免内存泄漏
    fun clearDisposable() {
        if (null != mCompositeDisposable) {
            // clear disposes every held subscription but keeps the container usable, unlike
            // dispose.
            mCompositeDisposable!!.clear()
        }
    }

    /**
     * Opens the soft keyboard on the mobile field so typing can start at once.
     */
    override fun onLoad() {
        ImeUtil.showSoftKeyboard(binding.mobile)
    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be closed by touching outside it, does not take focus and shows
        // no text.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    override fun setListener() {

    }

    //开始计时操作，在成功发送验证码后执行
    fun startCountDown() {
        // The button stays unclickable until resetGetOptText runs at the end of the countdown.
        binding.getVerificationCode.setClickable(false)
        //开启倒计时
        myHandler.sendEmptyMessageDelayed(0, 1000)
    }

    //嵌套类不持有外部引用，通过弱引用访问页面，避免内存泄露
    private class MyHandler(activity: Activity) : Handler() {
        var count = 60
        var reference: WeakReference<Activity>? = null
        override fun handleMessage(msg: Message) {
            if (reference != null) {
                val activity = reference!!.get() as ForgetLoginPasswordActivity?
                if (activity != null) {
                    when (msg.what) {
                        // Trace: the button shows 60, then ticks show 59 down to 0 one second
                        // apart, and the next tick restores the button, about 61 seconds after the
                        // start.
                        0 -> if (count > 0) {
                            --count
                            activity.setCountDownNum(count)
                            sendEmptyMessageDelayed(0, 1000)
                        } else {
                            // Resetting to 60 makes the next countdown start from the same value.
                            count = 60
                            activity.resetGetOptText()
                        }
                    }
                }
            }
        }

        init {
            reference = WeakReference(activity)
        }
    }

    /**
     * Restores the button text, clickability and blue background after the countdown ends.
     */
    fun resetGetOptText() {
        binding.getVerificationCode.setText("获取")
        binding.getVerificationCode.setClickable(true)
        binding.getVerificationCode.setBackgroundResource(R.drawable.bg_6dp_blue_button)
    }

    /**
     * Shows the remaining seconds, such as "(42s)", on a gray background; it does not change
     * clickability.
     */
    fun setCountDownNum(count: Int) {
        binding.getVerificationCode.setText("(" + count + "s)")
        binding.getVerificationCode.setBackgroundResource(R.drawable.bg_6dp_gray_button)
    }

    companion object {
        private const val TAG = "ResetPasswordActivity"
        /**
         * Opens this screen from any activity with a plain explicit intent and no extras.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, ForgetLoginPasswordActivity::class.java))
        }
    }
}
