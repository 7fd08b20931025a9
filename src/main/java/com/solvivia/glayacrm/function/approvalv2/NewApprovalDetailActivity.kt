/*
 * Shows one approval process: a WebView renders the page at the URL passed in the launch intent,
 * and a list below it shows the process's flow entries fetched from the server by process instance
 * id. refushData loads the detail and sets the status icon and text. It then uses buttonType to
 * choose which action bar and menu entries to show, and wires their clicks either to
 * handleFunction, which posts a numeric handleType, or to CommentActivity. procInsId is read once
 * in initControls, while lastTaskId is replaced on every successful load. After most successful
 * actions a RefushApprovalListEvent is posted; this activity also subscribes to it, so its own
 * detail reloads too.
 */
package com.solvivia.glayacrm.function.approvalv2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.recyclerview.widget.LinearLayoutManager

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ApprovalItemViewClick
import com.solvivia.glayacrm.adapter.ApprovalWorkListAdapter
import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.databinding.ActivityApprovalDetailV2Binding
import com.solvivia.glayacrm.dialog.NoticeVersion2Dialog
import com.solvivia.glayacrm.dialog.SeleteFunctionDialog
import com.solvivia.glayacrm.event.RefushApprovalListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.comment.CommentActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ApprovalDetailBean
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.webview.WebViewActivity
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen for a single approval instance; expects to be started through jump, because initControls
 * requires both intent extras.
 */
class NewApprovalDetailActivity : BaseActivity() {

    /**
     * Shows the process's flow entries; its procInsId and isFinish are overwritten on every
     * successful detail load.
     */
    private lateinit var mApprovalAdapter: ApprovalWorkListAdapter//审批工作列表
    private lateinit var loadingStateView: LoadingStateView
    /**
     * Process instance id from the intent; sent as "procInsId" in every handle request. It is
     * empty only until initControls runs.
     */
    private var procInsId: String = ""
    /**
     * Task id from the most recent successful detail load, used by the comment-delete request.
     * Until the first load succeeds it is still empty, and that empty value is what would be sent.
     */
    private var lastTaskId: String = "" //当前人的任务id
    private lateinit var binding: ActivityApprovalDetailV2Binding
    /**
     * Page URL passed in by jump and loaded once into the WebView.
     */
    private var loadingUrl: String = ""

    /**
     * binding is lateinit, so this inflation has to happen before anything else reads binding.
     */
    override fun init() {
        binding = ActivityApprovalDetailV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // Registration here is paired with unregister in onDestroy, so refresh events reach this
        // screen only while it exists.
        EventBus.getDefault().register(this);
        // The !! throws if the extra is absent; jump always puts both "procInsId" and
        // "loadingUrl".
        procInsId = intent.getStringExtra("procInsId")!! //审批id
        loadingUrl = intent.getStringExtra("loadingUrl")!!
        // The registered error view is what onFailure in refushData shows, together with a reload
        // listener.
        loadingStateView = LoadingStateView(this)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())


