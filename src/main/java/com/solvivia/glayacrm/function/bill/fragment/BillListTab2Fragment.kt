/*
 * Shows a paged list of bill applications requested with status 2, with pull-to-refresh and
 * load-more driven by the adapter. refushData always fetches page 1, replaces the adapter rows and
 * sets pageNo to 2. requestListData fetches pageNo, appends the rows and advances pageNo on
 * success. Each path blocks the other while it runs: a pull-to-refresh turns off adapter
 * load-more, and a load-more disables the refresh layout until its response arrives. initControls
 * must run before either request, because both use the lateinit loadingStateView and mAdapter.
 */
package com.solvivia.glayacrm.function.bill.fragment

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
import java.util.concurrent.TimeUnit

class BillListTab2Fragment : BaseFragment() {
    private lateinit var loadingStateView: LoadingStateView
    private var _binding: FragmentBillListTab0Binding? = null
    /**
     * Non-null accessor that throws if read before init has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: BillListAdapter

    private val pageSize = 10
    /**
     * Next page for load-more. After any refresh it is 2, because page 1 is already shown; a
     * successful load-more then fetches page 2 and leaves it at 3.
     */
    private var pageNo = 1

    override fun init(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillListTab0Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setListener(view: View) {
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap opens the add screen once.
        RxView.clicks(binding.ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddBillInformationActivity.jump(mContext)
        }
    }

    override fun onLoad() {
        // The first load uses the same page-1 path as a pull-to-refresh.
        refushData()
    }

    override fun initControls() {
        // The loading state view wraps easylayout, so its registered error view takes the place of
        // the list when a refresh fails.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = BillListAdapter(mContext)
        //加载动画
        mAdapter.openLoadAnimation()

        // The layout's own load-more is off and onLoadMore below stays empty, because paging runs
        // through the adapter's listener instead.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {

            override fun onRefreshing() {
                // Load-more is turned back on when a refresh returns at least one row or an error
                // code. An empty first page leaves it off.
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Disabling the refresh layout stops a pull from running refushData and resetting
            // pageNo while a page request is in flight. onSuccess, onFailure and onCodeError of
            // that request enable it again.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val item = mAdapter.data[position] as BillApplyBean

                BillInformationDetailActivity.jump(mContext, item.sourceId)
            }

        // Shown by the adapter when a refresh returns no rows.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

    }

    override fun getDialog(): BasePopupView {
        // dismissOnTouchOutside(false) stops a tap outside the popup from closing it while a
        // request runs. The popup is also kept in loadingDialog.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    fun refushData() {
        val params: MutableMap<String, Any> = HashMap()
        params["status"] = 2
        // Always page 1. Load-more pages go through requestListData instead.
        KRetrofitFactory.createService(Api::class.java)
            .billApply(params, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Set even when the page was empty, so the next load-more asks for page 2.
                    pageNo = 2
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    // Retrying from the error view runs the whole page-1 refresh again.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    // Both observers return "401" here, paired with the onExpireLogin redirect to
                    // login.
                    return "401"
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Ends the pull-to-refresh spinner together with the loading dialog, so the
                    // layout does not stay in its refreshing state.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }
            })
    }


    /**
     * 请求表格更多数据
     */
    private fun requestListData() {
        val params: MutableMap<String, Any> = HashMap()
        params["status"] = 2
        KRetrofitFactory.createService(Api::class.java)
            .billApply(params, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo is advanced even for an empty page. loadMoreEnd then stops further
                    // load-more calls until a refresh enables them again.
                    pageNo++
                    mAdapter.addData(t.data)
                    // For example, a page with 3 rows calls loadMoreComplete and allows the next
                    // scroll to fetch again, while a page with 0 rows shows the end state.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    // pageNo is left unchanged on failure, so a retry from the failed footer
                    // requests the same page.
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Unlike the refresh observer, this one does not reset the refresh spinner,
                // because a load-more never starts it.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })

    }
}
