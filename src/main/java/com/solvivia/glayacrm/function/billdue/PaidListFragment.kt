/*
 * Shows the paid-bill list as pages of 10 items, with a store-name search, a filter popup,
 * pull-to-refresh and adapter-driven load-more. refushData always asks for page 1 and replaces the
 * adapter data, then sets pageNo to 2. requestListData asks for pageNo and appends the result.
 * Both build the same request map from the filter fields, which the filter dialog and the search
 * box write. requestGeneration ties each load-more to the refresh it followed, so a page that
 * arrives after a newer refresh is dropped. While a load-more runs, pull-to-refresh is turned off,
 * and every load-more outcome turns it back on.
 */
package com.solvivia.glayacrm.function.billdue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.PaidListTabAdapter
import com.solvivia.glayacrm.databinding.FragmentPaidListBinding
import com.solvivia.glayacrm.dialog.CallPhoneDialog
import com.solvivia.glayacrm.dialog.PaidListScreenDialog
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.PaidLisetBean
import com.solvivia.glayacrm.http.response.PayerInfo
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.utils.SystemUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 账单已还列表
 */
class PaidListFragment : BaseFragment() {
    /**
     * Backing field for the view binding; the binding getter throws if it is read while this is
     * still null, that is before init has run.
     */
    private var _binding: FragmentPaidListBinding? = null
    private val binding get() = _binding!!

    /**
     * Wraps easylayout; its error view is registered in initControls and shown when a first-page
     * request fails, and its content view is restored on success.
     */
    private lateinit var loadingStateView: LoadingStateView

    /**
     * Used as pageSize by both the refresh and the load-more requests.
     */
    private val pageSize = 10

    /**
     * Next page for load-more to fetch. A refresh sets it to 2, and each appended page adds one: a
     * refresh gives 2, a load-more requests 2 and on success makes it 3.
     */
    private var pageNo = 1

    /**
     * Bumped by each refushData call; requestListData captures the value at start. Example: a
     * load-more starts at generation 3, the user searches, so the value becomes 4, and when the
     * old page arrives 3 != 4 and it is discarded.
     */
    private var requestGeneration = 0

    private lateinit var mAdapter: PaidListTabAdapter

    /**
     * Filter values; a null or empty value is left out of the request map. They are written by the
     * filter dialog and read by both request builders.
     */
    private var billType: String? = ""
    private var crmStatus: String? = ""
    private var collectionScope: String? = ""
    private var collectionStartTime: String? = ""
    private var collectionEndTime: String? = ""
    private var searchText: String = ""

    /**
     * Kept as single list objects that the dialog callbacks clear and refill; the request maps
     * hold these same lists, not copies.
     */
    private val maintainSalesUserIdArr = mutableListOf<Int>()
    private val deptIdArr = mutableListOf<Int>()
    /**
     * Built once in setListener and shown again on each tap of the filter icon.
     */
    private lateinit var screenDialog: PaidListScreenDialog

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater must be non-null here; the !! throws otherwise.
        _binding = FragmentPaidListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initControls() {
        binding.topTitle.title.text = "账单已还(30天内)"
        binding.search.etSearch.hint = "输入客户名称搜索"
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())

        mAdapter = PaidListTabAdapter(mContext)
        mAdapter.openLoadAnimation()
        // NONE turns off the refresh layout's own load-more, which is why onLoadMore is empty;
        // paging is driven by the adapter's load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }


