/*
 * Shows one store's visit records as a paged list, with pull-to-refresh, load-more driven by the
 * adapter, and a filter panel for stage, date range and search text. First-page requests
 * (refushData and queryData) replace the adapter data, save their parameter map in listParams and
 * set pageNo to 2. requestListData then reuses a copy of that map to append later pages. Every
 * request runs on the io scheduler and calls back on the main thread through ExBaseObserver,
 * showing and hiding the popup from getDialog. EventBus is registered in init and unregistered in
 * onDestroy, so a RefushVisitListEvent reloads the first page while the screen exists.
 */
package com.solvivia.glayacrm.function.visit

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.VisitListAdapter
import com.solvivia.glayacrm.databinding.ActivityVisitRecordBinding
import com.solvivia.glayacrm.dialog.FollowUpDialog
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.event.RefushVisitListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import com.solvivia.glayacrm.http.response.VisitListBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.interfaces.ItemViewClick
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 拜访记录
 */
class VisitRecordActivity : BaseActivity() {
    /**
     * Inflated in init; every other method reads it, so init has to run before any of them.
     */
    lateinit var binding: ActivityVisitRecordBinding
    /**
     * Wraps binding.ccContent and switches it between the list and the error view registered in
     * initControls. Failed requests show the error view, and successful ones restore the content.
     */
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: VisitListAdapter
    /**
     * Together with startDateString, this stays empty until a date is picked or Reset is pressed.
     * queryData adds each one to the request only when it is non-empty.
     */
    private var endDateString = ""
    private var startDateString = ""
    /**
     * -1 means no stage filter, and queryData then leaves "stage" out of the map. The
     * FollowUpDialog tabs set it to 0 through 4.
     */
    var stage: Int = -1
    /**
     * Read from the "id" extra and sent as "storeId" with every list request; it is -1 when the
     * extra is absent.
     */
    private var storeId = -1
    /**
     * Number dialled from onActivityResult once CALL_PHONE is granted.
     */
    private var phone: String = ""
    private val pageSize = 10
    /**
     * Next page that load-more will request. Each first-page success resets it to 2, and each
     * load-more success adds 1: after a refresh page 2 is fetched, then pageNo becomes 3.
     */
    private var pageNo = 1
    private var storeName = ""
    /**
     * Parameters of the last successful first-page request. Copying them into load-more keeps
     * later pages under the same filters as page 1.
     */
    private var listParams = HashMap<String, Any>()

