/*
 * Shows a paged list of bill applications requested with status 3, ten items per page, with
 * pull-to-refresh and scroll-to-load-more. refushData loads page 1, replaces the adapter's rows
 * and sets pageNo to 2. requestListData then fetches pageNo and advances it after each successful
 * page. The two paths block each other: refreshing turns off adapter load-more, and loading a page
 * disables the refresh layout until that page request ends. Both requests use loadingStateView and
 * mAdapter, so initControls must run first because both are lateinit.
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

class BillListTab3Fragment : BaseFragment() {
    private var _binding: FragmentBillListTab0Binding?= null
    /**
     * Throws if read while _binding is null, so it may only be used after init has inflated the
     * layout.
     */
    private val binding get() = _binding!!
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: BillListAdapter
    private val pageSize = 10
    /**
     * This is the next page to fetch. Refresh sets it to 2, and a successful load-more of page 2
     * moves it to 3.
     */
    private var pageNo = 1

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View) {
        // throttleFirst drops further taps for one second after a tap, so a quick double tap opens
        // the add screen once.
        RxView.clicks(binding.ivAdd).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { AddBillInformationActivity.jump(mContext) }
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // The state view wraps the refresh layout, so the registered error view replaces the list
        // area when refushData fails.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = BillListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // Paging runs through the adapter's load-more listener instead, which is why onLoadMore
        // below is empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // This stops a page request from running alongside a refresh. Load-more is enabled
                // again by refushData when the refresh returns rows or when it gets a code error.
                mAdapter.isEnableLoadMore = false
                refushData()
            }

            override fun onLoadMore() {
            }
        })
        mAdapter.isEnableLoadMore = true
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled during a page load; it is enabled again when that page
            // request ends.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.getData()[i] as BillApplyBean
                    BillInformationDetailActivity.jump(mContext, bean.sourceId)

        }
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        with(binding.rvLease){
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }

    override fun getDialog(): BasePopupView {
        // The popup cannot be closed by tapping outside it. It is stored in loadingDialog and
        // returned.
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    fun refushData()
    {
        val map = HashMap<String, Any>()
        map["status"] = 3
        // Page 1 is fixed here, not taken from pageNo, so a refresh restarts the list however far
        // load-more had gone.
        KRetrofitFactory.createService(Api::class.java).billApply(map, 1, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                    public override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                        loadingStateView.showContentView()
                        mAdapter.setNewData(t.data)
                        // the first page is loaded, load more continues with page 2
                        pageNo = 2
                        // When the data is null or empty, load-more keeps its current state, which
                        // is still off after a pull-to-refresh.
                        t.data?.apply {
                            if (isNotEmpty()){
                                mAdapter.isEnableLoadMore = true
                            }
                        }

                    }

                    // On a code error the rows stay unchanged, load-more is enabled again and the
                    // server message is shown.
                    public override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                        mAdapter.isEnableLoadMore = true
                        toast(t.msg)
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    // This ends both the loading popup and the pull-to-refresh spinner.
                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        binding.easylayout.isRefreshing = false
                        binding.easylayout.refreshComplete()

                    }

                    override fun onFailure(e: KRetrofitException) {
                        // Reloading from the error view repeats the whole first-page request.
                        loadingStateView.onReloadListener = { refushData() }
                        loadingStateView.showErrorView()
                    }

                    // Uses "401" as the expired-login code. onExpireLogin then shows a message
                    // asking the user to log in again and opens the login screen.
                    override fun getExpireLoginCode(): String {
                        return "401"
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(mContext)
                    }
                })
    }

    private fun requestListData() {
        val map = HashMap<String, Any>()
        map["status"] = 3
        KRetrofitFactory.createService(Api::class.java).billApply(map,pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                    public override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                        binding.easylayout.isEnabled = true
                        // pageNo moves forward even when the page is empty. For example, a page of
                        // 4 rows still calls loadMoreComplete, so the next scroll requests the
                        // following page, and an empty reply then ends paging.
                        pageNo++
                        mAdapter.addData(t.data)
                        if (t.data.isNotEmpty()){
                            mAdapter.loadMoreComplete()

                        }else{
                            mAdapter.loadMoreEnd()
                        }

                    }

                    public override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                        // A failed page leaves pageNo unchanged, so retrying after loadMoreFail
                        // asks for the same page again.
                        binding.easylayout.isEnabled = true
                        mAdapter.loadMoreFail()
                        toast(t.msg)
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    // Unlike refresh, there is no refresh spinner to stop here, because the
                    // refresh layout was disabled rather than refreshing.
                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        binding.easylayout.isEnabled = true
                        mAdapter.loadMoreFail()
                        // Network failures show the exception message instead of switching to the
                        // error view, so the rows already loaded stay visible.
                        toast(e.message)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(mContext)
                    }
                })
    }

}
