/*
 * Shows a paged list of stop-cooperation records, always requested with status 1, with
 * pull-to-refresh and load-more on the same list. onLoad calls refushData, which fetches page 1,
 * replaces the adapter data and sets pageNo to 2. The adapter's load-more listener calls
 * requestListData, which fetches pageNo, appends the rows and advances pageNo. Refresh turns off
 * adapter load-more and load-more turns off pull-to-refresh, so the two requests don't run
 * together. initControls has to run before onLoad, since both requests use the lateinit mAdapter
 * and loadingStateView.
 */
package com.solvivia.glayacrm.function.abordApply.fragment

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
import com.solvivia.glayacrm.adapter.AbordApplyListAdapter
import com.solvivia.glayacrm.databinding.FragmentAbordApplyBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.abordApply.AbordApplyDetailActivity
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.delivergoods.AddDeliverGoodsActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.StopCooperationBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AbordApplyTab1Fragment : BaseFragment() {
    private var _binding: FragmentAbordApplyBinding? = null
    /**
     * Throws if read while _binding is null, that is, before init has inflated the layout.
     */
    private val binding get() = _binding!!
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: AbordApplyListAdapter
    private val pageSize = 10
    /**
     * Next page that load-more will request. After a refresh it is 2, because page 1 is already
     * shown.
     */
    private var pageNo = 1

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAbordApplyBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {
        // throttleFirst drops repeat taps within one second, so a quick double tap opens the add
        // screen only once.
        RxView.clicks(binding.ivAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddDeliverGoodsActivity.jump(mContext)
        }
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // Wraps the refresh layout so that a failed refresh can swap the list for the registered
        // error view.
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }
        mAdapter = AbordApplyListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is off. Paging comes only from the adapter listener
        // below, which is why onLoadMore is empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Stops paging while page 1 reloads. The refresh's onSuccess turns it back on when
                // rows come back, and onCodeError turns it on as well.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Blocks pull-to-refresh while the next page loads. requestListData's onSuccess,
            // onFailure and onCodeError enable it again.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as StopCooperationBean
            AbordApplyDetailActivity.jump(mContext,bean.sourceId)
        }
        // Shown by the adapter when its data list is empty, for example when a refresh returns no
        // rows.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

    }

    /**
     * Builds a loading popup that outside touches can't dismiss, stores it in loadingDialog and
     * returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Always asks for page 1 with pageSize 10, no matter what pageNo currently holds.
     */
    fun refushData() {
        val map = HashMap<String, Any>()
        map["status"] = 1
        KRetrofitFactory.createService(Api::class.java).stopCooperation(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<StopCooperationBean>>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // On a refresh, hiding the loader also has to stop the pull-to-refresh
                    // spinner.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's reload action runs the same first-page request again.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<StopCooperationBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    // With no rows, load-more keeps whatever state it had before. After
                    // onRefreshing that means it stays disabled.
                    if (t.data.isNullOrEmpty()) {
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<StopCooperationBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                // Both observers in this fragment treat the string "401" as the expire-login code.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    /**
     * Fetches page pageNo with the same status filter as refushData and appends the rows to the
     * list.
     */
    private fun requestListData() {
        val map = HashMap<String, Any>()
        map["status"] = 1
        KRetrofitFactory.createService(Api::class.java).stopCooperation(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<StopCooperationBean>>>() {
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
                    // A failure leaves pageNo unchanged, so a retried load-more asks for the same
                    // page again.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<StopCooperationBean>>) {
                    binding.easylayout.isEnabled = true
                    // Advances even before the rows are checked. For example, pageNo 2 loads and
                    // becomes 3. An empty page also advances it, but loadMoreEnd then stops
                    // further requests.
                    pageNo += 1
                    mAdapter.addData(t.data)
                    // A non-empty page keeps load-more open for the next page, while an empty page
                    // marks the end of the list.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<StopCooperationBean>>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }
}
