/*
 * Shows a filterable, paged list of approval entries from Api.finishedList in a pull-to-refresh
 * RecyclerView, and opens the detail screen when a row is tapped. The filter fields (search text,
 * category, originator, date range, status) are read into a query map on every request. refushData
 * fetches page 1 and replaces the adapter data, while requestListData appends page pageNo when the
 * adapter asks for more. Popup dialogs, the organization picker and EventBus events each change a
 * filter and then call refushData. initControls must run before any request, because
 * loadingStateView and mAdapter are lateinit. getScreenData wires the category filter's click only
 * after the category list has loaded.
 */
package com.solvivia.glayacrm.function.approvalv2.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.WorkFlowAdapter
import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.databinding.FragmentMyApprovalListTab1Binding
import com.solvivia.glayacrm.dialog.ApprovalTemplateTypeChooseDialog
import com.solvivia.glayacrm.dialog.ChooseDateDialog
import com.solvivia.glayacrm.dialog.SeleteDateDialog
import com.solvivia.glayacrm.dialog.SeleteFunctionDialog
import com.solvivia.glayacrm.event.ApprovalScreenFinishEvent
import com.solvivia.glayacrm.event.RefushApprovalListEvent
import com.solvivia.glayacrm.event.SearchText1Event
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.approvalv2.NewApprovalDetailActivity
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.http.response.WorkFlowListBean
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
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyApprovalListTab1Fragment : BaseFragment() {

    /**
     * Set in init. The binding getter throws NullPointerException if it is read before that.
     */
    private var _binding: FragmentMyApprovalListTab1Binding? = null
    private val binding get() = _binding!!
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: WorkFlowAdapter
    /**
     * Filter state. An empty string, or -1 for originatorId, means the key is left out of the
     * request map in refushData and requestListData.
     */
    private var processStatus = ""
    private var subStartDate = ""
    private var subEndDate = ""
    /**
     * Holds "1" to "4" from the date dialog. subStartDate and subEndDate are filled only by the
     * custom-range branch.
     */
    private var subDateRange = ""
    private var originatorId = -1
    private var categoryName = ""
    /**
     * Date-range choices, filled once in initControls and handed to SeleteDateDialog.
     */
    private val mChooseData = mutableListOf<ChooseBean>()
    /**
     * Nullable because it is copied from SearchText1Event. TextUtils.isEmpty treats null as empty,
     * so a null search is simply omitted from the map.
     */
    private var searchText: String? = ""
    private val pageSize = 20
    /**
     * Next page for requestListData. refushData always asks for page 1 and then sets this to 2,
     * and each successful load-more adds one.
     */
    private var pageNo = 1

    override fun init(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is handed back to the caller to place.
        _binding = FragmentMyApprovalListTab1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initControls() {
        // Must be registered before any of the three @Subscribe handlers can fire. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        // Wraps the refresh layout so an error view can replace the list. The ERROR type
        // registered here is what refushData's onFailure shows.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = WorkFlowAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off. Paging goes through the adapter's
        // load-more listener instead, which is why onLoadMore is empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Stops adapter paging while page 1 reloads. refushData turns it back on only when
                // the new first page is non-empty or the server returns a code error.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Blocks pull-to-refresh while a later page is loading. requestListData turns it back
            // on when the request ends.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        // Builds the detail URL from Constant.APPROVAL_URL, the row's procInsId and the login
        // token passed as the Authorization query value. The cast assumes every adapter item is a
        // WorkFlowListBean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: WorkFlowListBean = mAdapter.getData().get(position) as WorkFlowListBean
            var url = (Constant.APPROVAL_URL
                    + bean.procInsId
                    + "&Authorization="
                    + LoginManager.getInstance().getToken(mContext))
            NewApprovalDetailActivity.jump(mContext, bean.procInsId, url)
        }
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
        // The labels are matched as plain strings in setListener to choose subDateRange, so a
        // label changed here must be changed there too.
        val bean1 = ChooseBean("全部", false)
        val bean2 = ChooseBean("近7日", false)
        val bean3 = ChooseBean("近30日", false)
        val bean4 = ChooseBean("自定义区间", false)
        mChooseData.add(bean1)
        mChooseData.add(bean2)
        mChooseData.add(bean3)
        mChooseData.add(bean4)

    }

    /**
     * Stores the popup in the inherited loadingDialog field as well as returning it.
     * dismissOnTouchOutside(false) keeps it open until the code closes it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false).isRequestFocus(false).isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun setListener(v: View) {
        // throttleFirst drops taps within one second of the last accepted one, so the popup cannot
        // be stacked twice. This view opens the date-range choice.
        RxView.clicks(binding.llBatch).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .isViewMode(true).asCustom(SeleteDateDialog(mContext, mChooseData) {
                        // The custom range needs a second dialog to pick two days, while the other
                        // labels set subDateRange directly. The mapping is: all "1", last 7 days
                        // "2", last 30 days "3", custom "4".
                        if (it.name == "自定义区间") {
                            XPopup.Builder(mContext).isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(ChooseDateDialog(mContext) { start, end ->
                                    subDateRange = "4"
                                    // start and end are epoch milliseconds. They are shown as a
                                    // short "MM/dd-MM/dd" label but sent as "yyyy-MM-dd", both
                                    // formatted with the device's default time zone and locale.
                                    val formatter =
                                        SimpleDateFormat("MM/dd")
                                    val date1 = Date(start)
                                    val date2 = Date(end)
                                    val startT = formatter.format(date1)
                                    val endT = formatter.format(date2)
                                    binding.tvDate.text = "$startT-$endT"
                                    // Every branch recolours the label and swaps the arrow icon so
                                    // the user sees which filter is active.
                                    binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                                    val formatter1 = SimpleDateFormat("yyyy-MM-dd")
                                    val startTs = formatter1.format(date1)
                                    val endTs = formatter1.format(date2)
                                    subStartDate = startTs
                                    subEndDate = endTs
                                    binding.ivType4.setImageResource(R.drawable.icon_selected_up_blue)
                                    refushData()
                                }).show()
                        } else if (it.name == "全部") {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = it.name
                            subDateRange = "1"
                            binding.ivType4.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if (it.name == "近7日") {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = it.name
                            subDateRange = "2"
                            binding.ivType4.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if (it.name == "近30日") {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = it.name
                            subDateRange = "3"
                            binding.ivType4.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        }
                    }).show()
            }
        // Opens the organization picker for a single employee. The choice comes back as an
        // ApprovalScreenFinishEvent through EventBus, not as an activity result.
        RxView.clicks(binding.llDate).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(
                    context, OrgainizationScreenActivity::class.java
                )
                intent.putExtra("selectSingle", true)
                intent.putExtra("approvalScreenFinish", true)
                intent.putExtra("isBuildEmployees", true)
                requireContext().startActivity(intent)
            }
        // Status choices, built once when listeners are set. The labels map to processStatus as:
        // all "", in approval "4", approved "1", rejected "2", withdrawn "3".
        val list: MutableList<ChooseBean> = ArrayList()
        val bean = ChooseBean("全部", false)
        val bean1 = ChooseBean("审批中", false)
        val bean2 = ChooseBean("已通过", false)
        val bean3 = ChooseBean("已驳回", false)
        val bean4 = ChooseBean("已撤销", false)
        list.add(bean)
        list.add(bean1)
        list.add(bean2)
        list.add(bean3)
        list.add(bean4)
        RxView.clicks(binding.llType).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(SeleteFunctionDialog(mContext, list) {
                        // Clearing processStatus removes the key from the request, so every status
                        // is returned.
                        if ("全部" == it.name) {
                            processStatus = ""
                            binding.tvState.text = "全部"
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if ("审批中" == it.name) {
                            processStatus = "4"
                            binding.tvState.text = "审批中"
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if ("已通过" == it.name) {
                            processStatus = "1"
                            binding.tvState.text = "已通过"
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if ("已驳回" == it.name) {
                            processStatus = "2"
                            binding.tvState.text = "已驳回"
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if ("已撤销" == it.name) {
                            processStatus = "3"
                            binding.tvState.text = "已撤销"
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        }
                    }).show()
            }
    }

    /**
     * Loads the first page and, separately, the category list that the template filter dialog
     * needs.
     */
    override fun onLoad() {
        refushData()
        getScreenData()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchText1Event) {
        // Replaces any search text the category dialog set earlier, and the dialog can in turn
        // overwrite this value.
        searchText = event.searchText
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushApprovalListEvent) {
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ApprovalScreenFinishEvent) {
        // Expects at least one entry in selectDept. Only the first entry's id and name are used.
        originatorId = event.selectDept[0].id
        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.tvOriginatorId.text = event.selectDept[0].name
        binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
        refushData()
    }

    /**
     * Rebuilds the query from the current filters, requests page 1, and on success replaces all
     * rows. It is the single reload path used by every filter change and by the error view's
     * retry.
     */
    fun refushData() {
        // The keys and skip rules here must match requestListData, or later pages would be
        // filtered differently from page 1.
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(searchText)) {
            map["processName"] = searchText!!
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
        if (!TextUtils.isEmpty(processStatus)) {
            map["processStatus"] = processStatus
        }
        // A fresh service is created on each call. The request runs on the io scheduler and its
        // results are delivered on the main thread.
        val api: Api = KRetrofitFactory.createService(Api::class.java)
        api.finishedList(map,1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<WorkFlowListBean>>>() {
                override fun onStart() {
                    super.onStart()
                    // Shows the blocking loading popup. hideLoading below closes it and also ends
                    // the pull-to-refresh spinner.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.refreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload listener is set before the error view is shown, so the error
                    // view's retry runs refushData again with the same filters.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                public override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                // Setting pageNo to 2 means the next load-more asks for the second page. An empty
                // or null first page leaves adapter paging off, so no load-more is triggered.
                public override fun onSuccess(t: BaseAppEntity<MutableList<WorkFlowListBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                // Paging is switched back on even though no new data arrived, and the server's
                // message is shown as a toast.
                public override fun onCodeError(t: BaseAppEntity<MutableList<WorkFlowListBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                // Supplies "401" as the expire-login code to ExBaseObserver. The same value is
                // repeated in each observer in this class.
                public override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 请求列表数据
     */
    private fun requestListData() {
        // This builds the same map as refushData. Only the page number differs, so appended pages
        // keep the same filters.
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(searchText)) {
            map["processName"] = searchText!!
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
        if (!TextUtils.isEmpty(processStatus)) {
            map["processStatus"] = processStatus
        }
        val api: Api = KRetrofitFactory.createService(Api::class.java)
        api.finishedList(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<WorkFlowListBean>>>() {
                // No loading popup is shown here. The adapter's load-more footer is the only
                // progress sign.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Pull-to-refresh is re-enabled on every outcome. loadMoreFail lets the user
                    // retry from the footer, and pageNo stays the same, so the retry asks for the
                    // same page.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                public override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                public override fun onSuccess(t: BaseAppEntity<MutableList<WorkFlowListBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo moves only on success. For example, after a refresh it is 2, and this
                    // step makes it 3 once page 2 arrives.
                    pageNo++
                    mAdapter.addData(t.data)
                    // A non-empty page keeps paging open, while an empty page calls loadMoreEnd,
                    // which ends paging until the next refushData.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<MutableList<WorkFlowListBean>>) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                public override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Fetches template categories with an empty map. The category filter's click is bound only
     * inside onSuccess, so the view bound as llPersion has no click handling from this class until
     * the list arrives.
     */
    private fun getScreenData() {
        val map1 = HashMap<String, Any>()

        val api: Api = KRetrofitFactory.createService(Api::class.java)
        api.queryList(map1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<WorkProcessBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                public override fun onSuccess(t: BaseAppEntity<MutableList<WorkProcessBean>>) {
                    // The click handler is created here so the dialog can be built from the
                    // fetched t.data.
                    RxView.clicks(binding.llPersion).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // A new dialog is built on every click, so isDestroyOnDismiss(false)
                            // only affects the instance that was just shown.
                            XPopup.Builder(mContext).isDestroyOnDismiss(false)
                                .enableDrag(false)
                                .asCustom(ApprovalTemplateTypeChooseDialog(
                                    mContext, t.data
                                ) {
                                    if (it != null) {
                                        // An empty name means a whole parent category was picked.
                                        // The label then shows parentName and the search is
                                        // cleared. A named child is used both as the label and as
                                        // searchText.
                                        if (TextUtils.isEmpty(it.name)) {
                                            binding.tvType.text = it.parentName
                                            searchText = ""
                                        } else {
                                            binding.tvType.text = it.name
                                            searchText = it.name
                                        }
                                        binding.tvType.setTextColor(
                                            resources.getColor(R.color.colorPrimary)
                                        )
                                        binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                                        // categoryName always takes the parent, so picking a child
                                        // sends both categoryName and processName.
                                        categoryName = it.parentName
                                        refushData()
                                    }
                                }).show()
                        }
                }

                public override fun onCodeError(t: BaseAppEntity<MutableList<WorkProcessBean>>) {
                    toast(t.msg)
                }

                public override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Unregistering stops EventBus from calling the handlers after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
