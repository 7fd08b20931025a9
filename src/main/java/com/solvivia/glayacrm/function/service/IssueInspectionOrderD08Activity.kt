/*
 * Lets the user fill in and submit a work order: pick a customer, a type from a server-loaded
 * list, a KP contact and a repairman, then send it. init inflates the binding and registers with
 * EventBus. setListener and initControls read that binding, so they depend on init having run
 * first. The chooser screens hand their picks back as EventBus events, which fill storeId,
 * kpName/kpPhone and receiptUserId. Picking a customer also calls kpList to prefill the contact.
 * The commit button checks these fields and then calls workOrderAdd, which on success posts
 * RefrushServiceListEvent and closes the screen.
 */
package com.solvivia.glayacrm.function.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.glayacrm.adapter.Issueln08Adapter
import com.solvivia.glayacrm.databinding.ActivityIssueInspection08OrderBinding
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.event.ChooseKpPhoneEvent
import com.solvivia.glayacrm.event.ChooseRepairManEvent02
import com.solvivia.glayacrm.event.RefrushServiceListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.kp.KpChooseWithEditActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.EquipmentTypeBean
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IssueInspectionOrderD08Activity : BaseActivity() {

    /**
     * -1 means no customer has been chosen yet; the commit and KP buttons both check for it.
     */
    private var storeId: Int = -1
    /**
     * Read from the "type" extra in initControls and sent unchanged as dispatchType.
     */
    private var orderType: String = ""
    /**
     * The dictLabel of the selected list item. lotionType sets it to the first item and a tap
     * replaces it.
     */
    private var equipmentNo: String = ""
    /**
     * Written both by kpList's result and by ChooseKpPhoneEvent, so the last of the two to arrive
     * wins. Both also rewrite etName.
     */
    private lateinit var kpName: String
    private lateinit var kpPhone: String
    private var storeName: String = ""
    /**
     * Stays -1 until ChooseRepairManEvent02 arrives; commit refuses to submit while it is -1.
     */
    private var receiptUserId: Int = -1
    private lateinit var binding: ActivityIssueInspection08OrderBinding
    private lateinit var mChooseAdapter: Issueln08Adapter

    override fun setListener() {
        // throttleFirst keeps the first tap and drops any others within one second, so a double
        // tap opens only one chooser.
        RxView.clicks(binding.llTab4)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //跳转选择客户
                ChooseCustomerActivity.jumpStatusData(this, 1, 2)
            }

        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //提交
                when {
                    storeId == -1 -> {
                        toast("请选择客户信息")
                    }
                    TextUtils.isEmpty(equipmentNo) -> {
                        toast("请选择产品类型")
                    }
                    TextUtils.isEmpty(binding.etName.text.toString()) -> {
                        toast("请选择KP联系人")
                    }
                    receiptUserId == -1 -> {
                        toast("请选择维修师傅")
                    }
                    else -> {
                        workOrderAdd()
                    }
                }
            }

        RxView.clicks(binding.ccChooseCollect).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //选择维修师傅
                ChooseRepairManActivity.jump(this, 2)
            }

        // The KP chooser is opened with storeId, so it is blocked until a customer exists.
        RxView.clicks(binding.ccKp).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (storeId == -1) {
                    toast("请先选择门店")
                    return@subscribe
                }
                //选择KP联系人
                KpChooseWithEditActivity.jump(this, storeId)
            }
    }

    override fun onLoad() {
        lotionType()
    }

    /**
     * Runs on the main thread because it writes views. storeId is set before kpList because kpList
     * sends it, so the contact list fetched belongs to the newly chosen store.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {
        storeId = event.personalBean.id
        storeName = event.personalBean.name ?: ""
        binding.tvStoreName.text = event.personalBean.name
        binding.tvAddress.text = event.personalBean.address
        binding.ccLayoutStore.visibility = View.VISIBLE
        binding.tvCustomerName.hint = ""
        kpList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseKpPhoneEvent) {
        //选中的KP联系人
        kpName = event.kpArr.name.trim()
        kpPhone = event.kpArr.phone.trim()
        binding.etName.text = "${kpName}/${kpPhone}"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent02) {
        receiptUserId = event.id
        binding.tvChooseCollect.text = event.name
    }

    /**
     * Registration here lets this screen receive events posted by the chooser screens. onDestroy
     * undoes it.
     */
    override fun init() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityIssueInspection08OrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        // The "type" extra is supplied by jump below.
        orderType = intent.getStringExtra("type")!!
        // The title text is fixed and does not depend on orderType.
        binding.topBg.title.text = "发布药水" + "包月"
        mChooseAdapter = Issueln08Adapter()
        binding.rvChoose.run {
            layoutManager =
                LinearLayoutManager(this@IssueInspectionOrderD08Activity, RecyclerView.VERTICAL, false)
            adapter = mChooseAdapter
        }
        // Keeps single selection: clears every flag, marks the tapped row, records its label, and
        // redraws the whole list.
        mChooseAdapter.setOnItemClickListener { _, _, position ->
            for (i in mChooseAdapter.data.indices) {
                mChooseAdapter.data[i].ifChoose = false
            }
            mChooseAdapter.data[position].ifChoose = true
            equipmentNo = mChooseAdapter.data[position].dictLabel
            mChooseAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The type passed here ends up as dispatchType in the submitted order.
         */
        fun jump(mContext: Context, type: String) {
            mContext.startActivity(Intent(mContext, IssueInspectionOrderD08Activity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be closed by tapping outside it and does not take focus.
        loadingDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return this.loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * 获取KP的
     */
    fun kpList() {
        // The request runs on an io thread and its result arrives on the main thread. No loading
        // popup is shown, because onStart and hideLoading only call super.
        KRetrofitFactory.createService(Api::class.java).kpList(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<KpArr>>>() {
                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@IssueInspectionOrderD08Activity)
                }

                // Only the first contact is used. If the list is empty or that contact lacks a
                // name or phone, the fields are cleared instead, so switching from store A to a
                // store B with no contacts leaves etName empty rather than showing A's contact.
                override fun onSuccess(t: BaseAppEntity<List<KpArr>>) {
                    if (t.data.isEmpty() || TextUtils.isEmpty(t.data[0].name) || TextUtils.isEmpty(
                            t.data[0].phone
                        )
                    ) {
                        kpName = ""
                        kpPhone = ""
                        binding.etName.text=""
                        return
                    }
                    kpName = t.data[0].name
                    kpPhone = t.data[0].phone
                    binding.etName.text = "${kpName}/${kpPhone}"
                }

                override fun onCodeError(t: BaseAppEntity<List<KpArr>>) {
                    toast(t.msg)
                }

                // "401" is the response code this observer treats as an expired login, which leads
                // to onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 提交工单
     */
    fun workOrderAdd() {
        // Builds the request body from the fields collected on the screen. faultDesc is free text
        // and may be empty, since commit does not check it.
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        map["storeName"] = storeName
        map["equipmentNo"] = equipmentNo
        map["linkMan"] = kpName
        map["linkPhone"] = kpPhone
        map["faultDesc"] = binding.editProblemDetail.text.toString()
        map["dispatchType"] = orderType
        map["receiptUserId"] = receiptUserId
        KRetrofitFactory.createService(Api::class.java).workOrderAdd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // The loading popup is shown for the request's duration and closed in hideLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@IssueInspectionOrderD08Activity)
                }

                // Posting RefrushServiceListEvent lets a service list that is listening reload
                // before this screen closes.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    EventBus.getDefault()
                        .post(RefrushServiceListEvent())//通知刷新服务列表
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    /**获取药水类型列表
     *
     */
    fun lotionType() {
        // "lotionType" is the dictionary key passed to the request.
        KRetrofitFactory.createService(Api::class.java).lotionType("lotionType")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<EquipmentTypeBean>>>() {
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@IssueInspectionOrderD08Activity)
                }

                // Preselecting the first item fills equipmentNo, so commit's type check passes
                // even if the user never taps a row.
                override fun onSuccess(t: BaseAppEntity<List<EquipmentTypeBean>>) {
                    t.data[0].ifChoose = true
                    equipmentNo = t.data[0].dictLabel
                    mChooseAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<EquipmentTypeBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


}
