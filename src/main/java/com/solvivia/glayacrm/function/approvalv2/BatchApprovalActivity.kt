/*
 * Shows the current user's pending approval tasks as a selectable list and sends the checked tasks
 * to the server for batch approval or rejection. Date range, originator and approval type choices
 * are stored in fields that both list requests read, so every filter change reloads the list from
 * page one. refushData replaces the list with page one and sets pageNo to 2, and requestListData
 * appends page pageNo and then advances it. Originator choices arrive as an EventBus event, which
 * is why the activity registers in initControls and unregisters in onDestroy.
 */
package com.solvivia.glayacrm.function.approvalv2

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.BatchApprovalListAdapter
import com.solvivia.glayacrm.databinding.ActivityBatchApprovalBinding
import com.solvivia.glayacrm.dialog.ApprovalTemplateTypeChooseDialog
import com.solvivia.glayacrm.dialog.ChooseDateDialog
import com.solvivia.glayacrm.dialog.SeleteDateDialog
import com.solvivia.glayacrm.event.ApprovalScreenBatchEvent
import com.solvivia.glayacrm.event.RefushApprovalListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.http.response.TasksBean
import com.solvivia.glayacrm.http.response.WorkListBean
import com.solvivia.glayacrm.http.response.WorkProcessBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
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

/**
 * The filter fields hold empty strings or -1 when unset, and the request methods send only the
 * keys that are set.
 */
class BatchApprovalActivity : BaseActivity() {

