/*
 * Lets the user pick another person and hand an approval task over to them, sent as handle type
 * "5". The task and process-instance ids arrive as extras from jump. Tapping the icon opens the
 * organisation picker, and the chosen person returns as a ChooseApprovalReViewUserEvent, which
 * fills in the avatar and name and records userId. The bottom button then posts the handle request
 * with the comment. EventBus is registered in initControls and unregistered in onDestroy, so
 * picker results arrive only while the screen exists.
 */
package com.solvivia.glayacrm.function.approvalv2

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.solvivia.glayacrm.databinding.ActivityReviewApprovalBinding
import com.solvivia.glayacrm.event.ChooseApprovalReViewUserEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.User
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReviewApprovalActivity : BaseActivity() {
    private lateinit var binding: ActivityReviewApprovalBinding
    /**
     * Either id may end up null if the extra is absent; null or empty ids are left out of the
     * request.
     */
    private var approvalTaskId: String? = ""
    private var procInsId: String? = ""
    /**
     * -1 means no person chosen yet; the bottom button refuses to submit while it holds -1.
     */
    private var userId = -1

    override fun init() {
        binding = ActivityReviewApprovalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onLoad() {
    }

    override fun initControls() {
        EventBus.getDefault().register(this)
        approvalTaskId = intent.getStringExtra("TASKID")
        procInsId = intent.getStringExtra("procInsId")
    }

    override fun setListener() {
        // throttleFirst drops further taps within one second, so a double tap opens the picker
        // once.
        RxView.clicks(binding.ivIcon).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(this, OrgainizationScreenActivity::class.java)
                intent.putExtra("selectSingle", true)

                intent.putExtra("isBuildEmployees", true)
                intent.putExtra("type", true)
                intent.putExtra("selectSingle", true)
                // Only this picker launch carries the "ApprovalList" flag; the change button below
                // omits it.
                intent.putExtra("ApprovalList", true)

                startActivity(intent)

            }

        RxView.clicks(binding.llBottom).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // A comment is optional, but a chosen person is required before submitting.
                if (userId == -1) {
                    toast("请先选择转审人")
                } else {
                    handleFunction("5", binding.etComment.text.toString())
                }
            }

        // The change button becomes visible only after a selection; it reopens the picker and
        // leaves the current userId in place until a new event arrives.
        RxView.clicks(binding.selectDel).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(this, OrgainizationScreenActivity::class.java)
                intent.putExtra("selectSingle", true)
                intent.putExtra("isBuildEmployees", true)
                intent.putExtra("type", true)
                intent.putExtra("selectSingle", true)

                startActivity(intent)
            }
    }

    /**
     * Delivered on the main thread so the views can be updated directly; only the first selected
     * user is used, and a null or empty list would throw here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseApprovalReViewUserEvent) {
        // Swaps the placeholder icon for the chosen person's round avatar.
        binding.ivIcon.visibility = View.GONE
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(
            this, event.selectUsers!![0].defaultImg, binding.ivIcon2
        )
        binding.ivIcon2.visibility = View.VISIBLE
        binding.tvName.text = event.selectUsers!![0].name
        userId = event.selectUsers!![0].id
        binding.selectDel.visibility = View.VISIBLE

    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * 5转审
     */
    fun handleFunction(functionCode: String, comment: String) {
        // Example: taskId "t1", empty procInsId and empty comment give {handleType=5, taskId=t1,
        // userId=42}.
        val map = HashMap<String, Any>()
        map["handleType"] = functionCode
        if (!TextUtils.isEmpty(approvalTaskId)) {
            map["taskId"] = approvalTaskId!!
        }
        if (!TextUtils.isEmpty(procInsId)) {
            map["procInsId"] = procInsId!!
        }
        if (!TextUtils.isEmpty(comment)) {
            map["comment"] = comment
        }
        // userId is always sent, unlike the optional fields above.
        map["userId"] = userId

        // Runs the call on the IO scheduler and delivers the callbacks on the main thread, so they
        // can show toasts and dialogs.
        KRetrofitFactory.createService(Api::class.java).handle(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                // The loading dialog is shown when the request starts and closed through the
                // hideLoading override.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<Any?>) {

                }

                override fun onFailure(e: KRetrofitException) {
                    // 网络错误（具体错误请在e中筛选）
                    toast(e.message)
                }

                override fun onCodeError(t: BaseAppEntity<Any?>) {
                    toast(t.msg)
                }

                // Session expiry is reported as an error, then the user is sent to the login
                // screen.
                override fun onExpireLogin() {
                    // 登录超时
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@ReviewApprovalActivity)
                }

                // Responses carrying this code are routed to onExpireLogin instead of onCodeError.
                override fun getExpireLoginCode(): String
                    = "401"
            })
    }

    companion object {
        /**
         * Both ids are required here and are read back in initControls under the same keys.
         */
        fun jump(mContext: Context, taskId: String, procInsId: String) {
            val intent = Intent(mContext, ReviewApprovalActivity::class.java)
            intent.putExtra("TASKID", taskId)
            intent.putExtra("procInsId", procInsId)
            mContext.startActivity(intent)
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initControls so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

}
