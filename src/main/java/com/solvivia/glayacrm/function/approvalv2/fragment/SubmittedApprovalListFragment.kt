/*
 * A list screen of approval workflows fetched through Api.ownList, with filters for status,
 * submission date, template category and search text. Each filter callback stores its choice in a
 * field and calls refushData, which requests page 1 with every non-empty filter and replaces the
 * adapter data. requestListData sends the same filters with pageNo to append later pages, and
 * pageNo is the state the two requests share. getScreenData fetches the template categories and
 * wires the type filter only after they arrive. initControls registers on EventBus, onDestroy
 * unregisters, and in between a RefushApprovalListEvent reloads page 1.
 */
package com.solvivia.glayacrm.function.approvalv2.fragment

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
import com.solvivia.glayacrm.adapter.WorkFlowAdapter
import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.databinding.FragmentSubmittedApprovalBinding
import com.solvivia.glayacrm.dialog.ApprovalTemplateTypeChooseDialog
import com.solvivia.glayacrm.dialog.ChooseDateDialog
import com.solvivia.glayacrm.dialog.SeleteDateDialog
import com.solvivia.glayacrm.dialog.SeleteFunctionDialog
import com.solvivia.glayacrm.event.RefushApprovalListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.approvalv2.NewApprovalDetailActivity
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.http.response.WorkFlowListBean
import com.solvivia.glayacrm.http.response.WorkProcessBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.utils.SystemUtils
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

class SubmittedApprovalListFragment : BaseFragment() {

