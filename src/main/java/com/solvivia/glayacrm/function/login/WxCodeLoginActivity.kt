/*
 * A phone-binding screen opened with a WeChat user: it shows that user's avatar and nickname,
 * requests an SMS code for the typed mobile number, then posts the mobile number, the WeChat
 * openid, the uuid returned by the SMS request and the typed code to bindPhone. uuid is shared
 * between the two requests and is set only when the SMS request succeeds, so a login sent before
 * that carries its initial value. After a successful SMS request, MyHandler runs a one-per-second
 * countdown that keeps the resend button disabled. A successful bind saves the login state, opens
 * MainHomeActivity and finishes this screen.
 */
package com.solvivia.glayacrm.function.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityWxCodeLoginBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.helper.WechatManager
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.LoginBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.MD5Utils
import com.solvivia.glayacrm.utils.TextTools
import com.solvivia.glayacrm.utils.ToastUtils
import com.solvivia.glayacrm.wxapi.WXUserInfo
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 *  微信绑定验证页面
 */
class WxCodeLoginActivity : BaseActivity() {
    private lateinit var binding: ActivityWxCodeLoginBinding
    /**
     * Read back in init() from the "wxUser" extra that jump() puts in; the non-null cast fails if
     * the activity is started without that extra.
     */
    private lateinit var wxUser: WXUserInfo
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    /**
     * Created in init() and used to post countdown ticks; its pending messages are cleared in
     * onDestroy().
     */
    private var myHandler:MyHandler? = null
    /**
     * Filled from the data of a successful smsCode response and sent with bindPhone so the server
     * can match the code to that SMS request.
     */
    private var uuid = ""

    companion object {
        private const val TAG = "PersionSetActivity"

        /**
         * 跳转到本页面
         */
        fun jump(mContext: Activity, wxUser: WXUserInfo) {
            mContext.startActivity(Intent(mContext, WxCodeLoginActivity::class.java).putExtra("wxUser", wxUser))
        }
    }

    override fun init() {
        binding = ActivityWxCodeLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myHandler = MyHandler(this)
        wxUser = intent.getSerializableExtra("wxUser") as WXUserInfo
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)

        //默认隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun initControls() {
        //头像
        MyGlideEngine.createGlideEngine().loadCircleImage(this, wxUser.headimgurl, binding.icon)
        Glide.with(this).load(wxUser.headimgurl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.icon)

        binding.tvNickName.text = wxUser.nickname


        // 登陆
        RxView.clicks(binding.btnLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            btnLogin()
        }

