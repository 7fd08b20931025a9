/*
 * Shows the signed-in user's private customers as a paged, filterable list and lets each row open
 * the detail, follow or unfollow, release, visit-record, signing and call screens. refushData and
 * queryData both load page 1 and reset pageNo to 2, and requestListData appends later pages from
 * the adapter's load-more callback. The fields searchText, customerStatus and pageNo are shared by
 * these three loaders, so the filter in force at the last search also applies to every later page.
 * Each request runs on the io scheduler and delivers its callbacks on the main thread through an
 * ExBaseObserver. A RefushDataEvent posted on EventBus reloads page 1.
 */
package com.solvivia.glayacrm.function.customer.fragment

import android.Manifest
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
import com.solvivia.glayacrm.adapter.PersionSeaCustomerAdapter
import com.solvivia.glayacrm.databinding.FragmentPersionalSeaBinding
import com.solvivia.glayacrm.dialog.CustomPartShadowPopupView
import com.solvivia.glayacrm.dialog.KpPhoneChooseDialog
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.dialog.PersionalPopup
import com.solvivia.glayacrm.dialog.ScreenPopupDialog
import com.solvivia.glayacrm.event.RefushDataEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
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
 * Layout, list adapter and error view are built in initControls and click handlers in setListener;
 * the methods below use mAdapter and loadingStateView, so those lateinit fields must be set before
 * any request callback arrives.
 */
class PersionalSeaCustomerFragment : BaseFragment() {
    private var _binding: FragmentPersionalSeaBinding? = null
    /**
     * Non-null view of _binding; reading it while _binding is null throws, so only use it once
     * init has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Built on the first showShadowDialog call and kept for reuse afterwards.
     */
    private var popupView: CustomPartShadowPopupView? = null
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: PersionSeaCustomerAdapter
    /**
     * Status filter sent as customerStatus; the empty string means no filter, and the filter popup
     * sets "1" or "2".
     */
    var customerStatus: String = ""
    /**
     * Last submitted search text; requestListData reuses it so later pages keep the same search
     * even if the box has since been edited.
     */
    private var searchText = ""//搜索

