/*
 * Lets the user publish a work order for a chosen store: each picker screen sends its result back
 * as an EventBus event, and the handlers here fill in the fields. Picking a store clears the old
 * equipment number and starts two requests, equipmentNoList and kpList, which prefill the
 * equipment number and the KP contact. The commit button checks the fields in a fixed order and
 * then calls workOrderAdd, which sends orderType as the dispatch type. On success the screen posts
 * a list-refresh event and closes. EventBus must be registered in init before any event arrives
 * and is unregistered in onDestroy.
 */
package com.solvivia.glayacrm.function.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.solvivia.glayacrm.databinding.ActivityIssueInspectionOrderBinding
import com.solvivia.glayacrm.dialog.ChooseEquipmentNumDialog
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.event.ChooseGoodsEvent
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
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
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

// D02 发布巡检  D04 发布客户培训  D07  发布拆机单
class IssueInspectionOrderD02Activity : BaseActivity() {
    /**
     * Assigned in init, which must run before setListener or any event handler touches a view.
     */
    internal lateinit var binding:ActivityIssueInspectionOrderBinding
    /**
     * -1 means no store has been chosen yet; while it is -1 the equipment picker, the KP editor
     * and commit all stop with a toast.
     */
    private var storeId = -1
    /**
     * Read from the "type" extra in initControls; it picks the title and is sent as dispatchType.
     */
    private var orderType = ""
    /**
     * This is the value that gets submitted. Only the equipment-list response or a pick in the
     * dialog sets it, and choosing a new store clears it.
     */
    internal var equipmentNo = ""
    private var storeName = ""
    /**
     * Read by workOrderAdd. It is assigned by a KP event, or by kpList, which sets it to an empty
     * string when the first contact is incomplete.
     */
    private lateinit var kpName: String
    private lateinit var kpPhone: String
    /**
     * Stays -1 until a repairman event arrives; commit refuses to submit while it is still -1.
     */
    private var receiptUserId = -1


    /**
     * Each click stream uses throttleFirst of one second, so several taps within a second trigger
     * the action only once.
     */
    override fun setListener() {


        //跳转设备编号选择
        RxView.clicks(binding.ccGoodsNum)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The equipment request is keyed by storeId, so it cannot run before a store is
                // chosen.
                if (storeId==-1){
                    toast("请先选择门店")
                }else{
                    equipmentNoList()
                }
            }