        //获取验证码
        RxView.clicks(binding.getVerificationCode).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestGetOpt()
        }
    }

    override fun onLoad() {

    }

    override fun setListener() {

    }

    override fun getDialog(): BasePopupView {
        // Unlike a plain loading popup, this one also ignores the back button, so the request
        // cannot be left running behind a closed dialog.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    /**
     * 开启倒计时
     */
    private fun startCountDown() {
        // Disabling clicks stops repeated code requests until resetGetOptText() enables the button
        // again at the end of the countdown.
        binding.getVerificationCode.isClickable = false
        // The first tick arrives one second later; each tick schedules the next one from
        // handleMessage.
        myHandler?.sendEmptyMessageDelayed(MSG_TYPE, 1000)
    }

    /**
     * 重置获取验证码为初始化文本
     */
    private fun resetGetOptText() {
        binding.getVerificationCode.text = "获取验证码"
        binding.getVerificationCode.isClickable = true
    }

    /**
     * 设置倒计时时间数字
     */
    private fun setCountDownNum(count: Int) {
        // For example, count 59 shows "重新获取(59s)".
        binding.getVerificationCode.text = "重新获取(" + count + "s)"
    }

    /**
     * 登陆事件
     */
    private fun btnLogin() {
        //phone
        val mobile = binding.mobile.text.toString()
        // The second operand is true only when the text is non-empty and not a valid mobile
        // number, so the check rejects both empty and malformed input with the same message.
        if (android.text.TextUtils.isEmpty(mobile) || (!android.text.TextUtils.isEmpty(mobile) && !TextTools.isMobile(mobile))) {
            toast(getString(R.string.tips_empty_mobile))
            return
        }

        //验证码
        val yzm = binding.password.text.toString()
        if (android.text.TextUtils.isEmpty(yzm)) {
            toast(getString(R.string.tips_empty_opt))
            return
        }


        val params = HashMap<String, Any>()
        params["account"] = mobile
        params["openId"] = wxUser.openid
        params["uuid"] = uuid
        params["code"] = yzm
        KRetrofitFactory.createService(Api::class.java).bindPhone(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            ExBaseObserver<BaseAppEntity<LoginBean>>() {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
            }

            // A response carrying this code is routed to onExpireLogin instead of onSuccess or
            // onCodeError.
            override fun getExpireLoginCode(): String = "401"

            override fun onFailure(e: KRetrofitException) {
                ToastUtils.showToast(applicationContext, e.message)
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                finish()
            }

            // The login state and user id are saved before MainHomeActivity starts, so the home
            // screen can read them when it opens.
            override fun onSuccess(t: BaseAppEntity<LoginBean>) {
                toast(t.msg)
                //保存登录状态
                LoginManager.getInstance().loginSuccess(this@WxCodeLoginActivity, t.data)
                LoginManager.getInstance().saveUserId(t.data.id.toString())
                setResult(RESULT_OK)
                // Stores the string form of the returned LoginBean through WechatManager.
                WechatManager.getInstance().saveWXUserInfo(this@WxCodeLoginActivity, t.data.toString())

                val intent = Intent(applicationContext, MainHomeActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun onCodeError(t: BaseAppEntity<LoginBean>) {
                toast(t.msg)
            }
        })
    }

    private fun requestGetOpt() {
        //手机号
        val mobile = binding.mobile.text.toString()
        if (TextUtils.isEmpty(mobile) || !TextTools.isMobile(mobile)) {
            toast(getString(R.string.tips_empty_mobile))
            return
        }

        // The sign is the MD5 of the mobile number followed by a fixed suffix string.
        val md5Str: String = MD5Utils.getMD5Str(mobile + "YOUR_SIGN_KEY")
        val params = HashMap<String, String>()
        params["account"] = mobile
        params["sign"] = md5Str
        KRetrofitFactory.createService(Api::class.java).smsCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            ExBaseObserver<BaseAppEntity<String>>() {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
            }

            override fun getExpireLoginCode(): String = "401"

            override fun onFailure(e: KRetrofitException) {
                ToastUtils.showToast(applicationContext, e.message)
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                finish()
            }

            override fun onSuccess(t: BaseAppEntity<String>) {
                toast(getString(R.string.send_success))
                // The non-null assertion throws if a successful response has no data.
                uuid = t.data!!
                // 60 is shown at once; the handler then counts down from its own count, which also
                // starts at 60.
                setCountDownNum(60)
                startCountDown()
            }

            override fun onCodeError(t: BaseAppEntity<String>?) {
                ToastUtils.showToast(applicationContext, t?.msg)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping the queued ticks stops a delayed message from reaching this activity after it
        // has been destroyed.
        myHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * The "what" value that marks countdown tick messages; handleMessage ignores messages with any
     * other value.
     */
    private var MSG_TYPE = 0
    /**
     * The handler keeps only a weak reference, so queued messages do not keep a finished activity
     * in memory. The no-argument Handler() binds to the looper of the thread that creates it,
     * which is init() here.
     */
    private class MyHandler(activity: Activity) : Handler() {
        var reference: WeakReference<Activity>? = null
        /**
         * This count lives in the handler, so it carries over between countdowns and is reset to
         * 60 only when it reaches zero.
         */
        var count = 60

        init {
            reference = WeakReference<Activity>(activity)
        }

        override fun handleMessage(msg: Message) {
            val reference: WeakReference<Activity> = reference ?: return
            val mActivity = reference.get() as WxCodeLoginActivity? ?: return
            // Trace: the label starts at 60s; each tick lowers count and shows the new value, from
            // 59s down to 0s, over 60 ticks. On the 61st tick count is 0, so it is reset to 60 and
            // the button text and clickability are restored.
            if (msg.what == mActivity.MSG_TYPE) {
                if (count > 0) {
                    count--
                    mActivity.setCountDownNum(count!!)
                    sendEmptyMessageDelayed(mActivity.MSG_TYPE, 1000)
                } else {
                    count = 60
                    mActivity.resetGetOptText()
                }
            }
        }
    }

    private fun loginSuccess() {
        setResult(Activity.RESULT_OK)
        startActivity(Intent(this, MainHomeActivity::class.java))
        finish()
    }
}
