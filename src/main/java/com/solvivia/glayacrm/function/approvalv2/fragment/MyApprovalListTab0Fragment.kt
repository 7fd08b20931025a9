/*
 * A list screen of approval work items whose server request can be narrowed by a process name or
 * category, an originator and a date range. The filter fields are shared state: the date popup,
 * the template-type popup and the EventBus handlers change them and then call refushData, which
 * loads page 1 and replaces the list. Scrolling to the end calls requestListData, which sends the
 * same filters with pageNo to append the next page. Both request paths use mAdapter and
 * loadingStateView, which are lateinit fields set in initControls, so initControls must run before
 * onLoad or any event triggers a request.
 */
package com.solvivia.glayacrm.function.approvalv2.fragment

import android.annotation.SuppressLint
import android.content.Intent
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
import com.solvivia.glayacrm.adapter.TodoListAdapter
import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.databinding.FragmentMyApprovalListTab0Binding
import com.solvivia.glayacrm.dialog.ApprovalTemplateTypeChooseDialog
import com.solvivia.glayacrm.dialog.ChooseDateDialog
import com.solvivia.glayacrm.dialog.SeleteDateDialog
import com.solvivia.glayacrm.event.ApprovalScreenPersionEvent
import com.solvivia.glayacrm.event.RefrushCountEvent
import com.solvivia.glayacrm.event.RefushApprovalListEvent
import com.solvivia.glayacrm.event.SearchText0Event
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.approvalv2.BatchApprovalActivity
import com.solvivia.glayacrm.function.approvalv2.NewApprovalDetailActivity
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.http.response.Row
import com.solvivia.glayacrm.http.response.WorkListBean
import com.solvivia.glayacrm.http.response.WorkProcessBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我处理的审批
 */
@SuppressLint("SetTextI18n")
class MyApprovalListTab0Fragment : BaseFragment() {
    /**
     * Null until init() inflates the layout.
     */
    private var _binding: FragmentMyApprovalListTab0Binding? = null
    /**
     * Non-null view of _binding; the !! throws a NullPointerException if any view is touched
     * before init() has run.
     */
    private val binding get() = _binding!!

    /**
     * Wraps easylayout so that a failed first-page request can swap in the ErrorViewDelegate view
     * and a successful one can swap the content back.
     */
    private lateinit var loadingStateView: LoadingStateView;

    /**
     * Lateinit and assigned in initControls; the request callbacks feed rows into it and switch
     * its load-more state.
     */
    private lateinit var mAdapter: TodoListAdapter

    //自定义区间的起止日期
    private var subStartDate = ""

    /**
     * Like subStartDate, it holds a yyyy-MM-dd string and is set only by the custom-range path;
     * refushData and requestListData send each of the two whenever it is non-empty.
     */
    private var subEndDate = ""

    //日期范围1全部，2近七日，3近30日，4自定义区间
    private var subDateRange = ""

    //发起人id弹框才有
    private var originatorId = -1

    //类型弹框才有
    private var categoryName = ""

    //日期
    private val mChooseData = mutableListOf<ChooseBean?>()

    //搜索内容
    private var searchText = ""

    //分页page
    private val pageSize = 20
    /**
     * Page number that the next requestListData call asks for. refushData always fetches page 1
     * and then sets this to 2; each successful load-more adds 1.
     */
    private var pageNo = 1


    /**
     * Inflates the view binding and returns its root; every later binding access depends on this
     * having run.
     */
    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyApprovalListTab0Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires the date, batch and originator buttons. throttleFirst(1, SECONDS) passes the first tap
     * and drops any further taps in the following second, so a double tap opens one popup.
     */
    override fun setListener(v: View) {
        RxView.clicks(binding.llDate).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(SeleteDateDialog(mContext, mChooseData) {
                    // The custom option opens a second dialog for a start and end time; the other
                    // options are mapped straight to a range code. it!! throws if the dialog
                    // returns a null choice.
                    if (it!!.name == "自定义区间") {
                        XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .isViewMode(true)
                            .asCustom(ChooseDateDialog(mContext) { startTime, endTime ->
                                subDateRange = "4"
                                //请求接口
                                val sdf = SimpleDateFormat("MM/dd")
                                // The short MM/dd form is only for the button label, for example
                                // "MM/dd-MM/dd". The server gets the yyyy-MM-dd form built below.
                                val start = sdf.format(Date(startTime))
                                val end = sdf.format(Date(endTime))
                                binding.tvDate.text = "$start-$end"
                                binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))

                                // Both pairs are formatted with SimpleDateFormat in the device's
                                // default time zone, so the day sent is the local calendar day of
                                // each timestamp.
                                val sdf1 = SimpleDateFormat("yyyy-MM-dd")
                                val start1 = sdf1.format(Date(startTime))
                                val end1 = sdf1.format(Date(endTime))

                                subStartDate = start1
                                subEndDate = end1
                                binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                                refushData()
                            }).show()
                    } else {
                        // These names must exactly match the ChooseBean names added to mChooseData
                        // in initControls. A choice whose name matches none of the branches
                        // changes nothing and triggers no reload.
                        if (it!!.name == "全部") {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = it!!.name
                            subDateRange = "1"
                            binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if (it!!.name == "近7日") {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = it!!.name
                            subDateRange = "2"
                            binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if (it!!.name == "近30日") {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = it!!.name
                            subDateRange = "3"
                            binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        }
                    }
                }).show()
        }

