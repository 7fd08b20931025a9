/*
 * Shows a paged list of collection entries sent with crmStatus "3", optionally filtered by a store
 * name that arrives over EventBus. refushData loads page 1, replaces the adapter contents and sets
 * pageNo to 2. The adapter's load-more listener calls requestListData, which fetches pageNo,
 * appends the rows and advances it. requestSeq stamps each reload so that a later page answering
 * after it is dropped. Tapping a row opens its detail screen, and the phone button opens a number
 * picker that asks for CALL_PHONE before dialing.
 */
package com.solvivia.glayacrm.function.billdue.fragment

import android.Manifest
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
import com.solvivia.glayacrm.databinding.FragmentBillDueListTab3Binding
import com.solvivia.glayacrm.dialog.CallPhoneDialog
import com.solvivia.glayacrm.event.SearchText2Event
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseEntity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.billdue.BillDueDetailActivity
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.CollectionListBean
import com.solvivia.glayacrm.http.response.PayerInfo
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillDueListTab3Fragment : BaseFragment() {

    /**
     * Throws if read before init has inflated the view or while _binding is null.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentBillDueListTab3Binding? = null
    /**
     * Sent as pageSize by both refushData and requestListData, so every page holds up to 10 rows.
     */
    private val pageSize = 10
    /**
     * The next page requestListData asks for; refushData sets it to 2 after page 1 succeeds, and
     * each accepted later page adds one, e.g. 2 becomes 3.
     */
    private var pageNo = 1
    // Bumped by each page-1 reload so a page requested before it is not appended afterwards.
    private var requestSeq = 0
    private lateinit var mAdapter: BillDueListTabAdapter
    private lateinit var loadingStateView: LoadingStateView
    /**
     * Empty or null means no storeName is sent; onMessageEvent replaces it.
     */
    private var searchText: String? = ""

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The double-bang throws if the base class passes a null inflater.
        _binding = FragmentBillDueListTab3Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * Starts the first fetch, which is the same page-1 reload used by pull-to-refresh and search.
     */
    override fun onLoad() {
        refushData()
    }

    override fun initControls() {

        // Registration is what lets onMessageEvent receive SearchText2Event; onDestroy undoes it.
        EventBus.getDefault().register(this)
        // Wraps the refresh layout so refushData's onFailure can swap in the registered error
        // view.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())

        mAdapter = BillDueListTabAdapter(mContext)
        mAdapter.openLoadAnimation()

        // The layout's own load-more is turned off and onLoadMore is left empty, because paging
        // runs through the adapter's listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Load-more stays off until the first page comes back non-empty or with an error
                // code, so an empty list never triggers paging.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        // Load-more starts enabled, and the listener is bound to rvLease so it fires when that
        // list scrolls to its end.
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is switched off while a page is loading so a refresh cannot reset
            // pageNo mid-request; requestListData turns it back on when the request ends.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        // The row is cast to CollectionListBean, and its parentId selects the detail to open.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i] as CollectionListBean
            BillDueDetailActivity.jump(mContext, bean.parentId)
        }

        mAdapter.setClick(object : BillDueListTabAdapter.BtnClick {
            override fun customer(userStoreId: Int) {
                CustomerDetailActivity.jump(mContext, userStoreId)
            }

            override fun itemClick(position: Int) {
                val bean = mAdapter.data[position] as CollectionListBean
                BillDueDetailActivity.jump(mContext, bean.parentId)
            }

            override fun phone(payerInfos: List<PayerInfo>) {
                // An empty payer list gets a toast instead of an empty dialog.
                if (payerInfos.isEmpty()) {
                    toast("暂无付款人电话")
                    return
                }

                XPopup.Builder(mContext)
                    //设置窗口是否自动销毁为true
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(
                        CallPhoneDialog(mContext,
                            payerInfos,
                            object : CallPhoneDialog.ClickListenerInterface {
                                override fun clickTab(phone: String) {
                                    // CALL_PHONE is requested on every tap, and the number is
                                    // dialed only from onGranted.
                                    XXPermissions.with(mContext)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .request(object : OnPermissionCallback {
                                            override fun onGranted(
                                                permissions: List<String>,
                                                all: Boolean
                                            ) {
                                                PhoneUtils.TelWithPhone(SolviviaApplication.instance(),
                                                    phone)
                                            }

                                            override fun onDenied(
                                                permissions: List<String>,
                                                never: Boolean
                                            ) {
                                                try {
                                                    // On denial the permission settings screen is
                                                    // opened; any throwable from that is printed and
                                                    // swallowed.
                                                    XXPermissions.startPermissionActivity(mContext,
                                                        permissions)
                                                } catch (throwable: Throwable) {
                                                    throwable.printStackTrace()
                                                }
                                            }
                                        })

                                }

                            }))
                    .show()
            }

        })

        // The adapter shows this view whenever its data is empty, for example after a search with
        // no matches.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }


    override fun setListener(v: View?) {

    }

    /**
     * Builds a loading popup that touching outside cannot dismiss, and keeps it in the base class
     * field loadingDialog.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(mContext).dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .isRequestFocus(false)
                .asLoading("")
        return loadingDialog
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchText2Event) {
        // A new search term replaces the old one and reloads from page 1; an empty term drops the
        // storeName filter.
        searchText = event.searchText
        refushData()
    }

    fun refushData() {
        // Bumping the counter before sending marks any load-more still in flight as stale.
        requestSeq++
        val map: MutableMap<String, Any> = HashMap()
        // Page 1 is hard-coded here, unlike requestListData, which reads pageNo.
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["crmStatus"] = "3"
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }

        KRetrofitFactory.createService(Api::class.java).collectionList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CollectionListBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Stops the pull-to-refresh spinner when the observer hides its loading state.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<CollectionListBean>>) {
                    loadingStateView.showContentView()
                    // The list is replaced rather than appended, and pageNo is reset to 2 so the
                    // next load-more asks for page 2.
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    // An empty or null first page leaves load-more off, so scrolling an empty list
                    // never pages.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<CollectionListBean>>) {
                    toast(t.msg)
                    // A server error code still turns load-more back on, even though the list was
                    // not changed.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun getExpireLoginCode(): String {
                    // A response carrying code "401" is handled as an expired login and routed to
                    // onExpireLogin.
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Sends the user to the login screen after the toast.
                    LoginPreActivity.jump(mContext)
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's reload retries page 1 through this same method.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }
            })
    }

    private fun requestListData() {
        val map: MutableMap<String, Any> = HashMap()
        // Captures the counter as it is when the request is sent, so onSuccess can tell whether a
        // reload happened meanwhile.
        val seq = requestSeq
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["crmStatus"] = "3"
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }

        KRetrofitFactory.createService(Api::class.java).collectionList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CollectionListBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<CollectionListBean>>) {
                    // Refresh is turned back on before the stale check, so a dropped response
                    // still re-enables the layout.
                    binding.easylayout.isEnabled = true
                    // Example: a page is sent with seq 3, then a search bumps requestSeq to 4; the
                    // reply sees 3 != 4 and returns without appending or moving pageNo.
                    if (seq != requestSeq) return
                    pageNo += 1
                    mAdapter.addData(t.data)
                    // A non-empty page, e.g. 10 rows, marks loading complete so paging can go on;
                    // an empty page ends load-more.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<CollectionListBean>>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    // pageNo was not advanced, so the adapter's retry asks for the same page
                    // again.
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // A failed later page shows a toast and can be asked for again; the loaded rows
                // stay on screen.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initControls.
        EventBus.getDefault().unregister(this)
    }
}
