/*
 * Shows a paged list of collection records requested with crmStatus "4", ten per page, with
 * pull-to-refresh, load-more paging and an optional store-name search. refushData loads page 1 and
 * replaces the adapter's data; it runs on first load, on pull-to-refresh, on each SearchText3Event
 * and from the error view's reload action. requestListData fetches pageNo when the adapter asks
 * for more and appends what it gets. The two share pageNo, searchText and listGen: each page-1
 * reload bumps listGen, so a next-page answer started before the reload is discarded instead of
 * being appended to the new list. Clicks on rows and row buttons open detail screens or a dialog
 * for calling a payer.
 */
package com.solvivia.glayacrm.function.billdue.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.BillDueListTabAdapter
import com.solvivia.glayacrm.adapter.BilldueTabAdapter
import com.solvivia.glayacrm.databinding.FragmentBillDueListTab2Binding
import com.solvivia.glayacrm.dialog.CallPhoneDialog
import com.solvivia.glayacrm.event.SearchText3Event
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

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillDueListTab4Fragment :  BaseFragment() {
    private var _binding: FragmentBillDueListTab2Binding? = null
    /**
     * Valid only after init has set _binding; reading it earlier throws from the !! check.
     */
    private val binding get() = _binding!!

    private val pageSize=10
    /**
     * Next page number to request; a successful page-1 load sets it to 2 and each accepted next
     * page adds one, so after pages 1 and 2 it is 3.
     */
    private var pageNo=1
    private lateinit var loadingStateView: LoadingStateView
    private var mTabAdapter: BilldueTabAdapter?=null
    private lateinit var  mAdapter: BillDueListTabAdapter
    /**
     * Set from SearchText3Event; when it is null or empty, both requests leave out storeName.
     */
    private var searchText: String? =""
    // Bumped by every page-1 reload; a next-page response from an older list is dropped.
    private var listGen = 0
    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBillDueListTab2Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // Paired with the unregister in onDestroy, so the subscriber is removed when the fragment
        // is destroyed.
        EventBus.getDefault().register(this)
        // Wraps the refresh layout so a page-1 failure can swap the list for the registered error
        // view, and a later success can switch back to the content.
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())

        }
        mAdapter= BillDueListTabAdapter(mContext)
        mAdapter.openLoadAnimation()
        //禁止滑动到底自动加载，默认是open
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        // The layout's own load-more is off, so onLoadMore stays empty and only the refresh
        // callback does work.
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Stops the adapter from starting a next-page request while page 1 reloads;
                // refushData turns paging back on after a non-empty page 1 or a code error.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
            override fun onLoadMore() {
            }
        })
        //加载更多
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Disables pull-to-refresh while a next page loads; requestListData re-enables it when
            // the request ends.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        // Rows are cast to CollectionListBean, and the detail screen is opened by parentId, the
        // same as in the adapter's itemClick callback.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean=mAdapter.data[position] as CollectionListBean
            BillDueDetailActivity.jump(mContext, bean.parentId)
        }

        mAdapter.setClick(object : BillDueListTabAdapter.BtnClick {
            override fun customer(userStoreId: Int) {
                CustomerDetailActivity.jump(mContext, userStoreId)
            }

            override fun phone(payerInfos: List<PayerInfo>) {
                // With no payer entries only a toast is shown; otherwise a dialog lists the
                // payers, and a tapped number is dialled once CALL_PHONE is granted.
                if (payerInfos.isEmpty()) {
                    toast("暂无付款人电话")
                } else {
                    XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .isViewMode(true)
                        .asCustom(CallPhoneDialog(mContext,payerInfos, object : CallPhoneDialog.ClickListenerInterface {
                            override fun clickTab(phone: String) {
                                XXPermissions.with(mContext)
                                    .permission("android.permission.CALL_PHONE")
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(permissions: List<String?>, all: Boolean) {
                                            // Dials through the application instance rather than
                                            // through mContext.
                                            PhoneUtils.TelWithPhone(SolviviaApplication.instance(),phone)
                                        }
                                        override fun onDenied(permissions: List<String?>, never: Boolean) {
                                            // On denial the app's permission settings screen is
                                            // opened; any error thrown by that call is only
                                            // printed.
                                            try {
                                                XXPermissions.startPermissionActivity(mContext, permissions)
                                            } catch (e: Throwable) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })
                            }

                        })).show()
                }
            }

            override fun itemClick(position: Int) {
                val bean=mAdapter.data[position] as CollectionListBean
                BillDueDetailActivity.jump(mContext, bean.parentId)

            }

        })
        // Shown by the adapter while its data list is empty, for example after a page 1 with no
        // items.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter =  mAdapter

    }



    override fun getDialog(): BasePopupView {
        // Stored in loadingDialog as well as returned; touching outside the dialog does not close
        // it.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchText3Event) {
        searchText=event.searchText
        Log.e("aaa","11111111");
        refushData()
    }

    fun refushData() {
        // Bumped before the request is sent, so any next page still in flight is seen as stale
        // when it returns.
        listGen++
        val  map = HashMap<String?, Any?>()
        // Always page 1, whatever pageNo holds.
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["crmStatus"] = "4"

        if (!TextUtils.isEmpty(searchText)){
            map["storeName"] =searchText!!
        }
        KRetrofitFactory.createService(Api::class.java)
            .collectionList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CollectionListBean>>>() {

                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Only this observer stops the pull-to-refresh indicator; the next-page
                    // observer touches the refresh layout only through isEnabled.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's reload repeats this same page-1 request with the current
                    // searchText.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<CollectionListBean>>) {
                    loadingStateView.showContentView()

                    mAdapter.setNewData(t.data)
                    // Page 1 is now on screen, so the next load-more asks for page 2.
                    pageNo = 2
                    // Paging is re-enabled here only when page 1 has items; with an empty first
                    // page it stays off after a pull-to-refresh.
                    if (!t.data.isNullOrEmpty()){
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<CollectionListBean>>) {
                    toast(t.msg)
                    // Unlike onSuccess, a code error turns paging back on even though the list was
                    // not replaced.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }
    private fun requestListData() {
        // Captures the generation at request time; the callbacks compare it with listGen to detect
        // a reload in between.
        val gen = listGen
        val  map = HashMap<String?, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["crmStatus"] = "4"

        if (!TextUtils.isEmpty(searchText)){
            map["storeName"] =searchText!!
        }
        KRetrofitFactory.createService(Api::class.java)
            .collectionList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CollectionListBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Pull-to-refresh is re-enabled even for a stale response, because the
                    // generation check below guards only the adapter's load-more state.
                    binding.easylayout.isEnabled = true
                    if (gen == listGen) mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<CollectionListBean>>) {
                    binding.easylayout.isEnabled = true
                    // If a page-1 reload ran in the meantime, for example gen 1 against listGen 2,
                    // the page is dropped and pageNo keeps the value that the reload set.
                    if (gen != listGen) return
                    pageNo++
                    mAdapter.addData(t.data)
                    // A short page such as 4 of 10 still counts as complete; paging ends only when
                    // a request comes back with no items.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<CollectionListBean>>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    if (gen == listGen) mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    override fun setListener(v: View) {
    }
}