    /**
     * Inflates the view binding; binding and mAdapter are lateinit, so nothing may touch them
     * before this runs.
     */
    override fun init() {
        binding = ActivityBatchApprovalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    /**
     * Set in init and used by every view access below.
     */
    private lateinit var binding : ActivityBatchApprovalBinding

    /**
     * Static entry point so callers can open the screen without building the Intent themselves.
     */
    companion object{
        //进入审批页面
        fun jump(mContext: Context){
            mContext!!.startActivity(
                Intent(
                    mContext,
                    BatchApprovalActivity::class.java
                )
            )
        }
    }

    /**
     * Owns the list rows, and each row's selected flag is what the agree and reject buttons read.
     */
    private lateinit var mAdapter : BatchApprovalListAdapter

    /**
     * Registers for EventBus first, so that onMessageEvent can receive the originator choice.
     */
    override fun initControls() {
        EventBus.getDefault().register(this)
        binding.topTitle.title.text = "审批"
        mAdapter = BatchApprovalListAdapter(this)
        mAdapter.openLoadAnimation()
        //绑定刷新控件easyLayout
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        //添加刷新事件
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            // Turns off adapter paging while a pull-to-refresh runs; refushData turns it back on
            // when rows come back or the server returns an error code.
            override fun onRefreshing() {
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        // Pull-to-refresh is disabled during a page load, and requestListData re-enables it on
        // success, failure or error code.
        mAdapter.setOnLoadMoreListener({
            //加载更多
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        //item点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val row = mAdapter.data[position]
            // Tapping a row only toggles its checkbox state, and the whole list is redrawn to show
            // it.
            row.selected = !row.selected
            mAdapter.notifyDataSetChanged()
        }
        // Shown by the adapter when the loaded row list is empty.
        mAdapter.setEmptyView(View.inflate(this,R.layout.item_empty,null))
        binding.rvLease.layoutManager = LinearLayoutManager(this)
        binding.rvLease.adapter = mAdapter
        // Options for the date filter dialog; setListener compares their names against these same
        // strings, so the labels must stay in step.
        val value1 = ChooseBean("全部", false)
        val value2 = ChooseBean("近7日", false)
        val value3 = ChooseBean("近30日", false)
        val value4 = ChooseBean("自定义区间", false)
        mChooseData += (value1)
        mChooseData += (value2)
        mChooseData += (value3)
        mChooseData += (value4)
    }

    //发起时间筛选弹窗
    private var mChooseData = arrayOf<ChooseBean>().toMutableList()

    /**
     * Each click stream uses throttleFirst with one second, so repeated taps within a second open
     * only one dialog or send only one request.
     */
    override fun setListener() {
        //点击日期
        RxView.clicks(binding.llDate)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .isViewMode(true)
                    .asCustom(
                        SeleteDateDialog(this, mChooseData ) { bean ->
                            if (bean.name == "自定义区间"){
                                // Custom range: a second dialog returns start and end times as
                                // epoch milliseconds.
                                XPopup.Builder(this)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .isViewMode(true)
                                    .asCustom(
                                        ChooseDateDialog(this) { startTime, endTime ->
                                            subDateRange = "4"
                                            // Short month/day text for the label, e.g. start and
                                            // end give "MM/dd-MM/dd".
                                            val sdf = SimpleDateFormat("MM/dd")
                                            val start = sdf.format(Date(startTime))
                                            val end = sdf.format(Date(endTime))
                                            binding.tvDate.setText("${start}-${end}")
                                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                                            //严格日期格式
                                            val sdf2 = SimpleDateFormat("yyyy-MM-dd")
                                            // The server gets the full yyyy-MM-dd form, and it is
                                            // sent alongside subDateRange "4".
                                            val start2 = sdf2.format(Date(startTime))
                                            val end2 = sdf2.format(Date(endTime))
                                            // These two fields are assigned only in this custom
                                            // branch.
                                            subStartDate = start2
                                            subEndDate = end2
                                            binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                                            refushData()
                                        }).show()
                            }else if (bean.name == "全部"){
                                // Preset ranges send only a code: 全部 is "1", 近7日 is "2" and 近30日
                                // is "3".
                                binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                                binding.tvDate.setText(bean.name!!)
                                subDateRange = "1"
                                binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                                refushData()
                            }else if (bean.name == "近7日"){
                                binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                                binding.tvDate.setText(bean.name!!)
                                subDateRange = "2"
                                binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                                refushData()
                            }else if (bean.name == "近30日"){
                                binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                                binding.tvDate.setText(bean.name!!)
                                subDateRange = "3"
                                binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                                refushData()
                            }
                        }
                    )
                    .show()
            }

        //点击发起人
        RxView.clicks(binding.llBatchPersion)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The originator is chosen on the organization screen, and the result comes back
                // through ApprovalScreenBatchEvent, not an activity result.
                val intent = Intent(this, OrgainizationScreenActivity::class.java)
                intent.putExtra("selectSingle", true) //是否单选
                intent.putExtra("approvalBatch", true)
                intent.putExtra("isBuildEmployees", true)
                startActivity(intent)
            }



        //同意
        RxView.clicks(binding.tvAgree)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Collects task and process instance ids from every checked row, including rows
                // added by load more.
                val taskList = mutableListOf<TasksBean>()
                mAdapter.data.forEach { row -> 
                    if (row.selected){
                        taskList.add(TasksBean(row.taskId,row.procInsId))
                    }
                }
                // With nothing checked, the user is prompted and no request is made.
                if (taskList.isEmpty())
                {
                    toast("请先勾选")
                    return@subscribe
                }
                // subType 1 marks the batch as approved.
                handleFunction(taskList,1)
            }

        //拒绝
        RxView.clicks(binding.tvReject)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val taskList = mutableListOf<TasksBean>()
                mAdapter.data.forEach { row ->
                    if (row.selected){
                        taskList.add(TasksBean(row.taskId,row.procInsId))
                    }
                }
                if (taskList.isEmpty())
                {
                    toast("请先勾选")
                    return@subscribe
                }
                // subType 2 marks the batch as rejected; the task list is built the same way as
                // for approve.
                handleFunction(taskList,2)
            }

    }
    /**
     * Page size for both list requests: page one holds rows 1–20, page two rows 21–40, and so on.
     */
    private val pageSize = 20
    /**
     * Next page for load more; refushData sets it to 2 and each successful load more adds 1, so
     * after page 2 loads it is 3.
     */
    private var pageNo = 1
    /**
     * subStartDate and subEndDate are sent only when non-empty.
     */
    private var subStartDate = ""
    private var subEndDate= ""
    /**
     * Date range code "1" to "4", and an empty string sends no subDateRange.
     */
    private var subDateRange = ""
    /**
     * -1 means no originator filter, and the key is left out of the request.
     */
    private var originatorId = -1
    /**
     * Parent name of the chosen approval type, sent as categoryName.
     */
    private var categoryName= ""
    /**
     * Loads the first page, then the approval type list that enables the type filter.
     */
    override fun onLoad() {
        refushData()
        getScreenData()
    }

    //选择公司组织架构结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ApprovalScreenBatchEvent) {
        // Reads only the first selected entry, so the event must carry at least one item in
        // selectDept.
        originatorId = event.selectDept[0].id
        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.tvOriginatorId.setText(event.selectDept[0].name)
        binding.ivOriginatorId.setImageResource(R.drawable.icon_selected_up_blue)
        refushData()
    }



    /**
     * Loading popup that cannot be dismissed by an outside tap; it is kept in loadingDialog as
     * well as returned.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false) //点击外部是否消失
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }

    /**
     * Sends one request for all checked tasks, with handleType "15" and subType 1 to approve or 2
     * to reject.
     */
    fun handleFunction(taskList : List<TasksBean>,subType : Int){
        val map = hashMapOf<String, Any>()
        map["handleType"] = "15"
        map["tasks"] = taskList
        map["subType"] = subType
        KRetrofitFactory.createService(Api::class.java).handle(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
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

                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@BatchApprovalActivity)
                }

                // Other screens listening for RefushApprovalListEvent reload too, and this list
                // reloads from page one, so handled tasks disappear and checks are cleared.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    //审批成功，刷新列表
                    EventBus.getDefault().post(RefushApprovalListEvent())
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)

                }

                // Server code that the observer treats as an expired login, handled by
                // onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    /*
