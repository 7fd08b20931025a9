/*
 * Screen for publishing a service work order whose type comes from the "type" intent extra. The
 * user picks a customer, a KP contact and a repair man on other screens. Those choices come back
 * as EventBus events handled on the main thread, which fill storeId, kpName/kpPhone and
 * receiptUserId. Choosing a customer also calls kpList, which prefills the contact with the first
 * KP returned. Commit checks those fields, and workOrderAdd posts them; on success it broadcasts a
 * list refresh and closes. init inflates the binding and registers with EventBus, and onDestroy
 * unregisters.
 */
package com.solvivia.glayacrm.function.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.solvivia.glayacrm.databinding.ActivityIssueInspectionD03Binding
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.event.ChooseKpPhoneEvent
import com.solvivia.glayacrm.event.ChooseRepairManEvent03
import com.solvivia.glayacrm.event.RefrushServiceListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.kp.KpChooseWithEditActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.KpArr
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

class IssueInspectionOrderD03Activity : BaseActivity() {

    /**
     * Set in init; every click listener and event handler reads its views.
     */
    private lateinit var binding: ActivityIssueInspectionD03Binding

    /**
     * -1 means no customer chosen yet; both the commit and KP buttons test for this value.
     */
    private var storeId: Int = -1
    private var orderType: String = ""
    private var storeName: String = ""
    /**
     * Assigned only by the ChooseKpPhoneEvent handler or by a successful kpList; workOrderAdd
     * reads both.
     */
    private lateinit var kpName: String
    private lateinit var kpPhone: String
    /**
     * Stays -1 until a ChooseRepairManEvent03 arrives.
     */
    private var receiptUserId: Int = -1

