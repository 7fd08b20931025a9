/*
 * Shows a paged list of bill applications with status 1 in a pull-to-refresh RecyclerView, and
 * opens the add screen or an item's detail screen from it. initControls wires the refresh layout
 * and adapter, refushData reloads page 1 (from onLoad and pull-to-refresh), and requestListData
 * fetches the page held in pageNo when the adapter asks for more. The two paths keep each other
 * out of the way: a refresh turns off adapter load-more, a load-more disables the refresh layout,
 * and the responses turn them back on. Both send status 1 and pageSize 10 to the same billApply
 * call and treat code "401" as an expired login.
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
import com.solvivia.glayacrm.function.bill.BillInformationDetailActivity
import com.solvivia.glayacrm.function.delivergoods.AddDeliverGoodsActivity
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

/**
 * pageNo is shared state: refushData sets it and requestListData reads and advances it, so it
 * always names the next page to fetch.
 */
class BillListTab1Fragment : BaseFragment() {
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: BillListAdapter

    private val pageSize = 10
    private var pageNo = 1

    private var _binding: FragmentBillListTab0Binding? = null
    /**
     * Throws if read before init has inflated the layout, so every other method relies on init
     * running first.
     */
    private val binding get() = _binding!!


    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {
        // ignore repeated taps within one second
        RxView.clicks(binding.ivAdd)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AddDeliverGoodsActivity.jump(mContext)
            }
    }

    override fun onLoad() {
        refushData()
    }


    override fun initControls() {


        // The error view is layered over the refresh layout and shown only by a failed full
        // refresh, whose retry button calls refushData again.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())

        mAdapter = BillListAdapter(mContext)

        mAdapter.openLoadAnimation()
        // The layout's own load-more is switched off; paging comes from the adapter's load-more
        // listener instead.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Stops the adapter from starting a load-more while page 1 is being reloaded; the
                // refresh response turns it back on.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Pulling to refresh is blocked until this page request answers; each outcome of
            // requestListData sets the layout enabled again.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, i ->
                val bean = mAdapter.data.get(i) as BillApplyBean
                BillInformationDetailActivity.jump(mContext, bean.sourceId)
            }
        // Shown by the adapter when the list it holds is empty, for example after a refresh that
        // returns no bills.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .isRequestFocus(false)
                .asLoading("")
        return loadingDialog
    }


    /**
     * Always requests page 1 regardless of pageNo and replaces the whole list, so it serves as
     * both the first load and the reset.
     */
    fun refushData() {
        val params: MutableMap<String, Any> = hashMapOf()
        params["status"] = 1

        KRetrofitFactory.createService(Api::class.java)
            .billApply(params, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()

                    // Ends the pull-to-refresh animation together with the loading dialog.
                    binding.easylayout.setRefreshing(false);
                    binding.easylayout.refreshComplete();
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("\u767b\u5f55\u72b6\u6001\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    loadingStateView.showContentView()

                    mAdapter.setNewData(t.data)
                    // Page 1 has just been loaded, so the next load-more must ask for page 2; a
                    // success there moves pageNo to 3, and so on.
                    pageNo = 2

                    // Load-more is enabled again for any non-empty first page, even one shorter
                    // than 10 rows; the following request then gets an empty page and ends paging
                    // through loadMoreEnd.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true);
                    }
                }

                // A server-side error code leaves the current list in place but lets paging
                // resume.
                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    toast(t.msg)
                    mAdapter.setEnableLoadMore(true)
                }
            })

    }

    /**
     * Appends the page at pageNo to the list; triggered only by the adapter's load-more listener.
     */
    private fun requestListData() {
        val params: MutableMap<String, Any> = hashMapOf()
        params["status"] = 1
        KRetrofitFactory.createService(Api::class.java)
            .billApply(params, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Unlike the refresh path, it leaves the refresh layout's state to the callbacks
                // below.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Gives pull-to-refresh back, then marks the load-more as failed so the
                    // adapter can offer it again.
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("\u767b\u5f55\u72b6\u6001\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.setEnabled(true)
                    // Advanced before the data is added, so the next scroll-to-end asks for the
                    // following page.
                    pageNo += 1
                    mAdapter.addData(t.data)
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        // An empty page means no more bills, so the adapter stops asking until a
                        // refresh re-enables load-more.
                        mAdapter.loadMoreEnd()
                    }

                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    toast(t.msg)
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                }
            })
    }
}
