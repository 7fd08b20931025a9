/*
 * Shows a paged list of rent applications requested with status 2, with pull-to-refresh and
 * scroll-to-load-more. refushData always asks for page 1, replaces the adapter's rows and resets
 * pageNo to 2. requestListData asks for the current pageNo, appends the rows and advances pageNo.
 * Both requests share pageNo, pageSize and mAdapter, so initControls must run before either one,
 * because it creates loadingStateView and mAdapter. Pull-to-refresh is disabled while a load-more
 * request is running, and is enabled again on success, failure or a code error.
 */
package com.solvivia.glayacrm.function.approval.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ApprovaLlistAdapter
import com.solvivia.glayacrm.databinding.FragmentApplyListBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.lease.LeaseDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.OaRentApplyVo
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ApprovalTab2Fragment : BaseFragment() {
    private var _binding: FragmentApplyListBinding? = null
    /**
     * Next page that load-more will request. It is set to 2 after a refresh because the refresh
     * itself fetches page 1.
     */
    private var pageNo = 1
    private val pageSize = 10
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: ApprovaLlistAdapter

    /**
     * Throws if used while _binding is null, so it is only valid after init has inflated the
     * layout.
     */
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApplyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        arguments?.getString("storeId")
        // Wraps the refresh layout so a failed refresh can swap in the ErrorViewDelegate view, and
        // showContentView brings the list back.
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }
        mAdapter = ApprovaLlistAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off; paging is driven by the adapter's
        // load-more listener instead.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more stays off during a refresh and is switched back on when the first
                // page has items or the refresh gets an error code.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {}
        })
        //回调加载更多
        mAdapter.setEnableLoadMore(true)
        // Disabling the refresh layout first stops a pull-to-refresh from resetting pageNo and
        // replacing the rows while a later page is still in flight.
        mAdapter.setOnLoadMoreListener({
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        mAdapter.setOnItemClickListener { _, view, position ->
            val oaRentApplyVo = mAdapter.data[position] as OaRentApplyVo
            LeaseDetailActivity.jump(mContext, oaRentApplyVo.sourceId);
        }

        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun setListener(v: View?) {

    }


    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }


    fun refushData() {
        val params: MutableMap<String, Any> = HashMap()
        params["status"] = 2
        // The page is fixed at 1 rather than pageNo. For example, after pages 1 to 3 have loaded,
        // pageNo is 4, yet a refresh still requests page 1 and then resets pageNo to 2.
        KRetrofitFactory.createService(Api::class.java).rentApply(params, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    loadingStateView.showContentView()
                    // Replaces all rows, dropping any pages that were appended earlier.
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    // If the data is null or empty, load-more stays as it was, which means it
                    // stays off when a pull-to-refresh disabled it.
                    t.data?.let {
                        if (!it.isEmpty()) {
                            mAdapter.setEnableLoadMore(true)
                        }
                    }
                }


                public override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                public override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Runs on every outcome, so the pull-to-refresh spinner always stops.
                    binding.easylayout.refreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Retrying from the error view repeats the whole first-page request.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // Supplies "401" to the base observer as the code for an expired login.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onCodeError(entity: BaseAppEntity<List<OaRentApplyVo>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(entity.msg)
                }
            })
    }

    private fun requestListData() {
        val params: MutableMap<String, Any> = HashMap()
        params["status"] = 2
        KRetrofitFactory.createService(Api::class.java).rentApply(params, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    binding.easylayout.isEnabled = true
                    // Advances even when the page comes back empty. For example, if pageNo is 3
                    // and the result is empty, pageNo becomes 4, but loadMoreEnd stops any further
                    // requests.
                    pageNo++
                    mAdapter.addData(t.data)
                    // loadMoreComplete lets the next scroll to the bottom trigger another page,
                    // while loadMoreEnd marks the list as finished.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                public override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Unlike the refresh request, this one leaves the refresh layout's state alone,
                // since pull-to-refresh is disabled during load-more.
                public override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    // pageNo was not advanced, so a retry through loadMoreFail requests the same
                    // page again.
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onCodeError(entity: BaseAppEntity<List<OaRentApplyVo>>) {
                    // Re-enables pull-to-refresh, which was turned off when load-more started.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(entity.msg)
                }
            })
    }
}
