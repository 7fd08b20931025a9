/*
 * Shows a paged list of rent applications requested with status 4, with pull-to-refresh and
 * scroll-to-load-more. refushData always fetches page 1, replaces the adapter's data and resets
 * pageNo to 2. requestListData fetches page pageNo and appends it, moving pageNo forward only on
 * success. Each kind of load disables the other while it runs: refreshing turns off adapter
 * load-more, and loading more disables the refresh layout until a response arrives. Tapping an
 * item opens LeaseDetailActivity with that item's sourceId, and an expired-login response opens
 * the login screen.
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
import java.util.HashMap

class ApprovalTab3Fragment : BaseFragment(){


    /**
     * Wraps easylayout so the content can be swapped for the ErrorViewDelegate error view
     * registered in initControls.
     */
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: ApprovaLlistAdapter
    private val pageSize = 10
    /**
     * The next page requestListData will ask for. For example, after a refresh it is 2, a
     * load-more fetches page 2, and on success it becomes 3.
     */
    private var pageNo = 1
    private var _binding: FragmentApplyListBinding? = null
    /**
     * Non-null accessor that throws if it is read before init has set _binding.
     */
    private val binding get() = _binding!!


    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the inflater passed in is null.
        _binding = FragmentApplyListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {

    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        arguments?.getString("storeId")
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = ApprovaLlistAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is switched off, so paging runs only through the
        // adapter's load-more listener below and the layout's onLoadMore is left empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Stops an append from running while page 1 replaces the list. Load-more is turned
                // back on only by refushData's onCodeError, or by onSuccess when page 1 is
                // non-empty.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
            override fun onLoadMore() {
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh stays off while a page loads. It is turned back on in
            // requestListData's onSuccess, onCodeError and onFailure.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val vo = mAdapter.data.get(position)
            LeaseDetailActivity.jump(mContext,vo.sourceId)
        }
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        // Builds a loading popup with empty text that cannot be dismissed by touching outside it,
        // and keeps it in loadingDialog.
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false).isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    fun refushData() {
        val map = HashMap<String, Any>()
        map["status"] = 4
        KRetrofitFactory
            .createService(Api::class.java)
            .rentApply(map, 1, pageSize)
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
                    // Besides hiding the loading popup, this also ends the pull-to-refresh
                    // animation, whatever the outcome.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Page 1 has just been loaded, so the next load-more asks for page 2.
                    pageNo = 2
                    // If page 1 is empty, load-more is not turned back on here. After a
                    // pull-to-refresh it therefore stays off until the next refresh.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's retry action runs the same first-page request again.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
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
     * Appends page pageNo to the current list. It is triggered only by the adapter's load-more
     * listener.
     */
    private fun requestListData() {
        val map = HashMap<String, Any>()
        map["status"] = 4
        KRetrofitFactory
            .createService(Api::class.java)
            .rentApply(map, pageNo, pageSize)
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

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    binding.easylayout.isEnabled = true
                    // The increment happens only here, so a page that fails is requested again on
                    // the next load-more.
                    pageNo++
                    mAdapter.addData(t.data)
                    // A non-empty page lets load-more fire again. An empty page marks the end of
                    // the list, so no further pages are requested until a refresh.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    // Shows the adapter's retry state for load-more. pageNo is left as it was, so
                    // the retry asks for the same page.
                    mAdapter.loadMoreFail()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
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



}
