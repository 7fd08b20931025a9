/*
 * Shows a paged list of customers filtered by a name-or-phone text and an optional province, city
 * and district, and runs per-row actions on it. refushData, queryData and requestListData each
 * build the same four-key filter map from the search box and the three region fields, then call
 * Api.list with a page number and pageSize, and feed the rows into mAdapter. They share pageNo:
 * page-1 loads set it to 2, and each successful load-more raises it by one. Row actions call
 * bindSeller, collection, cancelCollection, unBindSeller or kpList, whose successes mostly reload
 * page 1. The phone field carries a number from a denied permission request to onActivityResult.
 */
package com.solvivia.glayacrm.function.customer

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.AllCustomerAdapter
import com.solvivia.glayacrm.databinding.ActivityAllCustomerBinding
import com.solvivia.glayacrm.dialog.DealSeaPopup
import com.solvivia.glayacrm.dialog.KpPhoneChooseDialog
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.dialog.PersionalPopup
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.bind.DeviceBindListActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.operationrecord.OperatonRecordActivity
import com.solvivia.glayacrm.function.signing.SigningActivity
import com.solvivia.glayacrm.function.visit.VisitRecordActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.interfaces.ItemAllCustomerViewClick
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.utils.SystemUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 名称: 全部客户
 */
class AllCustomerActivity : BaseActivity() {
    /**
     * Assigned only in init. Every other method reaches the views through it, so reading it before
     * init runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAllCustomerBinding
    /**
     * Wraps ccContent so the network callbacks can switch between the content view and the
     * registered error view, which offers a reload action.
     */
    private lateinit var loadingStateView: LoadingStateView
    /**
     * Built in initControls. Page-1 loads replace its rows, and requestListData appends to them.
     */
    private lateinit var mAdapter: AllCustomerAdapter
    /**
     * The region filter is held in three separate strings: the picker fills them and the reset
     * button empties them. Each is sent under its own request key, as state, city or district, and
     * an empty string means that level was not chosen.
     */
    var provinceData: String = ""
    var cityData: String = ""
    var districtData: String = ""
    /**
     * Number kept from a denied call-permission request, so onActivityResult can dial it once the
     * user comes back from the permission settings screen. A null phone is stored as an empty
     * string.
     */
    private var phone: String = ""
    /**
     * Rows requested per page. Every list request passes it, whatever the page number.
     */
    private val pageSize = 10
    /**
     * Next page the load-more request will fetch. For example, a refresh sets it to 2, the next
     * load-more requests page 2, and success moves it to 3. A failed load-more leaves it
     * unchanged, so the retry asks for the same page.
     */
    private var pageNo = 1
    /**
     * Filled from the "name" extra and copied into the search box. The requests read the box's
     * text directly, not this field.
     */
    private var searchText: String = ""