            override fun onRefreshing() {
                // Adapter load-more is switched off during a refresh so no load-more can start
                // with the old pageNo while page one is being fetched.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh stays off while a page is loading, so a refresh and a load-more
            // never run together. requestListData turns it back on when the load-more ends.
            binding.easylayout.isEnabled = false//防止 上拉刷新 下拉加载 同时请求
            requestListData()
        }, binding.rvLease)

        //item 点击 进 账单详情
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data.get(position) as PaidLisetBean
            BillDueDetailActivity.jump(mContext, bean.parentId)
        }
        //item 按钮点击等 事件
        mAdapter.setClick(object : PaidListTabAdapter.BtnClick {

            override fun customer(userStoreId: Int) {
                CustomerDetailActivity.jump(mContext, userStoreId)
            }

            // With no payers only a toast is shown; otherwise a popup lists the payers, and
            // choosing a number asks for CALL_PHONE before dialing.
            override fun phone(payerInfos: MutableList<PayerInfo>) {
                if (payerInfos.isEmpty()) {
                    toast("暂无付款人电话")
                    return
                }
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .isViewMode(true)
                    .asCustom(
                        CallPhoneDialog(mContext, payerInfos, object : CallPhoneDialog.ClickListenerInterface {
                            override fun clickTab(phone: String) {
                                //授权电话
                                XXPermissions.with(mContext)
                                    .permission("android.permission.CALL_PHONE")
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(
                                            permissions: List<String>,
                                            all: Boolean
                                        ) {
                                            // Dials through the application instance rather than
                                            // the fragment context.
                                            PhoneUtils.TelWithPhone(
                                                SolviviaApplication.instance(),
                                                phone
                                            )
                                        }

                                        // On denial the app's permission settings screen is
                                        // opened; any failure to open it is caught and only
                                        // printed.
                                        override fun onDenied(
                                            permissions: List<String>,
                                            never: Boolean
                                        ) {
                                            try {
                                                XXPermissions.startPermissionActivity(
                                                    mContext, permissions
                                                )
                                            } catch (e: Throwable) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })
                            }
                        }))
                    .show()

            }

            // Same action as a plain item click: opens the bill detail for that row's parentId.
            override fun itemClick(position: Int) {
                val bean = mAdapter.data.get(position) as PaidLisetBean
                BillDueDetailActivity.jump(mContext, bean.parentId)
            }
        })
        // Shown by the adapter whenever its data list is empty.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }

    override fun setListener(v: View) {
        // throttleFirst ignores repeat taps within one second of the first.
        RxView.clicks(binding.topTitle.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { activity?.finish() }

        binding.topTitle.rightIcon.setImageResource(R.drawable.icon_due_screen)
        binding.topTitle.rightIcon.visibility = View.VISIBLE
        //搜索
        binding.search.etSearch.isCursorVisible = false
        // The cursor stays hidden until the first touch; returning false lets the EditText handle
        // the touch as usual.
        binding.search.etSearch.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    binding.search.etSearch.isCursorVisible = true
                }
                return false
            }
        })

        // Any editor action stores the trimmed text as storeName and reloads from page 1.
        // Returning false leaves the action unconsumed.
        binding.search.etSearch.setOnEditorActionListener { v, actionId, event ->
            val s: String = binding.search.etSearch.text.toString()
            searchText = s.trim()
            SystemUtils.hideInputmethod(binding.search.etSearch)
            refushData()
            return@setOnEditorActionListener false
        }

        screenDialog = PaidListScreenDialog(
            mContext, object : PaidListScreenDialog.ClickListenerInterface {
                // Copies every selection from the dialog into the fields, then reloads page 1 so
                // the list and the filter icon reflect the new filter.
                override fun clickQueryTab(
                    billType: String?,
                    crmStatus: String?,
                    collectionScope: String?,
                    collectionStartTime: String?,
                    collectionEndTime: String?,
                    maintainSalesUserIdArr: ArrayList<Int>,
                    deptIdArr: ArrayList<Int>
                ) {
                    this@PaidListFragment.billType = billType
                    this@PaidListFragment.crmStatus = crmStatus
                    this@PaidListFragment.collectionScope = collectionScope //催收范围
                    this@PaidListFragment.collectionStartTime = collectionStartTime //催收开始时间
                    this@PaidListFragment.collectionEndTime = collectionEndTime //催收结束时间
                    this@PaidListFragment.maintainSalesUserIdArr.clear()
                    this@PaidListFragment.maintainSalesUserIdArr.addAll(maintainSalesUserIdArr)//维护人
                    this@PaidListFragment.deptIdArr.clear()
                    this@PaidListFragment.deptIdArr.addAll(deptIdArr)//部门

                    refushData()
                }

                // Only clears the fields and does not reload. List and icon keep the old filter
                // until the next refresh, search or query.
                override fun resetClick() {
                    this@PaidListFragment.billType = ""
                    this@PaidListFragment.crmStatus = ""
                    this@PaidListFragment.collectionScope = ""
                    this@PaidListFragment.collectionStartTime = ""
                    this@PaidListFragment.collectionEndTime = ""
                    this@PaidListFragment.maintainSalesUserIdArr.clear()
                    this@PaidListFragment.deptIdArr.clear()
                }

            })


        // Opens the filter popup anchored under the icon without raising the soft keyboard.
        RxView.clicks(binding.topTitle.rightIcon)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                XPopup.Builder(mContext)
                    .atView(binding.topTitle.rightIcon)
                    .autoOpenSoftInput(false)
                    .asCustom(screenDialog)
                    .show()
            })

    }

    /**
     * First data load for the page.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Builds a loading popup that tapping outside cannot dismiss; it is kept in loadingDialog.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false) //点击加载框以外的区域不消失
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }


    /**
     * Restarts paging. It invalidates pending load-mores by bumping requestGeneration, sends page
     * 1 with the current filters, updates the filter icon and replaces the list on success.
     */
    fun refushData() {
        requestGeneration++
        val map = HashMap<String?, Any?>()
        // Always page 1, whatever pageNo holds.
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(billType)) map["billType"] = billType //账单类型
        if (!TextUtils.isEmpty(crmStatus)) map["crmStatus"] = crmStatus //客户风险等级
        if (!TextUtils.isEmpty(collectionScope)) map["collectionScope"] = collectionScope //催收范围
        if (!TextUtils.isEmpty(collectionStartTime)) map["collectionStartTime"] =
            collectionStartTime //催收开始时间
        if (!TextUtils.isEmpty(collectionEndTime)) map["collectionEndTime"] = collectionEndTime//催收结束时间
        if (!TextUtils.isEmpty(searchText)) map["storeName"] = searchText //店铺名称
        if (deptIdArr.isNotEmpty()) map["deptIdArr"] = deptIdArr //部门id列表
        if (maintainSalesUserIdArr.isNotEmpty()) map["maintainSalesUserIdArr"] = maintainSalesUserIdArr //部门下维护人的id列表

        // The icon turns blue when any dialog filter is set; search text is not counted. Example:
        // only deptIdArr = [5] gives blue, and all fields empty gives the default icon.
        if (TextUtils.isEmpty(billType)
            && TextUtils.isEmpty(crmStatus)
            && TextUtils.isEmpty(collectionScope)
            && TextUtils.isEmpty(collectionStartTime)
            && TextUtils.isEmpty(collectionEndTime)
        ) {
            if (deptIdArr.isEmpty()) {
                if (maintainSalesUserIdArr.isEmpty()) {
                    binding.topTitle.rightIcon.setImageResource(R.drawable.icon_due_screen)
                } else {
                    binding.topTitle.rightIcon.setImageResource(R.drawable.icon_screen_blue)
                }
            } else {
                binding.topTitle.rightIcon.setImageResource(R.drawable.icon_screen_blue)
            }
        } else {
            binding.topTitle.rightIcon.setImageResource(R.drawable.icon_screen_blue)
        }

        // The request runs on the IO scheduler, and callbacks are delivered on the main thread so
        // they can touch views.
        KRetrofitFactory.createService(Api::class.java)
            .paidList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<PaidLisetBean>>>() {

                // The server answered with an error code: load-more is re-enabled and the message
                // is shown, and the current list is kept.
                override fun onCodeError(t: BaseAppEntity<List<PaidLisetBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                // setNewData replaces the rows, and pageNo = 2 makes the next load-more ask for
                // page 2. Load-more is switched back on only when page one has items; otherwise it
                // keeps its previous state, which is off after a pull-to-refresh.
                override fun onSuccess(t: BaseAppEntity<List<PaidLisetBean>>) {
                    loadingStateView.showContentView()

                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (t.data != null && t.data!!.isNotEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Ends both the loading dialog and the pull-to-refresh indicator, whichever
                // started the request.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                // Reached when the response code matches getExpireLoginCode, "401"; the user is
                // sent to the login screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // The error view's reload action repeats the whole first-page request.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }
            })

    }

    /**
     * Appends page pageNo using the same filters as refushData. It is called only from the
     * adapter's load-more listener, with pull-to-refresh already off.
     */
    private fun requestListData() {

        val map = HashMap<String?, Any?>()
        // Captured before the request so the callbacks can tell whether a refresh happened
        // meanwhile.
        val generation = requestGeneration
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(billType)) map["billType"] = billType //账单类型
        if (!TextUtils.isEmpty(crmStatus)) map["crmStatus"] = crmStatus //客户风险等级
        if (!TextUtils.isEmpty(collectionScope)) map["collectionScope"] = collectionScope //催收范围
        if (!TextUtils.isEmpty(collectionStartTime)) map["collectionStartTime"] =
            collectionStartTime //催收开始时间
        if (!TextUtils.isEmpty(collectionEndTime)) map["collectionEndTime"] = collectionEndTime//催收结束时间
        if (!TextUtils.isEmpty(searchText)) map["storeName"] = searchText //店铺名称
        if (deptIdArr.isNotEmpty()) map["deptIdArr"] = deptIdArr //部门id列表
        if (maintainSalesUserIdArr.isNotEmpty()) map["maintainSalesUserIdArr"] = maintainSalesUserIdArr //部门下维护人的id列表

        KRetrofitFactory.createService(Api::class.java)
            .paidList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<PaidLisetBean>>>() {

                override fun onSuccess(t: BaseAppEntity<List<PaidLisetBean>>) {
                    // Pull-to-refresh is re-enabled before the generation check, so even a
                    // discarded response releases the lock set in the load-more listener.
                    binding.easylayout.isEnabled = true
                    if (generation != requestGeneration) return
                    pageNo++
                    mAdapter.addData(t.data)
                    // An empty page calls loadMoreEnd, which stops further load-more; a non-empty
                    // page calls loadMoreComplete so the next scroll can load again.
                    if (t.data!!.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // Marks load-more as failed only for the current generation, so a stale error
                // doesn't touch a list that a refresh has replaced; the toast is shown either way.
                override fun onCodeError(t: BaseAppEntity<List<PaidLisetBean>>) {
                    binding.easylayout.isEnabled = true
                    if (generation == requestGeneration) mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // A failed load-more shows a toast and marks load-more as failed. Items already
                // loaded stay on screen.
                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    // Same generation guard as onCodeError: a failure from before a refresh is not
                    // shown as a failed load-more on the new list.
                    if (generation == requestGeneration) mAdapter.loadMoreFail()
                    toast(e.message)
                }
            })

    }

    companion object {
        /**
         * Starts BillDueActivity from the given context.
         */
        fun jump(mContext: Context) {
            val intent = Intent(mContext, BillDueActivity::class.java)
            mContext.startActivity(intent)
        }
    }

}
