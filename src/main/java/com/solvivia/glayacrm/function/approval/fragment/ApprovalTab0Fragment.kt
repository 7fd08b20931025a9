/*
 * Shows a paged list of rent-apply approval records with pull-to-refresh and load-more. refushData
 * fetches page 1 and replaces the adapter's items, while requestListData fetches page pageNo and
 * appends them. pageNo is the state the two share: a refresh resets it to 2 and each successful
 * append moves it up by one. initControls must run before either request, because it assigns the
 * lateinit adapter and loading-state view they both use. Both requests show the loading dialog
 * from getDialog and send the user to login when the observer reports an expired login.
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

class ApprovalTab0Fragment : BaseFragment()  {


    private lateinit var mAdapter: ApprovaLlistAdapter;
    /**
     * The next page that load-more will request. For example, after a refresh pageNo is 2, and a
     * successful append of page 2 makes it 3.
     */
    private var pageNo = 1
    private val pageSize = 10


    private var _binding: FragmentApplyListBinding? = null
    /**
     * Non-null accessor over _binding, which throws if used before init has inflated the layout.
     */
    private val binding get() = _binding!!

    private lateinit var loadingStateView: LoadingStateView

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        // attachToRoot is false because the returned root is handed back to the fragment, which
        // attaches it itself.
        _binding = FragmentApplyListBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onLoad() {
        refushData();
    }

    override fun initControls() {
        this.arguments?.getString("storeId")

        // The state view wraps the refresh layout, so showErrorView covers the list and
        // showContentView brings it back.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())


        mAdapter = ApprovaLlistAdapter(mContext)
        mAdapter.openLoadAnimation()

        // Paging is driven by the adapter's load-more listener, so the refresh layout's own
        // load-more is switched off.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }
            override fun onRefreshing() {
                // Turning off adapter load-more keeps a page append from running during the page-1
                // reload. refushData turns it back on.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({

            // pull-to-refresh is blocked while the next page is loading
            binding.easylayout.setEnabled(false)
            requestListData()

        }, binding.rvLease)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: OaRentApplyVo = mAdapter.getData().get(position) as OaRentApplyVo
            LeaseDetailActivity.jump(mContext, item.sourceId)


        }
        // Shown when the adapter holds no items, for example when page 1 comes back empty.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }


    override fun setListener(v: View?) {
    }

    fun refushData() {

        var map = HashMap<String, Any?>()


        // The page is always 1, whatever pageNo holds, so a refresh restarts paging from the top.
        // The map sends no extra parameters.
        KRetrofitFactory.createService(Api::class.java).rentApply(map, 1, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
            override fun onStart() {
                super.onStart()

                showLoading();
            }

            // Besides the dialog, this also stops the pull-to-refresh spinner whenever the
            // observer ends the request.
            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
                binding.easylayout.isRefreshing=false
                binding.easylayout.refreshComplete()

            }

            override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                loadingStateView.showContentView();

                // setNewData replaces the whole list, dropping any pages appended earlier.
                mAdapter.setNewData(t.data)
                // the first page is loaded, load-more continues with page 2
                pageNo = 2
                // Load-more is re-enabled only when page 1 has rows. An empty first page leaves it
                // as it was.
                if (!t.data.isNullOrEmpty()) {
                    mAdapter.setEnableLoadMore(true)
                }


            }

            override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                mAdapter.setEnableLoadMore(true)
                toast(t.msg)
            }

            // The retry listener is set on each failure, so tapping reload on the error view runs
            // refushData again.
            override fun onFailure(e: KRetrofitException) {

                loadingStateView.setOnReloadListener {
                    refushData()
                }

                loadingStateView.showErrorView()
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


    /**
     * Appends page pageNo to the list. It runs from the adapter's load-more listener while
     * pull-to-refresh is disabled.
     */
    private fun requestListData() {


        var map = HashMap<String, Any?>()

        KRetrofitFactory.createService(Api::class.java).rentApply(map, pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
            }

            override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                // Every outcome re-enables pull-to-refresh, so a failed append does not leave
                // refresh locked.
                binding.easylayout.isEnabled = true
                // pageNo moves on only after success, so after a failure the retry asks for the
                // same page again.
                pageNo++
                mAdapter.addData(t.data)
                // An empty page ends paging with loadMoreEnd. A page with rows lets the adapter
                // ask for the next one.
                if (t.data.isEmpty()) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }

            }

            override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                toast(t.msg)
                binding.easylayout.isEnabled = true
                // loadMoreFail lets the adapter offer a retry, which calls requestListData again
                // with the unchanged pageNo.
                mAdapter.loadMoreFail()
            }

            override fun onFailure(e: KRetrofitException) {
                toast(e.message)
                binding.easylayout.isEnabled = true
                mAdapter.loadMoreFail()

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