    /**
     * Stays null until init inflates the layout, so binding throws a NullPointerException if any
     * view code runs first.
     */
    private var _binding: FragmentSubmittedApprovalBinding? = null
    private val binding get() = _binding!!
    /**
     * Sent as processName. It is set by the search box's editor action and also overwritten by the
     * template-type dialog.
     */
    private var searchText: String = ""

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflater is force-unwrapped, so a null inflater throws here. attachToParent is false
        // because the returned root is attached by the fragment's host.
        _binding = FragmentSubmittedApprovalBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun setListener(v: View?) {

        // The cursor stays hidden until the first touch on the search box turns it on.
        binding.search.etSearch.isCursorVisible = false

        binding.search.etSearch.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> binding.search.etSearch.setCursorVisible(true)
                }

                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and opens the keyboard.
                return false
            }
        })

        // Any editor action starts a search, because keyCode and event are not checked. Trimming
        // means whitespace-only input becomes empty, and then processName is left out of the
        // request.
        binding.search.etSearch.setOnEditorActionListener { v, keyCode, event ->
            searchText = binding.search.etSearch.text.toString().trim()
            SystemUtils.hideInputmethod(binding.search.etSearch)
            refushData()
            // Returning false lets the EditText's default action handling still run.
            false
        }

        // The option names below must match the strings compared in the status callback. An option
        // with no matching branch changes nothing.
        val chooseList = mutableListOf<ChooseBean>()
        val all = ChooseBean("全部", false)
        val apploving = ChooseBean("审批中", false)
        val yes = ChooseBean("已通过", false)
        val reject = ChooseBean("已驳回", false)
        val dismiss = ChooseBean("已撤销", false)
        chooseList.add(all)
        chooseList.add(apploving)
        chooseList.add(yes)
        chooseList.add(reject)
        chooseList.add(dismiss)

        // throttleFirst ignores further taps within one second of the first, so a double tap opens
        // only one popup.
        RxView.clicks(binding.llState)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(SeleteFunctionDialog(mContext, chooseList) { bean ->

                        if ("全部" == (bean.name)) {
                            // An empty processStatus makes refushData omit the parameter, so the
                            // first option removes the status filter.
                            processStatus = ("")
                            binding.tvState.text = ("全部")
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()

                        } else if ("审批中" == (bean.name)) {
                            // Each remaining option maps its label to the code string sent as
                            // processStatus. The header text, colour and arrow icon are updated
                            // the same way in every branch.
                            processStatus = ("4")
                            binding.tvState.text = ("审批中")
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()

                        } else if ("已通过" == (bean.name)) {
                            processStatus = ("1")
                            binding.tvState.text = ("已通过")
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()

                        } else if ("已驳回" == (bean.name)) {
                            processStatus = ("2")
                            binding.tvState.text = ("已驳回")
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()

                        } else if ("已撤销" == (bean.name)) {
                            processStatus = "3"
                            binding.tvState.text = ("已撤销")
                            binding.tvState.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivState.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()

                        }

                    }).show()
            }

        // The options come from mChooseData, which initControls fills, so this popup relies on
        // initControls having already run.
        RxView.clicks(binding.llDate)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(SeleteDateDialog(mContext, mChooseData) { bean ->
                        if (bean.name == "自定义区间") {

                            // The custom range opens a second popup. The filter changes only when
                            // that popup reports a start and end time, both as epoch milliseconds.
                            XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .asCustom(ChooseDateDialog(mContext) { startTime, endTime ->

                                    subDateRange = "4"
                                    // Formats with the default locale and time zone into a short
                                    // label of the form MM/dd-MM/dd for the header.
                                    val format1 = SimpleDateFormat("MM/dd")
                                    val startTimeStr1 = format1.format(Date(startTime))
                                    val endTimeStr1 = format1.format(Date(endTime))

                                    binding.tvDate.text = (startTimeStr1 + "-" + endTimeStr1)
                                    binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))

                                    // request parameters use the full date
                                    val format2 = SimpleDateFormat("yyyy-MM-dd")
                                    val startTimeStr2 = format2.format(Date(startTime))
                                    val endTimeStr2 = format2.format(Date(endTime))

                                    // The range code "4" is sent together with these full dates.
                                    // The preset branches below change only subDateRange.
                                    subStartDate = startTimeStr2
                                    subEndDate = endTimeStr2
                                    binding.ivDate.setImageResource(R.drawable.icon_selected_up_blue)
                                    refushData()
                                })
                                .show()
                        } else if (bean.name == "全部") {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = ((bean.name))
                            // Each preset maps its label to a range code: "1", "2" or "3".
                            subDateRange = "1"
                            binding.ivDate.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()

                        } else if (bean.name == "近7日") {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = ((bean.name))
                            subDateRange = "2"
                            binding.ivDate.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()

                        } else if (bean.name == "近30日") {
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.tvDate.text = ((bean.name))
                            subDateRange = "3"
                            binding.ivDate.setImageResource(R.drawable.icon_selected_up_blue)
                            refushData()
                        }

                    })
                    .show()
            }
    }


    /**
     * Loads page 1 of the list and fetches the template categories that the type filter needs.
     */
    override fun onLoad() {
        refushData()
        getScreenData()
    }

    /**
     * Delivered on the main thread because refushData touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushApprovalListEvent) {

        refushData()
    }

    override fun initControls() {

        // Paired with unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice while still registered.
        EventBus.getDefault().register(this)

        // Wraps the refresh layout so that showErrorView can swap in the ErrorViewDelegate view,
        // and showContentView can restore the list.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        binding.search.etSearch.hint = ("搜索模板名称")
        mAdapter = WorkFlowAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off. Paging is driven only by the adapter's
        // load-more listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {

            override fun onRefreshing() {
                // Load-more is paused during a pull-to-refresh so that a page request does not
                // append to data that is about to be replaced. refushData turns it back on when
                // rows arrive.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {}
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a page loads, so a reset of pageNo cannot race the
            // append. Every outcome of requestListData enables it again.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvLease)

        mAdapter.setOnItemClickListener { adapter, view, position ->

            val item: WorkFlowListBean = mAdapter.data.get(position) as WorkFlowListBean

            // The detail URL is APPROVAL_URL, then the item's procInsId, then the current login
            // token as an Authorization query parameter.
            NewApprovalDetailActivity.jump(
                mContext,
                item.procInsId,
                Constant.APPROVAL_URL + item.procInsId + "&Authorization=" + LoginManager.getInstance()
                    .getToken(mContext)
            )
        }

        // The adapter shows this view when its data is empty, for example after a filtered page 1
        // returns no rows.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

        // These names must equal the strings compared in the date callback in setListener.
        val all = ChooseBean("全部", false)
        val seven = ChooseBean("近7日", false)
        val thirty = ChooseBean("近30日", false)
        val chooseDate = ChooseBean("自定义区间", false)

        mChooseData.add(all)
        mChooseData.add(seven)
        mChooseData.add(thirty)
        mChooseData.add(chooseDate)

    }

    /**
     * Builds a loading popup with an empty message that a touch outside cannot dismiss. It stores
     * the popup in loadingDialog and also returns it.
     */
    override fun getDialog(): BasePopupView {

        loadingDialog =
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .also { it.isRequestFocus(false) }
                .asLoading("")

        return loadingDialog
    }

    /**
     * Filled once in initControls and read by the date popup.
     */
    private var mChooseData = mutableListOf<ChooseBean>()
    private val pageSize = 20
    /**
     * The next page that load-more will request. Page 1 sets it to 2, and each successful append
     * adds 1. Example: after a refresh it is 2, a load-more fetches page 2 and moves it to 3.
     */
    private var pageNo = 1

    /**
     * Empty means no status filter. Otherwise it holds one of the codes set by the status popup.
     */
    private var processStatus: String = ""

    /**
     * Set from the chosen template's parentName and sent as categoryName.
     */
    private var categoryName: String = ""

    private var subStartDate: String = ""
    private var subEndDate: String = ""
    /**
     * A range code from "1" to "4". Only "4" comes with subStartDate and subEndDate set by the
     * custom-range popup.
     */
    private var subDateRange: String = ""


    // reloads the list starting from the first page
    fun refushData() {
        // Built fresh from the current filter fields, so the newest choices apply. pageNo is fixed
        // at 1 whatever the field holds.
        val params = HashMap<String, Any>()
        params["pageNo"] = 1
        params["pageSize"] = pageSize

        if (!TextUtils.isEmpty(searchText)) {
            params["processName"] = searchText
        }
        if (!TextUtils.isEmpty(processStatus)) {
            params["processStatus"] = processStatus
        }

        if (!TextUtils.isEmpty(categoryName)) {
            params["categoryName"] = categoryName
        }

        if (!TextUtils.isEmpty(subDateRange)) {
            params["subDateRange"] = subDateRange
        }

        if (!TextUtils.isEmpty(subStartDate)) {
            params["subStartDate"] = subStartDate
        }

        if (!TextUtils.isEmpty(subEndDate)) {
            params["subEndDate"] = subEndDate
        }

        // The request runs on the IO scheduler and its callbacks run on the main thread, where
        // they update views.
        KRetrofitFactory.createService(Api::class.java).ownList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<WorkFlowListBean>>>() {

                override fun onSuccess(t: BaseAppEntity<List<WorkFlowListBean>>) {

                    loadingStateView.showContentView()
                    // setNewData replaces all rows. Setting pageNo to 2 then makes the next
                    // load-more continue right after this page.
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    val data = t.data
                    // Load-more is re-enabled when page 1 has rows (or on an error code). An empty
                    // or null first page leaves it as it was.
                    if (data != null && data.isNotEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<WorkFlowListBean>>) {
                    // A server error code re-enables load-more and shows the server message. The
                    // current rows are left as they were.
                    mAdapter.setEnableLoadMore(true)

                    toast(t.msg)
                }

                override fun onStart() {
                    super.onStart()
                    // Page-1 reloads show the blocking loading dialog from getDialog. Load-more
                    // requests skip it.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Closes the dialog and also ends any pull-to-refresh animation that started
                    // this reload.
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {

                    // The error view's reload action retries page 1 with the same filter fields.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    // Supplies "401" to ExBaseObserver as the code that counts as an expired
                    // login.
                    return "401"
                }
            })
    }

    private fun requestListData() {

        // Sends the same filter parameters as refushData, but with the current pageNo, so the
        // appended page matches the list already shown.
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize

        if (!TextUtils.isEmpty(searchText)) {
            params["processName"] = searchText
        }
        if (!TextUtils.isEmpty(processStatus)) {
            params["processStatus"] = processStatus
        }

        if (!TextUtils.isEmpty(categoryName)) {
            params["categoryName"] = categoryName
        }

        if (!TextUtils.isEmpty(subDateRange)) {
            params["subDateRange"] = subDateRange
        }

        if (!TextUtils.isEmpty(subStartDate)) {
            params["subStartDate"] = subStartDate
        }

        if (!TextUtils.isEmpty(subEndDate)) {
            params["subEndDate"] = subEndDate
        }

        KRetrofitFactory.createService(Api::class.java).ownList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WorkFlowListBean>>>() {

                override fun onSuccess(t: BaseAppEntity<List<WorkFlowListBean>>) {
                    binding.easylayout.setEnabled(true)
                    // pageNo advances even when the page is empty. Example: page 3 comes back
                    // empty, pageNo becomes 4, and loadMoreEnd stops any further requests.
                    pageNo++
                    val data = t.data
                    mAdapter.addData(t.data)

                    // A non-empty page allows another load-more. An empty page shows the end
                    // footer and stops paging until refushData runs again.
                    if (data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<WorkFlowListBean>>) {
                    toast(t.msg)
                    binding.easylayout.setEnabled(true)
                    // Marks the load as failed, so the adapter can retry the same pageNo, which
                    // has not advanced.
                    mAdapter.loadMoreFail()
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Load-more failures toast and mark the load as failed, so rows already loaded
                    // stay visible.
                    toast(e.message)
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Both are assigned in initControls. Touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: WorkFlowAdapter

    private fun getScreenData() {

        // Sent with no parameters.
        val params = HashMap<String, Any>()

        KRetrofitFactory.createService(Api::class.java).queryList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WorkProcessBean>>>() {
                override fun onSuccess(t: BaseAppEntity<List<WorkProcessBean>>) {

                    // The type filter gets its click handler only after the categories load. If
                    // this request fails or returns an error code, tapping the type header does
                    // nothing.
                    RxView.clicks(binding.llType)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Each tap builds a new popup from the list fetched here, so later
                            // changes on the server are not seen until getScreenData runs again.
                            XPopup.Builder(mContext)
                                .isDestroyOnDismiss(false)
                                .enableDrag(false)
                                .asCustom(ApprovalTemplateTypeChooseDialog(
                                    mContext,
                                    t.data
                                ) { bean ->

                                    if (bean != null) {
                                        // A choice with an empty name is treated as a whole
                                        // category: the header shows parentName and the search
                                        // text is cleared. Otherwise the template name becomes
                                        // searchText and replaces any typed query, which the
                                        // search box does not show.
                                        if (TextUtils.isEmpty(bean.name)) {
                                            binding.tvType.text = (bean.parentName)
                                            searchText = ""
                                        } else {
                                            binding.tvType.text = ((bean.name))
                                            searchText = bean.name
                                        }
                                        binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                                        binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)

                                        // parentName is always sent as categoryName, whichever of
                                        // the two cases applied.
                                        categoryName = bean.parentName
                                        refushData()
                                    }
                                }).show()
                        }
                }

                override fun onCodeError(t: BaseAppEntity<List<WorkProcessBean>>) {

                    toast(t.msg)
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops RefushApprovalListEvent delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
