/*
 * Shows a paged list of lease applications with status 2, filtered by store when a storeId
 * argument is given, with pull-to-refresh and load-more. refushData fetches page 1, replaces the
 * adapter's rows and sets pageNo to 2, while requestListData appends page pageNo and advances it
 * only on success. Both paths share pageNo and toggle the refresh layout's enabled state and the
 * adapter's load-more, so a refresh and an append do not overlap. Both requests use the binding,
 * adapter and loadingStateView that initControls sets up.
 */
package com.solvivia.glayacrm.function.lease.fragment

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
import com.solvivia.glayacrm.adapter.LeaseRecordAdapter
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

class LeaseApplyTab2Fragment : BaseFragment() {


    private var _binding: FragmentApplyListBinding? = null
    /**
     * Throws if read while _binding is null; _binding is assigned only in init.
     */
    private val binding get() = _binding!!
    private val pageSize = 10
    private lateinit var mAdapter: LeaseRecordAdapter
    /**
     * One-based number of the next page that load-more will request.
     */
    private var pageNo = 1
    /**
     * -1 means no store filter, and the storeId parameter is then left out of both requests.
     */
    private var storeId = -1
    private lateinit var loadingStateView: LoadingStateView

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentApplyListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // A missing arguments bundle or missing key both fall back to -1.
        storeId = arguments?.getInt("storeId", -1) ?: -1
        // Wraps easylayout so a failed first-page load can swap the list for an error view and
        // back.
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }

        mAdapter = LeaseRecordAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The layout's own load-more is turned off, so paging comes only from the adapter's
        // listener on rvLease.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)

        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more stays off while the list is being replaced. onSuccess turns it back on
                // only if the first page has rows, so an empty result leaves paging off; an error
                // code turns it back on.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {}
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is blocked while a page loads, so a refresh cannot reset pageNo in
            // the middle of an append. requestListData enables it again when the request ends.
            binding.easylayout.isEnabled = false
            requestListData()

        }, binding.rvLease)


        mAdapter.setOnItemClickListener { _, _, i ->
            val data = mAdapter.data[i] as OaRentApplyVo
            LeaseDetailActivity.jump(mContext, data.sourceId)
        }
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

    }

    override fun setListener(v: View?) {

    }

    /**
     * Builds a loading popup that cannot be dismissed by touching outside, stores it in
     * loadingDialog and returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }


    fun refushData() {
        val params = hashMapOf<String, Any>()
        params["status"] = 2
        if (storeId != -1) params["storeId"] = storeId
        // Always asks for page 1 whatever pageNo holds, because a refresh rebuilds the list from
        // the start.
        KRetrofitFactory.createService(Api::class.java)
            .rentApply(params, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Along with the dialog, this stops the pull-to-refresh indicator so the layout
                // does not stay in its refreshing state.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's reload action runs the same first-page request again.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Page 1 is now on screen, so the next append asks for page 2 and a successful
                    // append then makes pageNo 3.
                    pageNo = 2
                    // A null or empty first page leaves load-more off, so the empty view shows
                    // without a paging footer.
                    if (t.data != null && t.data.isNotEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    // A response with this code is routed to onExpireLogin instead of onCodeError.
                    return "401"
                }
            })
    }


    private fun requestListData() {
        val params = hashMapOf<String, Any>()
        params["status"] = 2
        if (storeId != -1) params["storeId"] = storeId
        KRetrofitFactory.createService(Api::class.java)
            .rentApply(params, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Every shown outcome of an append re-enables pull-to-refresh, which the
                    // load-more listener turned off.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    binding.easylayout.isEnabled = true
                    // Incremented only on success, so after a failure the adapter's retry requests
                    // the same page number.
                    ++pageNo
                    mAdapter.addData(t.data)
                    val data = t.data
                    // With 23 rows and a page size of 10, pages 2 and 3 return 10 and 3 rows and
                    // call loadMoreComplete, then page 4 returns none and loadMoreEnd stops
                    // further paging.
                    if (data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


}
