/*
 * Shows bill applications in a RecyclerView with pull-to-refresh and paging, plus an add button
 * that opens AddBillInformationActivity. refushData always fetches page 1, replaces the adapter
 * data and sets pageNo to 2; requestListData, started by the adapter's load-more listener, fetches
 * pageNo and appends. pageNo is the cursor shared by both requests, and each side blocks the other
 * while it runs: a pull refresh turns adapter load-more off, and a load-more disables the refresh
 * layout. Both requests send the same status filter and pageSize.
 */
package com.solvivia.glayacrm.function.bill.fragment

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
import com.solvivia.glayacrm.adapter.BillListAdapter
import com.solvivia.glayacrm.databinding.FragmentBillListTab0Binding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.bill.AddBillInformationActivity
import com.solvivia.glayacrm.function.bill.BillInformationDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.BillApplyBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class BillListTab0Fragment: BaseFragment() {
    /**
     * Set in init and read through binding, which throws a NullPointerException while this is
     * still null.
     */
    private var _binding: FragmentBillListTab0Binding? = null//绑定视图
    private val binding get() = _binding!!
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: BillListAdapter
    /**
     * Rows per request; page 1 and later pages use the same size.
     */
    private val pageSize = 10
    /**
     * Next page for load-more: set to 2 after each successful refresh, then raised after each
     * successful load-more, e.g. a refresh and two load-mores request pages 1, 2 and 3 and leave
     * this at 4.
     */
    private var pageNo: Int = 1
    /**
     * @description 初始化viewBinding
     */
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * @description 设置监听
     */
    override fun setListener(v: View?) {
        RxView.clicks(binding.ivAdd)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AddBillInformationActivity.jump(mContext)
            }
    }

    /**
     * @description 加载数据
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * @description 在监听之前初始化View
     */
    override fun initControls() {
        // Registers the error state; refushData's onFailure shows it and its onSuccess brings the
        // content back.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR,  ErrorViewDelegate())
        mAdapter= BillListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is off and its onLoadMore is empty; paging runs only
        // through the adapter's listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more stays off during a refresh so a page request cannot run alongside it;
                // it is turned on again when page 1 returns rows or the refresh gets an error code.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        mAdapter.setEnableLoadMore(true)
        // While a page loads, pull-to-refresh is disabled so a refresh cannot reset pageNo
        // mid-request; onSuccess, onFailure and onCodeError of requestListData each enable it
        // again.
        mAdapter.setOnLoadMoreListener({
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        // position indexes the adapter data directly; the bean's sourceId picks the record the
        // detail screen opens.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as BillApplyBean
            BillInformationDetailActivity.jump(mContext, bean.sourceId)
        }
        // Shown by the adapter while its data is empty, e.g. after page 1 returns no rows.
        mAdapter.setEmptyView(View.inflate(mContext,R.layout.item_empty,null))
        binding.rvLease.layoutManager=LinearLayoutManager(mContext)
        binding.rvLease.adapter=mAdapter
    }

    /**
     * @description 获取加载对话框
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * 刷新数据
     */
    fun refushData(){
        val map=HashMap<String,Any>()
        // Same filter as requestListData, so appended pages continue the list fetched here.
        map["status"]=0
        // Page is fixed at 1 whatever pageNo holds.
        KRetrofitFactory.createService(Api::class.java)
            .billApply(map,1,pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                // Besides the dialog, stops the pull-refresh spinner, since this request may have
                // been started by a pull.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing=false
                    binding.easylayout.refreshComplete()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    loadingStateView.showContentView()
                    // Replaces all rows, so pages appended earlier are dropped as pageNo restarts
                    // at 2.
                    mAdapter.setNewData(t.data)
                    pageNo=2
                    // A null or empty first page leaves load-more as it was, so after a pull
                    // refresh that returned nothing, paging stays off.
                    if (t.data?.isNotEmpty() == true){
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    // The retry reruns the whole refresh; the list shows again only once onSuccess
                    // calls showContentView.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                // Re-enables load-more that a pull refresh may have turned off; the old rows stay
                // in place.
                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }
            })
    }
    /**
     * 获取列表数据
     */
    private fun requestListData(){
        val map=HashMap<String,Any>()
        map["status"]=0
        KRetrofitFactory.createService(Api::class.java)
            .billApply(map,pageNo,pageSize)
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

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.isEnabled=true
                    pageNo++
                    mAdapter.addData(t.data)
                    // An empty page makes the adapter stop asking for more; otherwise
                    // loadMoreComplete lets the next scroll to the end request the new pageNo.
                    if (t.data.isEmpty()){
                        mAdapter.loadMoreEnd()
                    }else{
                        mAdapter.loadMoreComplete()
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled=true
                    // pageNo is left unchanged, so the next attempt asks for the same page.
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.isEnabled=true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }
            })
    }
}
