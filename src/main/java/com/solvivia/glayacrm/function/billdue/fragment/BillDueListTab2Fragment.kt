/*
 * Shows a paged list of collection records requested with crmStatus "2", filtered by a store name
 * when search text arrives through EventBus. refushData loads page 1, replaces the adapter data
 * and sets pageNo to 2. requestListData is called by the adapter's load-more listener; it fetches
 * pageNo and appends the results. requestSeq ties each appended page to the reload before it, so a
 * page started before a newer reload is dropped. Pull-to-refresh turns off adapter load-more, and
 * load-more turns off the refresh layout, until their requests finish. Item and button clicks open
 * detail screens or a phone popup that asks for CALL_PHONE permission before dialing.
 */
package com.solvivia.glayacrm.function.billdue.fragment

import android.os.Bundle
import android.text.TextUtils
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
import com.solvivia.glayacrm.adapter.BillDueListTabAdapter
import com.solvivia.glayacrm.databinding.FragmentBillDueListTab2Binding
import com.solvivia.glayacrm.dialog.CallPhoneDialog
import com.solvivia.glayacrm.event.SearchText1Event
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.billdue.BillDueDetailActivity
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.CollectionListBean
import com.solvivia.glayacrm.http.response.PayerInfo
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillDueListTab2Fragment: BaseFragment(){

    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: BillDueListTabAdapter
    /**
     * Sent as pageSize in both page-1 and next-page requests.
     */
    private val pageSize = 10
    /**
     * Next page for requestListData. After a reload it is 2, and each accepted page raises it:
     * page 2 is appended, then pageNo becomes 3.
     */
    private var pageNo = 1
    // Bumped by each page-1 reload so a page requested before it is not appended afterwards.
    private var requestSeq = 0
    /**
     * Null or empty means no storeName filter is sent.
     */
    private var searchText: String? = ""
    private var _binding: FragmentBillDueListTab2Binding? = null
    /**
     * Throws a NullPointerException if read before init has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Sets _binding; every later member reads views through binding.
     */
    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBillDueListTab2Binding.inflate(inflater!!,container,false)
        return binding.root
    }

    /**
     * Loads page 1 through refushData.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Registers for SearchText1Event here; onDestroy unregisters.
     */
    override fun initControls() {

        EventBus.getDefault().register(this)

        // Wraps easylayout so refushData's onFailure can swap the list for the registered ERROR
        // view.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())

        mAdapter = BillDueListTabAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is off and its onLoadMore is empty, so paging comes
        // only from the adapter's listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object :EasyRefreshLayout.EasyEvent{
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Load-more is off while page 1 reloads, so a page request does not append to a
                // list being replaced. It comes back on in refushData's onSuccess when that page
                // had items, or on an error code.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is off while a page loads. requestListData turns it back on when the
            // request ends.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvLease)
        // The row at the clicked position is cast to CollectionListBean, and its parentId opens
        // the bill detail.
        mAdapter.onItemClickListener =  BaseQuickAdapter.OnItemClickListener{
                adapter, view, position ->
            val bean = mAdapter.data[position] as CollectionListBean
            BillDueDetailActivity.jump(mContext,bean.parentId)
        }
        mAdapter.setClick(object :BillDueListTabAdapter.BtnClick{
            override fun customer(userStoreId: Int) { //注意：userStoreId = 客户id
                CustomerDetailActivity.jump(mContext, userStoreId)
            }

            // An empty payer list shows a toast and no dialog.
            override fun phone(payerInfos: List<PayerInfo>) {
                if (payerInfos.isEmpty()){
                    toast("暂无付款人电话")
                    return
                }
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(CallPhoneDialog(mContext,payerInfos,object :CallPhoneDialog.ClickListenerInterface{
                        override fun clickTab(phone: String) {
                            // 先申请拨打电话权限，授权后再拨号
                            XXPermissions.with(mContext)
                                .permission("android.permission.CALL_PHONE")
                                .request(object : OnPermissionCallback {
                                    // Dials with the application instance, not the fragment
                                    // context.
                                    override fun onGranted(permissions: List<String>, all: Boolean) {
                                        PhoneUtils.TelWithPhone(SolviviaApplication.instance(),phone)
                                    }

                                    // Opens the permission settings screen for the denied
                                    // permissions; any Throwable is caught and printed so the
                                    // click does not crash.
                                    override fun onDenied(permissions: List<String>, never: Boolean) {
                                        try{
                                            XXPermissions.startPermissionActivity(mContext,permissions)
                                        }catch (e: Throwable){
                                            e.printStackTrace()
                                        }
                                    }
                                })
                        }

                    }))
                    .show()
            }
            // Same behaviour as the adapter's item click listener above.
            override fun itemClick(position: Int) {
                val bean = mAdapter.data[position] as CollectionListBean
                BillDueDetailActivity.jump(mContext,bean.parentId)
            }
        })

        // Shown when the adapter holds no rows, for example after page 1 returns an empty list.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty,null))
        binding.rvLease.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

    }

    /**
     * Builds a non-dismissable loading popup, stores it in loadingDialog and returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .isRequestFocus(false)
                .asLoading("")
        return loadingDialog!!
    }

    override fun setListener(v: View?) {

    }

    /**
     * Runs on the main thread: the new text replaces the filter and page 1 reloads. Empty text
     * removes the filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchText1Event){
        searchText = event.searchText
        refushData()
    }

    fun refushData() {
        val map = hashMapOf<String, Any>()
        // Bumped before sending, so a load-more already in flight keeps the old number and is
        // dropped. Example: a page request holds seq 3, a search event raises requestSeq to 4, and
        // when that page arrives 3 != 4, so it is ignored.
        requestSeq++
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        // Same value as in requestListData, so appended pages match the first one.
        map["crmStatus"] = "2"
        if (!TextUtils.isEmpty(searchText))
            map["storeName"] = searchText!!
        KRetrofitFactory.createService(Api::class.java).collectionList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CollectionListBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                // Stops the pull-to-refresh indicator whenever the base observer hides loading.
                override fun hideLoading() {
                    super.hideLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                // Swaps the list for the error view, whose reload action retries page 1. Load-more
                // is not re-enabled on this path.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                // A 401 code counts as an expired login and goes to onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // Replaces all rows and sets pageNo to 2 because page 1 is now shown. Load-more
                // comes back only when page 1 had items, so an empty result leaves it off after a
                // pull-to-refresh.
                override fun onSuccess(t: BaseAppEntity<List<CollectionListBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                // Keeps the current rows but re-enables load-more.
                override fun onCodeError(t: BaseAppEntity<List<CollectionListBean>>) {
                    toast(t.msg)
                    mAdapter.setEnableLoadMore(true)
                }
            })
    }

    private fun requestListData() {
        val map = hashMapOf<String, Any>()
        // Captures the reload count at send time; onSuccess compares it against requestSeq.
        val seq = requestSeq
        // pageNo rises only in an accepted onSuccess, so after a failure the same page number is
        // requested again.
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["crmStatus"] = "2"
        if (!TextUtils.isEmpty(searchText))
            map["storeName"] = searchText!!
        KRetrofitFactory.createService(Api::class.java).collectionList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CollectionListBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()

                }

                // Re-enables pull-to-refresh, and loadMoreFail lets the user retry the same page.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // Pull-to-refresh is re-enabled before the staleness check, so a dropped page
                // still leaves it usable. A stale page changes neither pageNo nor the rows. An
                // empty page ends paging with loadMoreEnd; otherwise loadMoreComplete allows the
                // next request.
                override fun onSuccess(t: BaseAppEntity<List<CollectionListBean>>) {
                    binding.easylayout.setEnabled(true)
                    if (seq != requestSeq) return
                    pageNo++
                    mAdapter.addData(t.data)
                    if (t.data.isEmpty()) {
                        //加载完成
                        mAdapter.loadMoreEnd()
                    }else{
                        //加载成功
                        mAdapter.loadMoreComplete()
                    }
                }

                // Handled like a network failure: refresh is restored and the same page can be
                // retried.
                override fun onCodeError(t: BaseAppEntity<List<CollectionListBean>>) {
                    toast(t.msg)
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                }
            })
    }

    /**
     * Matches the register call in initControls, so events stop reaching this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
