/*
 * Shows a paged list of approval workflow records and lets the user narrow it by read state, flow
 * status, applicant, submission date, template category and keyword. Each filter handler writes
 * one field and then calls refushData. refushData builds a query map from every filter that is
 * set, loads page 1 through copyList and replaces the adapter's data. When the adapter's load-more
 * fires, requestListData sends the same map with pageNo and appends the page it gets back. The
 * applicant and the keyword arrive as EventBus events, so the fragment registers in initControls
 * and unregisters in onDestroy. The category filter works only after getScreenData has fetched the
 * template list.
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
import com.solvivia.glayacrm.databinding.FragmentMyApprovalListTab2Binding
import com.solvivia.glayacrm.dialog.ApprovalTemplateTypeChooseDialog
import com.solvivia.glayacrm.dialog.ChooseDateDialog
import com.solvivia.glayacrm.dialog.SeleteDateDialog
import com.solvivia.glayacrm.dialog.SeleteFunctionDialog
import com.solvivia.glayacrm.event.ApprovalScreenMineEvent
import com.solvivia.glayacrm.event.RefushApprovalListEvent
import com.solvivia.glayacrm.event.SearchText2Event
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
import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Filter fields use an empty string, or -1 for originatorId, to mean "not set", and both request
 * builders leave such fields out of the map.
 */
class MyApprovalListTab2Fragment : BaseFragment() {
    private var readFlag = ""//1已读，0未读
    private var processStatus = ""//流转状态(1审批通过2审批驳回3审批撤销4审批中)
    /**
     * Start and end are written only by the custom-range choice, in yyyy-MM-dd form. Picking a
     * preset range later does not clear them, so they are then sent alongside the new
     * subDateRange.
     */
    private var subStartDate = ""
    private var subEndDate = ""
    private var subDateRange = ""//筛选选时间 1-全部,2-近7日,3-近30日,4-自定义区间
    /**
     * A value of -1 means no applicant filter. Only the ApprovalScreenMineEvent handler changes
     * it.
     */
    private var originatorId = -1//申请人


