/*
 * Shows a paged list of work orders from the Api workOrder endpoint, with pull-to-refresh,
 * load-more, a search box, a "self data" toggle and a slide-in filter panel holding a
 * dispatch-type grid and a status grid. The fields selfData, storeId, statusAdmin, dispatchType
 * and searchText hold the current filter, and refushData, querry and requestListData each build
 * their request map from them. The two first-page loaders set pageNo to 2, and each load-more page
 * advances it. init must create the binding before initControls builds the adapters and lists, and
 * setListener and onLoad rely on both. A RefrushServiceListEvent or a successful cancel reloads
 * the first page.
 */
package com.solvivia.glayacrm.function.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ChooseTabAdapter
import com.solvivia.glayacrm.adapter.ServiceListAdapter
import com.solvivia.glayacrm.databinding.ActivityServiceListBinding
import com.solvivia.glayacrm.dialog.ChooseServiceOrderDialog
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.event.RefrushServiceListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.http.response.WorkOrderBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.SpacesItemChooseDecoration
import com.solvivia.glayacrm.weight.SpacesItemTipsDecoration
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceListActivity : BaseActivity() {
    private lateinit var binding: ActivityServiceListBinding
    private lateinit var mAdapter: ServiceListAdapter
    private lateinit var mChooseAdapter: ChooseTabAdapter
    private lateinit var mChooseAdapter2: ChooseTabAdapter
    /**
     * Toggled by rb1 and sent in every list request.
     */
    private var selfData = false
    /**
     * -1 means no store filter, and the key is then left out of every request; set from the
     * "storeId" extra.
     */
    private var storeId = -1
    /**
     * -1 means no status filter; the status grid sets 1, 2 or 3, and the "status" extra may preset
     * it.
     */
    private var statusAdmin = -1
    /**
     * Empty means no type filter; the type grid sets a code such as "D06", which is applied only
     * by querry or load-more.
     */
    private var dispatchType :String= ""
    /**
     * Search text of the last querry, reused by load-more so later pages match it; refushData
     * clears it.
     */
    private var searchText = ""

    /**
     * Labels of the type grid, also passed to ChooseServiceOrderDialog, so the add button needs
     * initControls to have run.
     */
    private lateinit var list: MutableList<ChooseBean>
    /**
     * Status labels; onLoad reaches index 1 directly, so it must hold at least two entries before
     * onLoad.
     */
    private lateinit var listTab: MutableList<ChooseBean>
    private val pageSize = 10
    /**
     * Next page for load-more; both first-page loaders request page 1 and then set this to 2.
     */
    private var pageNo = 1

    companion object {
        fun jump(mContext: Context){
            val intent = Intent(mContext, ServiceListActivity::class.java)
            mContext.startActivity(intent)
        }

        /**
         * The "storeId" extra is read in initControls and restricts every request to that store.
         */
        fun jumpWithStoreId(mContext: Context,storeId: Int){
            val intent = Intent(mContext, ServiceListActivity::class.java)
            intent.putExtra("storeId",storeId)
            mContext.startActivity(intent)
        }

        /**
         * The value goes under key "status" into statusAdmin; a value of 2 also preselects the
         * second status tile in onLoad.
         */
        fun jumpWithStatusAdmin(mContext: Context,statusAdmin: Int){
            val intent = Intent(mContext, ServiceListActivity::class.java)
            intent.putExtra("status",statusAdmin)
            mContext.startActivity(intent)
        }
    }

    override fun setListener() {
        // throttleFirst drops taps within one second of the first, so quick double taps open one
        // dialog. Several codes share an activity (D02, D04 and D07 go to the D02 screen; D03 and
        // D05 to the D03 screen), so the code is passed on; any other type does nothing.
        RxView.clicks(binding.ivAdd)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .enableDrag(true)
                            .asCustom(ChooseServiceOrderDialog(this, list,
                                    ChooseServiceOrderDialog.ClickListenerInterface { type ->
                                        when (type) {
                                            "D01" -> IssueRepairOrderD01Activity.jump(this,"D01")
                                            "D02" -> IssueInspectionOrderD02Activity.jump(this,"D02")
                                            "D03" -> IssueInspectionOrderD03Activity.jump(this,"D03")
                                            "D04" -> IssueInspectionOrderD02Activity.jump(this,"D04")
                                            "D05" -> IssueInspectionOrderD03Activity.jump(this,"D05")
                                            "D06" -> IssueInspectionOrderD06Activity.jump(this,"D06")
                                            "D07" -> IssueInspectionOrderD02Activity.jump(this,"D07")
                                            "D08" -> IssueInspectionOrderD08Activity.jump(this,"D08")
                                            else -> {
                                            }
                                        }
                                    })).show()
                }

        // Toggles the filter panel only; no request is made until query, reset or search.
        RxView.clicks(binding.ivScreen)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (binding.screen.visibility == View.VISIBLE) {
                        binding.screen.visibility = View.GONE
                    } else {
                        binding.screen.visibility = View.VISIBLE
                    }
                }
        // Tapping the gray backdrop closes the panel and keeps the pending selections unapplied.
        RxView.clicks(binding.llGrayBg)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    binding.screen.visibility = View.GONE
                }
        // Clears both grids and both filters, restores the idle icon and reloads page one. The
        // search box text stays, though refushData leaves it out of the request.
        RxView.clicks(binding.btnReset)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    for (bean in mChooseAdapter.data) {
                        bean.ifChoose = false
                    }
                    mChooseAdapter.notifyDataSetChanged()
                    statusAdmin = -1
                    dispatchType = ""
                    for (bean in mChooseAdapter2.data) {
                        bean.ifChoose = false
                    }
                    mChooseAdapter2.notifyDataSetChanged()
                    binding.screen.visibility = View.GONE
                    binding.ivScreen.setImageResource(R.drawable.icon_due_screen)
                    refushData()
                }
        RxView.clicks(binding.btnQuery)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    querry()
                    binding.screen.visibility = View.GONE
                }
        // The panel itself gets a click handler that does nothing.
        RxView.clicks(binding.screen)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {

                }
        // Flips selfData, swaps the icon and reloads through refushData, which ignores
        // dispatchType and the search text.
        RxView.clicks(binding.rb1)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (selfData) {
                        selfData = false
                        binding.rb1.setBackgroundResource(R.drawable.icon_circle)
                    } else {
                        selfData = true
                        binding.rb1.setBackgroundResource(R.drawable.icon_selected)
                    }
                    refushData()
                }
        RxView.clicks(binding.llSearch.ivSearch)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    querry()
                    binding.screen.visibility = View.GONE
                }
        // Any editor action runs the query; returning false lets the keyboard's default handling
        // go on.
        binding.llSearch.etSearch.setOnEditorActionListener { _, _, _ ->
            querry()
            binding.screen.visibility = View.GONE
            return@setOnEditorActionListener false
        }
    }

    /**
     * Needs initControls first, since it reads listTab and mChooseAdapter2. With status 2 from the
     * intent, the second tile and the blue icon are shown so the panel matches the filter already
     * in statusAdmin.
     */
    override fun onLoad() {
        if (statusAdmin ==2){
            binding.ivScreen.setImageResource(R.drawable.icon_screen_blue)
            listTab[1].ifChoose = true
            mChooseAdapter2.notifyDataSetChanged()
        }
        refushData()
    }

    /**
     * Runs on the main thread, so it can touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushServiceListEvent) {
        refushData()
    }

    /**
     * Pairs with the register call in init; without it the bus would keep a reference to this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun init() {
        // ADJUST_RESIZE shrinks the layout when the keyboard opens, so the search box stays
        // visible.
        this@ServiceListActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityServiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "派工单"
        // Both extras default to -1, the "not set" value the request builders test for.
        storeId = intent.getIntExtra("storeId",-1)
        statusAdmin = intent.getIntExtra("status",-1)
        mAdapter = ServiceListAdapter(this)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is off; paging is done by the adapter's load-more
        // listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }
            override fun onRefreshing() {
                // Load-more is turned back on when the refreshed first page is non-empty, in
                // onSuccess of refushData or querry, or when refushData gets an error code.
                mAdapter.setEnableLoadMore(false) //这里的作用是防止下拉刷新的时候还可以上拉加载
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        // Pull-to-refresh is disabled while a page loads, and requestListData turns it back on in
        // hideLoading and onSuccess.
        mAdapter.setOnLoadMoreListener({
            //上拉加载禁止刷新
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        // Adapter items are cast to WorkOrderBean, and the detail screen opens by its id.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as WorkOrderBean
            ServiceDetailActivity.jump(this,bean.id)
        }
        binding.rvLease.layoutManager = LinearLayoutManager(this)
        binding.rvLease.adapter = mAdapter

        // A delete tap on a row asks for confirmation first; only doConfirm calls workOrderCancel,
        // and cancelling does nothing.
        mAdapter.setViewClick(object : ServiceListAdapter.DelClicker {
            override fun del(id: Int) {
                XPopup.Builder(this@ServiceListActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(NoticeDialog(this@ServiceListActivity,
                                "确认取消任务",
                                object : NoticeDialog.ClickListenerInterface {
                                    override fun doConfirm() {
                                        workOrderCancel(id)
                                    }

                                    override fun doCancel() {
                                    }

                                },true,"确认"))
                        .show()
            }
        })
        // Shown by the adapter when a first-page load sets an empty list.
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty, null))

        //智能派工操作项
        mChooseAdapter = ChooseTabAdapter()
        binding.serviceTab1.layoutManager = GridLayoutManager(this,3)
        binding.serviceTab1.adapter = mChooseAdapter
        val decoration = SpacesItemChooseDecoration(ScreenUtils.dp2px(this, 18F))
        binding.serviceTab1.addItemDecoration(decoration)
        // Grid position maps to a code in the click listener below, so the add order here must
        // match that mapping.
        list = mutableListOf()
        val bean = ChooseBean("维修单",false)
        val bean1 = ChooseBean("装机单",false)
        val bean2 = ChooseBean("客户培训",false)
        val bean3 = ChooseBean("现场勘查",false)
        val bean4 = ChooseBean("电源布线",false)
        val bean5 = ChooseBean("药水包月",false)
        val bean6 = ChooseBean("拆机单",false)
        val bean7 = ChooseBean("巡检单",false)
        list.add(bean1)
        list.add(bean2)
        list.add(bean3)
        list.add(bean4)
        list.add(bean5)
        list.add(bean6)
        list.add(bean7)
        mChooseAdapter.setNewData(list)
        // Single choice: every tile is cleared, then the tapped one is marked.
        mChooseAdapter.setChooseClickListener {
            for (bean in mChooseAdapter.data) {
                bean.ifChoose = false
            }
            mChooseAdapter.data[it]?.ifChoose = true
            mChooseAdapter.notifyDataSetChanged()
            // Position to code, for example a tap on index 2 ("现场勘查") sets "D03" and index 0
            // ("装机单") sets "D06".
            when (it) {
                0 -> {
                    dispatchType = "D06"
                }
                1 -> {
                    dispatchType = "D04"
                }
                2 -> {
                    dispatchType = "D03"
                }
                3 -> {
                    dispatchType = "D05"
                }
                4 -> {
                    dispatchType = "D08"
                }
                5 -> {
                    dispatchType = "D07"
                }
                6 -> {
                    dispatchType = "D02"
                }
            }
        }
//------------------------------------------状态操作项---------------------
        mChooseAdapter2 = ChooseTabAdapter()
        binding.serviceTab2.layoutManager = GridLayoutManager(this,3)
        binding.serviceTab2.adapter = mChooseAdapter2
        val decoration2 = SpacesItemTipsDecoration(ScreenUtils.dp2px(this, 18F))
        binding.serviceTab2.addItemDecoration(decoration2)
        listTab = mutableListOf()
        val bean8 = ChooseBean("新任务",false)
        val bean9 = ChooseBean("未完成",false)
        val bean10 = ChooseBean("已完成",false)
        listTab.add(bean8)
        listTab.add(bean9)
        listTab.add(bean10)
        mChooseAdapter2.setNewData(listTab)
        // Position to status: index 0, 1 or 2 sets statusAdmin 1, 2 or 3. For example "未完成" at
        // index 1 gives 2, the value onLoad preselects.
        mChooseAdapter2.setChooseClickListener {
            for (bean in mChooseAdapter2.data) {
                bean.ifChoose = false
            }
            mChooseAdapter2.data[it]?.ifChoose = true
            mChooseAdapter2.notifyDataSetChanged()
            when (it) {
                0 -> {
                    statusAdmin = 1
                }
                1 -> {
                    statusAdmin = 2
                }
                2 -> {
                    statusAdmin = 3
                }
            }
        }
        binding.llSearch.etSearch.hint = "请输入客户名称关键字搜索"
    }

    override fun getDialog(): BasePopupView {
        // Touches outside don't dismiss the loading popup, so it stays until stopLoading.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    /**
     * Back first closes an open filter panel, and a second press leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.screen.visibility == View.VISIBLE) {
            binding.screen.visibility = View.GONE
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Loads page one with selfData, plus storeId and statusAdmin when set, and never dispatchType
     * or search text. For example storeId 5 and statusAdmin -1 send {selfData, storeId=5}.
     * Clearing searchText here also keeps later load-more pages unfiltered by search.
     */
    fun refushData() {
        val map = mutableMapOf<String, Any>()
        map["selfData"] = selfData
        searchText = ""
        if (storeId !=-1){
            map["storeId"] = storeId
        }
        if (statusAdmin !=-1){
            map["statusAdmin"] = statusAdmin
        }
        KRetrofitFactory.createService(Api::class.java)
                .workOrder(map, 1, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<List<WorkOrderBean>>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    // Besides the loading popup, this ends the pull-to-refresh animation started
                    // by onRefreshing.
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
                        LoginPreActivity.jump(this@ServiceListActivity)
                    }

                    // Replaces the whole list, so earlier pages are dropped; load-more is
                    // re-enabled only for a non-empty first page.
                    override fun onSuccess(t: BaseAppEntity<List<WorkOrderBean>>) {
                        mAdapter.setNewData(t.data)
                        pageNo = 2

                        if (t.data != null && t.data.isNotEmpty()) {
                            //开启加载更多
                            mAdapter.setEnableLoadMore(true)
                        }
                    }

                    // Load-more is re-enabled even on an error code, undoing the switch-off in
                    // onRefreshing.
                    override fun onCodeError(t: BaseAppEntity<List<WorkOrderBean>>) {
                        mAdapter.setEnableLoadMore(true)
                        toast(t.msg)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }
                })

    }

    fun querry() {
        val map = mutableMapOf<String, Any>()

        // Unlike refushData, every key is sent here, even when dispatchType is "" or statusAdmin
        // is -1, together with the current search text. storeId is sent only when set.
        if (storeId !=-1){
            map["storeId"] = storeId
        }
        map["dispatchType"] = dispatchType
        map["statusAdmin"] = statusAdmin
        map["selfData"] = selfData
        // Stored so requestListData sends the same store name for later pages.
        searchText = binding.llSearch.etSearch.text.toString()
        map["storeName"] = searchText

        // The screen icon turns blue when either filter is set. For example dispatchType "" with
        // statusAdmin 2 shows the blue icon, and "" with -1 shows the idle one.
        if (TextUtils.isEmpty(dispatchType) && statusAdmin == -1) {
            binding.ivScreen.setImageResource(R.drawable.icon_due_screen)
        } else {
            binding.ivScreen.setImageResource(R.drawable.icon_screen_blue)
        }
        KRetrofitFactory.createService(Api::class.java)
                .workOrder(map, 1, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<List<WorkOrderBean>>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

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
                        LoginPreActivity.jump(this@ServiceListActivity)
                    }

                    override fun onSuccess(t: BaseAppEntity<List<WorkOrderBean>>) {
                        mAdapter.setNewData(t.data)
                        pageNo = 2
                        if (t.data != null && t.data.isNotEmpty()) {
                            //开启加载更多
                            mAdapter.setEnableLoadMore(true)
                        }
                    }

                    // Unlike refushData, an error code here leaves the load-more state unchanged.
                    override fun onCodeError(t: BaseAppEntity<List<WorkOrderBean>>) {
                        toast(t.msg)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }
                })

    }

    private fun requestListData() {
        val map = mutableMapOf<String, Any>()
        // Load-more sends dispatchType, statusAdmin and storeId only when they are set, plus
        // selfData and the search text of the last query.
        map["storeName"] = searchText
        if (!TextUtils.isEmpty(dispatchType)) {
            map["dispatchType"] = dispatchType
        }
        if (statusAdmin !=-1){
            map["statusAdmin"] = statusAdmin
        }
        if (storeId !=-1){
            map["storeId"] = storeId
        }
        map["selfData"] = selfData
        // pageNo runs 2, 3, … after a first-page load, with pageSize 10 per page.
        KRetrofitFactory.createService(Api::class.java)
                .workOrder(map, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<List<WorkOrderBean>>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        // Pull-to-refresh is turned back on whatever the outcome, undoing the
                        // switch-off in the load-more listener.
                        binding.easylayout.isEnabled = true
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                        // pageNo isn't advanced on failure, so a retry asks for the same page.
                        mAdapter.loadMoreFail()
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@ServiceListActivity)
                    }

                    override fun onSuccess(t: BaseAppEntity<List<WorkOrderBean>>) {
                        //打开下拉刷新
                        binding.easylayout.isEnabled = true
                        // The page counter advances even for an empty page. That case calls
                        // loadMoreEnd, which ends further load-more requests.
                        pageNo += 1
                        mAdapter.addData(t.data)
                        //Judge whether enter the next page or not
                        if (t.data.isNotEmpty()) {
                            mAdapter.loadMoreComplete()
                        } else {
                            //加载没有更多数据
                            mAdapter.loadMoreEnd()
                        }
                    }

                    override fun onCodeError(t: BaseAppEntity<List<WorkOrderBean>>) {
                        toast(t.msg)
                        mAdapter.loadMoreFail()
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }
                })

    }
    /**
     * Cancels the work order by id; on success the server message is shown and page one reloads,
     * which also resets pageNo to 2.
     */
    fun workOrderCancel(id: Int){
        KRetrofitFactory.createService(Api::class.java)
            .workOrderCancel(id)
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
                    LoginPreActivity.jump(this@ServiceListActivity)
                }

                // refushData drops any type and search filter, so the reloaded list may differ
                // from the filtered view shown before.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

}
