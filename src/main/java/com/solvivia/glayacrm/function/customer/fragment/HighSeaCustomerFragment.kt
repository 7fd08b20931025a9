/*
 * Shows a paged, pull-to-refresh list of customers fetched with the highSeasList call, and lets
 * the user search by name or phone, claim a customer, follow or unfollow one, open a record, or
 * call one of its contacts. Page one comes from refushData (no filter) or queryData (filtered);
 * both replace the adapter data and set pageNo to 2. requestListData then appends later pages and
 * keeps searchText, so paging stays inside the current search. Each action runs its Retrofit call
 * on the io scheduler and its observer callbacks on the main thread. Other screens can force a
 * reload by posting a RefushDataEvent.
 */
package com.solvivia.glayacrm.function.customer.fragment

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.HighSeaCustomerAdapter
import com.solvivia.glayacrm.databinding.FragmentHighSeaBinding
import com.solvivia.glayacrm.dialog.CustomPartShadowPopupView
import com.solvivia.glayacrm.dialog.KpPhoneChooseDialog
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.event.RefushDataEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.customer.EditAddCustomerActivity
import com.solvivia.glayacrm.function.customer.MyCollectCustomerActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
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
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is registered on the default EventBus from initControls until onDestroy. binding,
 * loadingStateView and mAdapter must all exist before any request callback runs.
 */
class HighSeaCustomerFragment : BaseFragment() {


    /**
     * Holds the view binding that init inflates; every view access goes through binding.
     */
    private var _binding: FragmentHighSeaBinding? = null
    /**
     * Non-null accessor that throws while _binding is still null, so it may only be used after
     * init has run.
     */
    private val binding get() = _binding!!

