/*
 * Lists contracts filtered by status 0 in pages of 10, with pull-to-refresh and load-more when the
 * list is scrolled to its end. refushData always fetches page 1, replaces the adapter's data and
 * sets pageNo to 2. requestListData fetches pageNo, appends the result and advances pageNo, so
 * pageNo is the state the two requests share. Each gesture blocks the other while it runs: refresh
 * turns off adapter load-more, and load-more disables the refresh layout until its response
 * arrives.
 */
package com.solvivia.glayacrm.function.contract.fragment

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

class ContractTab0Fragment : BaseFragment() {

    private var _binding: FragmentLeaseApplyBinding? = null

    /**
     * The !! throws NullPointerException if binding is read while _binding is null; _binding is
     * only assigned in init.
     */
    private val binding get() = _binding!!

    private lateinit var loadingStateView: LoadingStateView

    private val pageSize = 10
    /**
     * Next page for load-more. After a refresh it is 2, and a successful load-more raises it to 3,
     * then 4, and so on.
     */
    private var pageNo = 1

    private lateinit var mAdapter: ContractListAdapter

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root becomes the fragment's view. The
        // inflater!! throws if the caller passes null.
        _binding = FragmentLeaseApplyBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // Wraps easylayout and registers ErrorViewDelegate for ERROR, so refushData's onFailure
        // can swap in the error view and showContentView can restore the list.
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }

        mAdapter = ContractListAdapter(mContext)
        mAdapter.openLoadAnimation()

        // LoadModel.NONE turns off the refresh layout's own load-more, so paging goes only through
        // the adapter's listener below. That is why onLoadMore is left empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {}
            override fun onRefreshing() {
                // Load-more is switched off during the reload so no next-page request starts while
                // page 1 is being fetched again.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh stays disabled during load-more and is re-enabled when
            // requestListData succeeds or fails.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        // The cast expects every adapter item to be a ContractBean. The bean's id is what the
        // detail screen receives.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bean = mAdapter.data[i] as ContractBean
            ContractDetailActivity.jump(mContext, bean.id)
        }

        // Shown by the adapter while its data list is empty.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(mContext).isRequestFocus(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    override fun setListener(v: View?) {

    }

    /**
     * Ignores pageNo and always asks for page 1. It is called for the first load, for
     * pull-to-refresh and from the error view's reload listener.
     */
    fun refushData() {
        val params = HashMap<String, Any>()
        params.put("status", 0)

        KRetrofitFactory.createService(Api::class.java).contract(
            params, 1, pageSize
        ).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractBean>>>() {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            // Besides stopping the loading dialog, this ends the pull-to-refresh indicator
            // whenever the observer hides loading.
            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
                binding.easylayout.isRefreshing = false
                binding.easylayout.refreshComplete()
            }

            override fun onFailure(e: KRetrofitException) {
                // The listener is set on every failure, so tapping reload on the error view runs
                // refushData again.
                loadingStateView.setOnReloadListener {
                    refushData()
                }
                loadingStateView.showErrorView()
            }

            override fun onSuccess(t: BaseAppEntity<List<ContractBean>>) {
                loadingStateView.showContentView()
                // setNewData replaces the whole list, so items appended by earlier load-mores are
                // dropped.
                mAdapter.setNewData(t.data)
                // page 1 is loaded, so loading more continues with page 2
                pageNo = 2
            }

            override fun onCodeError(t: BaseAppEntity<List<ContractBean>>) {
                toast(t.msg)
                mAdapter.setEnableLoadMore(true)
            }

            override fun getExpireLoginCode(): String? {
                return "401"
            }

            // Only shows a toast and opens LoginPreActivity; this fragment is left as it is.
            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(mContext)
            }
        })
    }


    /**
     * Requests pageNo with the same status filter as refushData. Pull-to-refresh stays disabled
     * until one of the callbacks below re-enables it.
     */
    private fun requestListData() {
        val params = HashMap<String, Any>()
        params.put("status", 0)

        KRetrofitFactory.createService(Api::class.java).contract(
            params, pageNo, pageSize
        ).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractBean>>>() {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
            }

            override fun onFailure(e: KRetrofitException) {
                // pageNo is left unchanged on failure, so the next load-more attempt asks for the
                // same page again.
                toast(e.message)
                binding.easylayout.isEnabled = true
                mAdapter.loadMoreFail()
            }

            override fun onSuccess(t: BaseAppEntity<List<ContractBean>>) {
                binding.easylayout.isEnabled = true
                // The page counter advances only after a successful response. For example, a
                // load-more on page 2 that succeeds leaves pageNo at 3.
                pageNo++
                mAdapter.addData(t.data)
                // Only an empty page ends paging. A short page, say 4 items of 10, still calls
                // loadMoreComplete, so one more request is made and its empty result then triggers
                // loadMoreEnd.
                if (t.data.isNotEmpty()) {
                    mAdapter.loadMoreComplete()
                } else {
                    mAdapter.loadMoreEnd()
                }
            }

            // A code error is handled like a network failure: the refresh layout is re-enabled,
            // and pageNo stays so the same page can be retried.
            override fun onCodeError(t: BaseAppEntity<List<ContractBean>>) {
                toast(t.msg)
                binding.easylayout.isEnabled = true
                mAdapter.loadMoreFail()
            }

            override fun getExpireLoginCode(): String? {
                return "401"
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(mContext)
            }
        })
    }
}
