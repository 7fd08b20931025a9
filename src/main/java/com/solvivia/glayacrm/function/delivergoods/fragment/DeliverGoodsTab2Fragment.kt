/*
 * Shows a paged list of deliver-goods records requested with status 2. Pull-to-refresh reloads
 * page 1, and scrolling to the end appends further pages. refushData asks for page 1, replaces the
 * adapter's data and sets pageNo to 2. requestListData asks for pageNo, appends the rows and
 * advances pageNo. Both requests use the lateinit loadingStateView and mAdapter, so initControls
 * must run before either is called.
 */
package com.solvivia.glayacrm.function.delivergoods.fragment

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

class DeliverGoodsTab2Fragment : BaseFragment() {

    private var _binding: FragmentLeaseApplyBinding? = null
    /**
     * Throws if read before init has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: DeliverGoodsListAdapter
    private val pageSize = 10
    /**
     * Next page that load-more will request. After a refresh it is 2, and two successful
     * load-mores request pages 2 and 3, leaving it at 4.
     */
    private var pageNo = 1

    override fun init(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLeaseApplyBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun setListener(v: View?) {
        // throttleFirst passes only the first tap in each one-second window, so quick repeated
        // taps open AddContractActivity once.
        RxView.clicks(binding.ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddContractActivity.jump(mContext)
        }
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // Wraps easylayout so a registered error view can take the list's place. The ERROR
        // delegate registered next is what showErrorView in refushData's onFailure displays.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())

        mAdapter = DeliverGoodsListAdapter(mContext)
        mAdapter.openLoadAnimation()

        // The layout's own load-more is off and its onLoadMore is empty, so paging comes only from
        // the adapter's load-more listener.
        binding.easylayout.loadMoreModel = LoadModel.NONE

        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {}
            override fun onRefreshing() {
                // Load-more is turned off while page 1 reloads. It is turned back on when the
                // refreshed first page has rows or the refresh gets an error code.
                mAdapter.isEnableLoadMore = false
                refushData()
            }
        })

        mAdapter.isEnableLoadMore = true

        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Pull-to-refresh is switched off while a further page loads, so the two requests
            // never overlap. It is switched back on when that request ends.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvLease)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            (mAdapter.data[position] as DeliverGoodsBean)
        }
        // Shown by the adapter whenever its data list is empty.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        // Builds a loading popup that touches outside cannot dismiss, stores it in loadingDialog
        // and returns it.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    fun refushData() {
        val map = HashMap<String, Any>()
        // Both requests send the same status filter, so refresh and load-more page through one
        // result set.
        map["status"] = 2
        // Always requests page 1, whatever pageNo holds.
        KRetrofitFactory.createService(Api::class.java).deliveryApply(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DeliverGoodsBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<DeliverGoodsBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Resets paging even if earlier pages were loaded, so the next load-more
                    // starts again at page 2.
                    pageNo = 2
                    // A null list makes the left side null, and null == false is false. So both
                    // null and empty results leave load-more off.
                    if (t.data?.isNullOrEmpty() == false) {
                        mAdapter.isEnableLoadMore = true
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<DeliverGoodsBean>>) {
                    mAdapter.isEnableLoadMore = true
                    toast(t.msg)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Besides stopping the loading dialog, this ends the pull-to-refresh animation
                    // that started the request.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                // Names 401 as the expired-login code. onExpireLogin then shows a message asking
                // the user to log in again and opens LoginPreActivity.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onFailure(e: KRetrofitException) {
                    // The listener is set again on each failure, so pressing reload on the error
                    // view reruns the page-1 request.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }
            })
    }

    private fun requestListData() {
        val map = HashMap<String, Any>()
        map["status"] = 2
        KRetrofitFactory.createService(Api::class.java).deliveryApply(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DeliverGoodsBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<DeliverGoodsBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo advances before the emptiness check, so an empty page also moves it
                    // forward until the next refresh resets it.
                    pageNo++
                    mAdapter.addData(t.data)
                    // A non-empty page lets the adapter ask for the next page. An empty one calls
                    // loadMoreEnd, which stops further load-more.
                    if (t.data?.isNotEmpty()!!) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<DeliverGoodsBean>>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    // pageNo is left unchanged here, so retrying load-more requests the same page
                    // again.
                    mAdapter.loadMoreFail()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Unlike the refresh path, this does not touch the refresh animation, because
                    // refresh stays disabled while a page loads.
                    stopLoading()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    // As with a code error, pageNo is kept, so a retry asks for the page that
                    // failed.
                    mAdapter.loadMoreFail()
                }
            })
    }

}
