/*
 * Shows a paged, searchable list of contracts in a pull-to-refresh RecyclerView, and opens the
 * detail screen, the customer screen or the dialer from its rows. refushData asks for page 1 with
 * the current search text, replaces the adapter's rows and sets pageNo to 2. requestListData is
 * fired by the adapter's load-more; it asks for pageNo and appends the rows it gets. Both paths
 * share pageNo, searchText and refreshGen, and refreshGen lets a page that arrives after a newer
 * refresh be dropped. initControls must run before either request, because it registers the
 * EventBus subscriber and builds the adapter, the view states and the listeners.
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
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.SigningListAdapter
import com.solvivia.glayacrm.databinding.FragmentSiginListBinding
import com.solvivia.glayacrm.event.RefrushSigningListEvent
import com.solvivia.glayacrm.event.SigningSearchText0Event
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseEntity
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

//申请签单
class SigningApplyTab0Fragment : BaseFragment() {

    /**
     * Wraps easylayout so a failed first-page request can replace the list with the
     * ErrorViewDelegate error view and later switch back to content.
     */
    private lateinit var loadingStateView: LoadingStateView

    private var _binding: FragmentSiginListBinding? = null
    /**
     * Throws if read before init has set _binding.
     */
    private val binding: FragmentSiginListBinding get() = _binding!!

    private lateinit var mAdapter: SigningListAdapter

    /**
     * Rows per request, used both for the first page and for every later page.
     */
    private val pageSize = 10
    /**
     * Next page that load-more will ask for. refushData resets it to 2 once page 1 arrives, and
     * each accepted appended page raises it by one.
     */
    private var pageNo = 1
    /**
     * Counts refushData calls. requestListData saves this value when it sends and ignores a result
     * whose saved value no longer matches. For example, load-more is sent with gen 3 and a search
     * then raises it to 4: that page is not appended and pageNo stays put.
     */
    private var refreshGen = 0
    /**
     * Store-name filter set by SigningSearchText0Event. When it is null or empty, the storeName
     * param is left out of both requests.
     */
    private var searchText: String? = ""

    override fun init(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSiginListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The first load goes through refushData, so it resets paging the same way a manual refresh
     * does.
     */
    override fun onLoad() {
        refushData()
    }

    override fun setListener(v: View) {

    }

    /**
     * Delivered on the main thread, so searchText and the adapter are only changed there. A new
     * search restarts the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SigningSearchText0Event) {
        searchText = event.searchText
        refushData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushSigningListEvent) {
        // Reloads page 1 and keeps the current search filter.
        refushData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initControls, so the subscriber stops getting events
        // after destruction.
        EventBus.getDefault().unregister(this)
    }

    override fun initControls() {
        EventBus.getDefault().register(this)
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }

        mAdapter = SigningListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The layout's own load-more is off, which leaves onLoadMore empty. Paging is driven
        // instead by the adapter's load-more listener on rvLease.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Adapter load-more is paused during a refresh. refushData turns it
                // back on when page 1 has at least one row or on an error code.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is switched off while a page is loading. It is switched back on when
            // requestListData finishes.
            binding.easylayout.isEnabled = false
            requestListData()
        },binding.rvLease)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as ContractListBean
            SigningDetailActivity.jump(mContext,bean.id)
        }

        // Shown by the adapter whenever it has no rows, including after an empty first page.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        mAdapter.setClick(object :SigningListAdapter.BtnClick{
            override fun customer(userStoreId: Int) {
                CustomerDetailActivity.jump(mContext, userStoreId)
            }

            override fun phone(phone: String) {
                // The call is placed only after CALL_PHONE is granted. On denial the permission
                // settings page is opened, and anything that throws there is only printed.
                XXPermissions.with(mContext)
                    .permission(Permission.CALL_PHONE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            try {
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } catch (e: Throwable) {
                                e.printStackTrace();
                            }
                        }

                    });

            }

            override fun itemClick(position: Int) {
                // Reaches the same detail screen as a plain row click, using the position the
                // adapter reports.
                val bean = mAdapter.data[position] as ContractListBean
                SigningDetailActivity.jump(mContext,bean.id)
            }


        })

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        // Builds a loading popup that a touch outside cannot dismiss and that takes no focus, then
        // stores it in the inherited loadingDialog field.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    //获取列表数据
    fun refushData() {
        // Raised before sending, so any load-more still in flight is treated as stale when it
        // returns.
        refreshGen += 1
        val params: MutableMap<String, Any> = mutableMapOf()
        // Always page 1, whatever the pageNo field holds.
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        if (!TextUtils.isEmpty(searchText)){
            params["storeName"] = searchText!!
        }
        KRetrofitFactory.createService(Api::class.java)
            .contractList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractListBean>>>() {
                override fun getExpireLoginCode(): String? {
                    return "401"
                }

                override fun onStart() {
                    super.onStart()
                    // Only the first-page path shows the loading popup; load-more requests stay
                    // silent.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Also ends the pull-to-refresh state, so the header does not stay stuck in
                    // refreshing.
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Shows the error view, whose reload action retries refushData with the same
                    // filter.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractListBean>>) {
                    // Turns load-more back on, so paging is not left paused after an error code.
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<ContractListBean>>) {
                    loadingStateView.showContentView()
                    // Replaces all rows, dropping every earlier page. pageNo becomes 2, so the
                    // next load-more asks for page 2.
                    mAdapter.setNewData(t.data)
                    pageNo=2
                    // An empty or null page 1 leaves load-more in whatever state it was in; after
                    // a pull-to-refresh that state is off.
                    if (t.data != null && t.data.size > 0) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }
            })


    }


    //获取列表数据
    private fun requestListData() {
        // Remembers which refresh this page belongs to, for the checks in the callbacks below.
        val gen = refreshGen
        val params: MutableMap<String, Any> = mutableMapOf()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        if (!TextUtils.isEmpty(searchText)){
            params["storeName"] = searchText!!
        }
        KRetrofitFactory.createService(Api::class.java)
            .contractList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractListBean>>>() {
                override fun getExpireLoginCode(): String? {
                    return "401"
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Pull-to-refresh is re-enabled on every outcome. loadMoreFail runs only for
                    // the current generation, so a stale failure does not mark the footer of a
                    // newer list.
                    binding.easylayout.isEnabled = true
                    if (gen == refreshGen) mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractListBean>>) {
                    binding.easylayout.isEnabled = true
                    if (gen == refreshGen) mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    binding.easylayout.isEnabled = true
                    if (gen == refreshGen) mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<ContractListBean>>) {
                    // Re-enabled before the generation check, so even a stale response lifts the
                    // pull-to-refresh lock.
                    binding.easylayout.isEnabled =true
                    if (gen != refreshGen) return
                    pageNo += 1
                    mAdapter.addData(t.data)
                    // A non-empty page keeps paging open and an empty one ends it. For example,
                    // after a refresh, page 2 returns 10 rows, so pageNo becomes 3 and
                    // loadMoreComplete runs. Page 3 then returns 0 rows, so pageNo becomes 4 and
                    // loadMoreEnd stops further requests.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
            })


    }



}
