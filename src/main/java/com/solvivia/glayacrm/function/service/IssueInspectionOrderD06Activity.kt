/*
 * Collects the fields for a new work order and submits them. The user picks a customer, a contact
 * person and a repair worker on other screens, and those choices come back to this screen through
 * EventBus subscribers. The machine-type grid sets `model`. Picking a customer also triggers
 * `kpList`, which fills in a default contact. The commit button checks the fields in a fixed order
 * and only then calls `workOrderAdd`. On success, that call posts a refresh event and closes the
 * screen. EventBus is registered in `init` and unregistered in `onDestroy`, so events are only
 * received between those two calls.
 */
package com.solvivia.glayacrm.function.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.glayacrm.adapter.ChooseMachineTypeAdapter
import com.solvivia.glayacrm.databinding.ActivityIssueInspectionD06Binding
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.event.ChooseKpPhoneEvent
import com.solvivia.glayacrm.event.ChooseRepairManEvent06
import com.solvivia.glayacrm.event.RefrushServiceListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.kp.KpChooseWithEditActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.SpacesItemChooseDecoration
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

class IssueInspectionOrderD06Activity : BaseActivity() {
    private lateinit var binding: ActivityIssueInspectionD06Binding

    /**
     * Machine type code sent to the server; it equals the grid position plus one. It starts at 1
     * because the first grid item is preselected.
     */
    private var model = 1
    /**
     * Stays -1 until a customer is chosen; both the commit check and the contact picker test for
     * this value.
     */
    private var storeId = -1
    private var orderType = ""
    private var storeName = ""
    /**
     * These have no initial value and are read by `workOrderAdd`. Only the contact event and
     * `kpList` assign them, and both also set `etName`. The commit check on `etName` therefore
     * stands in for checking these two.
     */
    private lateinit var kpName: String
    private lateinit var kpPhone: String
    /**
     * Stays -1 until the repair worker event arrives, which blocks commit.
     */
    private var receiptUserId = -1

    companion object {
        /**
         * `initControls` reads the "type" extra with `!!`. Starting the screen here always
         * supplies it, because `type` is a non-null parameter.
         */
        fun jump(mContext: Context, type: String) {
            val intent = Intent(mContext, IssueInspectionOrderD06Activity::class.java)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }




    /**
     * Each click stream keeps only the first click in any one-second window.
     */
    override fun setListener() {
        RxView.clicks(binding.llTab4)
            //防止快速点击
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // No result callback is registered here; the customer fields change only in the
                // `ChooseCustomerEvent` subscriber.
                ChooseCustomerActivity.jumpInstallData(this, 1, 2)
            }

        RxView.clicks(binding.btnCommit)
            //防止快速点击
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The first failing check shows its toast and stops. For example, with no customer
                // and no worker chosen, only the customer message appears.
                when {
                    storeId == -1 -> {
                        toast("请选择客户信息")
                    }
                    model == 0 -> {
                        toast("请选择设备类型")
                    }
                    TextUtils.isEmpty(binding.etName.text.toString()) -> {
                        toast("请填写KP联系人")
                    }
                    receiptUserId == -1 -> {
                        toast("请选择维修师傅")
                    }
                    else -> {
                        workOrderAdd()
                    }
                }
            }

