/*
 * Shows a paged list of contracts, requested with status 1, in a RecyclerView with pull-to-refresh
 * and adapter-driven load-more. refushData always fetches page 1, replaces the adapter data and
 * sets pageNo to 2. requestListData fetches the page in pageNo, appends it and advances pageNo on
 * success. While a load-more request runs, the refresh layout is disabled so a refresh cannot
 * reset pageNo mid-request. On a transport failure, a refresh shows an error view whose reload
 * retries, while a load-more marks the footer failed; both requests handle an expired login by
 * sending the user to the login screen.
 */
package com.solvivia.glayacrm.function.contract.fragment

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
import com.solvivia.glayacrm.adapter.ContractListAdapter
import com.solvivia.glayacrm.databinding.FragmentLeaseApplyBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.contract.ContractDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ContractBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class ContractTab1Fragment : BaseFragment() {

    private var _binding: FragmentLeaseApplyBinding? = null
    /**
     * Non-null accessor for _binding, which only init assigns; reading it before init has inflated
     * the layout makes the !! throw.
     */
    private val binding get() = _binding!!
    private val pageSize = 10

    /**
     * Next page for load-more to request. Each refresh resets it to 2, so after two successful
     * load-mores it is 4.
     */
    private var pageNo = 1
    private lateinit var mAdapter: ContractListAdapter
    private lateinit var loadingStateView: LoadingStateView

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLeaseApplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        arguments?.getString("storeId")
        // Wraps the refresh layout so the error view can be shown in its place after a failed
        // refresh.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = ContractListAdapter(mContext)
        mAdapter.openLoadAnimation()
        //加载更多交给适配器处理
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            // Left empty because the layout's own load-more is set to NONE above.
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Adapter load-more is switched off during a refresh so both requests cannot run
                // at once. It is switched back on when the first page has items or the server
                // answers with an error code.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        // Disabling the refresh layout keeps a pull-to-refresh from overlapping this request. The
        // success, code-error and failure callbacks each switch it back on.
        mAdapter.setOnLoadMoreListener({
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            ContractDetailActivity.jump(mContext, (item as ContractBean).id)
        }
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun setListener(v: View) {

    }

    override fun getDialog(): BasePopupView {
        // Builds a loading popup that outside taps cannot dismiss, and keeps it in loadingDialog.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    fun refushData() {
        val paraml = HashMap<String, Any>()
        paraml["status"] = 1
        // Uses the same status 1 filter as requestListData but a fixed page of 1, ignoring pageNo.
        KRetrofitFactory.createService(Api::class.java)
            .contract(
                paraml,
                1,
                pageSize
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<ContractBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // Set even when page 1 comes back empty, so the next load-more asks for page
                    // 2.
                    pageNo = 2
                    // Load-more is only re-enabled for a non-empty first page, so after a refresh
                    // that finds nothing the list offers no further paging.
                    if (t.data != null && !t.data!!.isEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractBean>>) {
                    toast(t.msg)
                    mAdapter.setEnableLoadMore(true)
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Stops the pull-to-refresh animation on every outcome, not only on success.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload action is registered again on each failure and simply repeats the
                    // first-page request.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext!!)
                }

                override fun getExpireLoginCode(): String? {
                    return "401"
                }
            })
    }

    private fun requestListData() {
        val paraml = HashMap<String, Any>()
        paraml["status"] = 1
        KRetrofitFactory.createService(Api::class.java)
            .contract(
                paraml,
                pageNo,
                pageSize
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<ContractBean>>) {
                    binding.easylayout.isEnabled = true
                    // Advanced before appending. A request for page 3 that succeeds leaves pageNo
                    // at 4, whether or not the page had items.
                    pageNo++
                    mAdapter.addData(t.data)
                    // A non-empty page lets the adapter offer another load. An empty one calls
                    // loadMoreEnd, which closes off paging until the next refresh turns load-more
                    // back on.
                    if (!t.data.isEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo is left unchanged, so retrying from the footer requests the same page
                    // again.
                    mAdapter.loadMoreFail()
                    toast(t.msg)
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
                    binding.easylayout.isEnabled = true
                    // The failure toast shows the exception message, while a code error shows the
                    // server's msg.
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext!!)
                }

                override fun getExpireLoginCode(): String? {
                    return "401"
                }
            })
    }

}
