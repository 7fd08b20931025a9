/*
 * Shows a paged list of contracts filtered by status 2, fetched from the contract API ten at a
 * time into a RecyclerView inside a pull-to-refresh layout. refushData fetches page 1, replaces
 * the list and sets pageNo to 2, while requestListData, started by the adapter's load-more,
 * fetches pageNo and appends it. The two paths lock each other out: a pull turns adapter load-more
 * off, and a load-more disables the refresh layout until its response arrives. A network failure
 * on refresh swaps in an error view whose reload reruns refushData, and tapping a row opens that
 * contract's detail screen.
 */
package com.solvivia.glayacrm.function.contract.fragment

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
import com.solvivia.glayacrm.adapter.ContractListAdapter
import com.solvivia.glayacrm.databinding.FragmentLeaseApplyBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.contract.ContractDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ContractBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContractTab2Fragment : BaseFragment() {
    private var _binding: FragmentLeaseApplyBinding? = null
    /**
     * Throws if read before init has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: ContractListAdapter
    private val pageSize = 10
    /**
     * Next page for load-more to request. After a refresh it is 2, and a successful load-more
     * moves it to 3.
     */
    private var pageNo = 1
    private lateinit var loadingStateView: LoadingStateView

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if the inflater is null.
        _binding = FragmentLeaseApplyBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initControls() {
        arguments?.apply {
            getString("storeId")
        }
        // The error view replaces easylayout through this wrapper, using the ErrorViewDelegate
        // registered for ERROR.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = ContractListAdapter(mContext).apply {
            openLoadAnimation()
        }
        // Paging is driven by the adapter's load-more listener below, not by the refresh layout.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Load-more is switched off while pulling to refresh so the two requests don't
                // interleave and mix page numbers. It is switched back on when page 1 comes back
                // non-empty or with an error code.
                mAdapter.isEnableLoadMore = false
                refushData()
            }
        })
        mAdapter.isEnableLoadMore = true
        mAdapter.setOnLoadMoreListener({
            // Blocks a pull from requesting page 1 while a later page is in flight. The success,
            // code-error and failure callbacks of requestListData turn it back on.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val item = mAdapter.data[position] as ContractBean
                ContractDetailActivity.jump(mContext, item.id)
            }
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        with(binding.rvLease) {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }

    /**
     * The first page load starts here.
     */
    override fun onLoad() {
        refushData()
    }

    override fun setListener(v: View) {

    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be dismissed by tapping outside it.
        loadingDialog =
            XPopup.Builder(mContext).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    fun refushData() {
        val queryMap = HashMap<String, Any>()
        queryMap["status"] = 2
        // Always asks for page 1, whatever pageNo holds.
        KRetrofitFactory.createService(Api::class.java).contract(queryMap, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<ContractBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Resets paging so the next load-more continues from page 2, discarding an
                    // older value such as 5.
                    pageNo = 2
                    // If data is null or empty, load-more keeps its current state, which is off
                    // after a pull because onRefreshing disabled it.
                    t.data?.apply {
                        if (t.data != null && !t.data.isEmpty()) {
                            mAdapter.isEnableLoadMore = true
                        }
                    }

                }

                override fun onCodeError(t: BaseAppEntity<List<ContractBean>>) {
                    toast(t.msg)
                    mAdapter.isEnableLoadMore = true
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The listener is set before the error view is shown, so that view's retry
                    // reruns refushData.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Clears the pull-to-refresh spinner together with the loading dialog.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onExpireLogin() {
                    // Tells the user the login state is invalid and to log in again, then opens
                    // the login screen.
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    // "401" is the code this observer hands to ExBaseObserver for expired login.
                    return "401"
                }
            })
    }

    private fun requestListData() {
        val map = HashMap<String, Any>()
        map["status"] = 2
        KRetrofitFactory.createService(Api::class.java).contract(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<ContractBean>>) {
                    binding.easylayout.isEnabled = true

                    // Advances before the emptiness check. An empty page 3 still leaves pageNo at
                    // 4, but loadMoreEnd stops further requests.
                    pageNo++
                    mAdapter.addData(t.data)
                    // A non-empty page marks this load as done so the next can start. An empty
                    // page ends load-more.
                    if (t.data.isNotEmpty()) mAdapter.loadMoreComplete() else mAdapter.loadMoreEnd()
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractBean>>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    // pageNo is not advanced here, so the next load-more asks for the same page
                    // again.
                    mAdapter.loadMoreFail()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // A failed load-more only shows a toast and keeps the loaded rows visible,
                    // instead of switching to the error view.
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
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
