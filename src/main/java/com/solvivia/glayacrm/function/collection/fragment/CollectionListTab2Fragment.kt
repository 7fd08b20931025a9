/*
 * Shows a paged list of bill applications filtered to status 2 inside a pull-to-refresh layout,
 * with an error view that can replace the list. The first load and pull-to-refresh both call
 * refushData, which always fetches page 1 and replaces the adapter's data. Scrolling to the end
 * calls requestListData, which fetches page pageNo and appends it. The two paths share pageNo.
 * While one path runs, the other trigger is disabled, and that path's callbacks switch it back on.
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
import java.util.HashMap

class CollectionListTab2Fragment : BaseFragment() {

    private lateinit var mAdapter: CollectionAdapter
    private var _binding: FragmentCollectionListTab0Binding? = null
    /**
     * Throws if read while _binding is null, so only use it after init has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * The next page load-more will request. A successful refresh sets it to 2, and each successful
     * load-more adds one.
     */
    private var pageNo = 1
    private val pageSize = 10

    private lateinit var loadingStateView: LoadingStateView

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // init needs a non-null inflater; the !! throws otherwise.
        _binding = FragmentCollectionListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // Wraps easylayout so that showErrorView can swap the list for ErrorViewDelegate's view.
        // The callbacks in refushData use this view, so it must exist before a request finishes.
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }
        mAdapter = CollectionAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The layout's own load-more is turned off, which is why onLoadMore below is empty. Paging
        // is driven by the adapter's load-more listener instead.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Stops a page append from mixing with the page-1 replacement. refushData turns it
                // back on in onCodeError, and in onSuccess when data is non-empty.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {
            }
        })
        mAdapter.setEnableLoadMore(true)
        //上拉加载更多监听
        mAdapter.setOnLoadMoreListener(
            {
                // Blocks pull-to-refresh while a page loads. Every requestListData callback except
                // onStart and hideLoading turns it back on.
                binding.easylayout.isEnabled = false
                //加载更多
                requestListData()
            }, binding.rvLease
        )
        // 条目点击监听
        mAdapter.setOnItemClickListener { _, _, _ -> }
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun setListener(v: View?) {
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    //刷新列表数据，从第一页重新加载
    fun refushData() {
        val map = HashMap<String, Any>()
        map["status"] = 2 //状态(0:已驳回【显示拒绝原因】  1:审核中  2:审核通过[归档]  4:已回款[审核通过后回款的数据]  -1:全部)
        // Passes page 1 here, not pageNo, so a refresh always restarts the list.
        KRetrofitFactory.createService(Api::class.java).billApply(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<BillApplyBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Along with the loading dialog, this also ends the pull-to-refresh animation
                // started by the user.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.apply {
                        // Retrying from the error view runs the whole refresh again from page 1.
                        setOnReloadListener {
                            refushData()
                        }
                        showErrorView()
                    }
                }

                // Makes a "401" code count as an expired login, which sends the flow to
                // onExpireLogin.
                override fun getExpireLoginCode(): String = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    loadingStateView.showContentView()
                    // Replaces the list. Setting pageNo to 2 means that after page 1 returns 10
                    // items, the next load-more asks for page 2.
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    // On an empty result, load-more is left as it was, which is disabled after a
                    // pull-to-refresh.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    toast(t.msg)
                    mAdapter.setEnableLoadMore(true)
                }
            })
    }

    private fun requestListData() {
        val map = HashMap<String, Any>()
        map["status"] = 2 //状态(0:已驳回【显示拒绝原因】  1:审核中  2:审核通过[归档]  4:已回款[审核通过后回款的数据]  -1:全部)
        KRetrofitFactory.createService(Api::class.java).billApply(map, pageNo, pageSize)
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
                    // pageNo is unchanged here, so a retry from the adapter asks for the same
                    // page.
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<BillApplyBean>>) {
                    //加载完成后恢复下拉刷新
                    binding.easylayout.isEnabled = true
                    // Advances even when the page is empty. For example, if page 3 comes back
                    // empty, pageNo becomes 4 and loadMoreEnd stops further requests.
                    pageNo++
                    mAdapter.addData(t.data)
                    // A non-empty page lets the adapter fire load-more again. An empty page marks
                    // the list as finished.
                    if (t.data.isNotEmpty())
                        mAdapter.loadMoreComplete()
                    else
                        mAdapter.loadMoreEnd()
                }

                override fun onCodeError(t: BaseAppEntity<List<BillApplyBean>>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    // Same recovery as onFailure: pull-to-refresh is turned back on and the same
                    // page can be retried.
                    mAdapter.loadMoreFail()
                }
            })
    }


}
