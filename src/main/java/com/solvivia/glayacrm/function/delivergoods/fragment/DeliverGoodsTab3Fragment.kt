/*
 * Shows a paged list of delivery applications fetched with the status filter 3, using Retrofit and
 * RxJava with results handled on the main thread. refushData loads page 1, replaces the adapter
 * contents and resets pageNo, while requestListData is driven by the adapter's load-more callback
 * and appends the page numbered pageNo. Pull-to-refresh on easylayout calls refushData. While a
 * load-more is running, pull-to-refresh is disabled and every load-more outcome turns it back on,
 * so the two requests don't overlap. Both requests depend on mAdapter and loadingStateView, so
 * initControls must run before either one.
 */
package com.solvivia.glayacrm.function.delivergoods.fragment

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
import com.solvivia.glayacrm.adapter.DeliverGoodsListAdapter
import com.solvivia.glayacrm.databinding.FragmentLeaseApplyBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.contract.AddContractActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.DeliverGoodsBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DeliverGoodsTab3Fragment : BaseFragment() {
    private var _binding: FragmentLeaseApplyBinding? = null
    /**
     * Non-null view of _binding, which throws if it is read before init has inflated the layout.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: DeliverGoodsListAdapter
    private lateinit var loadingStateView: LoadingStateView
    private val pageSize = 10
    /**
     * Page to request on the next load-more. A refresh sets it to 2, and each successful load-more
     * raises it by one, so after a refresh the next request asks for page 2 and then pageNo
     * becomes 3.
     */
    private var pageNo = 1   //当前页码

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLeaseApplyBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens AddContractActivity once.
        RxView.clicks(binding.ivAdd).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AddContractActivity.jump(mContext)
            }
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // Wraps easylayout so that showErrorView can replace the list with the registered
        // ErrorViewDelegate and showContentView can bring it back.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        //下拉刷新设置
        mAdapter = DeliverGoodsListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // easylayout's own load-more is turned off because paging runs through the adapter's
        // load-more listener, which is why onLoadMore below is empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more stays off during a refresh, so a page request can't run alongside the
                // page-1 reload. refushData turns it back on.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        mAdapter.setEnableLoadMore(true)
        //加载更多数据操作
        mAdapter.setOnLoadMoreListener({
            //禁用刷新功能，防止上拉时候触发刷新
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvLease)

        //点击监听
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as DeliverGoodsBean
        }
        //添加默认视图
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
        val map = HashMap<String, Any>()
        map["status"] = 3
        // Always requests page 1 with the same status filter that requestListData uses, so later
        // pages continue the same list.
        KRetrofitFactory.createService(Api::class.java)
            .deliveryApply(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<DeliverGoodsBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Runs on every outcome, so the refresh spinner is stopped together with the
                    // loading dialog.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's retry action re-runs this same page-1 request.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // The server code "401" is treated as an expired login and routed to
                // onExpireLogin.
                override fun getExpireLoginCode(): String? {
                    return "401"
                }

                override fun onSuccess(t: BaseAppEntity<List<DeliverGoodsBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Page 1 has just been loaded, so the next load-more must ask for page 2.
                    pageNo = 2
                    // If page 1 comes back empty after a pull-to-refresh, load-more remains
                    // disabled from onRefreshing.
                    if (t.data != null && t.data.isNotEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<DeliverGoodsBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }
            })
    }

    private fun requestListData() {
        val map = HashMap<String, Any>()
        map["status"] = 3
        KRetrofitFactory.createService(Api::class.java).deliveryApply(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<DeliverGoodsBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Re-enables the pull-to-refresh that was disabled when this load-more
                    // started.
                    binding.easylayout.setEnabled(true)
                    // pageNo is left unchanged, so the retry asks for the same page again.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String? {
                    return "401"
                }

                override fun onSuccess(t: BaseAppEntity<List<DeliverGoodsBean>>) {
                    binding.easylayout.setEnabled(true)
                    // Advances only on success, so a failed page is requested again with the same
                    // number.
                    pageNo++
                    mAdapter.addData(t.data)
                    val listBean = t.data
                    // Only an empty page ends paging. A short page just completes, so one more
                    // request is needed. For example, with 23 items the pages hold 10, 10 and 3,
                    // and then page 4 returns empty and calls loadMoreEnd.
                    if (!listBean.isEmpty()) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<DeliverGoodsBean>>) {
                    toast(t.msg)
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                }
            })
    }
}
