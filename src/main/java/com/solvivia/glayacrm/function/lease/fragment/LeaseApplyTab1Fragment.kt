/*
 * Shows lease applications with status 1 as a paged list in a pull-to-refresh layout, optionally
 * filtered by the store passed in the arguments. refushData loads page 1, replaces the list and
 * sets pageNo to 2. requestListData loads pageNo, appends the rows and advances it. Both share
 * pageNo, the adapter and the refresh layout, and the refresh and load-more handlers each switch
 * off the other trigger while they run. initControls must run before either request, because it
 * reads storeId and creates mAdapter and loadingStateView.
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

class LeaseApplyTab1Fragment : BaseFragment() {
    private var _binding: FragmentApplyListBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so views are reachable only
     * after init has inflated the layout.
     */
    private val binding get() = _binding!!
    private val pageSize = 10
    /**
     * Next page for load-more: 1 until a refresh succeeds, then 2, then one higher after each
     * successful append.
     */
    private var pageNo = 1
    /**
     * -1 means no store filter, and the storeId key is left out of the request parameters.
     */
    private var storeId = -1
    private lateinit var mAdapter: LeaseRecordAdapter
    private lateinit var loadingStateView: LoadingStateView

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentApplyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun setListener(view: View?) {

    }

    override fun initControls() {
        // A missing argument bundle and a missing key both fall back to -1, so the list is
        // unfiltered.
        storeId = arguments?.getInt("storeId", -1) ?: -1
        loadingStateView = LoadingStateView(binding.easylayout)
        //开启错误视图，并设置错误视图的视图委托，用于创建视图
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = LeaseRecordAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The layout's own load-more is off, so paging is driven only by the adapter's load-more
        // listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)


        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Load-more stays off during a refresh. It is re-enabled when page 1 returns
                // items or an error code, so an empty list gets no load-more footer.
                mAdapter.setEnableLoadMore(false)
                refushData()

            }

        })

        //加载更多
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is blocked while a page is loading, so a refresh cannot reset pageNo
            // or replace the list mid-append. The load-more result below turns it back on.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            var item: OaRentApplyVo = mAdapter.data[position] as OaRentApplyVo
            LeaseDetailActivity.jump(mContext, item.sourceId)
        }


        // Shown whenever the adapter has no rows, for example after page 1 comes back null or
        // empty.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    /**
     * Builds a loading popup with blank text that cannot be dismissed by touching outside, and
     * keeps it in the inherited loadingDialog field.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }

    fun refushData() {
        val params: MutableMap<String, Any?> = HashMap()
        params["status"] = 1
        if (storeId != -1) params["storeId"] = storeId
        // The page argument is fixed at 1 rather than pageNo, so a refresh always restarts from
        // the first page however far load-more has gone.
        KRetrofitFactory.createService(Api::class.java)
            .rentApply(params, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Ends both the loading indicator and the pull-to-refresh animation, whether the
                // call came from onLoad, a pull or the error view's reload.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.refreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload listener is set again on each failure, so a tap on the error view
                    // reruns the page-1 request.
                    loadingStateView.onReloadListener = {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>?>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                // pageNo becomes 2 even when page 1 is empty. With pageSize 10, the next load-more
                // therefore asks for page 2, which holds rows 11–20.
                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>?>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    // On an empty or null page the load-more setting is left unchanged, so after a
                    // pull it stays off.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }
            })
    }

    private fun requestListData() {
        val params: MutableMap<String, Any?> = HashMap()
        params["status"] = 1
        if (storeId != -1) params["storeId"] = storeId

        KRetrofitFactory.createService(Api::class.java)
            .rentApply(params, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // Only the loading indicator is stopped here, because load-more disables the
                // refresh layout rather than starting its refreshing animation.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()

                }

                // pageNo is not advanced, so the adapter's retry asks for the same page again.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>?>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                // A non-empty page keeps load-more available, and an empty page ends it. For
                // example, if page 3 returns 4 rows, pageNo becomes 4 and the next request, if
                // empty, shows the end footer.
                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>?>) {
                    binding.easylayout.isEnabled = true
                    pageNo += 1
                    mAdapter.addData(t.data!!)
                    if (t.data!!.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }
            })
    }
}