        RxView.clicks(binding.ccChooseCollect)
            //防止快速点击
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The chosen worker is applied only by the `ChooseRepairManEvent06` subscriber
                // below.
                ChooseRepairManActivity.jump(this, 6)
            }

        RxView.clicks(binding.ccKp)
            //防止快速点击
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The contact picker is opened for a specific store, so it is blocked until
                // `storeId` has been set.
                when {
                    storeId == -1 -> {
                        toast("请先选择门店")

                    }
                    else -> {
                        KpChooseWithEditActivity.jump(this,storeId)
                    }
                }
            }
    }

    /**
     * This runs on the main thread, so it can write to views. A manual pick replaces whatever
     * `kpList` filled in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseKpPhoneEvent) {
            kpName = event.kpArr.name.trim()
            kpPhone = event.kpArr.phone.trim()
            binding.etName.text = "$kpName/$kpPhone"

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {
            // This records the store and shows the store block. It then calls `kpList`, so the
            // contact field always belongs to the newly chosen store.
            storeId = event.personalBean.id
            storeName = event.personalBean.name
            binding.tvStoreName.text = event.personalBean.name
            binding.tvAddress.text = event.personalBean.address
            binding.ccLayoutStore.visibility = View.VISIBLE
            binding.tvCustomerName.hint = ""


            kpList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseRepairManEvent06) {
            // This sets the worker id that the commit check and the request both depend on.
            receiptUserId = event.id
            binding.tvChooseCollect.text = event.name
    }




    /**
     * Registration happens here, before any picker screen is opened, so events posted from those
     * screens reach this activity.
     */
    override fun init() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityIssueInspectionD06Binding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        // This throws if the activity was started without the "type" extra.
        orderType = intent.getStringExtra("type")!!
        binding.topBg.title.text = "发布装机"



        val adapter = ChooseMachineTypeAdapter()
        binding.rvChoose.layoutManager = GridLayoutManager(this, 4)
        binding.rvChoose.adapter = adapter
        val itemDecoration =
            SpacesItemChooseDecoration(ScreenUtils.dp2px(this, 12.0f))
        binding.rvChoose.addItemDecoration(itemDecoration)

        // Only the first item starts selected, which matches the default `model` of 1.
        val chooseList: MutableList<ChooseBean> = mutableListOf()
        val chooseBean1 = ChooseBean("揭盖机", true)
        val chooseBean2 = ChooseBean("通道机", false)
        val chooseBean3 = ChooseBean("长龙机", false)
        val chooseBean4 = ChooseBean("洗杯机", false)

        chooseList.add(chooseBean1)
        chooseList.add(chooseBean2)
        chooseList.add(chooseBean3)
        chooseList.add(chooseBean4)
        adapter.setNewData(chooseList)

        // Single choice: every item is cleared, the tapped one is marked, and the whole list is
        // redrawn. For example, tapping position 2 highlights only the third item and sets `model`
        // to 3.
        adapter.setOnItemClickListener { _, _, position ->
            for (bean in adapter.data) {
                bean.ifChoose = false
            }
            adapter.data[position].ifChoose = true
            adapter.notifyDataSetChanged()
            when (position) {
                // 1、揭盖机 2、通道机 3、长龙机 4、洗杯机
                0 -> {
                    model = 1
                }
                1 -> {
                    model = 2
                }
                2 -> {
                    model = 3
                }
                3 -> {
                    model = 4
                }
            }
        }



    }

    override fun onLoad() {

    }

    /**
     * This builds a loading popup that cannot be closed by touching outside it. The popup is
     * stored in `loadingDialog`, and that same object is returned.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this@IssueInspectionOrderD06Activity)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



    /**
     * Fetches the contact list for the current `storeId` on the IO scheduler and handles the
     * result on the main thread. No loading dialog is shown, because `onStart` and `hideLoading`
     * only call super.
     */
    fun kpList() {
        val request = KRetrofitFactory.createService(Api::class.java)
        request.kpList(storeId)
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
                    LoginPreActivity.jump(this@IssueInspectionOrderD06Activity)
                }

                override fun onSuccess(t: BaseAppEntity<List<KpArr>>) {

                    // Only the first contact is used, and only if both its name and phone are
                    // non-empty. For example, `[{name: "", phone: "123"}]` takes the else branch
                    // and clears the field, which then blocks commit.
                    if (t.data.isNotEmpty() && (!(t.data[0].name.isNullOrEmpty())) && (!(t.data[0].phone.isNullOrEmpty())) ) {
                        kpName = t.data[0].name
                        kpPhone = t.data[0].phone
                        binding.etName.text = "$kpName/$kpPhone"
                    } else {
                        kpName = ""
                        kpPhone = ""
                        binding.etName.text = ""
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<KpArr>>) {
                    toast(t.msg)
                }

                // Tells the observer which code it should treat as an expired login, which routes
                // to `onExpireLogin`.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    /**
     * Builds the request from the current screen state. The problem text is trimmed, and
     * `dispatchType` is the "type" extra this screen was started with.
     */
    fun workOrderAdd() {

        val requestMap: HashMap<String, Any> = hashMapOf()
        requestMap["storeId"] = storeId
        requestMap["storeName"] = storeName
        requestMap["equipmentNo"] = "00000000000000"
        requestMap["linkMan"] = kpName
        requestMap["linkPhone"] = kpPhone
        requestMap["faultDesc"] = binding.editProblemDetail.text.toString().trim()
        requestMap["dispatchType"] = orderType
        requestMap["model"] = model
        requestMap["receiptUserId"] = receiptUserId

        val request = KRetrofitFactory.createService(Api::class.java)
        request.workOrderAdd(requestMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {

                override fun onStart() {
                    super.onStart()
                    // `showLoading` here and `stopLoading` in `hideLoading` show the loading
                    // dialog only while the request is running.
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
                    LoginPreActivity.jump(this@IssueInspectionOrderD06Activity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    // Posts a refresh event for any subscriber and then closes this screen; a
                    // failure keeps the screen open so the user can retry.
                    EventBus.getDefault().post(RefrushServiceListEvent())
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



}
