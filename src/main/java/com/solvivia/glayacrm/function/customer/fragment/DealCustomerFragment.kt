/*
 * Shows a paged list of deal customers, with a search box, a status filter and per-row actions
 * such as signing, releasing, following, device lists and calling contacts. initControls builds
 * the adapter, pull-to-refresh and row callbacks; onLoad, any RefushDataEvent and successful
 * follow changes call refushData, which loads page 1 without filters. queryData loads page 1 with
 * the typed text and chosen status, and scrolling to the end calls requestListData for the next
 * page. These three share pageNo, searchText and customerStatus, so paging always continues with
 * the filter of the last page-1 load. mAdapter and loadingStateView are lateinit and set only in
 * initControls, so every load must come after it.
 */
package com.solvivia.glayacrm.function.customer.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.DealCustomerSeaAdapter
import com.solvivia.glayacrm.databinding.FragmentDealSeaBinding
import com.solvivia.glayacrm.dialog.CustomPartShadowPopupView
import com.solvivia.glayacrm.dialog.DealPopupDialog
import com.solvivia.glayacrm.dialog.DealSeaPopup
import com.solvivia.glayacrm.dialog.KpPhoneChooseDialog
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.event.RefushDataEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.bind.DeviceBindListActivity
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.customer.EditAddCustomerActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.operationrecord.OperatonRecordActivity
import com.solvivia.glayacrm.function.signing.SigningActivity
import com.solvivia.glayacrm.function.visit.VisitRecordActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.interfaces.ItemViewClick
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Fragment built on BaseFragment, whose members mContext, toast, showLoading, stopLoading,
 * showError and loadingDialog it uses for context, messages and the blocking loading popup.
 */
