/*
 * Shows a paged list of lease applications, filtered by store when a storeId argument is given,
 * with pull-to-refresh and load-more paging. onLoad calls refushData, which always fetches page 1
 * and replaces the adapter data. Scrolling to the end then calls requestListData, which appends
 * the page held in pageNo. The shared pageNo counter and the enabled state of the refresh layout
 * tie the two requests together, so each one has to restore those flags whenever its request ends.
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
import java.util.HashMap

class LeaseApplyTab0Fragment : BaseFragment() {

    private var _binding: FragmentApplyListBinding? = null
    /**
     * Reading this before init has inflated the layout throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val pageSize = 10
    private var pageNo = 1
    /**
     * -1 means no store filter, and neither request then sends a storeId key.
     */
    private var storeId = -1
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: LeaseRecordAdapter

    /**
     * Inflates the view binding that every later method reaches through binding.
     */
    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentApplyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    /**
     * The views used here come from binding, so this needs init to have run first.
     */
    override fun initControls() {
        arguments?.apply {
            storeId = getInt("storeId", -1)
        }
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = LeaseRecordAdapter(mContext!!).apply {
            openLoadAnimation()
        }
        // The refresh layout's own load-more is turned off, because paging is driven by the
        // adapter's load-more listener on rvLease.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            // Adapter load-more is switched off for the refresh. It is switched back on by
            // refushData's onSuccess when page 1 has items, or by its onCodeError.
            override fun onRefreshing() {
                mAdapter.isEnableLoadMore = false
                refushData()
            }
        })
        mAdapter.isEnableLoadMore = true
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is turned off while a page is loading so that a refresh and a
            // load-more never run together. It is turned back on when the page request ends.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as OaRentApplyVo
            LeaseDetailActivity.jump(mContext, item.sourceId)
        }
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun setListener(v: View) {
    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be dismissed by touching outside it. It is kept in
        // loadingDialog as well as returned.
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    fun refushData() {
        val map = HashMap<String, Any>()
        // The map filters by storeId only when one was handed over; a refresh always asks page 1.
        if (storeId != -1) map["storeId"] = storeId
        KRetrofitFactory.createService(Api::class.java).rentApply(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Besides the base handling, this stops the pull-to-refresh spinner so it does not
                // stay visible after the request ends.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.refreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Page 1 has just been loaded, so the next load-more asks for page 2. For
                    // example, with pageSize 10 that request covers the next ten records.
                    pageNo = 2
                    // An empty or null first page leaves load-more in its current state; when a
                    // pull-to-refresh started this call, that state is off.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.isEnableLoadMore = true
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    mAdapter.isEnableLoadMore = true
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String? {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // A transport failure on the first page replaces the list with the error view, and
                // its reload action runs this same refresh again.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }
            })
    }

    /**
     * Fetches the page numbered pageNo and appends it to the adapter.
     */
    private fun requestListData() {
        val map = HashMap<String, Any>()
        if (storeId != -1) map["storeId"] = storeId
        KRetrofitFactory.createService(Api::class.java).rentApply(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo only advances on success. After a code error or failure it stays the
                    // same, so the next load-more asks for the same page again. For example, if
                    // page 2 fails, the retry is page 2 again, not page 3.
                    pageNo++
                    mAdapter.addData(t.data)
                    // An empty page marks the end of the list, which stops further load-more
                    // calls. A non-empty page lets the next scroll request the following page.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    // Pull-to-refresh was disabled when this load started, so it is turned back on
                    // here as well as on success and on failure.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                // "401" is the code this observer hands to the base class as the expired-login
                // code, which leads to onExpireLogin.
                override fun getExpireLoginCode(): String? {
                    return "401"
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

            })
    }
}
