/*
 * Fetches and shows eight summary figures from the impReminder API with periodScope "3", filtered
 * by department and user ids delivered over EventBus. Registration with EventBus spans onCreate to
 * onDestroy; the view is inflated in init and the first request goes out from onViewCreated.
 * Department, user and reset events rewrite the two id lists and re-request, and requestSeq lets
 * onSuccess discard replies from superseded requests. After the latest reply fills the views, an
 * empty HomePageHightEvent is posted on the default bus.
 */
package com.solvivia.glayacrm.function.homepage.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvivia.glayacrm.databinding.FragmentHomeDataTab3Binding
import com.solvivia.glayacrm.event.HomeChooseDeptEvent
import com.solvivia.glayacrm.event.HomePageChooseUserEvent
import com.solvivia.glayacrm.event.HomePageHightEvent
import com.solvivia.glayacrm.event.HomePageResetEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.impReminderOtherBean
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePageData3 : BaseFragment() {
    private var _binding: FragmentHomeDataTab3Binding? = null
    /**
     * Throws if read before init has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Department ids from the most recent HomeChooseDeptEvent; an empty list means no deptIdArr
     * key is sent.
     */
    private val deptIdArr = ArrayList<Int>()
    /**
     * Selected user ids, sent as maintainSalesUserIdArr only when the list has entries.
     */
    private val maintainSalesUserIdArr = ArrayList<Int>()
    /**
     * Latest request number; only the reply whose captured seq matches it reaches the views.
     * Example: three quick selections send requests 3, 4 and 5, and only the reply to 5 is
     * displayed.
     */
    private var requestSeq = 0
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeDataTab3Binding.inflate(inflater!!, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        impReminder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists and unregistered in onDestroy, so events are received
        // even between view re-creations.
        EventBus.getDefault().register(this)
    }

    override fun initControls() {

    }

    override fun onLoad() {

    }

    override fun setListener(v: View?) {
    }


    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .asLoading("")
        return loadingDialog
    }


    //接收eventbus传递回来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeChooseDeptEvent) {
        // Each event replaces the whole department selection; an empty selectDept leaves the list
        // empty and removes the filter.
        if (!deptIdArr.isNullOrEmpty()) {
            deptIdArr.clear()
        }
        // Only the second destructured component, deptId, is collected.
        for ((_, deptId, pdeptid) in event.selectDept) {
            deptIdArr.add(deptId)
        }
        impReminder()
    }

    //接收eventbus传递回来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomePageChooseUserEvent) {
        if (!maintainSalesUserIdArr.isNullOrEmpty()) {
            maintainSalesUserIdArr.clear()
        }
        // userId is the ninth destructured component; the other fields of each user are ignored.
        for ((_, _, _, _, _, _, _, _, userId, _, _, _, _, _, _, _, _, userName) in event.selectUsers) {
            maintainSalesUserIdArr.add(userId)
        }
        impReminder()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomePageResetEvent) {
        // Reset empties both filters and reloads with periodScope alone.
        if (!maintainSalesUserIdArr.isNullOrEmpty()) {
            maintainSalesUserIdArr.clear()
        }
        if (!deptIdArr.isNullOrEmpty()) {
            deptIdArr.clear()
        }
        impReminder()
    }

    private fun impReminder() {
        // A fresh map per call with copied lists, so handlers that change the fields later do not
        // alter a pending request.
        var map = HashMap<String, Any>()
        // Fixed at "3" here, while HomePageData2 sends "2" to the same endpoint.
        map["periodScope"] = "3"
        if (!deptIdArr.isNullOrEmpty()) {
            map["deptIdArr"] = ArrayList(deptIdArr)
        }
        if (!maintainSalesUserIdArr.isNullOrEmpty()) {
            map["maintainSalesUserIdArr"] = ArrayList(maintainSalesUserIdArr)
        }
        if (!deptIdArr.isNullOrEmpty()) {
            map["deptIdArr"] = ArrayList(deptIdArr)
        }
        val seq = ++requestSeq
        // Network work runs on the IO scheduler and callbacks run on the main thread, where the
        // binding views may be updated.
        KRetrofitFactory.createService(Api::class.java).impReminder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<impReminderOtherBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                   toast(e.message)
                }

                // Returns "401" as the expired-login code given to ExBaseObserver.
                override fun getExpireLoginCode(): String
                    = "401"

                // Shows the re-login toast, then opens LoginPreActivity with this fragment's
                // context.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: BaseAppEntity<impReminderOtherBean>) {
                    // Leaves the views alone when a later call has already advanced requestSeq.
                    if (seq != requestSeq) return
                    //月份区间内客户量
                    binding.signingCustomerNum.text = t.data.signingCustomerNumBySameMonth

                    //新增店面量
                    binding.installedCustomerNum.text = t.data.installedCustomerNum

                    //拆摆量
                    binding.teardownCustomerNum.text = t.data.teardownCustomerNum

                    //新客催收金额
                    binding.newCustomersCollectionAmount.text =
                        t.data.newCustomersCollectionAmount

                    //老客催收金额
                    binding.oldCustomersCollectionAmount.text =
                        t.data.oldCustomersCollectionAmount

                    //回款金额
                    binding.collectionAmount.text = t.data.collectionAmount

                    // Net increase and rent growth are the two figures this tab shows beyond those
                    // of HomePageData2.
                    binding.netIncrease.text = t.data.netIncrease
                    //房租增长量
                    binding.rentGrowthAmount.text = t.data.rentGrowthAmount
                    // Reached only after a current reply has filled all eight fields; stale
                    // replies return earlier and failures take other callbacks, so no event is
                    // posted for them.
                    EventBus.getDefault().post(HomePageHightEvent())

                }

                // The response's msg is shown as a toast; the previous figures stay on screen.
                override fun onCodeError(t: BaseAppEntity<impReminderOtherBean>) {
                    toast(t.msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus no longer delivers to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
