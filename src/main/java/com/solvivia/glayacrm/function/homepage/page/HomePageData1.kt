/*
 * Shows summary figures from Api.impReminder: signing, installed and teardown customer counts plus
 * collection amounts. Each request always sends periodScope "1" and may add department and
 * sales-user id filters. The fragment stays registered with EventBus from onCreate to onDestroy;
 * department-choice, user-choice and reset events each rewrite the matching id list and start a
 * new request. requestSeq tags every request so only the most recent response writes to the
 * binding, after which HomePageHightEvent is posted. The first fetch runs in onViewCreated, once
 * init has inflated the view.
 */
package com.solvivia.glayacrm.function.homepage.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvivia.glayacrm.databinding.FragmentHomeDataTab1Binding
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

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePageData1 : BaseFragment() {
    private var _binding: FragmentHomeDataTab1Binding? = null
    /**
     * Throws NullPointerException if read before init sets _binding, which matters because
     * onSuccess writes through it.
     */
    private val binding get() = _binding!!
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeDataTab1Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initControls() {

    }

    /**
     * Fetching here rather than in onCreate means the view already exists when the first response
     * updates the text fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        impReminder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this registration the three @Subscribe handlers receive nothing. It is paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onLoad() {

    }


    override fun setListener(v: View?) {

    }

    override  fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }
    /**
     * Current department filter. When it is empty, impReminder leaves the deptIdArr key out of the
     * request.
     */
    private val deptIdArr = ArrayList<Int>()
    private val  maintainSalesUserIdArr = ArrayList<Int>()
    /**
     * Incremented once per request. A response applies only if its captured seq still equals this
     * value.
     */
    private var requestSeq = 0

    @Subscribe(threadMode = ThreadMode.MAIN )
    fun  onMessageEvent(event: HomeChooseDeptEvent)
    {
        // A new selection replaces the old filter rather than adding to it. If selectDept is
        // empty, the filter ends up empty and the next request omits deptIdArr.
        if (deptIdArr.isNotEmpty()) {
            deptIdArr.clear()
        }
        for ((_,departmentId,departmentName)in event.selectDept)
        {
            deptIdArr.add(departmentId)
        }
        impReminder()
    }
    @Subscribe(threadMode = ThreadMode.MAIN )
    fun  onMessageEvent(event: HomePageChooseUserEvent)
    {
        if (maintainSalesUserIdArr.isNotEmpty()) {
            maintainSalesUserIdArr.clear()
        }
        // Destructuring keeps only the ninth component, userId, from each selected user.
        for ((_,_,_,_,_,_,_,_,userId,_,_,_,_,_,_,_,_,userName)in event.selectUsers)
            {
                maintainSalesUserIdArr.add(userId)
            }
        impReminder()
    }
    @Subscribe(threadMode = ThreadMode.MAIN )
    fun  onMessageEvent(event: HomePageResetEvent)
    {
        // Clearing both lists means the next request carries only periodScope.
        if (maintainSalesUserIdArr.isNotEmpty()) {
            maintainSalesUserIdArr.clear()
        }
        if (deptIdArr.isNotEmpty()) {
            deptIdArr.clear()
        }
        impReminder()
    }
    private fun impReminder() {
        // The lists are copied into the map, so a later clear by an event handler cannot change
        // the contents of a request already built.
        val map = HashMap<String, Any>()
        map["periodScope"] = "1"
        if (deptIdArr.isNotEmpty()) {
            map["deptIdArr"] = ArrayList(deptIdArr)
        }
        if (maintainSalesUserIdArr.isNotEmpty()) {
            map["maintainSalesUserIdArr"] = ArrayList(maintainSalesUserIdArr)
        }
        if (deptIdArr.isNotEmpty()) {
            map["deptIdArr"] = ArrayList(deptIdArr)
        }
        // Example: two events fire quickly and start requests with seq 1 and 2. If response 1
        // arrives after response 2, requestSeq is already 2, so response 1 is dropped.
        val seq = ++requestSeq
        // The network call runs on the io scheduler. Callbacks return on the main thread, where
        // the toasts and view updates happen.
        KRetrofitFactory.createService(Api::class.java)
            .impReminder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<impReminderOtherBean>>() {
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
                    // Opens the login screen after showing the message; the figures are left as
                    // they were.
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<impReminderOtherBean>) {
                    if (seq != requestSeq) return
                    binding.signingCustomerNum.text = t.data.signingCustomerNumBySameMonth
                    binding.installedCustomerNum.text=t.data.installedCustomerNum
                    binding.teardownCustomerNum.text=t.data.teardownCustomerNum
                    binding.newCustomersCollectionAmount.text=t.data.newCustomersCollectionAmount
                    binding.oldCustomersCollectionAmount.text=t.data.oldCustomersCollectionAmount
                    binding.collectionAmount.text=t.data.collectionAmount
                    // Posted only after a current response has filled every field, so subscribers
                    // hear of each fresh display.
                    EventBus.getDefault().post(HomePageHightEvent())
                }

                override fun onCodeError(t: BaseAppEntity<impReminderOtherBean>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus delivery to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