基本逻辑
1.点进去，掉接口，视情况展示loading
2.查接口清空并基础上获下一页
3.上划，如果显示成功但没数据，则有no more
 */
    //拉取待办列表
    fun refushData() {
        // Filter map built the same way as in requestListData, so a filter added in one method
        // must be added to the other.
        val map = hashMapOf<String, Any>()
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
        // Always asks for page 1, whatever pageNo holds.
        KRetrofitFactory.createService(Api::class.java).todoList(map,1,pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<WorkListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Also ends the pull-to-refresh animation, so it stops whatever the outcome.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@BatchApprovalActivity)
                }

                // Replaces the rows, which drops earlier pages and all checks.
                override fun onSuccess(t: BaseAppEntity<WorkListBean>) {
                    mAdapter.setNewData(t.data.rows)
                    pageNo = 2
                    // Paging is re-enabled only when page one has rows; an empty result leaves it
                    // as it was.
                    if (t.data.rows != null && t.data.rows.isNotEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                // Paging is re-enabled here even though the list was not reloaded.
                override fun onCodeError(t: BaseAppEntity<WorkListBean>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    /**
     * Process name filter taken from the approval type dialog; an empty value sends no
     * processName.
     */
    private var searchText: String? = ""
    //向下加载更多
    private fun requestListData() {
        // Same filter map as refushData, but it requests page pageNo.
        val map = hashMapOf<String, Any>()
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
        // Does not call showLoading; the adapter's load more footer shows progress.
        KRetrofitFactory.createService(Api::class.java).todoList(
            map,
            pageNo,
            pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<WorkListBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()

                }

                override fun onFailure(e: KRetrofitException) {

                    toast(e.message)
                    // Failure leaves pageNo unchanged, so the next attempt asks for the same page.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()

                }

                override fun onExpireLogin() {
                    toast(
                        "登录状态异常，请重新登录"
                    )
                    LoginPreActivity.jump(this@BatchApprovalActivity)
                }

                // pageNo advances only here, after a page has arrived.
                override fun onSuccess(t: BaseAppEntity<WorkListBean>) {
                    binding.easylayout.isEnabled = true
                    //加载更多成功设置
                    pageNo++
                    mAdapter.addData(t.data.rows)
                    // An empty page ends paging; any rows, even fewer than pageSize, allow one
                    // more load.
                    if (t.data.rows.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()

                    }
                }

                // Server error codes are handled like network failures: the footer shows a failure
                // and refresh is enabled again.
                override fun onCodeError(t: BaseAppEntity<WorkListBean>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()


                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })

    }

    /**
     * Loads the approval templates with an empty query map; the type filter works only after this
     * succeeds.
     */
    private  fun getScreenData() {
        val map = hashMapOf<String, Any>()
        KRetrofitFactory.createService(Api::class.java).queryList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WorkProcessBean>>>() {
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
                    toast(
                        "登录状态异常，请重新登录"
                    )
                    LoginPreActivity.jump(this@BatchApprovalActivity)
                }

                // The type filter click handler is attached here, so it holds this response's
                // template list and stays inactive until it loads.
                override fun onSuccess(t: BaseAppEntity<List<WorkProcessBean>>) {
                    //点击审批类型
                    RxView.clicks(binding.llType)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {


                            // isDestroyOnDismiss is false, so this dialog is not marked for
                            // destruction when it closes, unlike the date dialogs.
                            XPopup.Builder(this@BatchApprovalActivity)
                                .isDestroyOnDismiss(false)
                                .enableDrag(false)
                                .asCustom(
                                    ApprovalTemplateTypeChooseDialog(
                                        this@BatchApprovalActivity,
                                        t.data
                                    ) {
                                        // A null choice leaves the filter and list unchanged.
                                        if (it != null) {
                                            // A choice with no name shows its parent's name and
                                            // clears the process name filter, so only categoryName
                                            // filters.
                                            if(TextUtils.isEmpty(it.name)){
                                                //二级的时候，用父类做展示
                                                binding.tvType.setText(it.parentName)
                                                searchText = ""
                                            }else{
                                                //结构件的时候用自己做展示和查询
                                                binding.tvType.setText(it.name)
                                                searchText = it.name
                                            }
                                            binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                                            binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                                            // Set in both branches, so the parent category always
                                            // goes with the query.
                                            categoryName = it.parentName
                                            refushData()

                                        }

                                    }
                                )
                                .show()
                        }

                }

                override fun onCodeError(t: BaseAppEntity<List<WorkProcessBean>>) {
                    toast(t.msg)

                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })

    }

    /**
     * Unregisters the EventBus subscription that initControls registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