    /**
     * Holds the parentName of the last template picked in the category dialog, and is sent as
     * categoryName.
     */
    private var categoryName = ""//类别
    private lateinit var mAdapter: WorkFlowAdapter
    /**
     * Date-range choices, filled once in initControls and reused every time the date popup opens.
     * Their labels must match the strings compared in the date callback.
     */
    private val mChooseData = mutableListOf<ChooseBean>()
    private var _binding: FragmentMyApprovalListTab2Binding? = null
    /**
     * Non-null view of _binding. It throws if it is read before init assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var loadingStateView: LoadingStateView
    private var searchText = "" //流程名称关键词搜索
    private val pageSize = 20
    /**
     * pageNo is the next page requestListData will ask for. refushData always asks for page 1 and
     * then sets pageNo to 2.
     */
    private var pageNo = 1

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is not attached to the container here, because the returned root is
        // attached by whatever hosts the fragment.
        _binding = FragmentMyApprovalListTab2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {
        //已读未读
        val mReadFlagData = mutableListOf<ChooseBean>()
        mReadFlagData.add(ChooseBean("全部", false))
        mReadFlagData.add(ChooseBean("已读", false))
        mReadFlagData.add(ChooseBean("未读", false))
        // throttleFirst drops repeat clicks within one second, so a double tap opens only one
        // popup.
        RxView.clicks(binding.llReadFlag).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(
                        SeleteFunctionDialog(
                            mContext,
                            mReadFlagData
                        ) {
                            // Every branch sets readFlag, shows the label, colors the text, swaps
                            // the arrow icon and reloads page 1. "全部" empties readFlag, so the
                            // readFlag key is left out of the request.
                            if ("全部" == it.name) {
                                readFlag = ""
                                binding.tvReadFlag.text = "全部"
                                binding.tvReadFlag.setTextColor(resources.getColor(R.color.colorPrimary))
                                binding.ivReadFlag.setImageResource(R.drawable.icon_selected_up_blue)
                                refushData()
                            } else if ("已读" == it.name) {
                                readFlag = "1"
                                binding.tvReadFlag.text = "已读"
                                binding.tvReadFlag.setTextColor(resources.getColor(R.color.colorPrimary))
                                binding.ivReadFlag.setImageResource(R.drawable.icon_selected_up_blue)
                                refushData()
                            } else if ("未读" == it.name) {
                                readFlag = "0"
                                binding.tvReadFlag.text = "未读"
                                binding.tvReadFlag.setTextColor(resources.getColor(R.color.colorPrimary))
                                binding.ivReadFlag.setImageResource(R.drawable.icon_selected_up_blue)
                                refushData()

                            }
                        }).show()
            }
        //流转状态
        val mSateData = mutableListOf<ChooseBean>()
        // Labels for flow status. The callback turns each label into the server code, for example
        // "审批中" becomes processStatus "4" and "已驳回" becomes "2".
        val allBean = ChooseBean("全部", false)
        val auditIngBean = ChooseBean("审批中", false)
        val adoptBean = ChooseBean("已通过", false)
        val rebutBean = ChooseBean("已驳回", false)
        val recallBean = ChooseBean("已撤销", false)
        mSateData.add(allBean)
        mSateData.add(auditIngBean)
        mSateData.add(adoptBean)
        mSateData.add(rebutBean)
        mSateData.add(recallBean)
        RxView.clicks(binding.llState).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true).asCustom(
                        SeleteFunctionDialog(mContext, mSateData) {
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
        //申请人
        RxView.clicks(binding.llPersion).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Opens the organization picker in single-select mode. Nothing is read back here,
                // and originatorId changes only in the ApprovalScreenMineEvent handler.
                val intent = Intent(context, OrgainizationScreenActivity::class.java)
                intent.putExtra("selectSingle", true)
                intent.putExtra("approvalScreenMine", true)
                intent.putExtra("isBuildEmployees", true)
                requireContext().startActivity(intent)
            }
        //申请时间
        RxView.clicks(binding.llDate).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(SeleteDateDialog(mContext, mChooseData) {
                        // "自定义区间" opens a second dialog whose callback gets start and end as epoch
                        // milliseconds. That callback sets subDateRange to "4" together with both
                        // dates.
                        if ("自定义区间" == it.name) {
                            XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(ChooseDateDialog(mContext) { start: Long, end: Long ->
                                    subDateRange = "4"
                                    // The label uses the short MM/dd form. The request uses
                                    // yyyy-MM-dd (below). Both formatters use the device's default
                                    // locale and time zone.
                                    val simpleDateFormat = SimpleDateFormat("MM/dd")
                                    val startDate = simpleDateFormat.format(Date(start))
                                    val endDate = simpleDateFormat.format(Date(end))
                                    binding.tvDate.text = "${startDate}-${endDate}"
                                    binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                                    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd")
                                    subStartDate = simpleDateFormat2.format(Date(start))
                                    subEndDate = simpleDateFormat2.format(Date(end))
                                    binding.ivDate.setImageResource(R.drawable.icon_selected_up_blue)
                                    refushData()
                                })
                                .show()
                        } else if ("全部" == it.name) {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = it.name
                            subDateRange = "1"
                            binding.ivDate.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if ("近7日" == it.name) {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = it.name
                            subDateRange = "2"
                            binding.ivDate.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        } else if ("近30日" == it.name) {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = it.name
                            subDateRange = "3"
                            binding.ivDate.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        }
                    }).show()
            }

    }

    /**
     * Loads the first page with whatever filters are set, then fetches the template list that the
     * category dialog needs.
     */
    override fun onLoad() {
        refushData()
        getScreenData()
    }

    /**
     * Replaces the keyword filter and reloads page 1. It runs on the main thread because
     * refushData and its callbacks touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchText2Event) {
        searchText = event.searchText
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushApprovalListEvent) {
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ApprovalScreenMineEvent) {
        // Reads only the first entry of selectDept, using its id as the filter and its name as the
        // label.
        originatorId = event.selectDept[0].id
        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.tvOriginatorId.setText(event.selectDept[0].name)
        binding.ivOriginatorId.setImageResource(R.drawable.icon_selected_up_blue)
        refushData()
    }

    override fun initControls() {
        // Registration happens here, before any of the event handlers above can be called, and is
        // undone in onDestroy.
        EventBus.getDefault().register(this)
        // Wraps easylayout so that the registered ERROR view can replace the list when refushData
        // fails.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = WorkFlowAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off. Paging runs through the adapter's
        // load-more listener instead, so onLoadMore stays empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Adapter load-more is turned off while a pull-to-refresh reload runs, so that an
                // append cannot mix with the new first page. refushData turns it back on in
                // onSuccess (only when the page has items) and in onCodeError.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        mAdapter.setEnableLoadMore(true)
        // While a page is being appended, pull-to-refresh is disabled. Every requestListData
        // outcome except expired login turns it back on.
        mAdapter.setOnLoadMoreListener({
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // The detail URL is APPROVAL_URL followed by procInsId, with the current login token
            // added as an Authorization query parameter.
            val loadUrl =
                Constant.APPROVAL_URL + bean.procInsId + "&Authorization=${
                    LoginManager.getInstance().getToken(
                        mContext
                    )
                }"
            NewApprovalDetailActivity.jump(mContext, bean.procInsId, loadUrl)
        }
        // This view is shown when setNewData receives an empty list.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
        // The labels here must equal the strings compared in the date dialog callback in
        // setListener.
        val allData = ChooseBean("全部", false)
        val sevenData = ChooseBean("近7日", false)
        val oneDData = ChooseBean("近30日", false)
        val customData = ChooseBean("自定义区间", false)
        mChooseData.add(allData)
        mChooseData.add(sevenData)
        mChooseData.add(oneDData)
        mChooseData.add(customData)
    }

    /**
     * Builds a loading popup that does not close on outside touch, stores it in the inherited
     * loadingDialog and returns it.
     */
    override fun getDialog(): BasePopupView? {
        loadingDialog =
            XPopup.Builder(mContext).dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    //按当前筛选条件重新加载第一页
    fun refushData() {
        // A key is added only when its filter is set. An empty search, for example, sends no
        // processName at all.
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(searchText))
            map.put("processName", searchText)
        if (!TextUtils.isEmpty(categoryName))
            map.put("categoryName", categoryName)
        if (!TextUtils.isEmpty(readFlag))
            map.put("readFlag", readFlag)//是否已读(0-未读,1-已读)
        if (!TextUtils.isEmpty(processStatus))
            map.put("processStatus", processStatus)//流转状态(1-审批通过,2-审批驳回,3-审批撤销,4-待审批)
        if (originatorId != -1)
            map.put("originatorId", originatorId)//申请人ID
        if (!TextUtils.isEmpty(subDateRange))
            map.put("subDateRange", subDateRange)//筛选选时间 1-全部,2-近7日,3-近30日,4-自定义区间
        if (!TextUtils.isEmpty(subStartDate))
            map.put("subStartDate", subStartDate)
        if (!TextUtils.isEmpty(subEndDate))
            map.put("subEndDate", subEndDate)
        // Always asks for page 1 with pageSize 20, whatever pageNo currently holds.
        KRetrofitFactory.createService(Api::class.java).copyList(map, 1, pageSize)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<WorkFlowListBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Stops the loading indicator and ends the pull-to-refresh spinner, so that a
                // refresh started by pulling does not keep spinning.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException?) {
                    // Retrying from the error view calls refushData again, using the filter values
                    // at the time of the retry.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<WorkFlowListBean>>) {
                    loadingStateView.showContentView()
                    // setNewData replaces every row, and pageNo becomes 2 so that the next
                    // load-more asks for the second page.
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    val tuser = t.data
                    // Load-more is re-enabled only when the first page has items. With an empty
                    // page it stays in whatever state it was in before.
                    if (tuser != null && tuser.isNotEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<WorkFlowListBean>>?) {
                    // Load-more is re-enabled so that it is not left off after a refresh that
                    // onRefreshing disabled.
                    mAdapter.setEnableLoadMore(true)
                    toast(t?.msg)
                }

                // Triggered when the response code matches getExpireLoginCode, here "401". It
                // tells the user and opens the login screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String? {
                    return "401"
                }
            })
    }

    /**
     * Sends the same filter keys as refushData, but asks for pageNo. Both maps must stay in step,
     * or appended pages will not match the first page.
     */
    private fun requestListData() {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(searchText))
            map.put("processName", searchText)
        if (!TextUtils.isEmpty(categoryName))
            map.put("categoryName", categoryName)
        if (!TextUtils.isEmpty(readFlag))
            map.put("readFlag", readFlag)//是否已读(0-未读,1-已读)
        if (!TextUtils.isEmpty(processStatus))
            map.put("processStatus", processStatus)//流转状态(1-审批通过,2-审批驳回,3-审批撤销,4-待审批)
        if (originatorId != -1)
            map.put("originatorId", originatorId)//申请人ID
        if (!TextUtils.isEmpty(subDateRange))
            map.put("subDateRange", subDateRange)//筛选选时间 1-全部,2-近7日,3-近30日,4-自定义区间
        if (!TextUtils.isEmpty(subStartDate))
            map.put("subStartDate", subStartDate)
        if (!TextUtils.isEmpty(subEndDate))
            map.put("subEndDate", subEndDate)
        KRetrofitFactory.createService(Api::class.java).copyList(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<WorkFlowListBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // pageNo is left unchanged, so the next load-more retries the same page.
                override fun onFailure(e: KRetrofitException?) {
                    toast(e?.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<WorkFlowListBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo moves forward only on success. After the first page it is 2, and a
                    // successful append makes it 3.
                    pageNo += 1
                    mAdapter.addData(t.data)
                    val tuser = t.data
                    // An empty page calls loadMoreEnd, so the adapter stops asking for more.
                    // Otherwise loadMoreComplete lets the next scroll trigger another page.
                    if (!tuser.isEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<WorkFlowListBean>>?) {
                    toast(t?.msg)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String? {
                    return "401"
                }
            })
    }

    /**
     * Fetches the template list with empty parameters. The category click handler is attached only
     * on success, so the type filter does nothing until this call succeeds.
     */
    private fun getScreenData() {
        val param = HashMap<String, Any>()
        KRetrofitFactory.createService(Api::class.java).queryList(param)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<WorkProcessBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException?) {
                    toast(e?.message)
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<WorkProcessBean>>) {
                    RxView.clicks(binding.llType).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            XPopup.Builder(mContext)
                                .isDestroyOnDismiss(false)
                                .enableDrag(false)
                                .asCustom(ApprovalTemplateTypeChooseDialog(mContext, t.data) {
                                    // When the pick has no name, only a parent category was
                                    // chosen: its parentName is shown and the keyword is cleared.
                                    // Otherwise the template name becomes both the label and the
                                    // processName keyword. Either way categoryName is set to
                                    // parentName before reloading.
                                    if (it != null) {
                                        if (TextUtils.isEmpty(it.name)) {
                                            binding.tvType.text = it.parentName
                                            searchText = ""
                                        } else {
                                            binding.tvType.text = it.name
                                            searchText = it.name
                                        }
                                        binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                                        binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                                        categoryName = it.parentName
                                        refushData()
                                    }

                                })
                                .show()
                        }

                }

                override fun onCodeError(t: BaseAppEntity<MutableList<WorkProcessBean>>?) {
                    toast(t?.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String? {
                    return "401"
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initControls, so the destroyed fragment no longer receives
        // list events.
        EventBus.getDefault().unregister(this)
    }

}
