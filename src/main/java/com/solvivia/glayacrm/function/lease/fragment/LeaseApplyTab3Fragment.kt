/*
 * Shows a paged list of lease applications with status 4, optionally filtered by store, inside a
 * pull-to-refresh layout. Loading starts with onLoad or a pull, both calling refushData, which
 * fetches page 1, replaces the adapter's data and sets pageNo to 2. Scrolling to the end triggers
 * the adapter's load-more callback, which calls requestListData to fetch pageNo and append it.
 * Both requests share pageNo, so each one disables the other's trigger while it runs: a pull turns
 * off adapter load-more, and a load-more turns off the refresh layout.
 */
package com.solvivia.glayacrm.function.lease.fragment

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
import com.solvivia.glayacrm.adapter.LeaseRecordAdapter
import com.solvivia.glayacrm.databinding.FragmentApplyListBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.lease.LeaseDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.OaRentApplyVo
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LeaseApplyTab3Fragment : BaseFragment() {
   /**
    * Page size sent with every request, for both refresh and load-more.
    */
   private  val pageSize = 10
   /**
    * Next page for load-more; refushData resets it to 2 and each successful load-more adds one, so
    * pages go 1, then 2, then 3.
    */
   private  var pageNo = 1
    /**
     * -1 means no store filter, and the storeId parameter is then left out of the request.
     */
    private var storeId = -1
    private var _binding: FragmentApplyListBinding? = null
    private lateinit var mAdapter: LeaseRecordAdapter
    private val binding get() = _binding!!


    private lateinit var loadingStateView: LoadingStateView

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentApplyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initControls() {
        // A missing bundle and a missing key both give -1, so the list is unfiltered.
        storeId = arguments?.getInt("storeId", -1) ?: -1
        // Wraps the refresh layout so the registered ERROR delegate can replace it when the first
        // page fails.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = LeaseRecordAdapter(mContext)
        mAdapter!!.openLoadAnimation()
        // The layout's own load-more is off; paging runs only through the adapter's load-more
        // listener.
        binding.easylayout.loadMoreModel = LoadModel.NONE

        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {}
            override fun onRefreshing() {
                // Stops load-more from appending while page 1 is being replaced; refushData turns
                // it back on after a non-empty page or a code error.
                mAdapter!!.setEnableLoadMore(false)
                refushData()
            }
        })

        mAdapter!!.setEnableLoadMore(true)
        mAdapter!!.setOnLoadMoreListener({
            // Pull-to-refresh stays off until this page request ends, so a refresh can't reset
            // pageNo mid-request.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease!!)

        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val oaRentApplyVo = mAdapter!!.data[position] as OaRentApplyVo
            LeaseDetailActivity.jump(mContext, oaRentApplyVo.sourceId)
        }
        // Shown whenever the adapter holds no items, such as after a refresh returns an empty
        // list.
        mAdapter!!.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease!!.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease!!.adapter = mAdapter
    }

    override fun setListener(v: View) {}
    override fun onLoad() {
        refushData()
    }

    /**
     * Builds a non-dismissable loading popup, stores it in the inherited loadingDialog and returns
     * it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }


    /**
     * Always requests page 1, whatever pageNo holds, and replaces the whole list.
     */
    fun refushData(){
        val params: MutableMap<String, Any?> = HashMap()
        params["status"] = 4
        if (storeId != -1) params["storeId"] = storeId
        KRetrofitFactory.createService<Api>(Api::class.java).rentApply(params,
            1,pageSize!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {

                override fun onCodeError(entity: BaseAppEntity<List<OaRentApplyVo>>) {
                    mAdapter!!.setEnableLoadMore(true)
                    toast(entity.msg)
                }


                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Ends both the loading indicator and the pull-to-refresh animation when the
                // request finishes.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's reload action retries page 1.
                    loadingStateView!!.setOnReloadListener { refushData() }
                    loadingStateView!!.showErrorView()
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    loadingStateView!!.showContentView()
                    mAdapter!!.setNewData(t.data)
                    // Page 1 has just loaded, so the next load-more requests page 2.
                    pageNo = 2
                    // An empty first page leaves load-more in whatever state it was already in,
                    // and the empty view shows.
                    if (t.data  ==null || t.data!!.isEmpty()) {
                        // do nothing

                    } else {
                        mAdapter!!.setEnableLoadMore(true)
                    }
                }

                // A response code of "401" is treated as an expired login and routed to
                // onExpireLogin.
                override fun getExpireLoginCode(): String
                    = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }
            })

    }

    /**
     * Fetches page pageNo with the same filters as refushData and appends it to the list.
     */
    private fun requestListData() {
        val params: MutableMap<String, Any?> = HashMap()
        params["status"] = 4
        if (storeId != -1) params["storeId"] = storeId
        KRetrofitFactory.createService<Api>(Api::class.java).rentApply(params,
           pageNo!!,pageSize!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {

                override fun onCodeError(entity: BaseAppEntity<List<OaRentApplyVo>>) {
                    toast(entity.msg)
                    // Turns pull-to-refresh back on, and loadMoreFail lets the user retry the same
                    // page, since pageNo is unchanged.
                    binding.easylayout.isEnabled = true
                    mAdapter!!.loadMoreFail()
                }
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
                    binding.easylayout.isEnabled = true
                    mAdapter!!.loadMoreFail()
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>)  {
                    // re-enable pull-to-refresh once the page has loaded
                    binding.easylayout.isEnabled = true
                    // pageNo advances only on success, so a failed page is requested again; after
                    // page 2 loads, pageNo becomes 3.
                    pageNo++
                    mAdapter!!.addData(t.data)
                    // A non-empty page allows another load-more, while an empty page marks the end
                    // of the list and stops further load-more callbacks.
                    if (t.data!!.isNotEmpty()) {
                        mAdapter!!.loadMoreComplete()
                    } else {
                        mAdapter!!.loadMoreEnd()
                    }
                }

                override fun getExpireLoginCode(): String
                    = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }
            })
    }

}
