/*
 * Hosts the main screen: a bottom tab bar switches among three fragments (home page, messages,
 * person) in one container. Switching uses hide and show instead of replace, so each fragment is
 * kept once added. BaseActivity's hooks run the setup: init inflates the layout, initControls
 * registers for EventBus and IM messages and configures push, setListener wires tab clicks, and
 * onLoad requests permissions, checks for updates and starts the IM login. Incoming one-to-one IM
 * messages become NewMessageEvent posts, and RefushNumEvent posts update the tab badge. onDestroy
 * removes the EventBus and IM listener registrations made in initControls.
 */
package com.solvivia.glayacrm.function.home

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityMainBinding
import com.solvivia.glayacrm.dialog.UpdateVirsionDialog
import com.solvivia.glayacrm.event.NewMessageEvent
import com.solvivia.glayacrm.event.RefushNumEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.homepage.HomePageFragment
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.message.MessageFragment
import com.solvivia.glayacrm.function.person.PersonFragment
import com.solvivia.glayacrm.function.scan.ScanCodeActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ListAppVersion
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.utils.AppManager
import com.solvivia.glayacrm.utils.SharedPreferencesUtils
import com.solvivia.glayacrm.utils.VersionUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainHomeActivity : BaseActivity() {
    /**
     * Index into mFragments of the visible fragment; initFragments may reset it from restored
     * fragments, and onTabChecked updates it after each switch.
     */
    private var currentItem = 0 //默认打开首页
    /**
     * Null until initFragments runs; initFragments and onTabChecked dereference it with !!, so tab
     * clicks must not arrive before initControls.
     */
    var mFragments: Array<Fragment>? = null
    private lateinit var binding: ActivityMainBinding
    /**
     * A single instance is held so the same object added in initControls is the one removed in
     * onDestroy.
     */
    private val msgListener = simpleMsgListener()

    override fun init() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering with AppManager lets the double back press in onKeyDown finish every tracked
        // activity.
        AppManager.getInstance().addActivity(this)
    }

    override fun initControls() {
        // Paired with unregister in onDestroy; onMessageEvent receives RefushNumEvent only after
        // this call.
        EventBus.getDefault().register(this)
        binding.tabBottom.notifyDataSetChanged()
        initFragments() //装载到新的Fragment中
        // Push is resumed if stopped, then the alias is set to the logged-in user id with 0 as the
        // sequence argument.
        if(JPushInterface.isPushStopped(SolviviaApplication.instance())){
            JPushInterface.resumePush(SolviviaApplication.instance())
        }
        JPushInterface.setAlias(SolviviaApplication.instance(),0,LoginManager.getInstance().getUserId(SolviviaApplication.instance()))
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener)
    }

    override fun setListener() {
        binding.tabBottom.setTabClickListener { index, view -> onTabChecked(index) }
    }

    override fun onLoad() {
        initPermission()
        upDateVersion()
        requestGetUserSig()
        // Stores FirstRun as true under login_config after the startup requests have been started.
        SharedPreferencesUtils.putBoolean(this, "login_config", "FirstRun", true)
    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be dismissed by tapping outside; it is kept in loadingDialog
        // and returned non-null.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog!!
    }

    /**
     * 初始化装载的Fragment
     */
    private fun initFragments() {
        // Fresh instances are created first, then swapped for any fragment the FragmentManager
        // restored under tag "0", "1" or "2", so the array points at the live fragments. The last
        // restored fragment that is not hidden becomes currentItem.
        mFragments = arrayOf(HomePageFragment(), MessageFragment(), PersonFragment())
        for (i in mFragments!!.indices) {
            supportFragmentManager.findFragmentByTag(i.toString())?.let {
                mFragments!![i] = it
                if (!it.isHidden) currentItem = i
            }
        }
        // When the current fragment was restored and is already added, only the tab highlight is
        // synced; otherwise it is added below.
        if (mFragments!![currentItem].isAdded) {
            binding.tabBottom.setCurrentItem(currentItem)
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // The tag is the index as a string, which the lookup above and onTabChecked rely on;
        // commitAllowingStateLoss does not throw if state was already saved.
        transaction.add(R.id.fltContainer, mFragments!![currentItem], currentItem.toString()).commitAllowingStateLoss()
    }

    /**
     * 消息数目刷新事件
     *
     * @param event RefushNumEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushNumEvent) {
        // Delivered on the main thread, so the tab bar can be touched directly.
        showMsgNum(event.num)
    }

    /**
     * 显示消息数目
     */
    fun showMsgNum(number: Int) {
        // Clamps the badge: 150 shows 99, 5 shows 5, and 0 or any negative count shows 0.
        if (number > 99)
            binding.tabBottom.showCartNum(99) else if (number > 0)
            binding.tabBottom.showCartNum(number) else binding.tabBottom.showCartNum(0)
    }

    /**
     * 切换页面
     *
     * @param index index
     */
    fun onTabChecked(index: Int) {
        //底部切换颜色
        if (index != binding.tabBottom.mSelectedTabIndex) {
            // The highlight only changes when the index differs from the selected tab.
            binding.tabBottom.setCurrentItem(index)
        }

        //Fragment界面切换
        val fragmentManager = supportFragmentManager
        // One transaction hides the old fragment and shows the new one; if index equals
        // currentItem, the same fragment is hidden and then shown in it.
        val transaction = fragmentManager.beginTransaction()

        // 隐藏现在的Fragment
        transaction.hide(mFragments!![currentItem])

        // 显示选中的Fragment，未添加则先添加
        if (!mFragments!![index].isAdded) {
            // The first visit to a tab adds its fragment, tagged with the index to match
            // initFragments.
            transaction.add(R.id.fltContainer, mFragments!![index], index.toString()).show(mFragments!![index])
        } else {
            transaction.show(mFragments!![index])
        }

        // currentItem is updated only after the commit call, so the hide above targets the
        // previous tab.
        transaction.commitAllowingStateLoss()
        //当前Fragment赋值
        currentItem = index
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //从权限设置页返回，已获相机权限则打开扫码
        if (requestCode == 0x401) {
            // On return with request code 0x401, the scan screen opens only if camera permission
            // is granted at that moment.
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                ScanCodeActivity.jump(this)
            }
        }
    }

    /**
     * Time of the back press that last showed the prompt; starting at 0 means the first press
     * always shows it.
     */
    private var mExitTime: Long = 0
    //再按一次退出应用
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms exit: a press at t shows the toast and records t, a press
            // at t+1500 finishes all tracked activities, a press at t+2500 shows the toast again.
            // The back key is always consumed.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                toast("再按一次退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                AppManager.getInstance().finishAllActivity()
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /*权限申请*/
    var needPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA,
        "android.permission.NOTIFICATION_SERVICE"
    )

    /**
     * Requests needPermissions in one batch; both callbacks are empty, so granted or denied
     * results are not acted on here.
     */
    fun initPermission() {
        XXPermissions.with(this)
            .permission(needPermissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                }
            })
    }

    /*检测版本更新*/
    var contentText = ""

    /**
     * Requests the version list with type and platform parameters; only the first entry of the
     * response is read.
     */
    fun upDateVersion() {
        val params = hashMapOf<String, Any>("type" to 3,
            "platform" to 2)
        KRetrofitFactory.createService(Api::class.java).version(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ListAppVersion>>>() {
                // The loading popup is shown when the request starts and closed through
                // ExBaseObserver's hideLoading hook.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    this@MainHomeActivity.stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@MainHomeActivity)
                }

                override fun onSuccess(t: BaseAppEntity<List<ListAppVersion>>) {
                    // An empty list ends the check with no prompt.
                    if (t.data.isEmpty()) return
                    val oldVersionNo = t.data[0].versionNo //服务端
                    val newVersionNo =
                        VersionUtils.getAppVersionName(this@MainHomeActivity) //当前应用的版本名
                    // The dialog is built only when compareVersion, given the server version first
                    // and the installed version name second, returns a positive value.
                    if (VersionUtils.compareVersion(oldVersionNo, newVersionNo) > 0) {//小于则更新
                        // Comparing with true handles a nullable flag: null or false clears the
                        // text, so a stale content from an earlier check is not shown.
                        if (t.data[0].tips == true) {
                            contentText = t.data[0].content
                        } else {
                            contentText = ""
                        }
                        //压缩包下载地址
                        val url = "https://203.0.113.10/download/crm/xiaoge_crm.apk"
                        //版本检测
                        AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                UIData.create()
                                    .setDownloadUrl(url)
                            )
                            .setShowNotification(true)
                            .setShowDownloadingDialog(false)
                            .setCustomVersionDialogListener(object : CustomVersionDialogListener {
                                // The checker library calls this to build its dialog; the title is
                                // "v" plus the server version, the content comes from contentText,
                                // and the force flag is derived from forceUpdate. Both button
                                // listeners are empty.
                                override fun getCustomVersionDialog(
                                    context: Context,
                                    versionBundle: UIData
                                ): Dialog {
                                    return UpdateVirsionDialog.Builder(context)
                                        .setOnConfirmListener(object :
                                            UpdateVirsionDialog.OnConfirmListener {
                                            override fun onClick(dialog: Dialog) {
                                            }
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
                            }).executeMission(this@MainHomeActivity)
                    }
                }

                // A non-success business code shows the server's msg.
                override fun onCodeError(t: BaseAppEntity<List<ListAppVersion>>) {
                    toast(t.msg)
                }

                // Returning "401" marks that code as an expired login, which routes to
                // onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    //腾讯云IM登录鉴权token
    private fun requestGetUserSig() {
        // No signature is requested when the IM SDK is already logged in or no user id is stored.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) return
        val userId = LoginManager.getInstance().getUserId(this)
        if (TextUtils.isEmpty(userId)) return
        KRetrofitFactory.createService(Api::class.java).getUserSig(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    this@MainHomeActivity.stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Besides opening the login screen, this handler also finishes the activity.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@MainHomeActivity)
                    this@MainHomeActivity.finish()
                }

                override fun onSuccess(t: BaseAppEntity<String>) {
                    // The response data is the user signature, passed to TuiKitLogin with the same
                    // userId used for the request.
                    TuiKitLogin(userId, t.data)
                }

                override fun onCodeError(t: BaseAppEntity<String>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    //腾讯云IM登陆
    fun TuiKitLogin(userId: String, userSig: String) {
        // Both callbacks are empty, so the IM login outcome is not reported to the user.
        TUIKit.login(userId, userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removing the listener stops it from posting NewMessageEvent after the activity is gone.
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener)
    }

    /**
     * 获取新消息
     */
    private class simpleMsgListener : V2TIMSimpleMsgListener() {
        /**
         * Text and custom one-to-one messages both post a NewMessageEvent with no payload; the
         * group callbacks post nothing.
         */
        override fun onRecvC2CTextMessage(msgID: String, sender: V2TIMUserInfo, text: String) {
            EventBus.getDefault().post(NewMessageEvent())
        }

        override fun onRecvGroupTextMessage(
            msgID: String,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            text: String
        ) {
            // 群聊
        }

        override fun onRecvC2CCustomMessage(
            msgID: String,
            sender: V2TIMUserInfo,
            customData: ByteArray
        ) {
            EventBus.getDefault().post(NewMessageEvent())
        }

        override fun onRecvGroupCustomMessage(
            msgID: String,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            customData: ByteArray
        ) {
            // 群聊自定义消息
        }
    }
    companion object {
        fun jump(mContext: Context) {
            // Starts this activity from any context with no extras.
            mContext.startActivity(Intent(mContext, MainHomeActivity::class.java))
        }
    }
}