        RxView.clicks(binding.llBatch).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BatchApprovalActivity.jump(mContext)
        }

        // Opens the organization screen in single-select mode. No result is read back here;
        // originatorId changes only in the ApprovalScreenPersionEvent handler below.
        RxView.clicks(binding.llPersion).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val intent = Intent(context, OrgainizationScreenActivity::class.java)
            intent.putExtra("selectSingle", true)
            intent.putExtra("approvalScreenPersion", true)
            intent.putExtra("isBuildEmployees", true)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Loads the first page of the list and, separately, the template types used by the type
     * filter.
     */
    override fun onLoad() {
        refushData()
        getScreenData()
    }

    /**
     * Fetches the template types with an empty parameter map. The type button gets its click
     * listener only in onSuccess, so the button does nothing until this request succeeds, and
     * nothing at all if it fails.
     */
    private fun getScreenData() {
        KRetrofitFactory.createService(Api::class.java)
            .queryList(HashMap<String, Any>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((object : ExBaseObserver<BaseAppEntity<MutableList<WorkProcessBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Shows a toast and opens the login screen, so the user can sign in again.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<WorkProcessBean>>) {
                    // The subscription is created once for each successful response; onLoad is the
                    // only shown caller, so one listener is attached.
                    RxView.clicks(binding.llType)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            XPopup.Builder(mContext)
                                .isDestroyOnDismiss(false)
                                .enableDrag(false)
                                .asCustom(ApprovalTemplateTypeChooseDialog(mContext, t!!.data) {
                                    // A choice with an empty name is treated as a parent entry:
                                    // the label shows parentName and the name filter is cleared.
                                    // Otherwise the child name becomes searchText and is sent as
                                    // processName. In both cases categoryName is set to
                                    // parentName.
                                    if (it != null) {
                                        if (TextUtils.isEmpty(it!!.name)) {
                                            binding.tvType.text = it!!.parentName
                                            searchText = ""
                                        } else {
                                            binding.tvType.text = it!!.name
                                            searchText = it!!.name
                                        }

                                        binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                                        binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                                        categoryName = it!!.parentName
                                        refushData()
                                    }
                                }).show()
                        }
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<WorkProcessBean>>) {
                    toast(t.msg)
                }

                // Returns "401" as the response code this observer handles through onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            }))
    }

    /**
     * Replaces the name filter with the searched text and drops the category filter, so the two
     * never narrow the list at the same time. The originator and date filters stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchText0Event) {
        searchText = event.searchText
        categoryName = ""
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushApprovalListEvent) {
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ApprovalScreenPersionEvent) {
        // Uses only the first selected entry; an empty selectDept list throws an
        // IndexOutOfBoundsException here.
        originatorId = event.selectDept[0].id
        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.tvOriginatorId.text = event.selectDept[0].name
        binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
        refushData()
    }

    override fun initControls() {
        // Registration must come before any event is posted for the @Subscribe handlers to run;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(
            ViewType.ERROR,
            ErrorViewDelegate()
        )

        mAdapter = TodoListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // easylayout only handles pull-to-refresh; paging is done by the adapter's load-more
        // listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more is switched off during a pull-to-refresh. refushData turns it back on
                // only if the new page has rows or the server returns an error code.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {
            }

        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Pull-to-refresh stays off while a page is loading, so a refresh cannot reset pageNo
            // mid-request. It is turned back on when the request ends.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvLease)

        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val row = mAdapter.data[position] as Row
                val url =
                    Constant.APPROVAL_URL + "${row.procInsId}&Authorization=${
                        LoginManager.getInstance().getToken(mContext)
                    }"
                NewApprovalDetailActivity.jump(mContext, row.procInsId, url)
            }

        // Shown by the adapter when the list has no rows, for example after a filter returns an
        // empty first page.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

        // The order of these four options is the order shown in the date popup, and their names
        // are what setListener compares against.
        val chooseBean = ChooseBean("全部", false)
        val chooseBean2 = ChooseBean("近7日", false)
        val chooseBean3 = ChooseBean("近30日", false)
        val chooseBean4 = ChooseBean("自定义区间", false)

        mChooseData.apply {
            add(chooseBean)
            add(chooseBean2)
            add(chooseBean3)
            add(chooseBean4)
        }
    }

    /**
     * Builds a loading popup that cannot be dismissed by tapping outside it, and stores it in
     * loadingDialog.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Rebuilds the list from page 1 with the current filters. Each filter is added only when set,
     * so an empty string or an originatorId of -1 leaves that key out of the request.
     */
    fun refushData() {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(searchText)) {
            map["processName"] = searchText
        }
        if (!TextUtils.isEmpty(categoryName)) {
            map["categoryName"] = categoryName
        }
        if (originatorId != -1) {
            map["originatorId"] = originatorId
        }
        if (!TextUtils.isEmpty(subDateRange)) {
            map["subDateRange"] = subDateRange
        }

        if (!TextUtils.isEmpty(subStartDate)) {
            map["subStartDate"] = subStartDate
        }

        if (!TextUtils.isEmpty(subEndDate)) {
            map["subEndDate"] = subEndDate
        }

        // The page number is fixed at 1 here rather than taken from pageNo, so a refresh always
        // restarts paging.
        KRetrofitFactory.createService(Api::class.java)
            .todoList(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((object : ExBaseObserver<BaseAppEntity<WorkListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Clears the pull-to-refresh spinner as well as the loading dialog whenever the
                // request ends.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                // The error view's reload action repeats this same request, including its filters
                // as they are at the time of the retry.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.onReloadListener = {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<WorkListBean>) {
                    loadingStateView.showContentView()
                    // setNewData replaces the rows rather than appending. pageNo becomes 2 so that
                    // the next load-more asks for the page after this one.
                    mAdapter.setNewData(t!!.data!!.rows)
                    pageNo = 2
                    if (!t.data!!.rows.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                    // Posts the total count for other screens to show, or "0" when the response
                    // has no total.
                    EventBus.getDefault().post(RefrushCountEvent(t.data?.total ?: "0"))
                }

                override fun onCodeError(t: BaseAppEntity<WorkListBean>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            }))
    }

    /**
     * Appends the next page. It builds the same filter map as refushData, so the two must be
     * changed together or later pages will not match the first page.
     */
    private fun requestListData() {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(searchText)) {
            map["processName"] = searchText
        }
        if (!TextUtils.isEmpty(categoryName)) {
            map["categoryName"] = categoryName
        }
        if (originatorId != -1) {
            map["originatorId"] = originatorId
        }
        if (!TextUtils.isEmpty(subDateRange)) {
            map["subDateRange"] = subDateRange
        }

        if (!TextUtils.isEmpty(subStartDate)) {
            map["subStartDate"] = subStartDate
        }

        if (!TextUtils.isEmpty(subEndDate)) {
            map["subEndDate"] = subEndDate
        }

        KRetrofitFactory.createService(Api::class.java)
            .todoList(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((object : ExBaseObserver<BaseAppEntity<WorkListBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Each outcome turns pull-to-refresh back on, undoing the setEnabled(false)
                    // call made when the load started.
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<WorkListBean>) {
                    binding.easylayout.setEnabled(true)
                    // pageNo is advanced before the rows are checked. For example, after a refresh
                    // pageNo is 2; a successful load appends page 2 and sets pageNo to 3. A null
                    // or empty page calls loadMoreEnd, which stops further load-more calls until
                    // the next refresh.
                    pageNo += 1
                    mAdapter.addData(t!!.data!!.rows)
                    if (!t.data!!.rows.isNullOrEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<WorkListBean>) {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            }))
    }

    /**
     * Unregisters from EventBus, matching the register call in initControls, so that events no
     * longer reach this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
