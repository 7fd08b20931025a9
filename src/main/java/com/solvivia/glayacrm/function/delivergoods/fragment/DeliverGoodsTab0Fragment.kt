/*
 * Lists delivery applications page by page in a RecyclerView inside a pull-to-refresh layout.
 * refushData always fetches page 1, replaces the adapter's list and sets pageNo to 2.
 * requestListData runs from the adapter's load-more callback, fetches pageNo, appends the result
 * and advances pageNo. Pull-to-refresh turns adapter load-more off, and a load-more turns
 * pull-to-refresh off; the result callbacks turn them back on. When page 1 fails with an
 * exception, an error view replaces the list, and its reload calls refushData again.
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
import com.solvivia.glayacrm.function.delivergoods.AddDeliverGoodsActivity
import com.solvivia.glayacrm.function.delivergoods.DeliverGoodsDetailActivity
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

class DeliverGoodsTab0Fragment : BaseFragment() {
    /**
     * Both requests send this as the page size.
     */
    private val pageSize = 10
    /**
     * Next page for load-more. For example, after a refresh and two successful load-mores, pages 2
     * and 3 have been fetched and pageNo is 4.
     */
    private var pageNo = 1

    private var _binding: FragmentLeaseApplyBinding? = null
    /**
     * Throws if read while _binding is null, so views can only be reached after init has inflated
     * the layout.
     */
    private val binding get() = _binding!!
    private lateinit var loadingStateView: LoadingStateView

    private lateinit var mAdapter: DeliverGoodsListAdapter

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflater is force-unwrapped, so a null inflater throws here.
        _binding = FragmentLeaseApplyBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {
        RxView.clicks(binding.ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddDeliverGoodsActivity.jump(mContext)
        }
    }

    override fun onLoad() {
        // Each load starts over from page 1.
        refushData()
    }


    override fun initControls() {
        // The error delegate replaces easylayout when refushData fails, and showContentView in its
        // onSuccess brings the list back.
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }
        mAdapter = DeliverGoodsListAdapter(mContext).apply {
            openLoadAnimation()
        }
        // The layout's own load-more is off and its onLoadMore is empty; paging comes only from
        // the adapter listener below.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // While load-more is off, reaching the list's end starts no page request that
                // would append to the list setNewData is about to replace.
                mAdapter.isEnableLoadMore = false
                refushData()
            }

            override fun onLoadMore() {
            }
        })
        mAdapter.isEnableLoadMore = true
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a page is appended. requestListData enables it
            // again when the page request ends.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val info: DeliverGoodsBean = mAdapter.data[position] as DeliverGoodsBean
            DeliverGoodsDetailActivity.jump(mContext, info.sourceId)
        }
        // The adapter shows this view when its list has no items, e.g. when page 1 comes back
        // empty.
        mAdapter.emptyView = View.inflate(this.mContext, R.layout.item_empty, null)
        with(binding.rvLease) {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false) //点击外部是否关闭弹窗
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    fun refushData() {
        val params: Map<String, Any> = HashMap()
        // The page number is fixed at 1 here, and params is an empty map.
        KRetrofitFactory.createService(Api::class.java).deliveryApply(params, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DeliverGoodsBean?>?>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Stopping the refresh spinner inside hideLoading ties it to the dialog
                    // closing, not to one result branch.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<DeliverGoodsBean?>?>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Page 1 is now shown, so the next load-more asks for page 2, however many
                    // rows page 1 had.
                    pageNo = 2
                    val data = t.data
                    // An empty or null page leaves load-more as it was, so after a pull-to-refresh
                    // that returns nothing it stays off.
                    if (data == null || data.size == 0) {
                    } else {
                        mAdapter.isEnableLoadMore = true
                    }
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onCodeError(t: BaseAppEntity<List<DeliverGoodsBean?>?>) {
                    // Turns load-more back on after a refresh; the list keeps its old rows.
                    mAdapter.isEnableLoadMore = true
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload action retries page 1, not the page that pageNo points to.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun getExpireLoginCode(): String {
                    // Supplies "401" as this observer's expired-login code; requestListData's
                    // observer uses the same value.
                    return "401"
                }
            })
    }

    private fun requestListData() {
        val params: Map<String, Any> = HashMap()
        // pageNo only advances on success, so after a failed load-more the next attempt asks for
        // the same page.
        KRetrofitFactory.createService(Api::class.java).deliveryApply(params, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DeliverGoodsBean?>?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onCodeError(t: BaseAppEntity<List<DeliverGoodsBean?>?>) {
                    toast(t.msg)
                    // Both failure paths turn pull-to-refresh back on and mark the load-more as
                    // failed; the list and pageNo stay as they were.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<DeliverGoodsBean?>?>) {
                    binding.easylayout.isEnabled = true
                    // pageNo advances even when the page is empty. For example, pageNo 4 with an
                    // empty result becomes 5.
                    pageNo++
                    mAdapter.addData(t.data)
                    val data = t.data
                    // A short page still counts as non-empty. With 25 rows and pageSize 10, page 3
                    // returns 5 rows and loadMoreComplete allows one more request. Page 4 then
                    // returns nothing, and loadMoreEnd stops further load-more calls.
                    if (!data.isNullOrEmpty()) {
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
}
