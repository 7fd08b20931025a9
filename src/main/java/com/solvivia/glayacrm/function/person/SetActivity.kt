/*
 * Runs the settings screen, which shows the app version, the cache size and the push-notification
 * state. Each tappable row is an RxBinding click stream throttled to one event per second, and the
 * logout and cache-clear rows first ask for confirmation in a popup. The cache size is read in
 * onLoad and again after clearing, and view writes are posted to the main thread. Logout sends a
 * server request, tears down local push, login and IM state, and then returns to the login screen.
 * The update check compares the first server version record with the installed version name and
 * passes the dialog text through contentText.
 */
package com.solvivia.glayacrm.function.person

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.jpush.android.api.JPushInterface
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.solvivia.glayacrm.databinding.ActivitySetBinding
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.dialog.UpdateVirsionDialog
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.home.MainHomeActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ListAppVersion
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.utils.AppManager
import com.solvivia.glayacrm.utils.CaCheUtil
import com.solvivia.glayacrm.utils.SharedPreferencesUtils
import com.solvivia.glayacrm.utils.VersionUtils
import com.solvivia.glayacrm.webview.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetActivity : BaseActivity() {
    /**
     * Assigned in init(); it is lateinit, so any handler that reads it before init() has run
     * throws.
     */
    private lateinit var binding: ActivitySetBinding

    /**
     * The binding is inflated and set as the content view here, before any other override touches
     * its views.
     */
    override fun init() {
        binding = ActivitySetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setHeader() {
        super.setHeader()
        binding.topBg.title.text = "设置"
    }

    override fun initControls() {
        // The label joins a fixed prefix with the version name that VersionUtils reads from this
        // context.
        binding.tvApp.text = "小格CRM v" + VersionUtils.getAppVersionName(this)
        //登出
        RxView.clicks(binding.outLogin).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Each tap builds a new popup, and isDestroyOnDismiss(true) releases it on
                // dismiss; confirming runs closeApp, and cancelling does nothing.
                val builder = XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(NoticeDialog(this, "确定要退出登录吗?", object :
                        NoticeDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            closeApp()
                        }

                        override fun doCancel() {
                        }
                    }, false, "确认"))
                    .show()
            }
        //清理缓存
        RxView.clicks(binding.clear).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val builder = XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(NoticeDialog(this, "确定要清除所有缓存吗?", object :
                        NoticeDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            // Clearing runs in an IO-dispatcher coroutine, so loadCash is called
                            // from a background thread; that is why loadCash posts its view
                            // updates with runOnUiThread.
                            GlobalScope.launch(Dispatchers.IO) {
                                CaCheUtil.getInstance(SolviviaApplication.instance()).clearAllCache()
                                loadCash()
                            }
                        }

                        override fun doCancel() {
                        }
                    }, false, "确认"))
                    .show()
            }
        //版本更新
        RxView.clicks(binding.user).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { upDateVersion() }
        //关于我们
        RxView.clicks(binding.about).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { }
        //通知设置
        RxView.clicks(binding.customer).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { openPullNotice() }
        //隐私协议
        RxView.clicks(binding.agreement).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Opens the privacy policy page in the in-app web view.
                WebViewActivity.JumpToWeb(
                    this,
                    "https://www.vendor.example/resource/privacy_crm.html"
                )
            }
        //用户协议
        RxView.clicks(binding.userAgreement).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Opens the user agreement page in the in-app web view.
                WebViewActivity.JumpToWeb(
                    this,
                    "http://203.0.113.10/resource/agreement_crm.html"
                )
            }
    }

    /**
     * Shows the current cache size when the screen loads, without the "cleared" toast that
     * loadCash adds.
     */
    override fun onLoad() {
        showCash()
    }

    override fun setListener() {}

    /**
     * Builds a loading popup that outside touches and the back key cannot dismiss, stores it in
     * the inherited loadingDialog field and returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(
                false
            ).isRequestFocus(false)
                .asLoading("")
        return loadingDialog
    }

    /**
     * 刷新缓存大小并提示缓存已清除
     */
    fun loadCash() {
        // The size is computed on the calling thread, which is IO when reached from the clear
        // action; only the label update and the toast move to the UI thread.
        val totalCacheSize = CaCheUtil.getInstance(this).totalCacheSize
        runOnUiThread {
            // Any size text that starts with "0" is shown as "0KB", so every zero format looks the
            // same; any other text is shown as returned.
            if (totalCacheSize.startsWith("0")) {
                binding.tvClearDel.text = "0KB"
            } else {
                binding.tvClearDel.text = totalCacheSize
            }
            toast("缓存已清除!")
        }
    }

    /**
     * 显示缓存大小
     */
    private fun showCash() {
        // Same display rule as loadCash, but with no toast; it is called from onLoad, so the
        // runOnUiThread block normally runs at once on the main thread.
        val totalCacheSize = CaCheUtil.getInstance(this).totalCacheSize
        runOnUiThread {
            if (totalCacheSize!!.startsWith("0")) {
                binding.tvClearDel.text = "0KB"
            } else {
                binding.tvClearDel.text = totalCacheSize
            }
        }
    }

    /**
     * The push status is refreshed on every resume, so coming back from the system settings opened
     * by openPullNotice shows the new state.
     */
    override fun onResume() {
        super.onResume()
        // isNotificationEnabled returns an int; 0 is shown as disabled, and any other value as
        // enabled.
        if (checkNotifaction() == 0) {
            binding.push.text = "未开启推送通知"
        } else {
            binding.push.text = "已开启推送通知"
        }
    }

    private fun checkNotifaction(): Int {
        return JPushInterface.isNotificationEnabled(SolviviaApplication.instance())
    }

    private fun openPullNotice() {
        // Opens the system notification settings page for this app.
        JPushInterface.goToAppNotificationSettings(SolviviaApplication.instance())
    }

    /**
     * 登出
     */
    fun closeApp() {
        // The server logout is only subscribed here, and the local teardown below goes on without
        // waiting for its result.
        logout()
        // Push is stopped only if the SDK does not already report it as stopped.
        if (!JPushInterface.isPushStopped(SolviviaApplication.instance())) {
            JPushInterface.stopPush(SolviviaApplication.instance())
        }
        LoginManager.getInstance().saveUserReal(false)
        // Resets the stored "Alias" flag to false, so this state does not carry over to the next
        // login.
        SharedPreferencesUtils.putBoolean(SolviviaApplication.instance(), "Alias", "Alias", false)
        LoginManager.getInstance().doLogout(this, LocalBroadcastManager.getInstance(this))
        try {
            // IM logout is tried only while the IM SDK reports a logged-in status; callback
            // results are ignored and exceptions are swallowed, so the navigation below always
            // runs.
            if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                TUIKit.logout(object : IUIKitCallBack {
                    override fun onError(module: String, code: Int, desc: String) {}
                    override fun onSuccess(data: Any?) {}
                })
            }
        } catch (e: Exception) {
        }

        // Opens the login screen, then finishes the main home activity and this one, so pressing
        // back does not lead into the logged-out session.
        LoginPreActivity.jump(this)
        AppManager.getInstance().finishActivity(MainHomeActivity::class.java)
        finish()
    }

    /**
     * 检测版本更新
     */
    fun upDateVersion() {
        // The request sends fixed type and platform values to the version endpoint; the loading
        // popup covers the call through onStart and hideLoading.
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = 3
        map["platform"] = 2
        KRetrofitFactory.createService(Api::class.java).version(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ListAppVersion>>>() {
                override fun onSuccess(t: BaseAppEntity<List<ListAppVersion>>) {
                    // An empty list is treated the same as "no newer version".
                    if (t.data.isEmpty()) {
                        toast("暂无版本更新")
                        return
                    }
                    // Only the first record is used, for both the comparison and the dialog title.
                    val versionNo = t.data[0].versionNo
                    val appVersionName =
                        VersionUtils.getAppVersionName(this@SetActivity)
                    val sub = VersionUtils.compareVersion(
                        versionNo,
                        appVersionName
                    )
                    // Only a positive comparison result starts the update flow; zero or negative
                    // shows the "no update" toast.
                    if (sub > 0) {
                        // Release notes go into the dialog only when the record's tips flag is
                        // true; otherwise contentText is cleared, so text from an earlier check
                        // cannot show up.
                        if (t.data[0].tips) {
                            contentText = t.data[0].content
                        } else {
                            contentText = ""
                        }
                        // The checker runs in download-only mode with a fixed download URL, shows
                        // a system notification and hides its own downloading dialog; the custom
                        // listener builds the version dialog from contentText and the record's
                        // versionNo, and its confirm and cancel listeners are empty.
                        AllenVersionChecker.getInstance()
                            .downloadOnly(
                                UIData.create().setDownloadUrl("https://203.0.113.10/download/crm/app_crm.apk")
                            )
                            .setShowNotification(true)
                            .setShowDownloadingDialog(false)
                            .setCustomVersionDialogListener { context, uiData ->
                                UpdateVirsionDialog.Builder(context)
                                    .setOnConfirmListener(object :
                                        UpdateVirsionDialog.OnConfirmListener {
                                        override fun onClick(dialog: Dialog) {}
                                    })
                                    .setOnCancelListener(object :
                                        UpdateVirsionDialog.OnCancelListener {
                                        override fun onClick(dialog: Dialog) {}
                                    })
                                    .setContent(contentText)
                                    .setTitle("v" + t.data[0].versionNo)
                                    .setForceUpdate(!t.data[0].forceUpdate)
                                    .create()
                            }
                            .executeMission(this@SetActivity)
                    } else {
                        toast("暂无版本更新")
                    }
                }

                // Network failures show the exception message as a toast.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onCodeError(t: BaseAppEntity<List<ListAppVersion>>) {
                    toast(t.msg)
                }

                // An expired session shows a toast and opens the login screen, without finishing
                // this activity.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@SetActivity)
                }

                // The response code "401" is the one treated as an expired login.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }

    /**
     * Written in onSuccess before executeMission and read later when the custom dialog is built,
     * so it must hold the notes for the current check.
     */
    var contentText = ""

    companion object {

        /**
         * 跳转方法
         *
         * @param mContext 上下文
         */
        fun jump(mContext: Activity) {
            // Starts the settings screen from any Activity, with no extras.
            val intent = Intent(mContext, SetActivity::class.java)
            mContext.startActivity(intent)
        }

    }

    /**
     * 退出登陆
     */
    fun logout() {
        // Sends an empty parameter map, and every callback is empty, so success, error codes,
        // failures and session expiry all pass without effect and without a loading popup.
        val map: MutableMap<String, Any> = HashMap()
        KRetrofitFactory.createService(Api::class.java).logout(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                override fun onSuccess(t: BaseAppEntity<Any?>) {

                }

                override fun onFailure(e: KRetrofitException) {

                }

                override fun onCodeError(t: BaseAppEntity<Any?>) {}
                override fun onExpireLogin() {}
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }
            })

    }
}