    /**
     * Each click stream uses throttleFirst(1s): only the first tap in a second acts, so quick
     * repeat taps neither open duplicate pickers nor submit twice.
     */
    override fun setListener() {
        //客户信息
        RxView.clicks(binding.llTab4)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The chosen customer comes back as a ChooseCustomerEvent, handled by
                // onMessageEvent below.
                ChooseCustomerActivity.jumpStatusData(this, 1, 2)
            }
        //提交
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Checks run in order (store, contact, repair man), and the first failure shows a
                // toast and stops. The contact check reads the text field, not kpName.
                if (storeId == -1) {
                    toast("请选择客户信息")
                    return@subscribe
                }
                if (TextUtils.isEmpty(binding.etName.text.toString())) {
                    toast("请填写KP联系人")
                    return@subscribe
                }
                if (receiptUserId == -1) {
                    toast("请选择维修师傅")
                    return@subscribe
                }
                workOrderAdd()
            }
        //维修師傅
        RxView.clicks(binding.ccChooseCollect)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ChooseRepairManActivity.jump(this, 3)
            }
        //kp选择
        RxView.clicks(binding.ccKp)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The KP picker is opened for a specific storeId, so a store must be chosen first.
                if (storeId == -1) {
                    toast("请先选择门店")
                    return@subscribe
                }
                KpChooseWithEditActivity.jump(this,storeId)
            }
    }

    //选择客户
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {
        // The three onMessageEvent overloads differ only in parameter type, which EventBus uses to
        // dispatch each event.
        storeId = event.personalBean.id
        binding.tvStoreName.text = event.personalBean.name
        // storeName is read back from the view, so the submitted name matches the text shown.
        storeName = binding.tvStoreName.text.toString()
        binding.tvAddress.text = event.personalBean.address

        binding.ccLayoutStore.visibility = View.VISIBLE
        binding.tvCustomerName.hint = ""

        // Every new customer reloads the KP list, replacing any contact picked for an earlier
        // store.
        kpList()
    }

    //选择kp
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseKpPhoneEvent) {
        // Both parts are trimmed and shown as "name/phone", for example "A/123".
        kpName = event.kpArr.name.trim()
        kpPhone = event.kpArr.phone.trim()
        binding.etName.text = "$kpName/$kpPhone"

    }

    //维修师傅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent03) {
        // receiptUserId is sent with the order; the name is only for display.
        receiptUserId = event.id
        binding.tvChooseCollect.text = event.name
    }

    override fun onLoad() {
    }

    override fun init() {
        //键盘弹出时调整布局大小
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityIssueInspectionD03Binding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        // Only "D03" and "D05" change the title; any other value keeps the layout's title but is
        // still sent as dispatchType.
        orderType = intent.getStringExtra("type")
        if ("D03" == orderType) {
            binding.topBg.title.text = "发布现场勘查"
        } else if ("D05" == orderType) {
            binding.topBg.title.text = "发布电源布线"
        }
    }

    override fun getDialog(): BasePopupView {
        // A loading popup that touches outside cannot dismiss. It is stored in loadingDialog for
        // showLoading and stopLoading.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    companion object {
        /**
         * The type string becomes orderType and, later, the order's dispatchType.
         */
        fun jump(mContext: Context, type: String) {
            val intent = Intent(mContext, IssueInspectionOrderD03Activity::class.java)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so a destroyed screen stops receiving picker
        // events.
        EventBus.getDefault().unregister(this)
    }


    /**
     * 提交
     */
    fun workOrderAdd() {
        // Builds the request body from the chosen store, contact, repair man and the trimmed
        // problem description.
        val hashMap = HashMap<String, Any>()
        hashMap["storeId"] = storeId
        hashMap["storeName"] = storeName
        hashMap["equipmentNo"] = "00000000000000"
        hashMap["linkMan"] = kpName
        hashMap["linkPhone"] = kpPhone
        hashMap["faultDesc"] = binding.editProblemDetail.text.toString().trim()
        hashMap["dispatchType"] = orderType
        hashMap["receiptUserId"] = receiptUserId

        KRetrofitFactory
            .createService(Api::class.java)
            .workOrderAdd(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                // showLoading runs when the request starts, and hideLoading calls stopLoading to
                // close it.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Network or request failures only show a toast; the screen stays open so the user
                // can retry.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@IssueInspectionOrderD03Activity)
                }

                // On success this shows the server message, posts RefrushServiceListEvent so the
                // service list reloads, then closes the screen.
                override fun onSuccess(data: BaseAppEntity<Any?>) {
                    toast(data.msg)
                    EventBus.getDefault().post(RefrushServiceListEvent())
                    finish()
                }

                override fun onCodeError(data: BaseAppEntity<Any?>) {
                    toast(data.msg)
                }

                // A "401" code is treated as an expired login and routed to onExpireLogin, which
                // opens the login screen.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 获取kp列表，并且使用第一个kp的数据
     */
    fun kpList() {
        KRetrofitFactory
            .createService(Api::class.java)
            .kpList(
                storeId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<KpArr>?>>() {
                // Unlike workOrderAdd, this request shows no loading popup.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@IssueInspectionOrderD03Activity)
                }

                override fun onSuccess(data: BaseAppEntity<List<KpArr>?>) {
                    // Clears the contact if the list is empty or its first entry lacks a name or
                    // phone; otherwise it uses the first entry. For example, [{name "A", phone
                    // ""}] clears the field, so commit then stops at the contact check.
                    if (data.data!!.isEmpty() || TextUtils.isEmpty(data.data!![0].name) || TextUtils.isEmpty(
                            data.data!![0].phone
                        )
                    ) {
                        kpName = ""
                        kpPhone = ""
                        binding.etName.text = ""
                    } else {
                        kpName = data.data!![0].name
                        kpPhone = data.data!![0].phone
                        binding.etName.text = "${kpName}/${kpPhone}"
                    }
                }

                // A non-success code only shows the server message, and the contact field keeps
                // its previous value.
                override fun onCodeError(data: BaseAppEntity<List<KpArr>?>) {
                    toast(data.msg)
                }

                // Uses the same expired-login code as workOrderAdd.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }
}