        binding.topTitle.title.text = "审批详情"
        binding.wbDetail.isHorizontalScrollBarEnabled = false
        binding.wbDetail.isVerticalScrollBarEnabled = false
        val webSettings: WebSettings = binding.wbDetail.settings
        webSettings.userAgentString = "android_n;geapp"
        webSettings.javaScriptEnabled = true//允许javaScript脚本运行

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setGeolocationEnabled(true)
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT //设置缓存模式
        webSettings.setBuiltInZoomControls(false)
        webSettings.setSupportZoom(true)
        webSettings.blockNetworkImage = false //解决图片不显示
        // With this mode an HTTPS page loaded here will not load any plain HTTP subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        //设置是否支持HTML5本地存储
        binding.wbDetail.getSettings().setDomStorageEnabled(true)
        binding.wbDetail.getSettings().setAllowFileAccess(true)
        binding.wbDetail.getSettings().setDatabaseEnabled(true)
        // The explicit database path is only set below KitKat; on newer versions the WebView
        // chooses the location itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            binding.wbDetail.getSettings().setDatabasePath("/data/data/" + binding.wbDetail.getContext().getPackageName() + "/databases/")
        }
        val appCachePath = applicationContext.getCacheDir().absolutePath
        binding.wbDetail.getSettings().setAppCachePath(appCachePath)
        binding.wbDetail.getSettings().setAllowFileAccess(true) // 设置可以访问文件
        binding.wbDetail.getSettings().setAppCacheEnabled(true) //开启application Cache功能
        binding.wbDetail.getSettings().setUseWideViewPort(true)
        binding.wbDetail.getSettings().setLoadWithOverviewMode(true)
        // A WebViewClient, even an empty one, keeps navigations inside this WebView instead of
        // handing links to an external browser.
        binding.wbDetail.setWebViewClient(object : WebViewClient() {})
        binding.wbDetail.loadUrl(loadingUrl)
        mApprovalAdapter = ApprovalWorkListAdapter(this)
        binding.rvWorkList.layoutManager = LinearLayoutManager(this)
        binding.rvWorkList.adapter = mApprovalAdapter
        // The adapter's delete click gives only a comment id, so it goes to the one-argument
        // handleFunction overload.
        mApprovalAdapter.setDelViewClick(object : ApprovalItemViewClick {
            override fun onDelClick(commentid: String) {
                handleFunction(commentid)
            }
        })
        mApprovalAdapter.setEmptyView(View.inflate(this, R.layout.item_empty, null))
    }

    /**
     * Delivered on the main thread, so refushData may touch views. Events come from handleFunction
     * here and from anywhere else that posts them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushApprovalListEvent) {
        refushData()
    }

    override fun setListener() {

    }

    /**
     * First detail request; later reloads come from events, the error-view reload listener and
     * comment deletion.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Builds a loading popup that cannot be closed by touching outside, stores it in loadingDialog
     * and returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * 获取审批详情
     */
    fun refushData() {
        // Runs the request on the IO scheduler and delivers results on the main thread, so every
        // callback below may update views directly.
        KRetrofitFactory.createService(Api::class.java)
            .approvalDetail(procInsId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ApprovalDetailBean>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // A failed request swaps the screen to the error view; tapping reload calls
                // refushData again with the same procInsId.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                // Called when the response code matches getExpireLoginCode ("401"); the user is
                // sent to the login entry screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@NewApprovalDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<ApprovalDetailBean>) {
                    // The following fields come straight from the response; lastTaskId is kept so
                    // a later comment deletion targets this task.
                    loadingStateView.showContentView()
                    mApprovalAdapter.procInsId = t.data.procInsId

                    lastTaskId = t.data.lastTaskId

                    // Only procStatus "4" counts as unfinished and shows the comment entry; every
                    // other value, unknown ones included, marks the list finished and hides
                    // tvContent. For example, "1" gives isFinish = true and a hidden tvContent.
                    if (t.data.procStatus != "4") {
                        mApprovalAdapter.isFinish = true
                        binding.tvContent.visibility = View.GONE
                    } else {
                        mApprovalAdapter.isFinish = false
                        binding.tvContent.visibility = View.VISIBLE
                    }
                    // Maps "1" to "4" onto an icon and label. Any other value leaves the icon and
                    // text from the layout or the previous load unchanged.
                    if ("1".equals(t.data.procStatus)) {
                        binding.ivLease.setImageResource(R.drawable.icon_approval_1)
                        binding.tvState.text = "已通过"
                    } else if ("2".equals(t.data.procStatus)) {
                        binding.ivLease.setImageResource(R.drawable.icon_approval_2)
                        binding.tvState.text = "已驳回"
                    } else if ("3".equals(t.data.procStatus)) {
                        binding.ivLease.setImageResource(R.drawable.icon_approval_3)
                        binding.tvState.text = "已撤销"
                    } else if ("4".equals(t.data.procStatus)) {
                        binding.ivLease.setImageResource(R.drawable.icon_approval_4)
                        binding.tvState.text = "审批中"
                    }
                    binding.stateDetail.text = t.data.title
                    mApprovalAdapter.setNewData(t.data.flowList)
                    // buttonType picks the action area. "1" and "5" show ccApprovalCurrent, "2"
                    // shows ccOther, "4" shows ccReturn, and "3" hides all three. Any other value
                    // leaves visibilities as they were.
                    if ("1".equals(t.data.buttonType)) {
                        binding.ccApprovalCurrent.visibility = View.VISIBLE
                        binding.ccOther.visibility = View.GONE
                        binding.ccReturn.visibility = View.GONE

                        // Menu entries for the more button; the dialog callback tells them apart
                        // by comparing names.
                        val mData = emptyList<ChooseBean>().toMutableList()
                        mData.add(ChooseBean("转审", false))
                        mData.add(ChooseBean("退回", false))

                        // throttleFirst keeps only the first tap in each one-second window, so a
                        // double tap opens a single popup.
                        RxView.clicks(binding.llMore).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            XPopup.Builder(this@NewApprovalDetailActivity)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(
                                    SeleteFunctionDialog(this@NewApprovalDetailActivity, mData) {
                                        // Transfer and return both go to CommentActivity, with "5"
                                        // and "2" as the type code, for the same task and process.
                                        if ("转审".equals(it.name)) { //转审
                                            CommentActivity.approvalJump(this@NewApprovalDetailActivity, t.data.lastTaskId, t.data.procInsId, "5")
                                        } else if ("退回".equals(it.name)) { //退回
                                            CommentActivity.approvalJump(this@NewApprovalDetailActivity, t.data.lastTaskId, t.data.procInsId, "2")
                                        }

                                    }
                                ).show()
                        }
                        // Rejecting ends the process, so it needs a confirmation; only doConfirm
                        // sends handleType "3".
                        RxView.clicks(binding.tvReject).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            XPopup.Builder(this@NewApprovalDetailActivity) .isDestroyOnDismiss(true).asCustom(
                                NoticeVersion2Dialog(this@NewApprovalDetailActivity, "驳回后，审批流程将终止。", object : NoticeVersion2Dialog.ClickListenerInterface {
                                    override fun doCancel() {}
                                    override fun doConfirm() { handleFunction("3", t.data.lastTaskId) }
                                }, "", "提示")
                            ).show()
                        }
                        // Approval sends handleType "1" straight away, with no confirmation.
                        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            handleFunction("1", t.data.lastTaskId)
                        }
                    } else if ("2".equals(t.data.buttonType)) {

                        binding.ccApprovalCurrent.visibility = View.GONE
                        binding.ccOther.visibility = View.VISIBLE
                        binding.ccReturn.visibility = View.GONE
                        val mData = emptyList<ChooseBean>().toMutableList()
                        mData.add(ChooseBean("重新提交", false))
                        mData.add(ChooseBean("撤销", false))

                        // For the initiator's view the menu holds only resubmit and revoke.
                        RxView.clicks(binding.llOtherMore).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            XPopup.Builder(this@NewApprovalDetailActivity)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(
                                    SeleteFunctionDialog(this@NewApprovalDetailActivity, mData) {
                                        // Resubmitting is confirmed first because it revokes the
                                        // current approval; confirming sends "12", whose success
                                        // path opens the form again. Revoke sends "10"
                                        // immediately.
                                        if ("重新提交".equals(it.name)) { //重新提交
                                            XPopup.Builder(this@NewApprovalDetailActivity) .isDestroyOnDismiss(true)
                                                .asCustom(
                                                    NoticeVersion2Dialog(this@NewApprovalDetailActivity, "确认重新提交后，该审批会立即撤销，请谨慎操作~", object : NoticeVersion2Dialog.ClickListenerInterface {
                                                        override fun doCancel() {}
                                                        override fun doConfirm() { handleFunction("12", t.data.lastTaskId) }
                                                    }, "", "提示")
                                                ).show()
                                        } else if ("撤销".equals(it.name)) { //撤销
                                            handleFunction("10", t.data.lastTaskId)
                                        } else if ("转审".equals(it.name)) { //转审
                                            CommentActivity.approvalJump(this@NewApprovalDetailActivity, t.data.lastTaskId, t.data.procInsId, "5")
                                        } else if ("退回".equals(it.name)) { //退回
                                            CommentActivity.approvalJump(this@NewApprovalDetailActivity, t.data.lastTaskId, t.data.procInsId, "2")
                                        }

                                    }
                                ).show()
                        }
                        // Urge sends handleType "14" with no confirmation.
                        RxView.clicks(binding.llUrge).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            handleFunction("14", t.data.lastTaskId)
                        }
                    } else if ("3".equals(t.data.buttonType)) {
                        binding.ccApprovalCurrent.visibility = View.GONE
                        binding.ccOther.visibility = View.GONE
                        binding.ccReturn.visibility = View.GONE
                    } else if ("4".equals(t.data.buttonType)) {
                        binding.ccApprovalCurrent.visibility = View.GONE
                        binding.ccOther.visibility = View.GONE
                        binding.ccReturn.visibility = View.VISIBLE
                        // The resubmit button for a returned process sends "12" directly, with no
                        // confirmation dialog.
                        RxView.clicks(binding.tvReput).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            handleFunction("12", t.data.lastTaskId)
                        }
                    } else if ("5".equals(t.data.buttonType)) {
                        binding.ccApprovalCurrent.visibility = View.VISIBLE
                        binding.ccOther.visibility = View.GONE
                        binding.ccReturn.visibility = View.GONE
                        // Case "5" offers all four menu actions; the reject and agree buttons
                        // behave as in case "1".
                        val mData = emptyList<ChooseBean>().toMutableList()
                        mData.add(ChooseBean("退回", false))
                        mData.add(ChooseBean("转审", false))
                        mData.add(ChooseBean("撤销", false))
                        mData.add(ChooseBean("重新提交", false))

                        RxView.clicks(binding.llMore).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            XPopup.Builder(this@NewApprovalDetailActivity)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(
                                    SeleteFunctionDialog(this@NewApprovalDetailActivity, mData) {
                                        if ("重新提交".equals(it.name)) { //重新提交
                                            XPopup.Builder(this@NewApprovalDetailActivity) .isDestroyOnDismiss(true)
                                                .asCustom(
                                                    NoticeVersion2Dialog(this@NewApprovalDetailActivity, "确认重新提交后，该审批会立即撤销，请谨慎操作~", object : NoticeVersion2Dialog.ClickListenerInterface {
                                                        override fun doCancel() {}
                                                        override fun doConfirm() { handleFunction("12", t.data.lastTaskId) }
                                                    }, "", "提示")
                                                ).show()
                                        } else if ("撤销".equals(it.name)) { //撤销
                                            handleFunction("10", t.data.lastTaskId)
                                        } else if ("转审".equals(it.name)) { //转审
                                            CommentActivity.approvalJump(this@NewApprovalDetailActivity, t.data.lastTaskId, t.data.procInsId, "5")
                                        } else if ("退回".equals(it.name)) { //退回
                                            CommentActivity.approvalJump(this@NewApprovalDetailActivity, t.data.lastTaskId, t.data.procInsId, "2")
                                        }

                                    }
                                ).show()
                        }
                        RxView.clicks(binding.tvReject).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            XPopup.Builder(this@NewApprovalDetailActivity) .isDestroyOnDismiss(true).asCustom(
                                NoticeVersion2Dialog(this@NewApprovalDetailActivity, "驳回后，审批流程将终止。", object : NoticeVersion2Dialog.ClickListenerInterface {
                                    override fun doCancel() {}
                                    override fun doConfirm() { handleFunction("3", t.data.lastTaskId) }
                                }, "", "提示")
                            ).show()
                        }
                        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            handleFunction("1", t.data.lastTaskId)
                        }
                    }
                    // The comment entry opens CommentActivity with type "11". The button is only
                    // visible when procStatus is "4".
                    RxView.clicks(binding.tvContent).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        CommentActivity.approvalJump(this@NewApprovalDetailActivity, t.data.lastTaskId, t.data.procInsId, "11")
                    }
                }

                // The server answered with an error code; its message is shown and the screen is
                // left as it was.
                override fun onCodeError(t: BaseAppEntity<ApprovalDetailBean>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String
                    = "401"
            })
    }

    /**
     * Unregistering here matches the register call in initControls; destroying the WebView
     * releases its resources together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
        binding.wbDetail.destroy()
    }

    /**
     * Sends an approval action. functionCode becomes "handleType", the given task id goes with the
     * stored procInsId, and the request runs on IO with results delivered on the main thread.
     */
    fun handleFunction(functionCode: String, lastTaskId: String) {
        val map = HashMap<String, Any>()
        map["handleType"] = functionCode
        map["taskId"] = lastTaskId
        map["procInsId"] = procInsId
        KRetrofitFactory.createService(Api::class.java).handle(map)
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
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@NewApprovalDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    // For resubmission the response data is used as definitionId. The URL is
                    // APPROVAL_URL + procInsId + "&definitionId=" + data + "&Authorization=" +
                    // token + "&&reissue=1", so with data D the query carries definitionId=D and
                    // reissue=1. The form opens in WebViewActivity, lists are told to refresh and
                    // this screen closes.
                    if(functionCode == "12") {
                        var url = Constant.APPROVAL_URL + procInsId + "&definitionId=" + t.data + "&Authorization=" + LoginManager.getInstance().getToken(this@NewApprovalDetailActivity) +"&&reissue=1"
                        WebViewActivity.JumpToWebWithTitle(this@NewApprovalDetailActivity, url, "流程发起")
                        EventBus.getDefault().post(RefushApprovalListEvent())
                        finish()
                    } else {
                        // For every other code the server message is shown and a refresh event is
                        // posted. Because this activity subscribes to it, its own detail reloads
                        // as well.
                        toast(t.msg)
                        EventBus.getDefault().post(RefushApprovalListEvent())
                    }

                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String
                    = "401"
            })
    }


    /**
     * 删除评论
     */
    fun handleFunction(commentId: String) {
        // Comment deletion uses handleType "13" and the lastTaskId from the latest load. On
        // success it calls refushData directly and posts no event.
        val map = HashMap<String, Any>()
        map["handleType"] = "13"
        map["commentId"] = commentId
        map["taskId"] = lastTaskId
        map["procInsId"] = procInsId
        KRetrofitFactory.createService(Api::class.java).handle(map)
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
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@NewApprovalDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String
                    = "401"
            })
    }


    companion object {

        /**
         * Puts both extras that initControls reads with !!, so starting the screen any other way
         * must supply them too.
         */
        fun jump(
            mContext: Context,
            procInsId: String,
            loadingUrl: String
        ) {
            val intent = Intent(mContext, NewApprovalDetailActivity::class.java)
            intent.putExtra("procInsId", procInsId)
            intent.putExtra("loadingUrl", loadingUrl)
            mContext.startActivity(intent)
        }
    }

}
