/*
 * Shows a paged list of collection records fetched through Retrofit and RxJava, filtered by state
 * kept in private fields. The filters change through EventBus events and through a horizontal row
 * of four ChooseBean chips. Every change ends in refushData, which loads page 1, sets pageNo to 2
 * and settles filters that clash, while requestListData appends later pages on load-more.
 * refushData posts events back so other screens can update their own filter UI. The chip list
 * lives in a companion object, so all instances share it, and its selection lasts until onDestroy
 * clears indices 2 and 3.
 */
package com.solvivia.glayacrm.function.billdue.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.BillDueListTabAdapter
import com.solvivia.glayacrm.adapter.BilldueTabAdapter
import com.solvivia.glayacrm.databinding.FragmentBillDueListTab0Binding
import com.solvivia.glayacrm.dialog.CallPhoneDialog
import com.solvivia.glayacrm.event.CollectionScopeEvent
import com.solvivia.glayacrm.event.RefrushCrmStatus2Event
import com.solvivia.glayacrm.event.RefrushCrmStatus3Event
import com.solvivia.glayacrm.event.RefrushScopeEvent
import com.solvivia.glayacrm.event.ResetScreenEvent
import com.solvivia.glayacrm.event.ScreenEvent
import com.solvivia.glayacrm.event.ScreenIconEvent
import com.solvivia.glayacrm.event.SearchText0Event
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.billdue.BillDueDetailActivity
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.http.response.CollectionListBean
import com.solvivia.glayacrm.http.response.PayerInfo
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillDueListTab0Fragment : BaseFragment() {

    companion object {
        /**
         * Chip models shared by every instance of this fragment. Index i stands for
         * collectionScope i+1, so index 2 is scope "3" and index 3 is scope "4".
         */
        private val dataList = emptyList<ChooseBean>().toMutableList()
    }

    /**
     * Adapter for the chip row. Its rows are the dataList entries passed to setNewData in
     * initControls.
     */
    private var mTabAdapter = BilldueTabAdapter()
    /**
     * Delayed selections launched by chenck3Data and chenck4Data, kept so onDestroy can cancel any
     * that have not run yet.
     */
    private val delayJobs = mutableListOf<Job>()
    private var _binding: FragmentBillDueListTab0Binding? = null
    /**
     * Throws unless init has already inflated the layout, so it can only be used from init onward.
     */
    private val binding get() = _binding!!
    /**
     * Only chenck4Data sets this to true, and the non-3/4 branch of the sticky handler sets it
     * back to false. initControls reads it to preselect the fourth chip.
     */
    private var collectionScope4Check = false
    private lateinit var loadingStateView: LoadingStateView

    //适配器
    private lateinit var mAdapter: BillDueListTabAdapter

    //分页
    private val pageSize = 10
    /**
     * Next page that load-more asks for. A successful page-1 load sets it to 2, and each accepted
     * load-more response adds 1.
     */
    private var pageNo = 1
    // Bumped by each page-1 reload so a page requested before it is not appended afterwards.
    private var requestSeq = 0

    //筛选数据
    private var collectionScope = ""
    /**
     * An empty string means the filter is left out of the request map.
     */
    private var billType = ""
    private var crmStatus = ""
    private var collectionStartTime = ""
    private var collectionEndTime = ""
    private var searchText = ""
    /**
     * Replaced as a whole by ScreenEvent and emptied by ResetScreenEvent. It is sent only when it
     * is not empty.
     */
    private var maintainSalesUserIdArr = arrayOf<Int>().toMutableList()
    private var deptIdArr = arrayOf<Int>().toMutableList()

    /**
     * Keeps the binding in _binding so the rest of the fragment can reach its views through
     * binding.
     */
    override fun init(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBillDueListTab0Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The first page load goes through refushData like every filter change.
     */
    override fun onLoad() {
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScreenEvent) {
        // A null field in the event becomes "", so it turns that filter off. searchText is left
        // alone.
        billType = event.billType ?: ""
        crmStatus = event.crmStatus ?: ""
        collectionScope = event.collectionScope ?: ""
        collectionStartTime = event.collectionStartTime ?: ""
        collectionEndTime = event.collectionEndTime ?: ""
        maintainSalesUserIdArr.clear()
        // The lists are cleared before adding, so the event replaces the old selection instead of
        // merging with it.
        maintainSalesUserIdArr.addAll(event.maintainSalesUserIdArr)
        deptIdArr.clear()
        deptIdArr.addAll(event.deptIdArr)

        refushData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ResetScreenEvent) {
        billType = ""
        crmStatus = ""
        collectionScope = ""
        collectionStartTime = ""
        collectionEndTime = ""
        deptIdArr.clear()
        maintainSalesUserIdArr.clear()

        mTabAdapter.data.forEach { it ->
            it.ifChoose = false
        }
        mTabAdapter.notifyDataSetChanged()

        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchText0Event) {
        searchText = event.searchText
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCheckBillListTabEvent(event: CollectionScopeEvent) {
        // Removing it means the event is handled once and not delivered again to the next
        // subscriber that registers.
        EventBus.getDefault().removeStickyEvent(event)
        // Scope 4 selects chip index 3, scope 3 selects chip index 2, and any other value clears
        // the scope and chip selection without reloading.
        if (event.collectionScope == 4) {
            chenck4Data(event.collectionScope.toString())
        } else if (event.collectionScope == 3) {
            chenck3Data(event.collectionScope.toString())
        } else {
            collectionScope = ""
            collectionScope4Check = false
            mTabAdapter.data.forEach { it ->
                it.ifChoose = false
            }
            mTabAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The block runs on the main dispatcher after 1000 ms. initControls runs synchronously on the
     * main thread, so it has already filled dataList by then.
     */
    fun chenck4Data(data: String) {
        delayJobs += GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            dataList[3].ifChoose = true
            this@BillDueListTab0Fragment.collectionScope = data
            collectionScope4Check = true
            // Clearing crmStatus keeps refushData from wiping the scope. With crmStatus "2",
            // refushData would clear scope "4" and deselect this chip again.
            this@BillDueListTab0Fragment.crmStatus = ""
            // Skips the redraw when the chip adapter has no rows.
            if (!mTabAdapter.data.isNullOrEmpty()) mTabAdapter.notifyDataSetChanged()
            refushData()
        }
    }

    /**
     * Same flow as chenck4Data, for chip index 2 and scope "3", but it does not set
     * collectionScope4Check.
     */
    fun chenck3Data(data: String) {
        delayJobs += GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            dataList[2].ifChoose = true
            this@BillDueListTab0Fragment.collectionScope = data
            this@BillDueListTab0Fragment.crmStatus = ""
            if (!mTabAdapter.data.isNullOrEmpty()) mTabAdapter.notifyDataSetChanged()
            refushData()
        }
    }


    override fun initControls() {
        // A pending sticky CollectionScopeEvent is delivered during this call, before the adapters
        // below are set up.
        EventBus.getDefault().register(this)

        // Wraps the refresh layout so onFailure in refushData can swap the list for an error view
        // with a reload action.
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }

        mAdapter = BillDueListTabAdapter(mContext).also {
            it.openLoadAnimation()
        }

        // The refresh layout's own pull-up loading is off. Paging runs through the adapter's
        // load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Load-more is turned off during a refresh. refushData turns it back on when the
                // first page has rows or the server answers with an error code.
                mAdapter!!.setEnableLoadMore(false)
                this@BillDueListTab0Fragment.refushData()
            }
        })

        mAdapter?.also {
            it.setEnableLoadMore(true)
            it.setOnLoadMoreListener({
                //禁用下拉刷新
                binding.easylayout!!.isEnabled = false
                requestListData()
            }, binding.rvLease)

            // Both the row click and the adapter's itemClick callback open the detail screen with
            // the row's parentId.
            it.setOnItemClickListener { adapter, _, position ->
                val bean = this.mAdapter?.data?.get(position) as CollectionListBean
                BillDueDetailActivity.jump(mContext, bean.parentId)
            }

            it.setClick(object : BillDueListTabAdapter.BtnClick {
                override fun customer(userStoreId: Int) {
                    CustomerDetailActivity.jump(mContext, userStoreId)
                }

                // With no payers, only a toast is shown. Otherwise a popup lists the payers, and
                // picking a number asks for CALL_PHONE before dialing.
                override fun phone(payerInfos: List<PayerInfo>) {
                    if (payerInfos.isEmpty()) {
                        toast("暂无付款人电话")
                        return
                    }
                    XPopup.Builder(mContext).isDestroyOnDismiss(true).isViewMode(true)
                        .asCustom(
                            CallPhoneDialog(
                                mContext,
                                payerInfos,
                                object : CallPhoneDialog.ClickListenerInterface {
                                    override fun clickTab(phone: String) {
                                        XXPermissions.with(mContext)
                                            .permission(Permission.CALL_PHONE)
                                            .request(object : OnPermissionCallback {
                                                override fun onGranted(
                                                    permissions: MutableList<String>,
                                                    all: Boolean
                                                ) {
                                                    // Dials through the application instance rather than
                                                    // the fragment's context.
                                                    PhoneUtils.TelWithPhone(
                                                        SolviviaApplication.instance(),
                                                        phone
                                                    )
                                                }

                                                override fun onDenied(
                                                    permissions: MutableList<String>,
                                                    never: Boolean
                                                ) {
                                                    // On denial, opens the permission settings screen.
                                                    // Any throwable from that is printed and ignored.
                                                    try {
                                                        XXPermissions.startPermissionActivity(
                                                            mContext,
                                                            permissions
                                                        )
                                                    } catch (e: Throwable) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            })
                                    }

                                }))
                        .show()
                }

                override fun itemClick(position: Int) {
                    val bean = mAdapter!!.data[position] as CollectionListBean
                    BillDueDetailActivity.jump(mContext, bean.parentId)
                }
            })

            // Shown by the adapter when the list has no rows.
            it.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        }

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter


        // The order of these four chips fixes the scope values: position + 1 gives "1" to "4".
        var bean1 = ChooseBean("7天即将到期", false)
        var bean2 = ChooseBean("逾期七日内", false)
        var bean3 = ChooseBean("逾期一个月", false)
        var bean4 = ChooseBean("逾期两个月待拆机", false)

        // dataList is shared and static, so it is cleared first. Without the clear, each new
        // instance would append four more chips.
        dataList.clear()
        dataList.add(bean1)
        dataList.add(bean2)
        dataList.add(bean3)
        dataList.add(bean4)

        // Tapping the selected chip clears the scope. Tapping another chip makes it the only
        // selection and sets the scope to position + 1, so the third chip (position 2) gives "3".
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mTabAdapter.data[position]
            if (bean.ifChoose) {
                //重置
                collectionScope = ""
                bean.ifChoose = false
                mTabAdapter.notifyDataSetChanged()
                refushData()
            } else {
                mTabAdapter.data.forEach { bean ->
                    bean.ifChoose = false
                }
                bean.ifChoose = true
                mTabAdapter.notifyDataSetChanged()
                collectionScope = (position + 1).toString()
                //只有第一个选项能和拆机选项联动重置
                if ("3" == crmStatus && "1" == collectionScope) {
                    crmStatus = ""
                    EventBus.getDefault().post(RefrushCrmStatus3Event())
                }
                // Chips 2 to 4 and crmStatus "2" cannot both be active, so crmStatus is cleared
                // and RefrushCrmStatus2Event is posted.
                if (("2" == collectionScope || "3" == collectionScope || "4" == collectionScope) && "2" == crmStatus) {
                    crmStatus = ""
                    EventBus.getDefault().post(RefrushCrmStatus2Event())
                }
                refushData()
            }
        }

        binding.rvTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTab.adapter = mTabAdapter

        if (collectionScope4Check) {
            bean4.ifChoose = true
        }
        mTabAdapter.setNewData(dataList)
    }

    override fun getDialog(): BasePopupView {
        // Loading popup with an empty message that a touch outside cannot dismiss.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun setListener(v: View?) {

    }

    /**
     * Builds the page-1 request from the filter fields, reconciles filters that clash, updates the
     * filter icon through ScreenIconEvent, then replaces the list with the result.
     */
    fun refushData() {
        requestSeq++
        val params = HashMap<String, Any>()
        // Always page 1. pageNo only matters to requestListData.
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        if (!TextUtils.isEmpty(billType)) {
            params["billType"] = billType
        }
        if (!TextUtils.isEmpty(crmStatus)) {
            params["crmStatus"] = crmStatus
            // crmStatus "3" clears scope "1" and deselects chip 0. crmStatus "2" clears scopes "2"
            // to "4" and deselects chips 1 to 3. This mirrors the checks in the chip click
            // listener, from the other side.
            if ("3" == crmStatus) {
                if ("1" == collectionScope) {
                    collectionScope = ""
                }
                mTabAdapter.data[0].ifChoose = false
                mTabAdapter.notifyDataSetChanged()
            } else if ("2" == crmStatus) {
                if (("2" == collectionScope || "3" == collectionScope || "4" == collectionScope)) {
                    collectionScope = ""
                }
                val bean1 = mTabAdapter.data[1]
                val bean2 = mTabAdapter.data[2]
                val bean3 = mTabAdapter.data[3]

                bean1.ifChoose = false
                bean2.ifChoose = false
                bean3.ifChoose = false
                mTabAdapter.notifyDataSetChanged()
            }
        }
        if (!TextUtils.isEmpty(collectionScope)) {
            // collectionScope is added to params before the branches below run, so it is sent even
            // when a branch clears chip selection.
            params["collectionScope"] = collectionScope
            // Scopes "5" to "7" only arrive through ScreenEvent and have no chip, so every chip is
            // deselected.
            if ("5" == collectionScope || "6" == collectionScope || "7" == collectionScope) {
                //按时间来的话需要重置标签
                mTabAdapter.data.forEach {
                    it.ifChoose = false
                }
                mTabAdapter.notifyDataSetChanged()
            } else if ("1" == collectionScope || "2" == collectionScope || "3" == collectionScope || "4" == collectionScope) {
                // A chip scope replaces any time range. The range is cleared before the time
                // checks below, so it is not sent, and RefrushScopeEvent is posted.
                collectionStartTime = ""
                collectionEndTime = ""
                EventBus.getDefault().post(RefrushScopeEvent())
            }
        }
        // Any start or end time deselects the chips.
        if (!TextUtils.isEmpty(collectionStartTime)) {
            params["collectionStartTime"] = collectionStartTime
            //按时间来的话需要重置标签
            mTabAdapter.data.forEach {
                it.ifChoose = false
            }
            mTabAdapter.notifyDataSetChanged()
        }
        if (!TextUtils.isEmpty(collectionEndTime)) {
            params["collectionEndTime"] = collectionEndTime
            //按时间来的话需要重置标签
            mTabAdapter.data.forEach {
                it.ifChoose = false
            }
            mTabAdapter.notifyDataSetChanged()
        }
        if (!TextUtils.isEmpty(searchText)) {
            params["storeName"] = searchText
        }
        if (deptIdArr.isNotEmpty()) {
            params["deptIdArr"] = deptIdArr
        }
        if (maintainSalesUserIdArr.isNotEmpty()) {
            params["maintainSalesUserIdArr"] = maintainSalesUserIdArr
        }
        // The icon shows active when any filter other than searchText is set. For example, only
        // deptIdArr being non-empty posts true.
        if (!TextUtils.isEmpty(billType) || !TextUtils.isEmpty(crmStatus) ||
            !TextUtils.isEmpty(collectionScope) || !TextUtils.isEmpty(collectionStartTime)
            || !TextUtils.isEmpty(collectionEndTime) || deptIdArr.isNotEmpty() || maintainSalesUserIdArr.isNotEmpty()
        ) {
            EventBus.getDefault().post(ScreenIconEvent(true))
        } else {
            EventBus.getDefault().post(ScreenIconEvent(false))
        }
        KRetrofitFactory
            .createService(Api::class.java)
            .collectionList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<CollectionListBean>>>() {
                // The loading popup is shown only for page-1 loads, not for load-more.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Replaces the rows and sets the next page to 2. Load-more is turned back on only
                // when page 1 returned rows.
                override fun onSuccess(t: BaseAppEntity<MutableList<CollectionListBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                // Closes the loading popup and ends the pull-to-refresh animation.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                // Turns load-more back on after a server error code and shows the server message.
                override fun onCodeError(entity: BaseAppEntity<MutableList<CollectionListBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(entity.msg)
                }

                // Shows the error view. Its reload action runs refushData again with the current
                // filters.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener { this@BillDueListTab0Fragment.refushData() }
                    loadingStateView.showErrorView()
                }

                // Shows a toast and opens the login screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    //加载列表数据
    private fun requestListData() {
        // Sends the same filters as refushData without reconciling them, using the current pageNo.
        val params = HashMap<String, Any>()
        // Records which page-1 load this request follows, so its answer can be checked against
        // requestSeq.
        val seq = requestSeq
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        if (!TextUtils.isEmpty(billType)) {
            params["billType"] = billType
        }
        if (!TextUtils.isEmpty(crmStatus)) {
            params["crmStatus"] = crmStatus
        }
        if (!TextUtils.isEmpty(collectionScope)) {
            params["collectionScope"] = collectionScope
        }
        if (!TextUtils.isEmpty(collectionStartTime)) {
            params["collectionStartTime"] = collectionStartTime
        }
        if (!TextUtils.isEmpty(collectionEndTime)) {
            params["collectionEndTime"] = collectionEndTime
        }
        if (!TextUtils.isEmpty(searchText)) {
            params["storeName"] = searchText
        }
        if (deptIdArr.isNotEmpty()) {
            params["deptIdArr"] = deptIdArr
        }
        if (maintainSalesUserIdArr.isNotEmpty()) {
            params["maintainSalesUserIdArr"] = maintainSalesUserIdArr
        }
        KRetrofitFactory
            .createService(Api::class.java)
            .collectionList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<CollectionListBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<CollectionListBean>>) {
                    // Pull-to-refresh is turned back on before the stale check, so even a dropped
                    // response restores it.
                    binding.easylayout.isEnabled = true
                    // Example: a request for page 3 goes out with seq 5, then a filter change
                    // makes requestSeq 6, so this response is dropped and pageNo does not change.
                    if (seq != requestSeq) return
                    pageNo += 1
                    //添加数据
                    mAdapter.addData(t.data)
                    // An empty page calls loadMoreEnd, which ends paging until the next refushData
                    // turns load-more back on.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onCodeError(entity: BaseAppEntity<MutableList<CollectionListBean>>) {
                    binding.easylayout.isEnabled = true
                    // Marks the load as failed so the adapter can retry, and turns pull-to-refresh
                    // back on.
                    mAdapter.loadMoreFail()
                    toast(entity.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    // Shows the exception message as a toast.
                    toast(e.message)
                }

                // Shows a toast and opens the login screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels delayed chip selections that have not run, so they cannot touch this destroyed
        // fragment.
        delayJobs.forEach { it.cancel() }
        delayJobs.clear()
        // These are the chips that chenck3Data and chenck4Data select. Since dataList is shared,
        // their selection would otherwise carry over to the next instance.
        dataList[2].ifChoose = false
        dataList[3].ifChoose = false
        EventBus.getDefault().unregister(this)
    }

}
