/*
 * Shows a paged list of contracts fetched with status 1, optionally filtered by a store name that
 * arrives over EventBus, inside a pull-to-refresh layout with a load-more footer driven by the
 * adapter. refushData always requests page 1, replaces the adapter data and sets pageNo to 2.
 * requestListData fetches the page at pageNo, appends it, and advances pageNo only on success.
 * Both paths share pageNo, searchText and refreshGen: each refresh bumps refreshGen, and a page
 * request started under an older value drops its result. The load callbacks use loadingStateView
 * and mAdapter, which initControls creates while also registering the EventBus subscriber.
 */
package com.solvivia.glayacrm.function.signing.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.SigningListAdapter
import com.solvivia.glayacrm.databinding.FragmentSiginListBinding
import com.solvivia.glayacrm.event.RefrushSigningListEvent
import com.solvivia.glayacrm.event.SigningSearchText1Event
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.signing.SigningDetailActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ContractListBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SigningApplyTab1Fragment : BaseFragment() {
    /**
     * Sent as pageSize on both requests; it does not decide when paging stops, only an empty page
     * does.
     */
    private val pageSize = 10
    /**
     * Next page for load-more: a successful refresh sets it to 2 and each successful page adds
     * one, so after a refresh load-more asks for page 2, then 3, and so on.
     */
    private var pageNo = 1
    /**
     * Generation counter bumped at the start of every refresh; page requests capture it so a
     * response arriving after a newer refresh is ignored.
     */
    private var refreshGen = 0
    /**
     * Store-name filter; when null or empty, no storeName key is sent.
     */
    private var searchText: String? = ""

    private var _binding: FragmentSiginListBinding? = null

    /**
     * Throws if read before init has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun init(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSiginListBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * The first load uses the same page-1 request as pull-to-refresh and the EventBus triggers.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Wraps easylayout so a failed refresh can swap in the error view, and a later success can
     * swap back to content.
     */
    private lateinit var loadingStateView: LoadingStateView
    /**
     * A new search term replaces the filter and restarts from page 1; later load-more requests
     * keep using the same term.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SigningSearchText1Event) {
        searchText = event.searchText
        refushData()
    }

    /**
     * External request to reload the list, handled on the main thread like the search event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushSigningListEvent) {
        refushData()
    }

    override fun setListener(v: View) {
    }

    /**
     * Pairs with the register call in initControls so the bus stops delivering events to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private lateinit var mAdapter: SigningListAdapter

    override fun initControls() {
        EventBus.getDefault().register(this)
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }
        mAdapter = SigningListAdapter(mContext).apply {
            openLoadAnimation()
        }
        // The layout's own load-more is off; paging is handled by the adapter footer on rvLease
        // instead.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {}
            override fun onRefreshing() {
                // Load-more stays off during a refresh and comes back when the refresh
                // returns a non-empty first page or an error code.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is switched off while a page is loading so a refresh cannot reset
            // pageNo mid-request; a successful or failed page switches it back on.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        // Row taps and the adapter's itemClick callback both open the detail screen for the
        // contract at that position.
        mAdapter.onItemClickListener =
            OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val bean = mAdapter.data[position] as ContractListBean
                SigningDetailActivity.jump(mContext, bean.id)
            }
        // Shown when the adapter has no rows, for example after a refresh that returns an empty
        // list.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        mAdapter.setClick(object : SigningListAdapter.BtnClick{
            override fun customer(userStoreId: Int) {
                CustomerDetailActivity.jump(mContext, userStoreId)
            }

            override fun itemClick(position: Int) {
                val bean = mAdapter.data[position] as ContractListBean
                SigningDetailActivity.jump(mContext, bean.id)
            }

            // Dialing needs CALL_PHONE: if granted, the number is dialed through PhoneUtils with
            // the application context; if denied, the permission settings screen is opened, and
            // any error from that call is only printed.
            override fun phone(phone: String) {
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

        })

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    /**
     * Loading popup that a tap outside cannot dismiss; it is stored in the inherited loadingDialog
     * field and returned.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Reloads page 1 with the current filter. Bumping refreshGen first means a page request
     * already in flight will discard its result, so the pageNo set here is not overwritten. For
     * example, a page request that started at 3 sees 4 once this runs.
     */
    fun refushData() {
        refreshGen += 1
        val map = HashMap<String, Any>()
        map["status"] = 1
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }
        KRetrofitFactory.createService(Api::class.java).contractList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractListBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Closes the overlay opened in onStart and stops the pull-to-refresh animation.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                // Network failure: the error view replaces the list and its reload action repeats
                // this refresh; pageNo is left unchanged.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                // Server-side error: load-more is re-enabled, while the list data is left as it
                // was.
                override fun onCodeError(t: BaseAppEntity<List<ContractListBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                // Replaces the list and points paging at page 2. An empty first page does not
                // re-enable load-more, so after a pull-to-refresh, which turned it off, the footer
                // stays off until a later refresh returns rows.
                override fun onSuccess(t: BaseAppEntity<List<ContractListBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                // Reports 401 as the expired-login code; onExpireLogin then shows a toast asking
                // the user to log in again and opens the login screen.
                override fun getExpireLoginCode(): String
                    = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }
            })
    }

    /**
     * Fetches the page at pageNo and appends it. gen records refreshGen at call time, and each
     * response checks it so that a refresh started in the meantime takes precedence.
     */
    private fun requestListData() {
        val gen = refreshGen
        val map = HashMap<String, Any>()
        map["status"] = 1
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }
        KRetrofitFactory.createService(Api::class.java).contractList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractListBean>>>() {
                // Only base behaviour here; unlike refushData, a page request opens no loading
                // overlay.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // Pull-to-refresh is re-enabled whatever the generation, but the footer is marked
                // failed only if no refresh has happened since; since pageNo did not move, a retry
                // asks for the same page.
                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    if (gen == refreshGen) mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractListBean>>) {
                    binding.easylayout.isEnabled = true
                    if (gen == refreshGen) mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                // A stale response returns before touching pageNo or the list. Otherwise, a page
                // with rows, even fewer than pageSize, completes the footer and allows another
                // request, while an empty page ends paging. For example, pages of 10, 4 and 0
                // items give complete, complete, then end.
                override fun onSuccess(t: BaseAppEntity<List<ContractListBean>>) {
                    binding.easylayout.isEnabled = true
                    if (gen != refreshGen) return
                    pageNo++
                    mAdapter.addData(t.data)
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun getExpireLoginCode(): String
                    = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }
            })
    }
}
