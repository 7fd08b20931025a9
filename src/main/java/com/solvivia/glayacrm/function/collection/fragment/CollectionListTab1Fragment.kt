/*
 * Shows a paged list of bill-apply records with status 1 in a pull-to-refresh RecyclerView.
 * refushData loads page 1, replaces the adapter's data and sets pageNo to 2. The adapter's
 * load-more listener calls requestListData, which fetches page pageNo, appends it and advances
 * pageNo on success. Both requests subscribe on the IO scheduler and deliver on the main thread,
 * and each clears its loading indicator in hideLoading. initControls must run before either
 * request, because loadingStateView and mAdapter are lateinit.
 */
package com.solvivia.glayacrm.function.collection.fragment

import android.annotation.SuppressLint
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
import com.solvivia.glayacrm.adapter.CollectionAdapter
import com.solvivia.glayacrm.databinding.FragmentCollectionListTab0Binding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.BillApplyBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class CollectionListTab1Fragment : BaseFragment() {
    private var _binding: FragmentCollectionListTab0Binding? = null

    /**
     * Throws if read before init has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCollectionListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }
    /**
     * The first page is fetched here, so the list stays empty until onLoad runs.
     */
    override fun onLoad() {
        refushData()
    }
    private val pageSize = 10
    /**
     * Holds the next page that load-more will request. It is reset to 2 by a refresh and increased
     * by each successful load-more, so one refresh followed by one successful load-more leaves it
     * at 3.
     */
    private var pageNo = 1
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: CollectionAdapter
    override fun initControls() {
        // Wrapping easylayout lets the registered error view take the place of the whole refresh
        // layout when the first page fails.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = CollectionAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off because paging is driven by the
        // adapter's load-more listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)

        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            @SuppressLint("CheckResult")
            override fun onRefreshing() {
                // Load-more stays off while page 1 reloads, so a page request cannot append to
                // data that is about to be replaced.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a further page loads, so a refresh cannot reset
            // pageNo mid-request; requestListData turns it back on when the request ends.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position -> }
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    @SuppressLint("CheckResult")
    fun refushData() {
        val map: HashMap<String, Any> = HashMap()
        map["status"] = 1
        // Always asks for page 1, whatever pageNo holds. The !! throws if billApply returns null.
        KRetrofitFactory.createService(Api::class.java).billApply(map, 1, pageSize)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Stops the pull-to-refresh animation as well as the loading indicator, so the
                // spinner ends on every outcome that reaches hideLoading.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's reload action retries the whole first-page load.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    // Load-more is turned back on here even though no data was loaded.
                    toast(t.msg)
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Page 1 is now shown, so the next load-more asks for page 2.
                    pageNo = 2
                    // A null or empty first page leaves load-more as it was, which stays disabled
                    // after a pull-to-refresh.
                    if (t.data != null && t.data.isNotEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    private fun requestListData() {
        val map: HashMap<String, Any> = HashMap()
        map["status"] = 1
        KRetrofitFactory.createService(Api::class.java).billApply(map, pageNo, pageSize)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Unlike the refresh observer, this one leaves the refresh indicator alone,
                // because pull-to-refresh was disabled rather than started.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Each outcome re-enables easylayout, undoing the disable in the load-more
                    // listener.
                    binding.easylayout.isEnabled = true
                    // pageNo is not advanced on failure, so the adapter's retry asks for the same
                    // page again.
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo advances on every successful response, even an empty one. For
                    // example, with pageNo 2, ten items move it to 3 and call loadMoreComplete,
                    // and an empty page 3 then moves it to 4 and calls loadMoreEnd.
                    pageNo++
                    mAdapter.addData(t.data)
                    // Unlike the refresh observer, this reads t.data without a null check.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun setListener(v: View?) {
    }
}
