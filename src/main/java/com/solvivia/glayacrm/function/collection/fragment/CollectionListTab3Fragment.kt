/*
 * Shows a paged list of bill applications filtered by status 3, inside a pull-to-refresh layout.
 * onLoad calls refushData, which always fetches page 1, replaces the list and sets pageNo to 2;
 * the adapter's load-more listener calls requestListData, which fetches pageNo and appends. Both
 * paths share pageNo and mAdapter, and each blocks the other gesture while it runs: a refresh
 * turns off adapter load-more, and a load-more disables the refresh layout until its response
 * arrives. Both paths use loadingStateView and mAdapter, so initControls must have run before
 * either request.
 */
package com.solvivia.glayacrm.function.collection.fragment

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

class CollectionListTab3Fragment :  BaseFragment() {

    private var _binding: FragmentCollectionListTab0Binding? = null
    /**
     * Throws if read while _binding is still null, that is before init has inflated the layout.
     */
    private val binding get() = _binding!!

    private val pageSize = 10

    /**
     * Next page for requestListData. It becomes 2 after page 1 loads and grows by one per
     * successful append, so after two appends it is 4.
     */
    private var pageNo = 1

    private lateinit var mAdapter: CollectionAdapter

    private lateinit var loadingStateView: LoadingStateView


    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // Wraps the refresh layout so that the registered ERROR view can replace it when
        // refushData fails.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = CollectionAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The layout's own load-more is switched off; paging comes only from the adapter's
        // load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent{
            override fun onRefreshing() {
                // Stops appending while page 1 is reloaded, so the two requests do not overlap;
                // refushData turns it back on in onSuccess (only for a non-empty page) or in
                // onCodeError.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {
            }

        })
        mAdapter?.setEnableLoadMore(true)
        mAdapter?.setOnLoadMoreListener({
            // Blocks pull-to-refresh during an append; requestListData re-enables it in onSuccess,
            // onCodeError and onFailure.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        }

        // Shown by the adapter when the list has no items.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun setListener(v: View?) {
    }

    override fun getDialog(): BasePopupView {
        // Builds a loading popup that touching outside cannot dismiss.
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    fun refushData(){
        var paramsMap = HashMap<String,Any>()
        // Status 3 is the filter for this tab, and requestListData sends the same value.
        paramsMap.put("status",3)
        // Always asks for page 1 regardless of pageNo, because a refresh restarts the list.
        KRetrofitFactory.createService(Api::class.java)
            .billApply(paramsMap,1,pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Besides hiding the loader, ends the pull-to-refresh animation.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Page 1 is now shown, so the next append asks for page 2.
                    pageNo = 2

                    // Load-more is switched back on only when page 1 had items; for null or empty
                    // data it stays as it was left by the refresh gesture.
                    t.data?.let {
                        if(it.isNotEmpty()){
                            mAdapter.setEnableLoadMore(true)
                        }
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    toast(t.msg)
                    mAdapter.setEnableLoadMore(true)
                }

                override fun getExpireLoginCode(): String {
                    // A response code of "401" is treated as an expired login and routed to
                    // onExpireLogin.
                    return "401"
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's reload action retries from page 1.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录");
                    LoginPreActivity.jump(mContext)
                }
            })
    }

    private fun requestListData(){
        var paramsMap = HashMap<String,Any>()
        paramsMap.put("status",3)
        KRetrofitFactory.createService(Api::class.java)
            .billApply(paramsMap,pageNo,pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.isEnabled = true
                    // Advances even when the returned page is empty, before its items are
                    // appended.
                    pageNo++
                    mAdapter?.addData(t.data)

                    // Any items keep load-more open for another page; an empty page calls
                    // loadMoreEnd, which stops further requests until a refresh.
                    if(t.data.isNotEmpty()){
                        mAdapter?.loadMoreComplete()
                    }else{
                        mAdapter?.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.isEnabled = true
                    mAdapter?.loadMoreFail()
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // pageNo advances only on success, so after loadMoreFail a retry asks for the same
                // page.
                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    mAdapter?.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录");
                    LoginPreActivity.jump(mContext)
                }
            })
    }

}
