/*
 * Shows a paged list of stop-cooperation applications with status 3 inside a pull-to-refresh
 * layout, with an add button and taps on items that open other screens. refushData loads page 1
 * and replaces the adapter's data, while requestListData fetches page pageNo and appends it. The
 * two loaders share pageNo, and they switch the adapter's load-more and the layout's
 * pull-to-refresh off and on so that only one kind of load runs at a time. A failed first page
 * replaces the list with an error view whose reload action calls refushData again.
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

class AbordApplyTab3Fragment : BaseFragment() {

    private var _binding: FragmentAbordApplyBinding? = null
    /**
     * Non-null view of _binding, which throws a NullPointerException if it is read before init has
     * inflated the layout.
     */
    private val binding: FragmentAbordApplyBinding get() = _binding!!
    private lateinit var mAdapter:AbordApplyListAdapter
    private lateinit var loadingStateView: LoadingStateView
    private val pageSize = 10
    /**
     * Next page that requestListData asks for. It becomes 2 after each successful first page and
     * goes up by one after each successful append: after a refresh and two appends it is 4.
     */
    private var pageNo = 1

    override fun init(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAbordApplyBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap opens AddDeliverGoodsActivity once.
        RxView.clicks(binding.ivAdd)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { AddDeliverGoodsActivity.jump(mContext) }
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // Wrapping easylayout lets the error view take the list's place and showContentView bring
        // it back.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())   // 注册错误页面
        mAdapter = AbordApplyListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The layout's own load-more is switched off, which leaves onLoadMore below empty. Paging
        // comes only from the adapter's load-more listener.
        binding.easylayout.loadMoreModel=LoadModel.NONE
        binding.easylayout.addEasyEvent(object :EasyRefreshLayout.EasyEvent{
            override fun onRefreshing() {
                // Load-more is turned off during a refresh. It is turned back on when the new
                // first page has items or the refresh gets an error code, so an empty list never
                // asks for page 2.
                mAdapter.setEnableLoadMore(false)

                refushData()
            }

            override fun onLoadMore() {

            }

        })

        // Load-more is on before the first page arrives. After that, onRefreshing and onSuccess in
        // refushData decide whether it is on.
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is turned off while a page is loading, and is turned back on when
            // that page loads or fails. This keeps a refresh from replacing the list in
            // the middle of an append.
            binding.easylayout.isEnabled = false

            requestListData() },binding.rvLease)

        // Every adapter item is cast to StopCooperationBean, and its sourceId selects the detail
        // screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = mAdapter.data[position] as StopCooperationBean
            AbordApplyDetailActivity.jump(mContext,bean.sourceId)
        }
        // The adapter shows this empty view when setNewData receives no items.
        mAdapter.emptyView = View.inflate(mContext,R.layout.item_empty,null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        // Builds the loading popup and stores it in loadingDialog. Tapping outside the popup does
        // not close it.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    //获取终止合作申请列表第一页数据
    fun refushData() {
        var map = HashMap<String, Any>()
        map.put("status",3)
        // Always requests page 1, whatever pageNo currently is.
        KRetrofitFactory.createService(Api::class.java)
            .stopCooperation(map,1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<StopCooperationBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // As well as the normal loading cleanup, this stops the pull-to-refresh indicator
                // that onRefreshing started.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                // A response with this code is sent to onExpireLogin instead of onCodeError.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onFailure(e: KRetrofitException) {
                    //列表获取失败展示错误view
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<StopCooperationBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)

                    // Resets paging. If appends had raised pageNo to 5, the next load-more after
                    // this refresh asks for page 2.
                    pageNo = 2
                    // A null or empty first page leaves load-more as onRefreshing set it, so no
                    // request for page 2 is made.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<StopCooperationBean>>) {
                    // Keeps the current list and turns load-more back on, so paging can continue
                    // from the old pageNo.
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }
            })

    }

    //加载下一页的终止合作申请数据
    private fun requestListData() {
        var map = HashMap<String, Any>()
        map.put("status",3)
        KRetrofitFactory.createService(Api::class.java)
            .stopCooperation(map,pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<StopCooperationBean>>>() {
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

                override fun onFailure(e: KRetrofitException) {
                    // Turns pull-to-refresh back on. loadMoreFail leaves the footer in its failed
                    // state so the user can retry the append.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<StopCooperationBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo goes up even when the page is empty. For example, an empty page 3
                    // leaves pageNo at 4, and loadMoreEnd stops paging until a refresh resets it
                    // to 2.
                    pageNo++
                    mAdapter.addData(t.data)
                    // Only an empty page ends paging. A page with fewer than pageSize items still
                    // allows another request.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        //数据全部加载完毕
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<StopCooperationBean>>) {
                    // A server error code is handled like a network failure: pull-to-refresh comes
                    // back, the footer shows failure and pageNo is left as it was.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }
            })
    }

}