    /**
     * Inflates the layout without attaching it to container and returns its root as the fragment's
     * view.
     */
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHighSeaBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * Each click stream uses throttleFirst with a 100 ms window, so a second tap inside that
     * window is dropped instead of opening a screen or dialog twice.
     */
    override fun setListener(v: View?) {
        RxView.clicks(binding.llChoose).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            showShadowDialog(binding.llChoose)
        }
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            activity?.finish()
        }
        // Opens the add/edit customer screen; the list is not reloaded here.
        RxView.clicks(binding.ivAddCustom).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            EditAddCustomerActivity.jump(mContext)
        }
        // The search box runs a query on the keyboard's editor action, and the trimmed text is
        // saved in searchText so that later load-more pages use the same filter.
        binding.llSearch.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            searchText = binding.llSearch.etSearch.text.toString()
            searchText = searchText.trim()
            // Blank or whitespace-only input sends no request and returns false, so the editor
            // action is not marked as handled; "  ab " is sent as "ab".
            if (!TextUtils.isEmpty(searchText)) {
                queryData(searchText)
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })

    }

    /**
     * Built lazily on the first tap and kept for the fragment's lifetime, so later taps show the
     * same popup instance.
     */
    private var popupView: CustomPartShadowPopupView? = null
    /**
     * Anchors the popup at v. Touches outside dismiss it, touches on v do not, and the popup does
     * not open the soft keyboard.
     */
    fun showShadowDialog(v: View) {
        if (popupView == null) {
            popupView = XPopup.Builder(context)
                .atView(v)
                .isClickThrough(true)
                .notDismissWhenTouchInView(v)
                .autoOpenSoftInput(false).dismissOnTouchOutside(true)
                .asCustom(context?.let { CustomPartShadowPopupView(it) }) as CustomPartShadowPopupView
        }
        // Reached after the null check has filled popupView, so the non-null assertion holds.
        popupView!!.show()
    }

    /**
     * The fragment's load hook only runs a full reload of page one.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Clears any search, then requests page 1 with pageSize rows and an empty filter map. On
     * success the list is replaced and paging restarts at page 2. Pull-to-refresh, the
     * RefushDataEvent and the follow/unfollow calls all lead here.
     */
    fun refushData() {
        // The text box and searchText are both cleared, so requestListData stops sending
        // nameOrPhone after a reload.
        binding.llSearch.etSearch.setText("")
        searchText = ""
        val map = HashMap<String, Any>()
        KRetrofitFactory.createService(Api::class.java).highSeasList(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                // Shows the loading popup before the request is sent.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Along with the popup, the pull-to-refresh header is stopped, so a refresh
                // started by pulling does not keep spinning after the response.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                // On a network-level failure the content area is replaced by the error view, and
                // its reload action repeats this same unfiltered request.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                // A login-expiry response shows a toast and opens the login screen; the list is
                // left unchanged.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // setNewData replaces every row, and pageNo = 2 makes the next load-more request
                // ask for page 2.
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    mAdapter!!.setNewData(t.data)
                    pageNo = 2
                    // Load-more is switched back on when this page had rows (or on an error code);
                    // an empty or null result leaves it as it was.
                    if (t.data != null && !t.data.isEmpty()) {
                        mAdapter!!.setEnableLoadMore(true)
                    }
                }

                // When the server returns an error code, load-more is switched back on
                // (pull-to-refresh turns it off), and the server message is shown.
                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    mAdapter!!.setEnableLoadMore(true)
                    toast(t.msg)
                }

                // Overrides the login-expiry code with "401" for this observer.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * The current search term. It is empty when no search is active and is read by requestListData
     * to filter later pages.
     */
    private var searchText = ""
    /**
     * Works like refushData but sends the term as nameOrPhone and leaves the text box as typed.
     * Page 1 of the filtered result replaces the list, and paging continues from page 2.
     */
    fun queryData(searchText: String) {
        val map = HashMap<String, Any>()
        map["nameOrPhone"] = searchText
        KRetrofitFactory.createService(Api::class.java).highSeasList(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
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

                // The reload action on the error view runs refushData, which clears the search box
                // and searchText before loading.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // Same handling as the unfiltered load: the rows are replaced, pageNo goes to 2,
                // and load-more is enabled only when rows came back.
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    mAdapter!!.setNewData(t.data)
                    pageNo = 2
                    if (t.data != null && !t.data.isEmpty()) {
                        mAdapter!!.setEnableLoadMore(true)
                    }
                }

                // Unlike refushData, this path only shows the server message on an error code and
                // does not change the load-more setting.
                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Wraps binding.ccContent to switch between content and error views; it is created in
     * initControls, and any callback that touches it before then throws.
     */
    private lateinit var loadingStateView: LoadingStateView

    /**
     * Runs on the main thread whenever a RefushDataEvent is posted, and reloads page one with any
     * search cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushDataEvent) {
        onLoad()
    }

    /**
     * Removes the fragment from the EventBus registration made in initControls, so later events no
     * longer reach it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The list adapter is created in initControls; every request callback reads or changes its
     * data and load-more state.
     */
    private lateinit var mAdapter: HighSeaCustomerAdapter
    /**
     * Rows per page, sent with every list request.
     */
    private val pageSize = 10
    /**
     * The next page that requestListData will fetch. Page-one loads set it to 2, and each
     * successful append adds one.
     */
    private var pageNo = 1
    /**
     * Holds the number chosen in the contact dialog so that onActivityResult can dial it after the
     * user returns from the permission settings screen.
     */
    private var phone = ""

    /**
     * Setup order matters: EventBus registration, the error view delegate and the adapter are all
     * in place before the RecyclerView gets the adapter. onLoad later fills it through refushData.
     */
    override fun initControls() {
        EventBus.getDefault().register(this)
        loadingStateView = LoadingStateView(binding.ccContent)
        // Registers ErrorViewDelegate as the view shown for ViewType.ERROR, which the request
        // failure handlers show through showErrorView.
        loadingStateView.register(ViewType.ERROR,
            ErrorViewDelegate())
        binding.titleLayout.title.text = "公海客户"
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_collected)
        val arrayList: MutableList<String> = ArrayList()
        arrayList.add("领取客户")
        arrayList.add("关注客户")
        arrayList.add("查看操作记录")
        RxView.clicks(binding.titleLayout.rightIcon).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                MyCollectCustomerActivity.jump(mContext)
            }
        // openLoadAnimation turns on the adapter's item entry animation.
        mAdapter = HighSeaCustomerAdapter(mContext).apply {
            openLoadAnimation()
        }
        binding.easylayout.apply {
            // LoadModel.NONE turns off the refresh layout's own load-more, so paging is driven
            // only by the adapter's load-more listener; the empty onLoadMore below is never
            // needed.
            setLoadMoreModel(LoadModel.NONE)
            addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                override fun onLoadMore() {
                }

                override fun onRefreshing() {
                    // Load-more is switched off during a pull-to-refresh so that a page append
                    // cannot run alongside the page-one reload. refushData's success or code-error
                    // handling turns it back on.
                    mAdapter!!.setEnableLoadMore(false)
                    refushData()
                }
            })
        }
        // Load-more starts enabled, so scrolling to the end can trigger requestListData for
        // pageNo.
        mAdapter!!.setEnableLoadMore(true)
        mAdapter.apply {
            // Fires when the RecyclerView scrolls to the last row while load-more is enabled.
            setOnLoadMoreListener({
                // Pull-to-refresh is disabled while a page loads and re-enabled when
                // requestListData's page succeeds or fails.
                binding.easylayout.setEnabled(false)
                requestListData()
            }, binding.rvHighSea)
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bean = mAdapter!!.data.get(position) as HighSeaCusomerBean
                // Opens the detail screen for the tapped row's customer id; the row is looked up
                // by adapter position.
                CustomerDetailActivity.jump(mContext, bean.id)
            }
            setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
            // Row-level button callbacks from the adapter; each one leads to a confirmation
            // dialog, a request or another screen.
            setViewClick(object : ItemViewClick {
                override fun onClick(
                    name: String,
                    id: Int,
                    collect: Boolean,
                    item: HighSeaCusomerBean,
                    position: Int
                ) {
                    // A one-time confirm dialog; only doConfirm sends the claim request, and
                    // cancel does nothing.
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(
                            NoticeDialog(
                                mContext,
                                "确认领取" + name + "商家信息",
                                object : NoticeDialog.ClickListenerInterface {
                                    override fun doConfirm() {
                                        bindSeller(id, position)
                                    }

                                    override fun doCancel() {

                                    }
                                },
                                false, "确认领取"
                            )
                        )
                        .show()
                }

                // The current collected flag decides the direction. Unfollowing needs
                // confirmation, while following is sent straight away; both reload the list on
                // success so the flag is refreshed.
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

                                        override fun doCancel() {

                                        }
                                    },
                                    true, "确认取消"
                                )
                            )
                            .show()
                    } else {
                        collection(item.id)
                    }
                }

                // Loads the contact list for this customer; the dialogs that follow are built in
                // kpList.
                override fun callPhone(item: HighSeaCusomerBean) {
                    kpList(item.id)
                }


                // Opens the record screen using the customer's name and id.
                override fun onRecordClick(item: HighSeaCusomerBean) {
                    VisitRecordActivity.jump(mContext, item.name, item.id)
                }

                override fun onDoMoreClick(item: HighSeaCusomerBean) {

                }

            })
        }
        binding.rvHighSea.setLayoutManager(LinearLayoutManager(mContext))
        binding.rvHighSea.setAdapter(mAdapter)
    }

    /**
     * Handles the return from the permission settings page that onDenied opens in kpList. If
     * CALL_PHONE is now granted, the number saved in phone is dialed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(mContext, Manifest.permission.CALL_PHONE)) {
                PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
            }
        }
    }

    /**
     * Appends the next page: it sends pageNo and, when a search is active, the same nameOrPhone
     * filter, so a filtered list keeps paging through filtered results. No loading popup is shown
     * because the adapter's footer shows progress.
     */
    private fun requestListData() {
        val map: MutableMap<String, Any> = java.util.HashMap()
        if (!TextUtils.isEmpty(searchText)) {
            map["nameOrPhone"] = searchText
        }
        KRetrofitFactory.createService(Api::class.java).highSeasList(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // On failure pull-to-refresh is re-enabled and loadMoreFail marks the footer as
                // failed; pageNo is not advanced, so the next attempt requests the same page.
                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // Example: after a refresh pageNo is 2. A page with 10 rows is appended and pageNo
                // becomes 3. If a later page comes back empty, loadMoreEnd marks the end of the
                // list. A short but non-empty page still calls loadMoreComplete, so only an empty
                // page stops paging.
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    binding.easylayout.setEnabled(true)
                    // pageNo is advanced before the empty check, so it grows even when the page
                    // that ends the list has no rows.
                    pageNo++
                    mAdapter!!.addData(t.data)
                    val customerList: List<HighSeaCusomerBean> = t.data
                    if (customerList.isEmpty()) {
                        mAdapter!!.loadMoreEnd()
                    } else {
                        mAdapter!!.loadMoreComplete()
                    }
                }

                // Handled like a network failure: the refresh gesture comes back, the footer shows
                // failed, and the page number stays the same.
                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Builds a new loading popup on every call, stores it in loadingDialog and returns it; the
     * request focus flag is set to false.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(mContext).isRequestFocus(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    /**
     * Claims customer id. position is only passed on to the retry action; the row to remove is
     * found again by id on success, because positions can shift after the dialog opened.
     */
    fun bindSeller(id: Int, position: Int) {
        KRetrofitFactory.createService(Api::class.java).bindSeller(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // On failure the whole content area shows the error view, and its reload action
                // repeats the claim for the same id.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        bindSeller(id, position)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // If no row has this id any more (for example after a reload), indexOfFirst
                // returns -1 and nothing is removed; the full notify still redraws the list.
                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    // The row with this id is dropped locally instead of reloading the list.
                    val index = mAdapter.data.indexOfFirst { it.id == id }
                    if (index >= 0) mAdapter.remove(index)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    /**
     * Marks the customer as followed. Nothing is shown on success; the list is reloaded instead so
     * the row's collected flag comes from the server.
     */
    fun collection(id: Int) {
        KRetrofitFactory.createService(Api::class.java).collection(id)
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

                // On failure the error view replaces the list, and reloading from it repeats the
                // follow request for the same id.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        collection(id)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // refushData also clears any active search, so after following, the list goes back
                // to the unfiltered page one.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Reverse of collection: shows the server message and then reloads page one, which also clears
     * any search.
     */
    fun cancelCollection(id: Int) {
        KRetrofitFactory.createService(Api::class.java).cancelCollection(id)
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
                    loadingStateView.setOnReloadListener {
                        cancelCollection(id)
                    }
                    loadingStateView.showErrorView()
                }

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

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Fetches the customer's contact list. If it is non-empty, a chooser dialog opens. Picking a
     * contact opens a second dialog that either copies the number or dials it after the CALL_PHONE
     * permission check. An empty or null list only shows a toast.
     */
    fun kpList(id: Int) {
        KRetrofitFactory.createService(Api::class.java).kpList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<KpArr>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Failures here only show a toast; the list and the error view are left unchanged,
                // since this call does not replace content.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<KpArr>>) {
                    if (t.data != null && !t.data.isEmpty()) {
                        var kpDialog = KpPhoneChooseDialog(mContext,
                            object : KpPhoneChooseDialog.ClickListenerInterface {
                                // Selecting a tab has no effect here; only callKpPhone acts on the
                                // chosen contact.
                                override fun clickTab(name: String, position: String, phone: String) {

                                }

                                // name, position and phone may be null; name is passed to
                                // KpTellDialog as given, and phone is passed to the clipboard and
                                // the dialer.
                                override fun callKpPhone(name: String?, position: String?, phone: String?) {
                                            var kpTellDialog = KpTellDialog(
                                                mContext,
                                                object : KpTellDialog.ClickListenerInterface {
                                                    override fun doBillClick() {
                                                        // Copies the contact's number as plain text to the
                                                        // system clipboard.
                                                        var cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                                        cmb.setPrimaryClip(ClipData.newPlainText("Label", phone))
                                                        toast("号码复制成功")
                                                    }

                                                    override fun doCustomerClick() {
                                                        // The number is saved in the fragment before the
                                                        // permission request, because a grant made later on
                                                        // the settings page arrives through
                                                        // onActivityResult, which has no access to this
                                                        // callback's phone argument. A null number is saved
                                                        // as an empty string.
                                                        this@HighSeaCustomerFragment.phone = phone ?: ""
                                                        // Asks for CALL_PHONE each time; a permission that
                                                        // is already granted goes straight to onGranted.
                                                        XXPermissions.with(mContext)
                                                            .permission(Manifest.permission.CALL_PHONE)
                                                            .request(object : OnPermissionCallback {
                                                                // Dials right away with the application context and
                                                                // the chosen number.
                                                                override fun onGranted(
                                                                    permissions: List<String>,
                                                                    all: Boolean
                                                                ) {
                                                                    PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
                                                                }

                                                                // On denial the system permission settings page is
                                                                // opened so the user can grant it there; returning
                                                                // from it is handled in onActivityResult.
                                                                override fun onDenied(
                                                                    permissions: List<String>,
                                                                    never: Boolean
                                                                ) {
                                                                    // Any exception thrown while opening the settings
                                                                    // page is only printed, so a failed launch does not
                                                                    // crash the fragment.
                                                                    try {
                                                                        XXPermissions.startPermissionActivity(mContext, permissions)
                                                                    } catch (e: Throwable) {
                                                                        e.printStackTrace()
                                                                    }
                                                                }
                                                            })
                                                    }
                                                }
                                                , name)
                                    XPopup.Builder(mContext).isDestroyOnDismiss(true)
                                        .asCustom(
                                            kpTellDialog
                                        ).show()
                                }
                            }
                            , t.data)
                        // Shows the contact chooser; isDestroyOnDismiss frees the dialog once it
                        // is closed, so each tap on call builds a new one.
                        XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .asCustom(
                                kpDialog
                            ).show()

                    } else {
                        toast("KP信息为空")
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
}
