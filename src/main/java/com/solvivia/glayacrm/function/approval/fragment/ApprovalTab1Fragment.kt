/*
 * Shows a paged list of rent-apply records requested with status 1: pull-to-refresh reloads page
 * 1, and the adapter's load-more appends later pages. refushData always asks for page 1, replaces
 * the list and sets pageNo to 2, while requestListData asks for pageNo and advances it after each
 * successful page. The two paths share pageNo, the adapter's load-more flag and the refresh
 * layout's enabled flag, each one switching the other off while its request runs. Tapping a row
 * opens the lease detail screen for that item's sourceId. Both observers report "401" as their
 * expired-login code, and their expired-login callback shows a toast and jumps to login.
 */
package com.solvivia.glayacrm.function.approval.fragment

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
import com.solvivia.glayacrm.adapter.ApprovaLlistAdapter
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

class ApprovalTab1Fragment : BaseFragment() {
    private var _binding: FragmentApplyListBinding? = null
    /**
     * Only valid after init has inflated the layout; reading it while _binding is still null
     * throws.
     */
    private val binding get() = _binding!!
    private val pageSize = 10
    /**
     * Next page for load-more to request. A refresh sets it to 2 and each successful append adds
     * one, so after refresh, load-more asks for 2 and then 3.
     */
    private var pageNo = 1
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: ApprovaLlistAdapter

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApplyListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        arguments?.getString("storeId")
        loadingStateView = LoadingStateView(binding.easylayout)
        // The ERROR delegate must be registered here so a failed first-page load can swap in the
        // error view through showErrorView.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = ApprovaLlistAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off; paging runs only through the adapter's
        // load-more listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Stops the adapter from firing a next-page request that would race the page-1
                // reload. It is turned back on when refresh returns a non-empty page or a code
                // error.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a page is loading so a refresh cannot reset pageNo
            // and the list mid-append. It is re-enabled once the page request succeeds or fails.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as OaRentApplyVo
            LeaseDetailActivity.jump(mContext, item.sourceId)
        }

        // Shown whenever the adapter holds no rows, for example when refresh returns an empty
        // list.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        // The popup cannot be dismissed by touching outside it, and it is kept in loadingDialog
        // for later use.
        loadingDialog =
            XPopup.Builder(mContext).dismissOnTouchOutside(false).isRequestFocus(false)
                .asLoading("")
        return loadingDialog
    }

    // Reloads the list starting from the first page
    fun refushData() {
        val params = HashMap<String, Any>()
        params["status"] = 1
        val apiService = KRetrofitFactory.createService(Api::class.java)
        // Always page 1, whatever pageNo holds, so this request resets the list.
        apiService.rentApply(params, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Ends the pull animation in the same place the loading spinner is stopped, so
                    // the header does not keep spinning.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Page 1 is now shown, so the next load-more asks for page 2.
                    pageNo = 2
                    val data = t.data
                    // If page 1 is null or empty, load-more is not switched back on, so paging
                    // stays off after a refresh that returned nothing.
                    if (data.isNullOrEmpty().not()) mAdapter.setEnableLoadMore(true)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Retrying from the error view runs the same page-1 reload again.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    // Load-more is re-enabled even though the list is unchanged, so paging is not
                    // left switched off by the refresh.
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    // Loads the next page and appends it to the list
    private fun requestListData() {
        val params = HashMap<String, Any>()
        params["status"] = 1
        val apiService = KRetrofitFactory.createService(Api::class.java)
        // Uses the shared pageNo, which only this method advances.
        apiService.rentApply(params, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    binding.easylayout.isEnabled = true
                    // The counter advances before the page is checked for emptiness. An empty page
                    // still bumps it, but loadMoreEnd then stops further requests.
                    pageNo += 1
                    mAdapter.addData(t.data)
                    val datas: List<OaRentApplyVo> = t.data
                    if (datas.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        // An empty page marks the end of the data, so the adapter stops asking for
                        // more.
                        mAdapter.loadMoreEnd()
                    }
                }


                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // pageNo is left unchanged on failure, so a retry from the adapter asks for
                    // the same page again.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    override fun setListener(v: View?) {
    }
}