    /**
     * Number waiting to be dialled once CALL_PHONE is granted from the system settings screen;
     * onActivityResult reads it.
     */
    private var phone = ""
    override fun init(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to container, and the base class receives
        // the root view.
        _binding = FragmentPersionalSeaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every clickable here is throttled with throttleFirst(100 ms): after a click is accepted,
     * further clicks in the next 100 ms are dropped, so a double tap opens one screen or popup.
     */
    @SuppressLint("CheckResult")
    override fun setListener(v: View) {
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                activity?.finish()
            }
        RxView.clicks(binding.llChoose)
            .throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                showShadowDialog(binding.llChoose);
            }
        // The right title icon opens the status filter, anchored under the search bar and
        // destroyed each time it closes.
        RxView.clicks(binding.titleLayout.rightIcon)
            .throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                XPopup.Builder(mContext)
                    .atView(binding.llSearch.searchLayout)
                    .isDestroyOnDismiss(true)
                    .asCustom(ScreenPopupDialog(mContext, object : ScreenPopupDialog.ClickListenerInterface {
                        override fun clickTab(position: Int) {
                            // Tab 0 maps to status "1" and tab 1 to "2"; any other position leaves
                            // customerStatus unchanged before the new query runs.
                            when (position) {
                                0 -> {
                                    customerStatus = "1"
                                }
                                1 -> {
                                    customerStatus = "2"
                                }
                            }
                            // Page 1 is fetched again with the current search box text and the
                            // status just chosen.
                            queryData()
                        }

                    }))
                    .show()
            }
        RxView.clicks(binding.ivAddCustom)
            .throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                EditAddCustomerActivity.jump(mContext)
            }
        /*初始化search搜索*/
        binding.llSearch.etSearch.setOnEditorActionListener { _, _, _ ->
            queryData()
            // Returning false leaves the editor action unconsumed, so the keyboard still handles
            // it after the search starts.
            false
        }
    }

    /**
     * Shows the part-shadow popup below the given view; the popup is made once, so later calls
     * reuse the first anchor, whatever view is passed.
     */
    fun showShadowDialog(v: View) {
        if (popupView == null) {
            // Click-through lets touches reach the views under the popup, and touches on the
            // anchor itself do not dismiss it.
            popupView = XPopup.Builder(context)
                .atView(v)
                .isClickThrough(true) // 点击透传
                .notDismissWhenTouchInView(v)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .asCustom(context?.let { CustomPartShadowPopupView(it) }) as CustomPartShadowPopupView
        }
        // Non-null here because the block above has just assigned it when it was null.
        popupView!!.show()
    }

    /**
     * Rows per page, sent as the page size on every list request.
     */
    private val pageSize: Int = 10
    /**
     * Number of the next page to fetch: set to 2 after a page-1 load and increased by one after
     * each appended page, e.g. 2 → 3 after the second page arrives.
     */
    private var pageNo: Int = 1
    /**
     * Initial load hook from the base fragment; always starts from an unfiltered page 1.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Delivered on the main thread, so the reload may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: RefushDataEvent) {
        onLoad()
    }

    /**
     * Resets the search box, searchText and customerStatus, then loads page 1 with no filter
     * params; used by pull-to-refresh, the event bus, and after follow, unfollow and delete
     * succeed.
     */
    @SuppressLint("CheckResult")
    fun refushData() {
        binding.llSearch.etSearch.setText("")
        searchText = ""
        customerStatus = ""
        // Left empty on purpose so the server returns the list without name, phone or status
        // filters.
        val paramsMap = HashMap<String, Any>()
        KRetrofitFactory.createService(Api::class.java)
            .privateSeasList(paramsMap, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Page 1 has now been shown, so the next load-more asks for page 2.
                    pageNo = 2
                    // An empty first page leaves load-more as onRefreshing set it (disabled), so
                    // an empty list does not start paging.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    toast(t.msg)
                    // Turns load-more back on after a server error, since a pull-to-refresh turned
                    // it off before calling here.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Hides the loading dialog and also stops the pull-to-refresh spinner, whichever
                // way the request ended.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                // The error view's reload button runs refushData again.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    showError()
                }

                // The server's expired-login reply shows a toast and opens the login screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // The code string handed to the base observer as meaning the login has expired.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    /**
     * Loads page 1 using the current search box text and customerStatus; each is sent only when
     * non-empty, so a blank box with no status gives the same request as refushData.
     */
    @SuppressLint("CheckResult")
    fun queryData() {
        // The trimmed text is stored so requestListData pages with the same search.
        searchText = binding.llSearch.etSearch.text.toString().trim()
        val paramsMap = HashMap<String, Any>()
        if (!TextUtils.isEmpty(searchText)) {
            paramsMap["nameOrPhone"] = searchText
        }
        if (!TextUtils.isEmpty(customerStatus)) {
            paramsMap["customerStatus"] = customerStatus
        }
        // Always requests page 1; pageNo is reset to 2 only after a successful reply.
        KRetrofitFactory.createService(Api::class.java)
            .privateSeasList(paramsMap, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                // Replaces the whole list instead of appending, so results from an earlier filter
                // never mix with the new ones.
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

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
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                // Reload from the error view calls refushData, which clears the search text and
                // status before fetching.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    showError()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    /**
     * Pairs with the registration in initControls so EventBus stops delivering to this fragment
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sets up the title, error view, adapter, refresh and paging listeners, then attaches the
     * adapter to the RecyclerView as the last step.
     */
    override fun initControls() {
        // Registration has to happen once per fragment, because EventBus refuses a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this)
        binding.titleLayout.title.text = "私海客户"
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_more)
        // The loading-state view wraps ccContent, so showErrorView and showContentView swap only
        // that area.
        loadingStateView = LoadingStateView(binding.ccContent)
        // ErrorViewDelegate provides the error layout and its reload action, set per request
        // through setOnReloadListener.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = PersionSeaCustomerAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off; paging comes from the adapter's
        // load-more listener, so onLoadMore below stays empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more is off while page 1 reloads, so no page append can run at the same
                // time; the refushData callbacks turn it back on.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {
            }
        })
        mAdapter.setEnableLoadMore(true)
        // The listener is bound to rvHighSea, and the adapter calls it when the list scrolls to
        // its load-more footer.
        mAdapter.setOnLoadMoreListener({
            // Swipe refresh is disabled while a page loads; requestListData turns it back on when
            // the page request ends.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvHighSea)
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The row's customer id, not its position, is what the detail screen gets.
                val dataBean: HighSeaCusomerBean = mAdapter.data[position] as HighSeaCusomerBean
                CustomerDetailActivity.jump(mContext, dataBean.id)
            }
        })
        // Labels for the per-row action popup; PersionalPopup maps taps on them to its clickTab
        // callbacks.
        val dataList: MutableList<String> = ArrayList()
        dataList.add("查看操作记录")
        dataList.add("立即释放客户")
        dataList.add("关注客户")
        dataList.add("拜访记录")
        // Shown by the adapter whenever its data list is empty, e.g. after a page 1 with no rows.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        mAdapter.setViewClick(object : ItemViewClick {
            // Builds the action popup for one row; name, id and collect are passed in from the
            // tapped row.
            override fun onClick(name: String, id: Int, collect: Boolean, item: HighSeaCusomerBean, position: Int) {
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(PersionalPopup(mContext, dataList, object : PersionalPopup.ClickListenerInterface {
                        // These callbacks do nothing here.
                        override fun clickTab1() {}
                        override fun clickTab2() {}
                        override fun clickTab3() {
                            OperatonRecordActivity.jump(mContext, id)
                        }

                        // Releasing a customer always asks for confirmation first, with the
                        // customer's name in the message.
                        override fun clickTab4() {
                            XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .asCustom(
                                    NoticeDialog(
                                        mContext,
                                        "确认释放客户" + name,
                                        object : NoticeDialog.ClickListenerInterface {
                                            override fun doConfirm() {
                                                // On success the row whose id matches is looked up
                                                // in the current list and removed.
                                                unBindSeller(id, position)
                                            }

                                            override fun doCancel() {
                                            }
                                        },
                                        true,
                                        "确认"
                                    )
                                )
                                .show()


                        }

                        override fun clickTab5() {
                            // When the customer is already followed, unfollowing needs
                            // confirmation; following runs at once with no dialog.
                            if (collect) {
                                XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(
                                        NoticeDialog(mContext, "确认取消关注" + name + "商家信息", object : NoticeDialog.ClickListenerInterface {
                                            override fun doConfirm() {
                                                cancelCollection(id)
                                            }

                                            override fun doCancel() {
                                            }
                                        }, true, "确认取消")
                                    )
                                    .show()
                            } else {
                                collection(id)
                            }
                        }

                        override fun clickTab6() {}
                        override fun clickTab7() {
                            VisitRecordActivity.jump(mContext, item.name, item.id)
                        }
                    }))
                    .show()


            }

            // Same follow/unfollow logic as the popup, with the state read from item.collected.
            override fun onCollectClick(item: HighSeaCusomerBean) {
                if (item.collected) {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            NoticeDialog(mContext, "确认取消关注" + item.name + "商家信息", object : NoticeDialog.ClickListenerInterface {
                                override fun doConfirm() {
                                    cancelCollection(item.id)
                                }

                                override fun doCancel() {
                                }
                            }, true, "确认取消")
                        )
                        .show()
                } else {
                    collection(item.id)
                }
            }

            // Loads the customer's KP contacts; the dialing flow starts from kpList.
            override fun callPhone(item: HighSeaCusomerBean) {
                kpList(item.id)
            }

            // Opens the signing screen only when the maintaining sales user's name, phone and ID
            // are all non-empty, stopping at the first one that is missing with a toast.
            override fun onRecordClick(item: HighSeaCusomerBean) {
                if (TextUtils.isEmpty(item.saleUserName)) {
                    toast("维护销售为空")
                    return
                }
                if (TextUtils.isEmpty(item.saleUserAccount)) {
                    toast("维护销售手机号为空")
                    return
                }
                if (TextUtils.isEmpty(item.maintainSalesUserId)) {
                    toast("维护销售ID为空")
                    return
                }
                // Region parts are joined with no separator, e.g. state "A", city "B", district
                // "C", address "1 Road" give "ABC1 Road".
                val address = item.state + item.city + item.district + item.address
                // maintainSalesUserId is parsed with toInt, so besides being non-empty it must be
                // a decimal integer string.
                SigningActivity.jump(mContext, item.name, address, item.saleUserName, item.saleUserAccount, item.id, item.maintainSalesUserId.toInt())
            }

            override fun onDoMoreClick(item: HighSeaCusomerBean) {
            }

        })

        binding.rvHighSea.layoutManager = LinearLayoutManager(mContext)
        binding.rvHighSea.adapter = mAdapter
    }

    /**
     * Called when the user comes back from the permission settings screen opened in kpList's
     * denied branch.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dials only when this is the permission library's request code and CALL_PHONE is now
        // granted; otherwise nothing happens.
        if (requestCode == XXPermissions.REQUEST_CODE && XXPermissions.isGranted(
                mContext,
                Manifest.permission.CALL_PHONE
            )
        ) {
            // Uses the number stored in phone by the denied callback.
            PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
        }
    }

    /**
     * Appends page pageNo using the stored searchText and customerStatus, so paging follows the
     * last search rather than the live text in the box.
     */
    @SuppressLint("CheckResult")
    private fun requestListData() {
        val paramsMap = HashMap<String, Any>()
        if (!TextUtils.isEmpty(searchText)) {
            paramsMap["nameOrPhone"] = searchText
        }
        if (!TextUtils.isEmpty(customerStatus)) {
            paramsMap["customerStatus"] = customerStatus
        }
        // No loading dialog is shown for these requests; the adapter's load-more footer is the
        // only progress shown.
        KRetrofitFactory.createService(Api::class.java)
            .privateSeasList(paramsMap, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                // Swipe refresh is turned back on on every outcome: here, in onCodeError and in
                // onFailure.
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    binding.easylayout.setEnabled(true)
                    // pageNo moves on only on success, so after a failure the same page is asked
                    // for again.
                    pageNo++
                    mAdapter.addData(t.data)
                    // A non-empty page keeps paging open even when it is shorter than pageSize;
                    // e.g. with 23 rows, pages 2 and 3 bring 10 and 3 rows, page 4 brings 0 and
                    // only then does loadMoreEnd stop paging.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                // Marks the load-more footer as failed; pageNo is unchanged, so the next try asks
                // for the same page.
                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    toast(t.msg)
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                }

                // Both overrides only call super, so no loading dialog opens and no refresh
                // spinner is stopped for paging.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // The error view covers the list, and its reload button retries this same page.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        requestListData()
                    }
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    showError()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    /**
     * Switches ccContent to the ErrorViewDelegate layout registered in initControls.
     */
    override fun showError() {
        loadingStateView.showErrorView()
    }

    /**
     * Builds a loading popup with an empty message that does not take focus, stores it in the base
     * class's loadingDialog and returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Follows the customer with the given id; on success the list reloads from an unfiltered page
     * 1.
     */
    @SuppressLint("CheckResult")
    fun collection(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .collection(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    // refushData clears the search and status filter, so after following a
                    // customer the list shows every customer from the first page.
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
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

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        collection(id)
                    }
                    showError()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Releases the customer with the given id; on success the row is removed locally and the list
     * is not reloaded.
     */
    @SuppressLint("CheckResult")
    fun unBindSeller(id: Int, position: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .unBindSeller(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    // Looking up by id means a removal still hits the right row if the list has
                    // changed since the popup opened; a missing id removes nothing.
                    val index = mAdapter.data.indexOfFirst { it.id == id }
                    if (index >= 0) {
                        mAdapter.remove(index)
                    }
                    // Rebinds every visible row after the removal.
                    mAdapter.notifyDataSetChanged()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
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

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        unBindSeller(id, position)
                    }
                    showError()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Deletes the store with the given id, then reloads an unfiltered page 1 on success; on
     * failure the error view retries the same id.
     */
    @SuppressLint("CheckResult")
    fun deleteStore(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .deleteStore(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    // refushData resets the filters, as after following a customer.
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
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

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        deleteStore(id)
                    }
                    showError()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Unfollows the customer with the given id; on success the list reloads from an unfiltered
     * page 1, and on failure the error view retries the same id.
     */
    @SuppressLint("CheckResult")
    fun cancelCollection(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .cancelCollection(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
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

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        cancelCollection(id)
                    }
                    showError()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Loads the KP contacts of customer id and drives the call flow: choose a contact, then copy
     * the number or call it, asking for CALL_PHONE if it is not yet granted.
     */
    @SuppressLint("CheckResult")
    fun kpList(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .kpList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<KpArr>>>() {
                override fun onSuccess(t: BaseAppEntity<List<KpArr>>) {
                    // A null or empty contact list shows a toast, and no dialog opens.
                    if (!t.data.isNullOrEmpty()) {
                        val dialog = KpPhoneChooseDialog(mContext, object : KpPhoneChooseDialog.ClickListenerInterface {
                            // name, position and phone come from the contact picked in the
                            // chooser; the phone captured here is what the next dialog copies or
                            // dials.
                            override fun callKpPhone(name: String, position: String, phone: String) {
                                val neUserDialog = KpTellDialog(mContext, object : KpTellDialog.ClickListenerInterface {
                                    override fun doBillClick() {
                                        // Puts the contact's number on the system clipboard as
                                        // plain text.
                                        val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        // 将文本内容放到系统剪贴板里。
                                        val mClipData = ClipData.newPlainText("Label", phone)
                                        cm.setPrimaryClip(mClipData)
                                        toast("号码复制成功")
                                    }

                                    // Requests CALL_PHONE through XXPermissions before dialing.
                                    override fun doCustomerClick() {
                                        XXPermissions.with(mContext)
                                            .permission(Manifest.permission.CALL_PHONE)
                                            .request(object : OnPermissionCallback {
                                                // Dials through PhoneUtils with the application
                                                // context, so the call does not depend on this
                                                // fragment's context.
                                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                                    PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
                                                }

                                                // On denial the number is saved in the fragment
                                                // field before the settings screen opens, so
                                                // onActivityResult can dial it if the user grants
                                                // the permission there.
                                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                                    this@PersionalSeaCustomerFragment.phone = phone
                                                    // Any Throwable from opening the settings screen is
                                                    // caught and only printed, so a failure there does
                                                    // not crash the fragment.
                                                    try {
                                                        XXPermissions.startPermissionActivity(mContext, permissions)
                                                    } catch (e: Throwable) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            })
                                    }
                                }, name)
                                XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(neUserDialog)
                                    .show()
                            }

                            // Plain tab clicks in the chooser do nothing here.
                            override fun clickTab(name: String, position: String, phone: String) {}
                        }, t.data)
                        XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asCustom(dialog)
                            .show()
                    } else {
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

                // Network failures here only show a toast; the list stays visible and the error
                // view is not used.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // Same expired-login code as the other requests in this fragment.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
}
