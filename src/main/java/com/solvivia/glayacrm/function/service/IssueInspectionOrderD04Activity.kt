/*
 * Collects a store, an on-site contact name and phone, a problem description and a repair worker,
 * then submits them as a work order whose dispatch type comes from the launching intent. The store
 * and worker are picked on other screens and come back as EventBus events, which fill storeId,
 * storeName and receiptUserId. The submit button checks these and the text fields before calling
 * workOrderAdd. On success it posts a list-refresh event and closes the screen. EventBus
 * registration happens in init and is undone in onDestroy.
 */
package com.solvivia.glayacrm.function.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.solvivia.glayacrm.databinding.ActivityIssueInspectionD04Binding
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.event.ChooseRepairManEvent04
import com.solvivia.glayacrm.event.RefrushServiceListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class IssueInspectionOrderD04Activity : BaseActivity() {

    /**
     * Being lateinit, binding must be set in init before setListener, initControls or any event
     * handler touches a view, or access throws.
     */
    private lateinit var binding: ActivityIssueInspectionD04Binding

    /**
     * -1 means nothing chosen yet, and the submit checks treat -1 as missing.
     */
    private var receiptUserId = -1
    private var storeId = -1

    private var orderType = ""

    override fun setListener() {
        // throttleFirst drops further taps within one second, so a double tap opens the customer
        // picker only once.
        RxView.clicks(binding.llTab4)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { ChooseCustomerActivity.jumpStatusData(this, 1, 2) }

        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Checks run top to bottom and only the first failing one shows a toast. For example,
            // with a store chosen, an empty name and no worker, only the name message appears.
            when {
                storeId == -1 -> toast("请选择客户信息")
                TextUtils.isEmpty(binding.etName.text.toString()) -> toast("请填写在店联系人")
                TextUtils.isEmpty(binding.etPhone.text.toString()) -> toast("请输入在店联系人的电话")
                receiptUserId == -1 -> toast("请选择维修师傅")
                else -> {
                    workOrderAdd()
                }
            }
        }

        RxView.clicks(binding.ccChooseCollect).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseRepairManActivity.jump(this, 4)
        }
    }

    override fun onLoad() {}

    private var storeName = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {

        storeId = event.personalBean.id
        // Falls back to an empty string when the bean's name is null, so the request map never
        // carries a null store name.
        storeName = event.personalBean.name ?: ""

        binding.tvStoreName.setText(event.personalBean.name)
        binding.tvAddress.setText(event.personalBean.address)
        binding.ccLayoutStore.visibility = View.VISIBLE

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent04) {
        receiptUserId = event.id
        binding.tvChooseCollect.setText(event.name)
    }

    override fun init() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityIssueInspectionD04Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering here lets the two onMessageEvent handlers receive the pickers' results on
        // the main thread, where they can update views.
        EventBus.getDefault().register(this)
    }

    companion object {

        fun jump(mContext: Context, type: String) {
            val intent = Intent(mContext, IssueInspectionOrderD04Activity::class.java)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    override fun initControls() {
        // The !! throws if the intent has no "type" extra, so the screen must be opened through
        // jump. The value is also sent as dispatchType.
        orderType = intent.getStringExtra("type")!!

        // Only the D04 type changes the title; any other type keeps the layout's title.
        if ("D04" == orderType) {
            binding.topBg.title.setText("发布客户培训")
        }
    }


    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)//点击外部是否关闭(true),false不关闭
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from holding and calling into a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the request from the current fields at call time, sends it on the io scheduler and
     * handles the result on the main thread.
     */
    fun workOrderAdd() = KRetrofitFactory.createService(Api::class.java)
        .workOrderAdd(hashMapOf<String, Any>(
            "storeId" to storeId,
            "storeName" to storeName,
            "equipmentNo" to "00000000000000",
            "linkMan" to binding.etName.text.toString(),
            "linkPhone" to binding.etPhone.text.toString(),
            "faultDesc" to binding.editProblemDetail.text.toString(),
            "dispatchType" to orderType,
            "receiptUserId" to receiptUserId
        )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {

            override fun onStart() {
                super.onStart()
                // The loading dialog appears as soon as the request is subscribed; hideLoading
                // below dismisses it.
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
                LoginPreActivity.jump(this@IssueInspectionOrderD04Activity)
            }

            override fun onCodeError(t: BaseAppEntity<Any>) {
                toast(t.msg)
            }

            override fun onSuccess(t: BaseAppEntity<Any>) {
                toast(t.msg)
                // The refresh event is posted before finish so listening list screens reload the
                // new order.
                EventBus.getDefault().post(RefrushServiceListEvent())
                finish()
            }

            override fun getExpireLoginCode(): String = "401"
        })

}