    override fun init() {
        binding = ActivityAllCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setListener() {
        // throttleFirst passes the first tap and drops any further taps in the next 100 ms, so a
        // double tap can't call finish twice. The same throttle guards every button below.
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
        // The title's right icon is reused as the filter-panel toggle.
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_screen_blue)
        binding.search.etSearch.setText(searchText)
        //弹出筛选
        RxView.clicks(binding.titleLayout.rightIcon)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // Toggles the filter panel's visibility. Hiding it does not change any filter
                // value.
                if (binding.screen.llLayout.visibility == View.VISIBLE) {
                    binding.screen.llLayout.visibility = View.GONE
                } else {
                    binding.screen.llLayout.visibility = View.VISIBLE
                }
            }
        //关闭筛选
        RxView.clicks(binding.screen.llGrayBg)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // Same visibility toggle as the title icon, bound to the panel's gray background.
                if (binding.screen.llLayout.visibility == View.VISIBLE) {
                    binding.screen.llLayout.visibility = View.GONE
                } else {
                    binding.screen.llLayout.visibility = View.VISIBLE
                }
            }
        //选择区域
        RxView.clicks(binding.screen.llTab1)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // A new picker is built on every tap. PRO_CITY_DIS asks for all three levels,
                // which is why onSelected receives a province, a city and a district.
                val cityPicker = JDCityPicker()
                val cfg = JDCityConfig.Builder().build()
                cfg.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                cityPicker.init(this)
                cityPicker.setConfig(cfg)
                cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean,
                        city: CityBean,
                        district: DistrictBean
                    ) {
                        // The label shows the three names joined with no separator. Choosing a
                        // region does not start a search; only the query button sends the new
                        // values.
                        binding.screen.tvArea.text = province.name + city.name + district.name
                        provinceData = province.name
                        cityData = city.name
                        districtData = district.name
                    }

                    // Cancelling keeps whatever region was chosen before.
                    override fun onCancel() {
                        super.onCancel()
                    }

                })
                cityPicker.showCityPicker()
            }
        //左按钮
        RxView.clicks(binding.screen.btnReset)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                //重置
                binding.screen.tvArea.text = ""
                // Reset clears the region fields and the search box but sends no request, so the
                // list keeps its rows until the next query or refresh.
                provinceData = ""
                cityData = ""
                districtData = ""
                binding.search.etSearch.setText("")
            }

        //右按钮 决定
        RxView.clicks(binding.screen.btnQuery)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                //查询
                queryData()
            }
    }

    /**
     * The first load goes through the same page-1 path as pull-to-refresh.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * description:刷新列表
     */
    fun refushData() {
        // The text is read untrimmed from the box, so leading or trailing spaces go to the server
        // as typed.
        val map = HashMap<String, Any>()
        map["nameOrPhone"] = binding.search.etSearch.text.toString()
        map["state"] = provinceData
        map["city"] = cityData
        map["district"] = districtData
        // Always fetches page 1. The request runs on the io scheduler and the callbacks come back
        // on the main thread, because they update views.
        KRetrofitFactory.createService(Api::class.java).list(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<HighSeaCusomerBean>>>() {
                override fun onStart() {
                    super.onStart()
                    // Paired with stopLoading in hideLoading, so the loading popup brackets the
                    // request.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Ends the pull-to-refresh animation. It is needed because onRefreshing calls
                    // this method, and without it the spinner would keep running.
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    // setNewData drops every row, including appended pages. Setting pageNo to 2
                    // makes the next load-more continue from page 2.
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    val data = t.getData()
                    if (data != null && data.isNotEmpty()) {
                        // Load-more is switched on when page 1 has rows (or on an error code). An
                        // empty result leaves the adapter's current setting unchanged.
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload button on the error view runs this same page-1 request again with
                    // the current filters.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                // Shows a toast and opens the login screen. This activity is not finished, so it
                // stays in the back stack.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AllCustomerActivity)
                }


                override fun onCodeError(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    // onRefreshing turns load-more off, so this call turns it back on after a
                    // server error code.
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                // Every observer in this class returns "401" as its expired-login code.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * description:筛选
     */
    fun queryData() {
        // Sends the same request as refushData but does not touch the refresh spinner or the
        // load-more switch. It also hides the filter panel, but only on success.
        val map = HashMap<String, Any>()
        map["nameOrPhone"] = binding.search.etSearch.text.toString()
        map["state"] = provinceData
        map["city"] = cityData
        map["district"] = districtData
        KRetrofitFactory.createService(Api::class.java).list(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<HighSeaCusomerBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    // The panel closes only after a successful query. On failure it stays open
                    // with the chosen filters still shown.
                    binding.screen.llLayout.visibility = View.GONE
                }

                override fun onFailure(e: KRetrofitException) {
                    // The retry runs refushData, which builds the same filter map, so it repeats
                    // the same query.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AllCustomerActivity)
                }


                override fun onCodeError(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun initControls() {
        // The error view must be registered before any callback calls showErrorView on this state
        // view.
        loadingStateView = LoadingStateView(binding.ccContent)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        binding.titleLayout.title.text = "搜索列表"
        // Reads the extra that jump stores under "name".
        searchText = intent.getStringExtra("name")
        mAdapter = AllCustomerAdapter(this)
        mAdapter.openLoadAnimation()
        // LoadModel.NONE turns off the refresh layout's own load-more. Paging is driven only by
        // the adapter's load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more is switched off while page 1 reloads, so no page is appended to rows
                // that are about to be replaced.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {
            }

        })
        // Load-more starts out on, before the first page arrives.
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Pull-to-refresh stays disabled while a page is loading, so a refresh can't reset
            // pageNo in the middle of a load-more. It is enabled again when requestListData's
            // request succeeds or fails.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvHighSea)
        // Opens the detail screen for the tapped row's id.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i] as HighSeaCusomerBean
            CustomerDetailActivity.jump(this, bean.id)
        }
        // The adapter shows this layout when it has no rows, for example after a query that
        // matches nothing.
        mAdapter.emptyView = View.inflate(this, R.layout.item_empty, null)
        mAdapter.setViewClick(object : ItemAllCustomerViewClick {
            // Asks for confirmation before claiming. Cancelling does nothing, and confirming goes
            // through bindSeller.
            override fun onClick(
                name: String,
                id: Int,
                collect: Boolean,
                item: HighSeaCusomerBean,
                position: Int
            ) {
                //领取客户
                XPopup.Builder(this@AllCustomerActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(
                            this@AllCustomerActivity,
                            "确认领取$name" + "商家信息",
                            object : NoticeDialog.ClickListenerInterface {
                                override fun doConfirm() {
                                    // position is the row index captured when the claim button was
                                    // tapped. On success bindSeller removes the row with this id
                                    // locally instead of reloading the list.
                                    bindSeller(id, position)
                                }

                                override fun doCancel() {
                                }

                            },
                            false,
                            "确认领取"
                        )
                    ).show()
            }

            override fun onCollectClick(item: HighSeaCusomerBean) {
                // A followed customer needs a confirmation before it is unfollowed, while an
                // unfollowed one is followed at once with no dialog. Either success reloads page
                // 1.
                if (item.collected) {
                    XPopup.Builder(this@AllCustomerActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            NoticeDialog(
                                this@AllCustomerActivity,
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

            override fun callPhone(item: HighSeaCusomerBean) {
                // Fetches the customer's contacts first. Dialing or copying a number starts from
                // the chooser that kpList opens.
                kpList(item.id)
            }

            override fun onRecordClick(item: HighSeaCusomerBean) {
                VisitRecordActivity.jump(this@AllCustomerActivity, item.name, item.id)
            }

            override fun onDoMoreClick(item: HighSeaCusomerBean) {
                //更多
                if (item.status == "1") {
                    val list = ArrayList<String>()
                    list.add("新增合同")
                    list.add("申请发货")
                    list.add("查看操作记录")
                    list.add("立即释放客户")
                    list.add("拜访记录")
                    XPopup.Builder(this@AllCustomerActivity)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(
                            PersionalPopup(
                                this@AllCustomerActivity,
                                list,
                                object : PersionalPopup.ClickListenerInterface {
                                    override fun clickTab1() {
                                        //新增合同
                                        if (TextUtils.isEmpty(item.saleUserName)) {
                                            toast("维护销售为空")
                                            return
                                        }
                                        if (TextUtils.isEmpty(item.saleUserAccount)) {
                                            toast("维护销售手机号为空")
                                            return
                                        }
                                        if (TextUtils.isEmpty(item.maintainSalesUserId)) {
                                            toast("维护销售ID为空")
                                            return
                                        }
                                        // The parts are joined with no separator, so state "A",
                                        // city "B", district "C" and address "D" become "ABCD".
                                        val address =
                                            item.state + item.city + item.district + item.address
                                        SigningActivity.jump(
                                            this@AllCustomerActivity,
                                            item.name,
                                            address,
                                            item.saleUserName,
                                            item.saleUserAccount,
                                            item.id,
                                            item.maintainSalesUserId.toInt()
                                        )
                                    }

                                    override fun clickTab2() {
                                        //申请发货
                                    }

                                    override fun clickTab3() {
                                        //查看操作记录
                                        OperatonRecordActivity.jump(
                                            this@AllCustomerActivity,
                                            item.id
                                        )
                                    }

                                    // Releasing always needs a confirmation, and unBindSeller
                                    // reloads page 1 after a success.
                                    override fun clickTab4() {
                                        //立即释放客户
                                        XPopup.Builder(this@AllCustomerActivity)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(
                                                NoticeDialog(
                                                    this@AllCustomerActivity,
                                                    "确认释放客户" + item.name,
                                                    object : NoticeDialog.ClickListenerInterface {
                                                        override fun doConfirm() {
                                                            unBindSeller(item.id)
                                                        }

                                                        override fun doCancel() {
                                                        }

                                                    },
                                                    true,
                                                    "确认"
                                                )
                                            ).show()
                                    }

                                    override fun clickTab5() {
                                    }

                                    override fun clickTab6() {
                                    }

                                    override fun clickTab7() {
                                        //拜访记录
                                        VisitRecordActivity.jump(
                                            this@AllCustomerActivity,
                                            item.name,
                                            item.id
                                        )
                                    }

                                })
                        ).show()
                } else if (item.status == "2") {
                    //成交客户
                    val list = ArrayList<String>()
                    list.add("新增合同")
                    list.add("申请发货")
                    list.add("查看账单回款")
                    list.add("查看操作记录")
                    list.add("立即释放客户")
                    list.add("客户绑定设备列表")

                    // Deal customers get the DealSeaPopup with its own options and callbacks. Its
                    // contract checks match the ones in the status-"1" menu.
                    XPopup.Builder(this@AllCustomerActivity)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(
                            DealSeaPopup(
                                this@AllCustomerActivity,
                                list,
                                object : DealSeaPopup.ClickListenerInterface {
                                    override fun clickTab1() {
                                        //新增合同
                                        if (TextUtils.isEmpty(item.saleUserName)) {
                                            toast("维护销售为空")
                                            return
                                        }
                                        if (TextUtils.isEmpty(item.saleUserAccount)) {
                                            toast("维护销售手机号为空")
                                            return
                                        }
                                        if (TextUtils.isEmpty(item.maintainSalesUserId)) {
                                            toast("维护销售ID为空")
                                            return
                                        }
                                        val address =
                                            item.state + item.city + item.district + item.address
                                        SigningActivity.jump(
                                            this@AllCustomerActivity,
                                            item.name,
                                            address,
                                            item.saleUserName,
                                            item.saleUserAccount,
                                            item.id,
                                            item.maintainSalesUserId.toInt()
                                        )
                                    }

                                    override fun clickTab2() {
                                        //申请发货
                                    }

                                    override fun clickTab3() {
                                        //查看账单回款
                                    }

                                    override fun clickTab4() {
                                        //查看操作记录
                                        OperatonRecordActivity.jump(
                                            this@AllCustomerActivity,
                                            item.id
                                        )
                                    }

                                    override fun clickTab5() {
                                        //立即释放客户
                                        XPopup.Builder(this@AllCustomerActivity)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(
                                                NoticeDialog(
                                                    this@AllCustomerActivity,
                                                    "确认释放客户" + item.name,
                                                    object : NoticeDialog.ClickListenerInterface {
                                                        override fun doConfirm() {
                                                            unBindSeller(item.id)
                                                        }

                                                        override fun doCancel() {
                                                        }

                                                    },
                                                    true,
                                                    "确认"
                                                )
                                            ).show()
                                    }

                                    override fun clickTab6() {
                                    }

                                    override fun clickTab7() {
                                    }

                                    override fun clickTab8() {
                                        //客户绑定设备列表
                                        DeviceBindListActivity.jumpWithStoreId(
                                            this@AllCustomerActivity,
                                            item.id
                                        )
                                    }

                                    override fun clickTab9() {

                                    }

                                    override fun clickTab10() {

                                    }

                                })
                        ).show()
                }

            }

            override fun onSigningClick(item: HighSeaCusomerBean) {
                // The address is built before the checks, but it is used only when all three
                // checks pass.
                val address = item.state + item.city + item.district + item.address
                if (TextUtils.isEmpty(item.saleUserName)) {
                    toast("维护销售为空")
                    return
                }
                if (TextUtils.isEmpty(item.saleUserAccount)) {
                    toast("维护销售手机号为空")
                    return
                }
                if (TextUtils.isEmpty(item.maintainSalesUserId)) {
                    toast("维护销售ID为空")
                    return
                }
                SigningActivity.jump(
                    this@AllCustomerActivity,
                    item.name,
                    address,
                    item.saleUserName,
                    item.saleUserAccount,
                    item.id,
                    item.maintainSalesUserId.toInt()
                )
            }

        })
        // A vertical linear list. The adapter is attached after its listeners and empty view are
        // set up.
        binding.rvHighSea.layoutManager = LinearLayoutManager(this)
        binding.rvHighSea.adapter = mAdapter
        //键盘收缩
        SystemUtils.hideInputmethod(binding.search.etSearch)
        // Fires on any editor action key. It stores the trimmed text, but queryData reads the box
        // again untrimmed. Returning false leaves the event unconsumed, so the system's default
        // handling for the action still runs.
        binding.search.etSearch.setOnEditorActionListener { v, actionId, event ->
            searchText = binding.search.etSearch.text.toString().trim()
            queryData()
            false
        }
    }

    /**
     * Reached on return from the permission settings screen opened in onDenied. The call goes
     * through only if CALL_PHONE is now granted, using the number stored in phone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(this, Manifest.permission.CALL_PHONE)) {
                PhoneUtils.TelWithPhone(
                    SolviviaApplication.instance(),
                    phone
                )
            }
        }
    }

    /**
     * Appends the page pageNo to the list. Unlike the page-1 loads it shows no loading popup,
     * because the adapter's load-more footer shows progress instead.
     */
    private fun requestListData() {
        val map = HashMap<String, Any>()
        map["nameOrPhone"] = binding.search.etSearch.text.toString()
        map["state"] = provinceData
        map["city"] = cityData
        map["district"] = districtData
        KRetrofitFactory.createService(Api::class.java).list(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<HighSeaCusomerBean>>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    // Pull-to-refresh is turned back on here and in both failure paths, matching
                    // where the load-more listener turned it off.
                    binding.easylayout.setEnabled(true)
                    // pageNo is raised before the rows are added. For example, a successful fetch
                    // of page 3 leaves pageNo at 4.
                    pageNo++
                    mAdapter.addData(t.data)
                    val data = t.getData()
                    // A non-empty page keeps load-more open and an empty page ends it. A short
                    // last page, such as 4 rows, therefore costs one more request that comes back
                    // empty before the footer shows the end.
                    if (!data.isEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.setEnabled(true)
                    // The footer switches to its retry state. Because pageNo was not raised,
                    // tapping retry asks for the same page again.
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AllCustomerActivity)
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    /**
     * The loading popup can't be dismissed by a touch outside it or by Back, so it stays up until
     * stopLoading. Each call builds a new popup and stores it in loadingDialog.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * description:绑定销售
     * id：商家id
     */
    fun bindSeller(id: Int, position: Int) {
        // Claims the customer with the given id. The position argument is passed on only to the
        // retry.
        KRetrofitFactory.createService(Api::class.java).bindSeller(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<HighSeaCusomerBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    // Removes the claimed customer's row, looked up by id in the current list, so
                    // the other rows and any extra loaded pages stay as they are.
                    val index = mAdapter.data.indexOfFirst { it.id == id }
                    // The index guard skips the removal when the id is no longer in the list, for
                    // example after a refresh in between.
                    if (index >= 0) mAdapter.remove(index)
                    // Redraws every row after the single removal.
                    mAdapter.notifyDataSetChanged()
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        // Retrying repeats the claim with the same id and position.
                        bindSeller(id, position)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AllCustomerActivity)
                }


                override fun onCodeError(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    // On a server error code the row stays in the list and only the message is
                    // shown.
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * description:搜索
     */
    fun searchDate(searchText: String) {
        // Sends only nameOrPhone, taken from the argument rather than the search box, and uses the
        // highSeasList endpoint, so the region fields are ignored. Its error-view retry runs
        // refushData, which calls list with the full filter map.
        val map = HashMap<String, Any>()
        map["nameOrPhone"] = searchText
        KRetrofitFactory.createService(Api::class.java).highSeasList(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<HighSeaCusomerBean>>>() {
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

                override fun onSuccess(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    val data = t.getData()
                    if (data != null && data.isNotEmpty()) {
                        // As in refushData, load-more is switched on only when rows come back. An
                        // empty result leaves the switch as it was.
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AllCustomerActivity)
                }


                override fun onCodeError(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * description:关注
     */
    fun collection(id: Int) {
        // Follows the customer. Success reloads page 1 through refushData, which replaces any
        // appended pages and resets pageNo to 2.
        KRetrofitFactory.createService(Api::class.java).collection(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    refushData()
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        // The error view's retry repeats the follow request for the same id.
                        collection(id)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AllCustomerActivity)
                }


                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * description:取消关注
     */
    fun cancelCollection(id: Int) {
        // Unfollows the customer. It mirrors collection, including the page-1 reload on success
        // and the retry with the same id.
        KRetrofitFactory.createService(Api::class.java).cancelCollection(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    refushData()
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        cancelCollection(id)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AllCustomerActivity)
                }


                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    /**
     * description:打电话
     */
    fun kpList(id: Int) {
        // Loads the customer's contacts and opens a chooser. Picking a contact opens a second
        // dialog to copy or dial its number.
        KRetrofitFactory.createService(Api::class.java).kpList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<MutableList<KpArr>?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<KpArr>?>) {
                    val data = t.data
                    // A null or empty contact list shows a toast instead of the chooser.
                    if (data != null && data.isNotEmpty()) {
                        //打电话
                        val dialog = KpPhoneChooseDialog(
                            this@AllCustomerActivity,
                            object : KpPhoneChooseDialog.ClickListenerInterface {
                                // name, position and phone may be null. The tell dialog receives
                                // the contact name, and the callbacks below use phone.
                                override fun callKpPhone(name: String?, position: String?, phone: String?) {
                                    val dialog = KpTellDialog(
                                        this@AllCustomerActivity,
                                        object : KpTellDialog.ClickListenerInterface {
                                            override fun doBillClick() {
                                                //复制
                                                val clipboard =
                                                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                                // Puts the number on the system clipboard as plain
                                                // text. "Label" is only the clip's description.
                                                val clipData = ClipData.newPlainText("Label", phone)
                                                clipboard.setPrimaryClip(clipData)
                                                toast("号码复制成功")
                                            }

                                            override fun doCustomerClick() {
                                                //拨打
                                                XXPermissions.with(this@AllCustomerActivity)
                                                    .permission(Manifest.permission.CALL_PHONE)
                                                    .request(object : OnPermissionCallback {
                                                        override fun onGranted(
                                                            permissions: MutableList<String>,
                                                            all: Boolean
                                                        ) {
                                                            PhoneUtils.TelWithPhone(
                                                                SolviviaApplication.instance(),
                                                                phone
                                                            )
                                                        }

                                                        override fun onDenied(
                                                            permissions: MutableList<String>,
                                                            never: Boolean
                                                        ) {
                                                            // The number must be stored before the settings
                                                            // screen opens, because onActivityResult dials it
                                                            // afterwards. If the screen can't be opened, the
                                                            // error is printed and nothing more happens.
                                                            this@AllCustomerActivity.phone = phone ?: ""
                                                            try {
                                                                XXPermissions.startPermissionActivity(
                                                                    this@AllCustomerActivity,
                                                                    permissions
                                                                )
                                                            } catch (e: Throwable) {
                                                                e.printStackTrace()
                                                            }
                                                        }

                                                    })
                                            }

                                        },
                                        name
                                    )
                                    XPopup.Builder(this@AllCustomerActivity)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(dialog)
                                        .show()
                                }

                                // The chooser's plain tab click does nothing here. Only
                                // callKpPhone leads anywhere.
                                override fun clickTab(name: String, position: String, phone: String) {
                                }
                            },
                            t.data
                        )


                        // The chooser is destroyed when dismissed, so each kpList call builds a
                        // new one with fresh data.
                        XPopup.Builder(this@AllCustomerActivity)
                            .isDestroyOnDismiss(true)
                            .asCustom(dialog)
                            .show()
                    } else {
                        toast("KP信息为空")
                    }

                }

                override fun onFailure(e: KRetrofitException) {
                    // A failed contacts request only shows a toast. It does not switch the content
                    // to the error view.
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AllCustomerActivity)
                }


                override fun onCodeError(t: BaseAppEntity<MutableList<KpArr>?>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    /**
     * description:立即释放客户
     */
    fun unBindSeller(id: Int) {
        // Releases the customer. Success shows the server message and reloads page 1, which drops
        // the released row.
        KRetrofitFactory.createService(Api::class.java).unBindSeller(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    loadingStateView.showContentView()
                    toast(t.msg)
                    refushData()
                }

                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        // Retrying repeats the release for the same id.
                        unBindSeller(id)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AllCustomerActivity)
                }


                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    companion object {
        /**
         * Starts the activity with the given text stored under "name". initControls reads it from
         * there and fills the search box with it.
         */
        fun jump(mContext: Context, searchText: String) {
            val intent = Intent(mContext, AllCustomerActivity::class.java)
            intent.putExtra("name", searchText)
            mContext.startActivity(intent)
        }
    }
}
