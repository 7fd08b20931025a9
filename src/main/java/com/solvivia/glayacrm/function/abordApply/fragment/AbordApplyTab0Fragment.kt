/*
 * Shows a paged list of StopCooperationBean records, requested with status 0 through
 * Api.stopCooperation on an IO thread and delivered on the main thread. refushData always loads
 * page 1 and replaces the list, while requestListData is driven by the adapter's load-more
 * callback and appends page pageNo. Both share pageNo, pageSize and mAdapter. Pull-to-refresh
 * turns adapter load-more off, and load-more turns the refresh layout off until its request ends.
 * initControls must run before either request, because both use the lateinit loadingStateView and
 * mAdapter.
 */
package com.solvivia.glayacrm.function.abordApply.fragment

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
import com.solvivia.glayacrm.adapter.AbordApplyListAdapter
import com.solvivia.glayacrm.databinding.FragmentAbordApplyBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.abordApply.AbordApplyDetailActivity
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.delivergoods.AddDeliverGoodsActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.StopCooperationBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

class AbordApplyTab0Fragment : BaseFragment() {
    private var _binding: FragmentAbordApplyBinding? = null
    /**
     * Throws if read while _binding is null, that is, before init has inflated the layout.
     */
    private val binding get() = _binding!!
    private val pageSize = 10
    /**
     * Next page for load-more. refushData resets it to 2, and each successful append adds one:
     * after a refresh it is 2, load-more asks for page 2, and success makes it 3.
     */
    private var pageNo = 1
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: AbordApplyListAdapter
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAbordApplyBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {
        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so a quick double tap opens AddDeliverGoodsActivity once.
        RxView.clicks(binding.ivAdd)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                AddDeliverGoodsActivity.jump(mContext)
            }
    }

    override fun onLoad() {
        refushData()
    }


    override fun initControls() {
        // The error view registered here replaces easylayout when refushData's onFailure calls
        // showErrorView.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = AbordApplyListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // LoadModel.NONE turns off the layout's own load-more, so paging comes from the adapter's
        // listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Load-more is paused during a refresh. It comes back if page 1 returned
                // items or the refresh gets an error code.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh stays off while a page is appended. Every outcome of requestListData
            // turns it back on.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as StopCooperationBean
            // Only the tapped record's sourceId is passed to the detail screen.
            AbordApplyDetailActivity.jump(mContext, bean.sourceId)
        }
        // Shown whenever the adapter holds no rows, for example when page 1 comes back empty.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    fun refushData() {
        val params = HashMap<String, Any>()
        params["status"] = 0
        KRetrofitFactory.createService(Api::class.java).stopCooperation(
            params, 1, pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<StopCooperationBean>>>() {
                public override fun onSuccess(t: BaseAppEntity<List<StopCooperationBean>>) {
                    loadingStateView.showContentView()
                    // setNewData replaces the list. pageNo becomes 2 so the next load-more
                    // continues after page 1.
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    // After a pull-to-refresh, an empty or null page 1 leaves load-more off, since
                    // onRefreshing disabled it.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<List<StopCooperationBean>>) {
                    // Load-more is turned back on here so a failed refresh does not leave paging
                    // stuck.
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    // On a request failure the whole list is swapped for the error view, whose
                    // reload action runs refushData again.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Besides closing the loading popup, this stops the pull-to-refresh indicator.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.refreshing = false
                    binding.easylayout.refreshComplete()
                }

                // "401" is returned as the expired-login code. onExpireLogin then shows a toast
                // and opens LoginPreActivity.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }
            })
    }

    private fun requestListData() {
        val params = HashMap<String, Any>()
        params["status"] = 0
        KRetrofitFactory.createService(Api::class.java).stopCooperation(
            params, pageNo, pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<StopCooperationBean>>>() {
                public override fun onSuccess(t: BaseAppEntity<List<StopCooperationBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo advances before the page is checked, so an empty page still moves it.
                    // loadMoreEnd then marks the list as finished.
                    pageNo++
                    mAdapter.addData(t.data)
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<List<StopCooperationBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo is not advanced on failure, so a retry asks for the same page again.
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }
            })
    }
}
