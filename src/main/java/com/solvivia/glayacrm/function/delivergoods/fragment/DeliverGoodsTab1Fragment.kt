/*
 * Shows a paged list of delivery applications with status 1, using pull-to-refresh for the first
 * page and the adapter's load-more for later pages. refushData asks for page 1, replaces the list
 * and sets pageNo to 2. requestListData asks for page pageNo, appends the result and advances
 * pageNo. The two paths share pageNo and switch each other off: a refresh turns load-more off
 * until page 1 comes back with items, and a load-more turns refresh off until it ends. If the
 * first page fails, an error view appears, and its reload listener runs refushData again.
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

/**
 * 申请
 */
class DeliverGoodsTab1Fragment : BaseFragment(){

    /**
     * Lets a failed first-page load swap the list for the error view. It is set in initControls,
     * which must run before refushData, or reading this lateinit throws.
     */
    private lateinit var loadingStateView: LoadingStateView

    /**
     * Created in init. The binding getter throws if it is read while this is null.
     */
    private var _binding: FragmentLeaseApplyBinding? = null

    private val pageSize = 10

    /**
     * Next page for load-more to request. For example, after a refresh pageNo is 2, and after one
     * successful load-more it is 3.
     */
    private var pageNo = 1

    private  lateinit  var mAdapter : DeliverGoodsListAdapter

    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLeaseApplyBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun setListener(v: View?) {
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens the add screen once.
        RxView.clicks(binding.ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddContractActivity.jump(mContext)
        }
    }

    override fun onLoad() {
       refushData()
    }

    override fun initControls() {
        loadingStateView = LoadingStateView(binding.easylayout)
            .register(ViewType.ERROR, ErrorViewDelegate())

        mAdapter =  DeliverGoodsListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The layout's own load-more is switched off, because paging is driven by the adapter's
        // load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent{
            override fun onRefreshing() {
                // Load-more is off during a refresh, so a page cannot be appended to data that is
                // about to be replaced.
                mAdapter.isEnableLoadMore =false
                refushData()

            }
            override fun onLoadMore() {
            }
        })

        mAdapter.isEnableLoadMore = true
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is blocked while a page loads, so the two requests never overlap. It
            // is turned back on when the load-more request ends.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
               val bean = mAdapter.data.get(position) as DeliverGoodsBean
            }


        // Shown by the adapter whenever its data is empty, for example when a refresh returns no
        // items.
        mAdapter.emptyView = View.inflate(mContext,R.layout.item_empty, null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    /**
     * Builds a loading popup that stays open on outside touches, stores it in the inherited
     * loadingDialog field and returns it.
     */
    override fun getDialog(): BasePopupView? {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Always asks for page 1 with pageSize, ignoring pageNo, so the list restarts from the top.
     */
    fun refushData(){
        val params = hashMapOf<String, Any>()

        params["status"] = 1

        KRetrofitFactory.createService(Api::class.java)
            .deliveryApply(params, 1 ,pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<MutableList<DeliverGoodsBean>>>(){
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }
                    override fun hideLoading() {
                        super.hideLoading()
                        // Also ends the pull-to-refresh spinner, which this request's load-more
                        // counterpart does not do.
                        stopLoading()
                        binding.easylayout.setRefreshing(false)
                        binding.easylayout.refreshComplete();
                    }
                    override fun onFailure(e: KRetrofitException) {
                        // The listener is set again on each failure, so retrying from the error
                        // view repeats this same request.
                        loadingStateView.setOnReloadListener {
                            refushData()
                        }
                        loadingStateView.showErrorView()
                    }
                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(mContext)
                    }

                    override fun onSuccess(t: BaseAppEntity<MutableList<DeliverGoodsBean>>) {

                        loadingStateView.showContentView()
                        mAdapter.setNewData(t.data)
                        // Page 1 is now shown, so the next load-more asks for page 2.
                        pageNo = 2
                        // An empty first page leaves load-more as it was, so after a refresh
                        // turned it off, no footer appears under the empty view.
                        if (!t.data.isNullOrEmpty()) {
                            mAdapter.isEnableLoadMore = true
                        }
                    }

                    override fun onCodeError(t: BaseAppEntity<MutableList<DeliverGoodsBean>>) {
                        toast(t.msg)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }
                }
            )
    }

    /**
     * Uses the same status filter as refushData, but adds a page to the list instead of replacing
     * it.
     */
    private fun requestListData() {
        val params = hashMapOf<String, Any>().apply {
            this["status"] = 1
        }
        KRetrofitFactory.createService(Api::class.java)
            .deliveryApply(params, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DeliverGoodsBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Each way this request ends turns refresh back on, and loadMoreFail lets the
                    // user tap the footer to try the same page again.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }
                override fun onExpireLogin() {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<DeliverGoodsBean>>) {

                    binding.easylayout.isEnabled = true;
                    // pageNo grows only on success, so a page that failed is requested again.
                    pageNo += 1
                    mAdapter.addData(t.data)
                    // Only an empty page ends paging. A page shorter than pageSize still leaves
                    // load-more open, so one more request is made, and it comes back empty.
                    if (t.data.isNotEmpty()) mAdapter.loadMoreComplete() else mAdapter.loadMoreEnd()
                }

                override fun onCodeError(t: BaseAppEntity<List<DeliverGoodsBean>>) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
}