class DealCustomerFragment : BaseFragment(){
    /**
     * Non-null view of _binding; the !! throws NullPointerException if any view code runs before
     * init has inflated the layout.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentDealSeaBinding? = null

    /**
     * Set in initControls; every request callback writes to it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: DealCustomerSeaAdapter
    /**
     * Wraps binding.ccContent in initControls and swaps it between the content view and the
     * registered error view.
     */
    private lateinit var loadingStateView: LoadingStateView
    /**
     * Created on the first showShadowDialog call and then reused, so the same popup instance and
     * its state come back each time.
     */
    private var popupView: CustomPartShadowPopupView? = null
    /**
     * Number waiting to be dialled after the permission settings screen; kpList's onDenied writes
     * it and onActivityResult reads it.
     */
    private var phone: String = ""
    /**
     * Trimmed search text of the last queryData call, or empty after refushData; requestListData
     * sends it as nameOrPhone only when not empty.
     */
    private var searchText = ""
    private val pageSize = 10
    /**
     * Next page for load-more. Page-1 loads set it to 2 and each successful load-more adds 1; e.g.
     * refresh gives 2, load-more asks for page 2 and then makes it 3.
     */
    private var pageNo = 1
    /**
     * Status filter sent as customerStatus when not empty; the title menu sets it to "4" or "3"
     * and refushData clears it.
     */
    var customerStatus: String = ""

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflater!! throws if BaseFragment passes a null inflater; attachToParent is false, so
        // the caller attaches the returned root.
        _binding = FragmentDealSeaBinding.inflate(inflater!!, container, false)
        return binding.root;
    }

    /**
     * Each click stream uses throttleFirst(100 ms): the first tap passes, and further taps within
     * the next 100 ms are dropped, so a double tap cannot open two screens or popups.
     */
    override fun setListener(v: View?) {
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                activity?.finish()
            }
        RxView.clicks(binding.llChoose)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                showShadowDialog(binding.llChoose)
            }
        RxView.clicks(binding.ivAddCustom)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                EditAddCustomerActivity.jump(mContext)
            }
        RxView.clicks(binding.titleLayout.rightIcon)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // The title-bar menu is anchored below the search layout. Tab 0 sets
                // customerStatus "4", tab 1 sets "3", and any other position keeps the old value.
                // Every tab then runs queryData, which also applies whatever text is in the search
                // box.
                XPopup.Builder(mContext)
                    .atView(binding.llSearch.searchLayout)
                    .isDestroyOnDismiss(true)
                    .asCustom(DealPopupDialog(mContext,object : DealPopupDialog.ClickListenerInterface{
                        override fun clickTab(position: Int) {
                            if (position==0){
                                customerStatus = "4"
                            }else if (1==position){
                                customerStatus = "3"
                            }
                            queryData()
                        }

                    })).show()
            }

        // Any IME action, not only search, runs queryData. Returning false marks the action as not
        // consumed, so the default editor handling still runs.
        binding.llSearch.etSearch.setOnEditorActionListener { v, actionId, event ->
            queryData()
            false
        }

    }

    /**
     * 显示筛选阴影弹框
     */
    fun showShadowDialog(v : View) {
        // isClickThrough passes touches through the shadow, notDismissWhenTouchInView keeps the
        // popup open when the anchor is tapped, and the keyboard is not opened. When context is
        // null, asCustom gets null and the cast to CustomPartShadowPopupView fails.
        if (popupView == null) {
            popupView = XPopup.Builder(context)
                .atView(v)
                .isClickThrough(true) //点击透传
                .notDismissWhenTouchInView(v)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .asCustom(context?.let { CustomPartShadowPopupView(it) }) as CustomPartShadowPopupView
        }
        popupView?.show()
    }

    /**
     * BaseFragment's load hook; it always starts from an unfiltered page 1.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the reload and its view updates
     * run there. Any posted RefushDataEvent resets filters and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushDataEvent) {
        onLoad()
    }

    /**
     * Resets to page 1 with no filters. The search box, searchText and customerStatus are
     * cleared, so later load-more pages send no filter either.
     */
    fun refushData(){
        binding.llSearch.etSearch.setText("")
        searchText = ""
        customerStatus = ""
        // The map stays empty, so neither nameOrPhone nor customerStatus is sent.
        val requestParams: MutableMap<String, Any> = HashMap()
        // Always requests page 1 of pageSize rows, whatever pageNo holds.
        KRetrofitFactory.createService(Api::class.java)
            .dealList(requestParams, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    // Replaces any error view, swaps in the whole new list and sets pageNo to 2 so
                    // the next load-more asks for the second page.
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (!t.data.isNullOrEmpty()) {
                        if (t.data.size < pageSize) {
                            mAdapter.setEnableLoadMore(true)
                        } else {
                            mAdapter.setEnableLoadMore(true)
                        }
                    }
                }

                // Load-more was turned off by onRefreshing, so it is turned on again here as well
                // as on success.
                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    toast(t.msg)
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Ends the blocking loading popup and the pull-to-refresh animation together.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's retry calls refushData again, so retrying starts a fresh
                    // unfiltered page-1 load.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                // ExBaseObserver is given "401" as the code that means the login has expired, and
                // onExpireLogin handles that case.
                override fun getExpireLoginCode(): String
                    = "401"

                // Shows a toast and opens LoginPreActivity; this fragment and its activity stay
                // open.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }
            })
    }


    /**
     * Reads and trims the search box and stores it in searchText, then adds only the non-empty
     * filters. Example: box "  abc " with customerStatus "3" sends {nameOrPhone: "abc",
     * customerStatus: "3"} for page 1. Later load-more pages reuse these stored values.
     */
    fun queryData(){
        searchText = binding.llSearch.etSearch.text.toString().trim()
        val requestParams: MutableMap<String, Any> = HashMap()
        if (!TextUtils.isEmpty(searchText)) {
            requestParams["nameOrPhone"] = searchText
        }
        if (!TextUtils.isEmpty(customerStatus)){
            requestParams["customerStatus"] = customerStatus
        }
        KRetrofitFactory.createService(Api::class.java)
            .dealList(requestParams, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                // Same page-1 handling as refushData: replace the list and set pageNo to 2, so
                // paging continues with this query's filters.
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (!t.data.isNullOrEmpty()) {
                        if (t.data.size < pageSize) {
                            mAdapter.setEnableLoadMore(true)
                        } else {
                            mAdapter.setEnableLoadMore(true)
                        }
                    }
                }

                // Only shows the message; the list and the load-more state are left as they were.
                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    toast(t.msg)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Retry from the error view runs refushData, so it reloads without the search
                    // text and status that this query used.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun getExpireLoginCode(): String
                    = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }
            })
    }

    /**
     * Pairs with the register call in initControls; a fragment still registered would keep getting
     * RefushDataEvent after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Registers with EventBus before anything else, then builds the title, the adapter with its
     * listeners, the RecyclerView and the loading-state wrapper. Every request callback depends on
     * these.
     */
    override fun initControls() {
        EventBus.getDefault().register(this)
        binding.titleLayout.title.text = "成交客户"
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_more)
        mAdapter = DealCustomerSeaAdapter(mContext)
        mAdapter.openLoadAnimation()
        // LoadModel.NONE turns off the refresh layout's own load-more, so its onLoadMore stays
        // empty and paging runs only through the adapter's load-more listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent{
            override fun onLoadMore() {
            }

            // Adapter load-more is turned off so no next-page request starts while page 1 reloads;
            // refushData's onSuccess and onCodeError turn it back on.
            override fun onRefreshing() {
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        // Tied to rvHighSea, the adapter calls this when the list is scrolled to its last row
        // while load-more is enabled.
        mAdapter.setOnLoadMoreListener({
             // Pull-to-refresh is turned off while a page is loading so a refresh cannot reset
             // pageNo mid-request. It is turned back on when requestListData's request ends.
             binding.easylayout.isEnabled = false
             requestListData()
        }, binding.rvHighSea)
        // position indexes mAdapter.data directly, and the tapped row's id opens
        // CustomerDetailActivity.
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val item =
                    mAdapter.data[position] as HighSeaCusomerBean
                CustomerDetailActivity.jump(mContext,item.id)
            }
        // Shown by the adapter whenever its data list is empty, including after a page-1 load
        // returns no rows.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        // Action labels passed to DealSeaPopup; which label calls which clickTabN is decided
        // inside DealSeaPopup.
        val dataList: MutableList<String> = ArrayList()
        dataList.add("新增合同")
        dataList.add("查看操作记录")
        dataList.add("立即释放客户")
        dataList.add("关注客户")
        dataList.add("客户绑定设备列表")
        /********点击事件的回调处理 */
        mAdapter.setViewClick(object : ItemViewClick {
            @SuppressLint("MissingPermission")
            override fun onClick(
                name: String,
                id: Int,
                collect: Boolean,
                item: HighSeaCusomerBean,
                position: Int
            ) {
                // Each row's more-actions tap opens a single-use DealSeaPopup. name, id, collect,
                // item and position are captured from this row for all the tab handlers below.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .isViewMode(true)
                    .asCustom(
                        DealSeaPopup(
                            mContext,
                            dataList,
                            object : DealSeaPopup.ClickListenerInterface {
                                // Checks salesperson name, account and ID in that order and stops
                                // with a toast at the first empty one. The address is state, city,
                                // district and address joined with no separator; e.g. "A", "B",
                                // "C", "12 Road" gives "ABC12 Road".
                                override fun clickTab1() {
                                    if (TextUtils.isEmpty(item.saleUserName ) ) {
                                        toast("维护销售为空")
                                        return
                                    }
                                    if (TextUtils.isEmpty(item.saleUserAccount ) ) {
                                        toast("维护销售手机号为空")
                                        return
                                    }
                                    if (TextUtils.isEmpty(item.maintainSalesUserId ) ) {
                                        toast("维护销售ID为空")
                                        return
                                    }
                                    var toString = item.state +  item.city + item.district + item.address
                                    // maintainSalesUserId must be decimal digits, because
                                    // Integer.parseInt throws NumberFormatException on any other
                                    // text.
                                    SigningActivity.jump(mContext,  item.name,  toString,  item.saleUserName,  item.saleUserAccount, item.id,Integer.parseInt(item.maintainSalesUserId))
                                }

                                // Tabs 2, 3, 7, 9 and 10 have empty handlers here, so choosing
                                // them does nothing.
                                override fun clickTab2() {
                                }

                                override fun clickTab3() {
                                }

                                // Opens the operation records of the row's id.
                                override fun clickTab4() {
                                   OperatonRecordActivity.jump(mContext,id)
                                }

                                // Asks for confirmation with the customer name, and only doConfirm
                                // releases the customer through unBindSeller.
                                override fun clickTab5() {
                                    XPopup.Builder(mContext)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(NoticeDialog(mContext,
                                            "确认释放客户" + name ,
                                            object : NoticeDialog.ClickListenerInterface {
                                                override fun doConfirm() {
                                                    // position is the row index captured when the popup
                                                    // opened. On success the row with this id is removed
                                                    // locally instead of reloading the list.
                                                    unBindSeller(id,position)
                                                }

                                                override fun doCancel() {}
                                            }, true, "确认"))
                                        .show()
                                }

                                // Toggles follow from the captured collect flag. Unfollowing needs
                                // confirmation, but following calls collection at once. Both
                                // reload page 1 on success.
                                override fun clickTab6() {
                                    if (collect) {
                                        XPopup.Builder(context)
                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                            .asCustom(
                                                NoticeDialog(
                                                    mContext,
                                                    "确认取消关注" + name + "商家信息",
                                                    object : NoticeDialog.ClickListenerInterface {
                                                        override fun doConfirm() {
                                                            cancelCollection(id)
                                                        }

                                                        override fun doCancel() {}
                                                    },
                                                    true,
                                                    "确认取消"
                                                )
                                            )
                                            .show()
                                    } else {
                                        collection(id)
                                    }
                                }

                                override fun clickTab7() {
                                }

                                // Passes the row id as the store id of the device binding list.
                                override fun clickTab8() {
                                    DeviceBindListActivity.jumpWithStoreId(mContext, id)
                                }

                                override fun clickTab9() {
                                }

                                override fun clickTab10() {
                                }
                            }))
                    .show()
            }

            // The row's own follow button. It uses the same toggle as clickTab6 but reads
            // item.collected and item.id instead of the captured values.
            override fun onCollectClick(item: HighSeaCusomerBean) {
                if (item.collected) {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(
                            NoticeDialog(
                                mContext,
                                "确认取消关注" + item.name + "商家信息",
                                object : NoticeDialog.ClickListenerInterface {
                                    override fun doConfirm() {
                                        cancelCollection(item.id)
                                    }

                                    override fun doCancel() {}
                                },
                                true,
                                "确认取消"
                            )
                        )
                        .show()
                } else {
                    collection(item.id)
                }
            }

            // Fetches the row's contact list first; the number is chosen and dialled in kpList's
            // dialogs.
            override fun callPhone(item: HighSeaCusomerBean) {
                kpList(item.id)
            }

            // Opens the visit records of the row's name and id.
            override fun onRecordClick(item: HighSeaCusomerBean) {
                VisitRecordActivity.jump(mContext, item.name, item.id)
            }

            override fun onDoMoreClick(item: HighSeaCusomerBean) {
            }
        })

        binding.rvHighSea.layoutManager = LinearLayoutManager(mContext)
        binding.rvHighSea.adapter = mAdapter
        // The error type is registered with ErrorViewDelegate, so every showErrorView call shows
        // that delegate's view over ccContent.
        loadingStateView = LoadingStateView(binding.ccContent)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
    }

    /**
     * Handles the return from the permission settings screen opened in kpList's onDenied. If
     * CALL_PHONE is granted by then, it dials the number saved in phone through the application
     * context.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(mContext, Permission.CALL_PHONE)) {
                PhoneUtils.TelWithPhone(
                    SolviviaApplication.instance(), phone
                )
            }
        }
    }


    //解绑销售
    fun unBindSeller(id: Int, position: Int) {
        // Releases a customer. On success it removes that customer's row locally instead of
        // reloading the list.
        KRetrofitFactory.createService(Api::class.java)
            .unBindSeller(id)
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
                    // The error view's retry repeats the release with the same id and position.
                    loadingStateView.setOnReloadListener { unBindSeller(id, position) }
                    showError()
                }

                override fun getExpireLoginCode(): String
                    = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    // Looks up the row by id, not by the captured position. Example: ids [5, 8, 9]
                    // with id 8 gives index 1, leaving [5, 9]; an id that is not found leaves the
                    // list unchanged.
                    val index = mAdapter.data.indexOfFirst { it.id == id }
                    if (index >= 0) mAdapter.remove(index)
                    mAdapter.notifyDataSetChanged()

                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }
            })
    }

    /**
     * 获取列表数据
     */
    private fun  requestListData() {
        // Uses the stored searchText and customerStatus, not the current box text, so text typed
        // without a search action does not change later pages.
        val requestParams: MutableMap<String, Any> = HashMap()
        if (!TextUtils.isEmpty(searchText)) {
            requestParams["nameOrPhone"] = searchText
        }
        if (!TextUtils.isEmpty(customerStatus)){
            requestParams["customerStatus"] = customerStatus
        }
        KRetrofitFactory.createService(Api::class.java)
            .dealList(requestParams, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                // Turns pull-to-refresh back on, moves pageNo forward and appends rows. A
                // non-empty page calls loadMoreComplete, so more can load; an empty page calls
                // loadMoreEnd. Example: page 2 with 10 rows sets pageNo to 3, then an empty page 3
                // sets it to 4 and ends paging.
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    binding.easylayout.isEnabled = true
                    ++pageNo
                    mAdapter.addData(t.data)
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    }else {
                        mAdapter.loadMoreEnd()
                    }
                }

                // pageNo is not advanced, so the retry that loadMoreFail offers asks for the same
                // page again.
                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                // Does not call showLoading, so paging shows only the adapter's footer and no
                // blocking popup.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // Same recovery as onCodeError: refresh is turned back on and the footer offers a
                // retry of the same page.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String
                    = "401"
            })
    }

    /**
     * Builds the blocking loading popup with empty text and no focus request, and stores it in
     * BaseFragment's loadingDialog before returning it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * 关注公司
     */
    fun collection(id:Int){
        // Follows a customer. On success it reloads page 1 through refushData, which also clears
        // the search text and status filter.
        KRetrofitFactory.createService(Api::class.java)
            .collection(id)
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

                // A network failure only shows a toast; the list and loading state are left as
                // they were.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String
                    = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

            });
    }

    /**
     * 取消关注公司
     */
    fun cancelCollection(id:Int){
        // Unfollows a customer; on success refushData reloads page 1 without filters.
        KRetrofitFactory.createService(Api::class.java)
            .cancelCollection(id)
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
                    // The error view's retry sends the unfollow again rather than reloading the
                    // list.
                    loadingStateView.setOnReloadListener { cancelCollection(id) }
                    loadingStateView.showErrorView()
                }

                override fun getExpireLoginCode(): String
                    = "401"


                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

            });
    }

    /**
     * KP信息
     */
    fun kpList(id: Int){
        // Loads the customer's contacts. A null or empty list only shows a toast; otherwise
        // KpPhoneChooseDialog lists them.
        KRetrofitFactory.createService(Api::class.java)
            .kpList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<KpArr>>>() {
                override fun onSuccess(t: BaseAppEntity<List<KpArr>>) {
                    val data = t.data
                    if (!data.isNullOrEmpty()){
                        XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asCustom(
                                KpPhoneChooseDialog(mContext,object : KpPhoneChooseDialog.ClickListenerInterface{
                                    // Picking a contact opens KpTellDialog for that contact's
                                    // name; its two buttons copy or dial the phone passed in here.
                                    override fun callKpPhone(name: String?, position: String?, phone: String?) {

                                        val customDialog = KpTellDialog(
                                            mContext,
                                            object : KpTellDialog.ClickListenerInterface {
                                                // Copies phone, which may be null, as plain text
                                                // with the label "Label"; the !! assumes the
                                                // clipboard service exists.
                                                override fun doBillClick() {
                                                    val clipboardManager =
                                                        mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                                                    val clipData = ClipData.newPlainText("Label", phone)
                                                    clipboardManager!!.setPrimaryClip(clipData)
                                                    toast("号码复制成功")
                                                }

                                                // Asks for CALL_PHONE and dials at once if granted.
                                                // If denied, the number is kept in the field and the
                                                // settings screen opens, so onActivityResult can
                                                // dial it after return.
                                                override fun doCustomerClick() {
                                                    XXPermissions.with(mContext)
                                                        .permission(Permission.CALL_PHONE)
                                                        .request(object : OnPermissionCallback {
                                                            override fun onGranted(
                                                                permissions: List<String>,
                                                                all: Boolean
                                                            ) {
                                                                PhoneUtils.TelWithPhone(
                                                                    SolviviaApplication.instance(),
                                                                    phone
                                                                )
                                                            }

                                                            override fun onDenied(
                                                                permissions: List<String>,
                                                                never: Boolean
                                                            ) {
                                                                // this@ is needed because the parameter phone hides
                                                                // the field; a null number is stored as an empty
                                                                // string.
                                                                this@DealCustomerFragment.phone = phone ?: ""
                                                                // Any Throwable from opening the permission settings
                                                                // screen is printed and otherwise ignored.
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
                                            },
                                            name
                                        )
                                        XPopup.Builder(mContext)
                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                            .asCustom(
                                                customDialog

                                            )
                                            .show()
                                    }

                                    // Empty; only callKpPhone acts on a chosen contact.
                                    override fun clickTab(name: String, position: String, phone: String) {

                                    }
                                },t.data)
                            ).show()
                    }else{
                        toast("KP信息为空")
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<KpArr>>) {
                    toast(t.msg)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun getExpireLoginCode(): String
                    = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // A network failure only shows a toast, and no contact dialog opens.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }
            })
    }
}