        //跳转客户选择
        RxView.clicks(binding.llTab4)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The chosen customer comes back through the ChooseCustomerEvent handler below.
                ChooseCustomerActivity.jumpStatusData(this, 1,2)
            }
        //发布订单
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Checks run in this order and the first missing item shows its toast and stops:
                // store, equipment number, KP text, repairman. For example, with store and
                // equipment set but the KP field empty, only the KP toast appears and no request
                // is sent.
                if (storeId==-1){
                    toast("请选择客户信息")
                }else{
                    if (TextUtils.isEmpty(equipmentNo)){
                        toast("请选择设备编号")
                    }else{
                        // This tests the displayed KP text rather than kpName; both the KP event
                        // and kpList write that field.
                        if (TextUtils.isEmpty(binding.etName.text.toString())){
                            toast("请选择KP联系人")
                        }else{
                            if(receiptUserId == -1){
                                toast("请选择维修师傅")
                            }else{
                                workOrderAdd()
                            }
                        }
                    }
                }
            }

        //选择师傅
        RxView.clicks(binding.ccChooseCollect).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The chosen repairman comes back as ChooseRepairManEvent02.
                ChooseRepairManActivity.jump(this,2)
            }

        //跳转Kp编辑
        RxView.clicks(binding.ccKp).throttleFirst(1,TimeUnit.SECONDS)
            .subscribe {
                if (storeId==-1){
                    toast("请先选择门店")
                }else{
                    // The chosen contact comes back as ChooseKpPhoneEvent.
                    KpChooseWithEditActivity.jump(this,storeId)
                }
            }

    }

    /**
     * Delivered on the main thread because every handler here updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {
        storeId = event.personalBean.id
        storeName = event.personalBean.name ?: ""
        binding.tvStoreName.text = event.personalBean.name
        binding.tvAddress.text = event.personalBean.address
        binding.ccLayoutStore.visibility=View.VISIBLE
        binding.tvCustomerName.hint = ""

        // Clears the number before refetching, so a number from the previous store cannot be
        // submitted with the new storeId.
        binding.etEquipmentNum.text = ""
        equipmentNo = ""
        // Both requests run at the same time, and each one refills only its own field when it
        // returns.
        equipmentNoList()
        kpList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseKpPhoneEvent) {
        // Surrounding whitespace is trimmed, and the field shows the contact as "name/phone".
        kpName = event.kpArr.name.trim().toString()
        kpPhone = event.kpArr.phone.trim().toString()
        binding.etName.text = "$kpName/$kpPhone"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseGoodsEvent) {
        // Sets only the displayed number; equipmentNo keeps whatever the list response or the
        // dialog last stored.
        binding.etEquipmentNum.text = event.dishwasherBean.id.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent02) {
        receiptUserId = event.id
        binding.tvChooseCollect.text = event.name

    }


    companion object {
        /**
         * The type string is read back in initControls; D02, D04 and D07 each get their own title.
         */
        fun jump(mContext: Context,type:String) {
            val intent = Intent(mContext, IssueInspectionOrderD02Activity::class.java)
            intent.putExtra("type",type)
            mContext.startActivity(intent)
        }
    }

    /**
     * Handlers receive only events posted while this screen is registered, that is, from here
     * until onDestroy.
     */
    override fun init() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityIssueInspectionOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        // Any other value leaves the title as the layout defines it.
        orderType = intent.getStringExtra("type")

        if ("D02".equals(orderType)){
            binding.topBg.title.text = "发布巡检"
        }else if ("D04".equals(orderType)){
            binding.topBg.title.text = "发布客户培训"
        }else if ("D07".equals(orderType)){
            binding.topBg.title.text = "发布拆机单"
        }
    }

    /**
     * Builds a loading popup that does not close on an outside tap and does not take focus.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onLoad() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //维修订单下单
    fun workOrderAdd() {
        // Store, equipment, KP and repairman values come from the fields checked at commit.
        // faultDesc is not checked and may be empty.
        var map = HashMap<String, Any>()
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
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>(){
                // A response code of "401" is treated as an expired login and is routed to
                // onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // Only the submission shows the loading popup; the two list requests run without
                // it.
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

                // Shows a re-login message and opens the login screen; this screen stays open.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@IssueInspectionOrderD02Activity)
                }

                // Posts RefrushServiceListEvent so service lists reload, then closes this screen.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    EventBus.getDefault().post(RefrushServiceListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }


            })
    }

    //获取kp门店
    fun kpList() {
        KRetrofitFactory.createService(Api::class.java)
            .kpList(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<KpArr>>>() {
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
                    LoginPreActivity.jump(this@IssueInspectionOrderD02Activity)
                }

                override fun onSuccess(t: BaseAppEntity<List<KpArr>>) {
                    // Only the first contact is used, and it must have both a name and a phone.
                    // For example, if the first contact has a name but no phone, the fields are
                    // cleared even when the second contact is complete.
                    if (t.data.isNotEmpty() && !TextUtils.isEmpty(t.data[0].name) && !TextUtils.isEmpty(t.data[0].phone) ){
                        kpName = t.data[0].name
                        kpPhone = t.data[0].phone
                        binding.etName.text = "$kpName/$kpPhone"
                    }else{
                        kpName = ""
                        kpPhone = ""
                        binding.etName.text = ""
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<KpArr>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    fun equipmentNoList() {
        KRetrofitFactory.createService(Api::class.java)
            .equipmentNoList(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<String>>>() {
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
                    LoginPreActivity.jump(this@IssueInspectionOrderD02Activity)
                }

                override fun onSuccess(t: BaseAppEntity<List<String>>) {

                    // With no numbers, a toast appears and the field is cleared; with exactly one,
                    // it is filled in automatically; with more than one, the user picks from a
                    // dialog.
                    if (t.data.isNotEmpty()) {
                        if (t.data.size > 1) {
                            XPopup.Builder(this@IssueInspectionOrderD02Activity)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(ChooseEquipmentNumDialog(this@IssueInspectionOrderD02Activity,t.data,object  : ChooseEquipmentNumDialog.ClickListenerInterface{
                                    // A pick in the dialog updates both the displayed text and the
                                    // submitted equipmentNo.
                                    override fun clickTab(data: String) {
                                        binding.etEquipmentNum.text = data
                                        equipmentNo = data
                                    }

                                }))
                                .show()
                        }else{
                            binding.etEquipmentNum.text = t.data.get(0)
                            equipmentNo = t.data.get(0)
                        }
                    }else{
                        // The toast says the customer has no bound equipment, and clearing the
                        // field here keeps commit blocked at the equipment check.
                        toast("该客户尚未绑定任何设备，请确认该客户的装机单是否已完成，或者该客户仍然是合作状态")
                        binding.etEquipmentNum.text = ""
                        equipmentNo = ""
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<String>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


}
