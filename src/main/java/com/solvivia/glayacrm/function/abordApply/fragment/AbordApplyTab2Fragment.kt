/*
 * Shows a paged list of stop-cooperation records with status 2, refreshed by pulling the refresh
 * layout and extended by the adapter's load-more footer. init inflates the view binding,
 * initControls wires the adapter, refresh layout and error view, and onLoad starts the first
 * refushData. refushData always asks for page 1 and then sets pageNo to 2. requestListData asks
 * for pageNo and moves it forward on success, so both share pageNo. The code keeps them apart by
 * turning load-more off while refreshing and turning pull refresh off while a load-more runs.
 */
package com.solvivia.glayacrm.function.abordApply.fragment

import android.os.Bundle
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

class AbordApplyTab2Fragment : BaseFragment() {
    private var _binding: FragmentAbordApplyBinding? = null

    /**
     * Valid only after init has set _binding; reading it earlier throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: AbordApplyListAdapter

    private lateinit var loadingStateView: LoadingStateView
    private val pageSize = 10
    /**
     * The next page load-more will request: a refresh loads page 1 and sets it to 2, so the
     * following load-mores ask for 2, then 3, and so on.
     */
    private var pageNo = 1


    override fun setListener(v: View) {

        // throttleFirst passes only the first click in each one-second window, so a double tap
        // opens a single screen.
        RxView.clicks(binding.ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddDeliverGoodsActivity.jump(mContext)
        }
    }

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAbordApplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // The error view is drawn over the refresh layout and is only shown when refushData fails.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = AbordApplyListAdapter(mContext!!)
        mAdapter.openLoadAnimation()

        // The layout's own load-more is off and onLoadMore stays empty, because paging is driven
        // by the adapter's load-more listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Stops a load-more from appending a page while page 1 is replacing the list; a
                // refresh result turns it back on, except after an empty or null list.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {

            }
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull refresh is blocked while a load-more request is in flight; the response,
            // successful or not, turns it back on.
            binding.easylayout.isEnabled=false;
            requestListData()
        }, binding.rvLease)

        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bean = mAdapter.data[position] as StopCooperationBean
                AbordApplyDetailActivity.jump(mContext, bean.sourceId)
            }


        // Shown whenever the adapter has no rows, for example when a refresh returns an empty
        // list.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    //region 网络请求部分

    override fun getDialog(): BasePopupView {
        // Tapping outside does not close the dialog, so it stays up until stopLoading hides it.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")

        return loadingDialog!!
    }

    //下拉刷新
    public fun refushData() {
        val map: MutableMap<String, Any?> = HashMap()
        // Both requests send the same status filter, so paged results continue the refreshed list.
        map["status"] = 2
        KRetrofitFactory.createService(Api::class.java).stopCooperation(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<List<StopCooperationBean>>>() {

                    override fun onSuccess(t: BaseAppEntity<List<StopCooperationBean>>) {
                        loadingStateView.showContentView()
                        mAdapter.setNewData(t.data)
                        // Page 1 was just loaded, so the next load-more must ask for page 2.
                        pageNo = 2
                        t.data?.let {
                            if (it.isNotEmpty()) {
                                mAdapter.setEnableLoadMore(true)
                            }
                        }
                    }

                    override fun onCodeError(t: BaseAppEntity<List<StopCooperationBean>>) {
                        mAdapter.setEnableLoadMore(true)
                        toast(t.msg)
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        // Ends the pull-refresh indicator together with the loading dialog, so the
                        // layout does not stay in its refreshing state.
                        binding.easylayout.isRefreshing = false
                        binding.easylayout.refreshComplete()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        // The whole list is replaced by the error view, and its reload action
                        // repeats the page-1 request.
                        loadingStateView.setOnReloadListener {
                            refushData()
                        }
                        loadingStateView.showErrorView()
                    }

                    override fun getExpireLoginCode(): String {
                        // A server code of "401" counts as an expired login and routes to
                        // onExpireLogin, which sends the user to the login screen.
                        return "401"
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(mContext)
                    }
                })
    }

    private fun requestListData() {
        val map: MutableMap<String, Any?> = HashMap()
        map.put("status", 2)
        KRetrofitFactory.createService(Api::class.java).stopCooperation(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<List<StopCooperationBean>>>() {

                    override fun onSuccess(t: BaseAppEntity<List<StopCooperationBean>>) {
                        binding.easylayout.isEnabled=true
                        // pageNo moves forward even when the page is empty; loadMoreEnd then stops
                        // further requests, so the extra step is never used.
                        pageNo = pageNo.plus(1)
                        mAdapter.addData(t.data)
                        val data = t.data
                        // A non-empty page means more may follow. An empty page shows the end
                        // footer, so with pageNo at 3, an empty page 3 ends paging.
                        if (0 < data.size) {
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd()
                        }

                    }

                    override fun onCodeError(t: BaseAppEntity<List<StopCooperationBean>>) {
                        binding.easylayout.isEnabled=true
                        // pageNo is left unchanged on failure, so tapping the failed footer asks
                        // for the same page again.
                        mAdapter.loadMoreFail()
                        toast(t.msg)
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        // No refresh state is reset here, because a load-more never starts the
                        // layout's refresh animation.
                        stopLoading()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        binding.easylayout.isEnabled=true
                        // Like a code error, a network failure lets pull refresh run again and
                        // keeps pageNo for a retry.
                        mAdapter.loadMoreFail()
                        toast(e.message)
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