    companion object {
        // Puts the two extras that initControls reads back. "name" is later unwrapped with !!, so
        // starting the screen without it throws.
        fun jump(mContext: Context, name: String, id: Int) {
            val intent = Intent(mContext, VisitRecordActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }

    /**
     * Delivered on the main thread, so refushData can touch views directly; it reloads page 1 with
     * only storeId, which drops any active filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushVisitListEvent) {
        refushData()
    }

    override fun onLoad() {
        refushData()
    }

    /**
     * Loads page 1 filtered by storeId alone. On success listParams becomes this map, so later
     * pages also carry no other filters.
     */
    fun refushData() {
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        KRetrofitFactory.createService(Api::class.java).visitList(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<VisitListBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Besides the loading popup, this also ends the pull-to-refresh spinner, so a
                // swipe never stays spinning once the request ends.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Retry from the error view repeats this same unfiltered request.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@VisitRecordActivity)
                }

                // pageNo = 2 here because page 1 was just loaded; the next load-more asks for page
                // 2.
                override fun onSuccess(t: BaseAppEntity<MutableList<VisitListBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    listParams = map
                    pageNo = 2
                    // An empty first page leaves load-more in whatever state it was in; a
                    // non-empty page (or an error code) turns it back on after onRefreshing
                    // switched it off.
                    if (t.data.isNullOrEmpty()) {
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                // Load-more is switched back on because onRefreshing turned it off before calling
                // this method.
                override fun onCodeError(t: BaseAppEntity<MutableList<VisitListBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                // Response code that ExBaseObserver is told to treat as an expired login for this
                // request.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    override fun initControls() {
        loadingStateView = LoadingStateView(binding.ccContent)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        // The !! throws a NullPointerException if the activity was started without a "name" extra;
        // jump always supplies one.
        storeName = intent.getStringExtra("name")!!
        storeId = intent.getIntExtra("id", -1)
        binding.titleLayout.title.text = "拜访记录"
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_screen)
        mAdapter = VisitListAdapter(this)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is off, and paging is handled by the adapter's
        // listener instead, which is why onLoadMore here does nothing.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Load-more is disabled first so a page fetch cannot append to data that the
                // first-page reload is about to replace.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

        })
        binding.easylayout.setBackgroundColor(getColor(R.color.color_F5F5F5))
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is blocked while a further page loads so both requests cannot reset
            // the list at once; it is turned back on when requestListData finishes.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvHighSea)
        // The cast assumes every adapter row is a VisitListBean; the detail screen receives only
        // the record's id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as VisitListBean
            VisitDetailActivity.jump(this, bean.id)
        }
        // Shown by the adapter whenever its data list is empty, including after an empty first
        // page.
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty, null))
        // The callbacks take HighSeaCusomerBean items. Only onClick and onCollectClick act; the
        // other three have empty bodies.
        mAdapter.setViewClick(object : ItemViewClick {
            override fun onClick(name: String, id: Int, collect: Boolean, item: HighSeaCusomerBean, position: Int) {
                // Asks for confirmation first. Confirming calls bindSeller with the row position
                // captured at click time, and that position is the row removed on success.
                XPopup.Builder(this@VisitRecordActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(
                            this@VisitRecordActivity,
                            "确认领取$name" + "商家信息",
                            object :
                                NoticeDialog.ClickListenerInterface {
                                override fun doCancel() {
                                }

                                override fun doConfirm() {
                                    bindSeller(id, position)
                                }

                            },
                            false,
                            "确认领取"
                        )
                    )
                    .show()
            }

            override fun onCollectClick(item: HighSeaCusomerBean) {
                // An item that is already collected needs a confirmation before cancelCollection
                // runs; an uncollected one is collected at once.
                if (item.collected) {
                    //取消关注
                    XPopup.Builder(this@VisitRecordActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            NoticeDialog(
                                this@VisitRecordActivity,
                                "确认取消关注" + item.name + "商家信息",
                                object : NoticeDialog.ClickListenerInterface {
                                    override fun doConfirm() {
                                        cancelCollection(item.id)
                                    }

                                    override fun doCancel() {

                                    }
                                },
                                true,
                                "确认取消"
                            )
                        ).show()
                } else {
                    collection(item.id)
                }
            }

            override fun onRecordClick(item: HighSeaCusomerBean) {

            }

            override fun callPhone(item: HighSeaCusomerBean) {

            }

            override fun onDoMoreClick(item: HighSeaCusomerBean) {

            }

        })
        binding.rvHighSea.layoutManager = LinearLayoutManager(this)
        binding.rvHighSea.adapter = mAdapter
        // Any editor action on the search box runs queryData. Returning false leaves the event
        // unconsumed, so the keyboard's default handling still happens.
        binding.llSearch.etSearch.setOnEditorActionListener { v, actionId, event ->
            queryData()
            false
        }
        // Only the labels get today's date here; startDateString and endDateString keep their
        // current values.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val curDate = System.currentTimeMillis() //获取当前时间
        val time = formatter.format(Date(curDate))
        binding.tvStartDate.text = time
        binding.tvEndDate.text = time
    }

    override fun setListener() {
        // throttleFirst passes the first click and drops any more within 100 ms, so a double tap
        // finishes only once.
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
        //添加拜访记录
        RxView.clicks(binding.ivAddRecord)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                EditAddVisitActivity.jump(this, storeName, storeId)
            }
        //筛选
        RxView.clicks(binding.titleLayout.rightIcon)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.screen.visibility == View.VISIBLE) {
                    binding.screen.visibility = View.GONE
                } else {
                    binding.screen.visibility = View.VISIBLE
                }
            }
        RxView.clicks(binding.llGrayBg)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.screen.visibility == View.VISIBLE) {
                    binding.screen.visibility = View.GONE
                } else {
                    binding.screen.visibility = View.VISIBLE
                }
            }
        RxView.clicks(binding.llTab1)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // A tab choice only sets stage and its label. No request is sent until Query or
                // the search action runs queryData.
                val dialog2 = FollowUpDialog(this, object : FollowUpDialog.ClickListenerInterface {
                    override fun doTab1() {
                        stage = 0
                        binding.tvArea.text = "陌拜"
                    }

                    override fun doTab2() {
                        stage = 1
                        binding.tvArea.text = "约访"
                    }

                    override fun doTab3() {
                        stage = 2
                        binding.tvArea.text = "商务谈判"
                    }

                    override fun doTab4() {
                        stage = 3
                        binding.tvArea.text = "客户回访"
                    }

                    override fun doTab5() {
                        stage = 4
                        binding.tvArea.text = "签订合同"
                    }
                })
                // The popup is 55% of the app height: on a 2000-pixel screen that is (2000 *
                // 0.55).toInt() = 1100 pixels.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .popupHeight(((XPopupUtils.getAppHeight(this)) * 0.55f).toInt())
                    .asCustom(dialog2)
                    .show()
            }
        //重置
        RxView.clicks(binding.btnReset)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // stage is cleared before refushData runs, although refushData sends only storeId
                // either way. Both date strings are then set to today, so the next query is
                // filtered to today's date.
                stage = -1
                refushData()
                binding.screen.visibility = View.GONE
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                val curDate = System.currentTimeMillis() //获取当前时间
                val time = formatter.format(Date(curDate))
                binding.tvStartDate.text = time
                binding.tvEndDate.text = time
                startDateString = time
                endDateString = time
                binding.tvArea.text = "选择跟进阶段"
                binding.llSearch.etSearch.setText("")
            }
        RxView.clicks(binding.btnQuery)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                queryData()
            }
        RxView.clicks(binding.startDate)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // DatePicker months are 0-based, hence month + 1. The result has no zero padding:
                // month index 2 and day 5 give "year-3-5", unlike the "yyyy-MM-dd" text set in
                // initControls.
                showDatePickDialog(DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                    binding.tvStartDate.text = "$year-${month + 1}-$dayOfMonth"
                    startDateString = "$year-${month + 1}-$dayOfMonth"
                }, "")
            }
        RxView.clicks(binding.endDate)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                showDatePickDialog(DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                    binding.tvEndDate.text = "$year-${month + 1}-$dayOfMonth"
                    endDateString = "$year-${month + 1}-$dayOfMonth"
                }, "")
            }
    }

    /**
     * When the returned request code is XXPermissions' own, the call goes ahead only if CALL_PHONE
     * is now granted; otherwise nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(this, Manifest.permission.CALL_PHONE)) {
                PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
            }
        }
    }


    /**
     * Registering here is paired with unregistering in onDestroy, so events stop reaching this
     * activity after it is destroyed.
     */
    override fun init() {
        binding = ActivityVisitRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun requestListData() {
        // The map is a copy, so adding storeId here never changes listParams itself.
        val map = HashMap<String, Any>(listParams)
        map["storeId"] = storeId
        KRetrofitFactory.createService(Api::class.java).visitList(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<VisitListBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Swipe refresh is re-enabled and the footer is marked failed, so the user can
                // retry the same pageNo, which has not advanced.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@VisitRecordActivity)
                }

                // pageNo advances even when the page is empty. An empty page calls loadMoreEnd,
                // which stops further load-more until a first-page reload turns it back on.
                override fun onSuccess(t: BaseAppEntity<MutableList<VisitListBean>>) {
                    binding.easylayout.isEnabled = true
                    pageNo++
                    mAdapter.addData(t.data)
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<VisitListBean>>) {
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
     * Builds a loading popup that outside touches and the back key cannot dismiss, stores it in
     * loadingDialog and returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    /**
     * Claims the seller with this id. On success the row at position is removed from the adapter
     * and the whole list is redrawn.
     */
    fun bindSeller(id: Int, position: Int) {
        KRetrofitFactory.createService(Api::class.java).bindSeller(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<HighSeaCusomerBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Retrying repeats the call with the same id and position, even if the list
                    // has changed since.
                    loadingStateView.setOnReloadListener {
                        bindSeller(id, position)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@VisitRecordActivity)
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    mAdapter.remove(position)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    toast(t.msg)
                }

                // Unlike the list requests, which use "401", this call and the collection calls
                // treat "2" as an expired login.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    //关注
    fun collection(id: Int) {
        // Success reloads page 1 through refushData, so the list shows the new state but loses any
        // active filters.
        KRetrofitFactory.createService(Api::class.java).collection(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        collection(id)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@VisitRecordActivity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    //取消关注
    fun cancelCollection(id: Int) {
        // Success reloads page 1 through refushData, as collection does, which also drops any
        // active filters.
        KRetrofitFactory.createService(Api::class.java).cancelCollection(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        cancelCollection(id)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@VisitRecordActivity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    refushData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Expects curDate as "Y-M-D", split at the first and last dash, with M turned into a 0-based
     * month. For "" the indexOf call returns -1, substring(0, -1) throws, and the catch falls back
     * to today.
     */
    fun showDatePickDialog(listener: DatePickerDialog.OnDateSetListener, curDate: String) {
        //设置初始时间
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        try {
            year = curDate.substring(0, curDate.indexOf("-")).toInt()
            month = curDate.substring(curDate.indexOf("-") + 1, curDate.lastIndexOf("-")).toInt() - 1
            day = curDate.substring(curDate.lastIndexOf("-") + 1, curDate.length).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)
        }
        // 创建日期选择器
        val dialog = DatePickerDialog(this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            listener,
            year,
            month,
            day)
        // 显示日期选择器
        dialog.show()
    }

    /**
     * Builds the filter map and loads page 1. storeName is always sent, trimmed and possibly
     * empty, while stage and the dates are added only when set. On success the map becomes
     * listParams, so load-more keeps these filters.
     */
    fun queryData() {
        binding.screen.visibility = View.GONE
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        // This local name hides the storeName field, which keeps the name from the intent for the
        // add-visit screen.
        val storeName = binding.llSearch.etSearch.text.toString()
        map["storeName"] = storeName.trim()
        if (stage != -1) {
            map["stage"] = stage
        }
        if (!TextUtils.isEmpty(startDateString)) {
            map["startDate"] = startDateString
        }
        if (!TextUtils.isEmpty(endDateString)) {
            map["endDate"] = endDateString
        }
        KRetrofitFactory.createService(Api::class.java).visitList(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<VisitListBean>>>() {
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
                    loadingStateView.setOnReloadListener {
                        queryData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@VisitRecordActivity)
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<VisitListBean>>) {
                    loadingStateView.showContentView()
                    // setNewData replaces every row, and pageNo = 2 makes the next load-more fetch
                    // page 2 of this filtered query.
                    mAdapter.setNewData(t.data)
                    listParams = map
                    pageNo = 2
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<VisitListBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
