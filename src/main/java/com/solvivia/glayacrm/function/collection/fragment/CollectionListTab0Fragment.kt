/*
 * Shows the type 0 bill list (all bills) as a paged RecyclerView. Pull-to-refresh and the first
 * load call refushData, which always fetches page 1 and replaces every row. Scrolling to the end
 * calls requestListData, which fetches page pageNo and appends it. The two methods share pageNo
 * and pageSize. While a later page loads, pull-to-refresh is disabled, and all four result
 * callbacks of requestListData enable it again. If a refresh fails, an error view replaces the
 * list, and its reload action calls refushData.
 */
package com.solvivia.glayacrm.function.collection.fragment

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
import com.solvivia.glayacrm.adapter.CollectionAdapter
import com.solvivia.glayacrm.databinding.FragmentCollectionListTab0Binding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.BillApplyBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 账单回款全部列表
 */
class CollectionListTab0Fragment : BaseFragment() {
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: CollectionAdapter

    /**
     * Rows per request. A page shorter than this does not end the list; only an empty page does.
     */
    private val pageSize = 10
    /**
     * Next page for requestListData to fetch. A successful refresh sets it to 2, and each
     * successful later page adds one. For example, a refresh followed by two load-mores requests
     * pages 2 and 3 and leaves pageNo at 4.
     */
    private var pageNo = 1

    private var _binding: FragmentCollectionListTab0Binding? = null

    /**
     * Non-null view of _binding, which throws if read before init inflates it.
     */
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null inflater throws here.
        _binding = FragmentCollectionListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // Wrapping the refresh layout lets showErrorView put the error view in its place and
        // showContentView bring the list back.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = CollectionAdapter(mContext)
        mAdapter.openLoadAnimation()
        // EasyRefreshLayout 自带加载更多,这里关闭
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            // Load-more is turned off first so that scrolling to the end cannot start
            // requestListData while page 1 reloads. refushData turns it back on after a success
            // with rows or after a code error.
            override fun onRefreshing() {
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

        })
        mAdapter.setEnableLoadMore(true)
        //设置加载更多
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is blocked while a later page loads. requestListData turns it back
            // on when the request finishes.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        //添加监听
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
        // The adapter shows this when it holds no rows, for example after a refresh returns an
        // empty list.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog

    }

    override fun setListener(v: View) {
    }

    fun refushData() {
        val map = hashMapOf<String, Any>()
        map["type"] = 0
        // Passes 1 rather than pageNo, so a refresh always restarts paging from the top.
        KRetrofitFactory.createService(Api::class.java).billList(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Also ends the pull-to-refresh animation and clears its refreshing state, besides
                // closing the loading popup.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()

                    binding.easylayout.apply {
                        isRefreshing = false
                        refreshComplete()
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    // Each failure registers the listener again, and it retries the whole
                    // first-page load.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    loadingStateView.showContentView()
                    // setNewData replaces all rows, dropping any pages that load-more added.
                    mAdapter.setNewData(t.data)
                    // Page 1 is now showing, so the next load-more asks for page 2.
                    pageNo = 2

                    // A null or empty first page leaves load-more in whatever state it had; it is
                    // only turned on again when rows arrived.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    toast((t.msg))
                    mAdapter.setEnableLoadMore(true)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }


            })
    }

    private fun requestListData() {
        val map = hashMapOf<String, Any>()
        map["type"] = 0
        // Only onSuccess advances pageNo, so after a failure the next load-more asks for the same
        // page.
        KRetrofitFactory.createService(Api::class.java).billList(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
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
                    mAdapter.loadMoreFail()
                }

                // Recovers the same way as a failure, then sends the user to log in again.
                override fun onExpireLogin() {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    binding.easylayout.isEnabled = true
                    // This runs before the empty check, so an empty page still moves pageNo past
                    // it. The next refresh resets it to 2.
                    pageNo++

                    mAdapter.addData(t.data)

                    // Only an empty page ends paging. loadMoreEnd stops further load-more calls,
                    // while loadMoreComplete lets the next scroll to the end fetch pageNo.
                    if (t.data.isEmpty()) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    toast((t.msg))
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }


            })
    }


}
