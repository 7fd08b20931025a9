/*
 * Loads one store record by id from the server and fills a detail screen: header, KP contact list,
 * financing list, six tabbed record lists, status tags and action menus. jump puts the id into the
 * intent. init inflates the binding and registers with EventBus. initControls reads the id and
 * builds the loading-state wrapper and every adapter. setListener wires the clicks that need no
 * data, plus the two tab bars. onLoad then calls store, whose onSuccess binds the response and
 * wires the clicks that capture it. storeId, storeName, ifCollect and phoneText are written by
 * callbacks and read later by clicks, the collect toggle and onActivityResult.
 */
package com.solvivia.glayacrm.function.customer

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ContractAdapter
import com.solvivia.glayacrm.adapter.CustomerServiceListAdapter
import com.solvivia.glayacrm.adapter.FinancAdapter
import com.solvivia.glayacrm.adapter.KpPhoneAdapter
import com.solvivia.glayacrm.adapter.LeaseRecord2Adapter
import com.solvivia.glayacrm.adapter.ServiceRecordAdapter
import com.solvivia.glayacrm.adapter.VisitListAdapter
import com.solvivia.glayacrm.databinding.ActivityCustomerDetailBinding
import com.solvivia.glayacrm.dialog.DealSeaPopup
import com.solvivia.glayacrm.dialog.HighSeaPopup
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.dialog.PersionalPopup
import com.solvivia.glayacrm.event.RefushCustomerDetailEvent
import com.solvivia.glayacrm.event.RefushDataEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.collection.CollectionListActivity
import com.solvivia.glayacrm.function.contract.ContractListActivity
import com.solvivia.glayacrm.function.delivergoods.DeliverGoodsListActivity
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.kp.KpEditActivity
import com.solvivia.glayacrm.function.lease.LeaseApplyActivity
import com.solvivia.glayacrm.function.lease.MyApplyActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.service.ServiceListActivity
import com.solvivia.glayacrm.function.visit.EditAddVisitActivity
import com.solvivia.glayacrm.function.visit.VisitRecordActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.response.StoreBean
import com.solvivia.glayacrm.http.response.UserStoreFinancingHistory
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.weight.EmptyViewDelegate
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URISyntaxException
import java.util.concurrent.TimeUnit

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Covers deprecated calls in this class, such as Intent.getIntent in gaodeGuide and the
 * onActivityResult override.
 */
@Suppress("DEPRECATION")
class CustomerDetailActivity : BaseActivity() {

    /**
     * Mirrors the record's collected flag. It is set in store's onSuccess and flipped by
     * collection and cancelCollection. The rightIcon2 click reads it when tapped to choose between
     * a confirmation dialog and a direct collect request.
     */
    var ifCollect = false

    /**
     * The number from the most recent KP call request. It is kept in a field because the
     * CALL_PHONE permission result arrives later in onActivityResult, which dials this value.
     */
    private  var phoneText = ""
    /**
     * Filled from the loaded record in store's onSuccess. The addVisit and llShowMoreTab1 clicks
     * read it when tapped, so before a successful load they pass the initial value.
     */
    private  var storeName = ""
    /**
     * Record id copied from the response in onSuccess and passed with storeName to the visit
     * screens. It keeps -1 until a load succeeds.
     */
    private  var storeId = -1

    /**
     * Id from the launching intent. It stays -1 when the extra is missing, and onLoad then sends
     * no request.
     */
    private var id = -1

    companion object {
        /**
         * Puts the id under the "id" key, which initControls reads back with -1 as the default.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, CustomerDetailActivity::class.java)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }

    /**
     * KP contact rows. store shows at most the first three until the show-more row is tapped, then
     * the full list.
     */
    private lateinit var mAdapter: KpPhoneAdapter
    /**
     * Tab lists in the same order as mTitleDataList: visits, lease records, contracts and service
     * orders for tabs 1 to 4. Each has its own RecyclerView, from rvDetail to rvDetail6.
     */
    private lateinit var mTab1Adapter: VisitListAdapter
    private lateinit var mTab2Adapter: LeaseRecord2Adapter
    private lateinit var mTab3Adapter: ContractAdapter
    private lateinit var mTab4Adapter: CustomerServiceListAdapter
    /**
     * Tabs 5 and 6 use the same adapter class but separate instances, each bound to its own
     * RecyclerView and empty view.
     */
    private lateinit var mTab5Adapter: ServiceRecordAdapter
    private lateinit var mTab6Adapter: ServiceRecordAdapter
    /**
     * Financing rows. When the record is financed, store puts a head-office row first, followed by
     * the record's financing histories.
     */
    private lateinit var mFinancAdapter: FinancAdapter




    /**
     * Titles for both tab bars. Each title's index is what the tab click listeners receive, so the
     * order must stay in step with the six detail lists.
     */
    val mTitleDataList = arrayListOf("拜访记录","租赁记录","合同列表","服务单","发货记录","账单回款记录")

    /**
     * Balances the register call in init. Without it EventBus would keep a reference to the
     * destroyed activity and still deliver RefushCustomerDetailEvent to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wraps the activity content so store can switch between empty, error and content views while
     * a request runs.
     */
    private lateinit var loadingStateView: LoadingStateView
    /**
     * Runs before the other setup steps use binding, which is lateinit and would throw if read
     * first. Registering here pairs with unregistering in onDestroy.
     */
    override fun init() {
        binding = ActivityCustomerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this);
    }

    /**
     * Builds all UI state that store later writes into. It must therefore run before any load: the
     * adapters and loadingStateView are lateinit.
     */
    override fun initControls() {
        binding.titleLayout.title.text = "客户详情"
        // Missing extra gives -1, which onLoad treats as nothing to load.
        id = intent.getIntExtra("id", -1)
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_more_produce)
        loadingStateView = LoadingStateView(this)
        // The delegates must be registered before store calls showEmptyView or showErrorView, or
        // those calls have no view to show.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        loadingStateView.register(ViewType.EMPTY, EmptyViewDelegate())
        mAdapter = KpPhoneAdapter(this)
        // A KP row's call action stores the number in phoneText first, so a permission grant
        // handled later in onActivityResult can still dial it. It then opens the call dialog for
        // that contact.
        mAdapter.setViewClick(object : KpPhoneAdapter.KpPhoneClick{
            override fun callKpPhone(name: String, phone: String) {
                phoneText = phone
                val popupView =
                    KpTellDialog(this@CustomerDetailActivity, CallKpPhoneClickListener(this@CustomerDetailActivity,phone), name)
                // Destroy on dismiss, so each tap builds a fresh dialog carrying the chosen
                // contact's name and listener.
                XPopup.Builder(this@CustomerDetailActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(popupView)
                    .show()
            }

        })
        binding.rvKp.layoutManager = LinearLayoutManager(this@CustomerDetailActivity)
        binding.rvKp.adapter = mAdapter
        mTab1Adapter = VisitListAdapter(this)
        binding.rvDetail.layoutManager = LinearLayoutManager(this@CustomerDetailActivity)
        binding.rvDetail.adapter = mTab1Adapter
        // Each adapter gets a newly inflated empty view with no parent. A single View instance can
        // only sit in one parent, so the views cannot be shared.
        mTab1Adapter.emptyView = View.inflate(this, R.layout.item_empty_detail, null)
        mTab2Adapter = LeaseRecord2Adapter(this)
        binding.rvDetail2.layoutManager = LinearLayoutManager(this@CustomerDetailActivity)
        binding.rvDetail2.adapter = mTab2Adapter
        mTab2Adapter.emptyView = View.inflate(this, R.layout.item_empty_detail, null)

        mTab3Adapter = ContractAdapter(this)
        binding.rvDetail3.layoutManager = LinearLayoutManager(this@CustomerDetailActivity)
        binding.rvDetail3.adapter = mTab3Adapter
        mTab3Adapter.emptyView = View.inflate(this, R.layout.item_empty_detail, null)

        mTab4Adapter = CustomerServiceListAdapter(this)
        binding.rvDetail4.layoutManager = LinearLayoutManager(this@CustomerDetailActivity)
        binding.rvDetail4.adapter = mTab4Adapter
        mTab4Adapter.emptyView = View.inflate(this, R.layout.item_empty_detail, null)

        mTab5Adapter = ServiceRecordAdapter(this)
        binding.rvDetail5.layoutManager = LinearLayoutManager(this@CustomerDetailActivity)
        binding.rvDetail5.adapter = mTab5Adapter
        mTab5Adapter.emptyView = View.inflate(this, R.layout.item_empty_detail, null)

        mTab6Adapter = ServiceRecordAdapter(this)
        binding.rvDetail6.layoutManager = LinearLayoutManager(this@CustomerDetailActivity)
        binding.rvDetail6.adapter = mTab6Adapter
        mTab6Adapter.emptyView = View.inflate(this, R.layout.item_empty_detail, null)

        mFinancAdapter = FinancAdapter()
        binding.rvFinanc.layoutManager = LinearLayoutManager(this@CustomerDetailActivity)
        binding.rvFinanc.adapter = mFinancAdapter
        mFinancAdapter.emptyView = View.inflate(this, R.layout.item_empty_detail, null)

    }

    /**
     * Delivered on the main thread so onLoad can touch views. Any RefushCustomerDetailEvent posted
     * while this activity is registered refetches the whole record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushCustomerDetailEvent) {
        onLoad()
    }

    /**
     * Wires clicks that need no loaded data. throttleFirst(1, SECONDS) passes the first tap and
     * drops further taps within one second, so a double tap does not open two screens.
     */
    override fun setListener() {
        RxView.clicks(binding.addVisit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // storeName and storeId are read when the tap happens, so after a successful load
                // they carry the record's values.
                EditAddVisitActivity.jump(this,storeName,storeId)
            }
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                this.finish()
            }
        RxView.clicks(binding.llShowMoreTab1)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                VisitRecordActivity.jump(this,storeName,storeId)
            }
        // These three open their list screens without any store id.
        RxView.clicks(binding.llShowMoreTab3).throttleFirst(1, TimeUnit.SECONDS).subscribe { ContractListActivity.jump(this) }
        RxView.clicks(binding.llShowMoreTab5).throttleFirst(1, TimeUnit.SECONDS).subscribe { DeliverGoodsListActivity.jump(this) }
        RxView.clicks(binding.llShowMoreTab6).throttleFirst(1, TimeUnit.SECONDS).subscribe { CollectionListActivity.jump(this) }
        RxView.clicks(binding.leaseApply)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                MyApplyActivity.jump(this)
            }
        // Builds the inline tab bar. The pinned copy built below has the same titles, colors and
        // indicator and differs only in its click listener class, so title changes belong in
        // mTitleDataList.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = Color.GRAY
                colorTransitionPagerTitleView.selectedColor = Color.BLACK
                colorTransitionPagerTitleView.text = mTitleDataList[index]
                // The listener receives the title's index, which maps to a position in
                // mTitleDataList.
                colorTransitionPagerTitleView.setOnClickListener(TabIndicatorClickListener(this@CustomerDetailActivity, index))
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // The indicator line is as wide as the title text rather than the whole tab cell.
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return linePagerIndicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator

        //magicIndicatorTop
        val commonNavigator1 = CommonNavigator(this)
        // Adapter for magicIndicatorTop, the bar shown by the scroll listener below once the
        // inline bar has scrolled past.
        commonNavigator1.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = Color.GRAY
                colorTransitionPagerTitleView.selectedColor = Color.BLACK
                colorTransitionPagerTitleView.text = mTitleDataList[index]
                colorTransitionPagerTitleView.setOnClickListener(TopTabIndicatorClickListener(this@CustomerDetailActivity, index))
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return linePagerIndicator
            }
        }
        binding.magicIndicatorTop.navigator = commonNavigator1

        // Swaps which tab bar is visible using only the vertical offset t. The threshold is
        // ccContent's height plus ccFinanc's height at the moment of scrolling. Example: 800 and
        // 200 give 1000; t = 1001 shows the top bar, and t = 1000 keeps the inline bar.
        binding.svDetail.setOnScrollChangeListener { view, l, t, oldl, oldt ->
            val ccTopHeight = binding.ccContent.height+binding.ccFinanc.height
            // Strictly greater, so at exactly the threshold the inline bar is still the visible
            // one.
            if (t>ccTopHeight){
                binding.llSelectTitlt.visibility = View.GONE
                binding.llSelectTitltTop.visibility = View.VISIBLE
            }else{
                binding.llSelectTitltTop.visibility = View.GONE
                binding.llSelectTitlt.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every load goes through store with the intent id, including reloads from
     * RefushCustomerDetailEvent.
     */
    override fun onLoad() {
        if (id==-1) return
        store(id)
    }

    /**
     * The loading popup stays open on outside touches but can be closed with back, and it does not
     * take focus. An empty string is passed as the loading text.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Assigned in init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCustomerDetailBinding

    /**
     * Requests the record on the IO scheduler and handles the result on the main thread. onStart
     * hides the content and shows loading. A failure shows the error view with a retry that calls
     * store again with the same id. A code error only toasts the server message. onSuccess binds
     * every section and wires the clicks that need the response.
     */
    fun store(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .store(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<StoreBean>>() {

                override fun onStart() {
                    super.onStart()
                    // The empty view covers the content for the whole request, so on a reload the
                    // previous record is hidden until onSuccess shows the content again.
                    loadingStateView.showEmptyView()
                    showLoading()
                }

                // When the observer hides its loading state, the activity's stopLoading runs as
                // well, so both stay in step.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The retry listener is set only on failure. Tapping it re-runs the full
                    // request, including onStart.
                    loadingStateView.setOnReloadListener {
                        store(id)
                    }
                    loadingStateView.showErrorView()
                }

                override fun onSuccess(t: BaseAppEntity<StoreBean>) {
                    // Content is shown first so the bindings below land in a visible layout.
                    loadingStateView.showContentView()
                    binding.tvShopName.text = t.data.name
                    // State, city and address are joined with no separator.
                    binding.tvAddress.text = t.data.state+t.data.city+t.data.address

                    // The label counts the full list even when only three rows are shown. Example:
                    // five contacts give "KP电话(5)" above three rows.
                    if (t.data.kpArr == null || t.data.kpArr .isEmpty()){
                        binding.tvKpPhone.text = "KP电话(0)"
                    }else{
                        binding.tvKpPhone.text = "KP电话(${t.data.kpArr .size})"
                    }
                    // Updates the fields read by the addVisit and llShowMoreTab1 clicks.
                    storeId = t.data.id
                    storeName = t.data.name
                    val list = mutableListOf<KpArr>()
                    if (t.data.kpArr != null && !t.data.kpArr .isEmpty()){
                        // More than three contacts: the first three are shown with the show-more
                        // row, and tapping that row swaps in the whole list and hides the row.
                        // Exactly three: all are shown and the row stays hidden.
                        if (t.data.kpArr.size>3){
                            list.add(t.data.kpArr[0])
                            list.add(t.data.kpArr[1])
                            list.add(t.data.kpArr[2])
                            mAdapter.setNewData(list)
                            binding.llShowMore.visibility = View.VISIBLE
                            RxView.clicks(binding.llShowMore)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    // The closure captures this response, so the expanded list
                                    // comes from the same load as the truncated one.
                                    mAdapter.setNewData(t.data.kpArr)
                                    binding.llShowMore.visibility = View.GONE
                                }
                        }else{
                            binding.llShowMore.visibility = View.GONE
                            mAdapter.setNewData(t.data.kpArr)
                        }
                    }else{
                        binding.llShowMore.visibility = View.GONE
                        // Sets an empty list rather than skipping the update, so a reload with no
                        // contacts clears the previous rows.
                        mAdapter.setNewData(mutableListOf<KpArr>())
                    }

                    // The icon and ifCollect both follow the collected flag, keeping the toggle
                    // click consistent with what is drawn.
                    if (t.data.collected){
                        binding.titleLayout.rightIcon2.setImageResource(R.drawable.icon_collected)
                    }else{
                        binding.titleLayout.rightIcon2.setImageResource(R.drawable.icon_collect)
                    }
                    ifCollect = t.data.collected

                    // A financed record gets a list that starts with a row built from
                    // headOfficeName alone, followed by the financing histories. Example: two
                    // histories give three rows with the head office first. The adapter only
                    // receives this list when histories exist; otherwise it keeps whatever it held
                    // before.
                    if (t.data.isFinancing){
                        val headOfficeFinanc = UserStoreFinancingHistory("",0,t.data.headOfficeName,"",0,"","",
                            "",0,"","",-1)
                        val list = mutableListOf<UserStoreFinancingHistory>()
                        list.add(headOfficeFinanc)
                        list.addAll(t.data.userStoreFinancingHistories)
                        if (!t.data.userStoreFinancingHistories.isEmpty()){
                            mFinancAdapter.setNewData(list)
                        }
                        binding.ccFinanc.visibility = View.VISIBLE
                        binding.tvNotice0.visibility = View.VISIBLE
                        binding.tvNotice0.text = "融资"
                        binding.ccFinanc.visibility = View.VISIBLE
                    }else{
                        binding.ccFinanc.visibility = View.GONE
                        binding.tvNotice0.visibility = View.GONE
                        binding.ccFinanc.visibility = View.GONE
                    }
                    (MyGlideEngine.createGlideEngine()).loadImage(
                        this@CustomerDetailActivity,
                        t.data.image,
                        binding.ivShopDetail
                    )
                    // Clicks registered here capture this response, so they act on its id, name
                    // and coordinates rather than on the fields.
                    RxView.clicks(binding.ivKpEdit)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            KpEditActivity.jump(this@CustomerDetailActivity,t.data.id)
                        }
                    RxView.clicks(binding.llLocation)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            val  latitude = t.data.latitude.toDouble()
                            val  longitude = t.data.longitude.toDouble()
                            gaodeGuide(latitude,longitude,t.data.name)
                        }
                    // Copies the store name, not the address, and confirms with a toast.
                    RxView.clicks(binding.ivCopy)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            //获取剪贴板管理器：
                            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            // 创建普通字符型ClipData
                            val mClipData = ClipData.newPlainText("Label", t.data.name)
                            // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(mClipData)
                            toast("店铺名称复制成功")
                        }
                    // Only when visits exist is the tab list filled and its show-more row shown.
                    // The row opens the visit list with storeName and storeId.
                    if (t.data.visits == null || t.data.visits.isEmpty()){
                        binding.llShowMoreTab1.visibility = View.GONE
                    }else{
                        mTab1Adapter.setNewData(t.data.visits)
                        binding.llShowMoreTab1.visibility = View.VISIBLE
                    }
                    // Lease records and contracts go straight to their adapters, whose empty views
                    // cover an empty list.
                    mTab2Adapter.setNewData(t.data.oaRentApplyVos)
                    // The contract adapter receives the store name before its data, so rows bound
                    // by the next call can use it.
                    mTab3Adapter.name = t.data.name
                    mTab3Adapter.setNewData(t.data.contracts)
                    // Service orders follow the same rule as visits. The show-more row only gets a
                    // click handler when orders exist, and it opens the service list filtered by
                    // this record's id.
                    if (t.data.repairInfoVos == null || t.data.repairInfoVos.isEmpty()){
                        binding.llShowMoreTab4.visibility = View.GONE
                    }else{
                        mTab4Adapter.setNewData(t.data.repairInfoVos)
                        binding.llShowMoreTab4.visibility = View.VISIBLE
                        RxView.clicks(binding.llShowMoreTab4)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                ServiceListActivity.jumpWithStoreId(this@CustomerDetailActivity,t.data.id)
                            }
                    }
                    // Opens the lease application screen for this record's id.
                    RxView.clicks(binding.llShowMoreTab2)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            LeaseApplyActivity.jump(this@CustomerDetailActivity,t.data.id)
                        }

                    // The more menu depends on status. "1" opens PersionalPopup with five entries
                    // ending in the visit record entry. "2" opens DealSeaPopup with five entries
                    // ending in the bound-device entry. Any other status opens HighSeaPopup with
                    // three entries, capped at 65% of the app height. Taps are throttled at 100 ms
                    // here instead of one second.
                    RxView.clicks(binding.titleLayout.rightIcon)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe {
                            when(t.data.status){
                                "1"->{
                                    val list2= arrayListOf<String>()
                                    //	新增合同，		查看操作记录，		立即释放客户，		关注客户	，拜访记录
                                    list2.add("新增合同")
                                    list2.add("查看操作记录")
                                    list2.add("立即释放客户")
                                    list2.add("关注客户")
                                    list2.add("拜访记录")
                                    XPopup.Builder(this@CustomerDetailActivity)
                                        .isDestroyOnDismiss(true)
                                        .isViewMode(true)
                                        .asCustom(
                                            PersionalPopup(this@CustomerDetailActivity,list2,
                                                PersonalClickListener(t,this@CustomerDetailActivity)
                                            )
                                        ).show()
                                }
                                "2"->{
                                    val list2= arrayListOf<String>()
                                    list2.add("新增合同")
                                    list2.add("查看操作记录")
                                    list2.add("立即释放客户")
                                    list2.add("关注客户")
                                    list2.add("客户绑定设备列表")
                                    XPopup.Builder(this@CustomerDetailActivity)
                                        .isDestroyOnDismiss(true)
                                        .isViewMode(true)
                                        .asCustom(DealSeaPopup(this@CustomerDetailActivity,list2,
                                            DealSeaClickListener(t,this@CustomerDetailActivity)
                                        )
                                        ).show()
                                }
                                else->{
                                    val list2= arrayListOf<String>()
                                    list2.add("领取客户")
                                    list2.add("关注客户")
                                    list2.add("查看操作记录")
                                    XPopup.Builder(this@CustomerDetailActivity)
                                        .isDestroyOnDismiss(true)
                                        .isViewMode(true)
                                        .popupHeight((XPopupUtils.getAppHeight(this@CustomerDetailActivity) * .65f).toInt())
                                        .asCustom(
                                            HighSeaPopup((this@CustomerDetailActivity),list2,
                                                HighSeaClickListener(this@CustomerDetailActivity,t)
                                            )
                                        ).show()
                                }
                            }
                        }

                    RxView.clicks(binding.titleLayout.rightIcon2)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // ifCollect is read on each tap, so after collection or
                            // cancelCollection succeeds the toggle follows the new state without a
                            // reload. Collected records ask for confirmation first; uncollected
                            // ones are collected at once.
                            if (ifCollect){
                                XPopup.Builder(this@CustomerDetailActivity)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(
                                        NoticeDialog(this@CustomerDetailActivity,"确认取消关注" + t.data.name+"商家信息",
                                            CancelCollectionClickListener(this@CustomerDetailActivity,t),true,"确认取消")
                                    ).show()
                            }else{
                                collection(t.data.id)
                            }

                        }

                    // Opens the service list for this record's id, the same screen as the
                    // service-order show-more row.
                    RxView.clicks(binding.service)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            ServiceListActivity.jumpWithStoreId(this@CustomerDetailActivity,t.data.id)
                        }

                    // With permission, the detail sections, more menu and bottom bar are shown.
                    // Edit is offered only for financed records, and adding a visit only for
                    // status "1" or "2". Without permission, those sections are hidden and unsee
                    // explains whose customer this is.
                    if (t.data.isPermission) {
                        binding.unsee.visibility = View.GONE
                        binding.ccKpPhone.visibility = View.VISIBLE
                        binding.llSelectTitlt.visibility = View.VISIBLE
                        binding.ccDetail.visibility = View.VISIBLE
                        binding.titleLayout.rightIcon.visibility = View.VISIBLE
                        binding.ccBottom.visibility = View.VISIBLE
                        if (t.data.isFinancing){
                            // The edit handler is registered only on the financing path, alongside
                            // making the button visible.
                            RxView.clicks(binding.edit)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    EditAddCustomerActivity.editJump(this@CustomerDetailActivity,t.data.id)
                                }
                            binding.edit.visibility = View.VISIBLE
                        }else{
                            binding.edit.visibility = View.GONE
                        }

                        if ("1"==t.data.status || "2"==t.data.status){
                            binding.addVisit.visibility = View.VISIBLE
                        }else{
                            binding.addVisit.visibility = View.GONE
                        }
                    } else {
                        binding.ccKpPhone.visibility = View.GONE
                        binding.llSelectTitlt.visibility = View.GONE
                        binding.line6.visibility = View.GONE
                        binding.ccDetail.visibility = View.GONE
                        binding.titleLayout.rightIcon.visibility = View.GONE
                        binding.unsee.visibility = View.VISIBLE
                        binding.ccBottom.visibility = View.GONE
                        // The message names saleName with a label that depends on status: "1" and
                        // "2" get their own wording, and every other status gets a generic one.
                        if ("1" == t.data.status) {
                            binding.tvNoDetail.text =
                                "该用户为" + t.data.saleName + "私海客户\n剩余内容您无权查看"
                        } else if ("2" == t.data.status) {
                            binding.tvNoDetail.text =
                                "该用户为" + t.data.saleName + "成交客户\n剩余内容您无权查看"
                        } else {
                            binding.tvNoDetail.text =
                                "该用户为" + t.data.saleName + "客户\n剩余内容您无权查看"
                        }

                    }

                    // Runs after the permission branch, so status "0" or "3" hides the bottom bar
                    // even when the branch above made it visible. This step must stay after that
                    // branch.
                    if ("0" == t.data.status || "3" == t.data.status) {
                        binding.ccBottom.visibility = View.GONE
                    }


                    // Sets the stage label, the cooperation tag and its colors, the state icon,
                    // and the creator, sales and time fields by status. Status "0" and unknown
                    // statuses hide the sales row. Status "4" and unknown statuses hide the tag.
                    if (t.data.status == "0") {
                        binding.tvNotice3.text = "陌拜"
                        binding.tvNotice8.text = "未合作"
                        binding.tvNotice8.setBackgroundResource(R.drawable.bg_2dp_gray)
                        binding.tvNotice8.setTextColor(getColor(R.color.color_999999))
                        binding.tvNotice8.visibility = View.VISIBLE
                        binding.ivState.setImageResource(R.drawable.icon_state_0)

                        binding.tv2.text = t.data.createUserName
                        binding.llSaleName.visibility = View.GONE
                        binding.tv6.text = t.data.createTime

                    } else if (t.data.status == "1") {
                        binding.tvNotice3.text = "约访"
                        binding.tvNotice8.text = "已领取"
                        binding.tvNotice8.setBackgroundResource(R.drawable.bg_2dp_green)
                        binding.tvNotice8.setTextColor(getColor(R.color.color_FF06C484))
                        binding.tvNotice8.visibility = View.VISIBLE
                        // A non-empty return time shows the notice strip with the countdown text.
                        // An empty one hides both the strip and the text.
                        if (!TextUtils.isEmpty(t.data.returnHighSeasStr)){
                            binding.tvNotice5.text = "该客户即将在" + t.data.returnHighSeasStr + "后退回公海" //，返回公海时间
                            binding.tvNotice5.visibility = View.VISIBLE
                            binding.llNotice.visibility = View.VISIBLE
                        }else{
                            binding.llNotice.visibility = View.GONE
                            binding.tvNotice5.visibility = View.GONE
                        }
                        binding.ivState.setImageResource(R.drawable.icon_state_1)
                        binding.tv2.text = t.data.createUserName
                        binding.tv4.text = t.data.saleName
                        binding.tv6.text = t.data.createTime
                        binding.llSaleName.visibility = View.VISIBLE

                    } else if (t.data.status == "2") {
                        binding.tvNotice3.text = "商务谈判"
                        binding.tvNotice8.text = "已合作"
                        binding.tvNotice8.visibility = View.VISIBLE
                        // Same pattern as status "1", but the notice strip carries repaymentStr in
                        // tvNotice6.
                        if (!TextUtils.isEmpty(t.data.repaymentStr)){
                            binding.tvNotice6.text = t.data.repaymentStr
                            binding.tvNotice6.visibility = View.VISIBLE
                            binding.llNotice.visibility = View.VISIBLE
                        }else{
                            binding.llNotice.visibility = View.GONE
                            binding.tvNotice6.visibility = View.GONE
                        }

                        binding.ivState.setImageResource(R.drawable.icon_state_1)
                        binding.tv2.text = t.data.createUserName
                        binding.tv4.text = t.data.saleName
                        binding.tv6.text = t.data.createTime
                        binding.llSaleName.visibility = View.VISIBLE
                    } else if (t.data.status == "3") {
                        binding.tvNotice3.text = "客户回访"
                        binding.tvNotice8.text = "已终止"
                        binding.tvNotice8.setTextColor(getColor(R.color.color_FFDA3532))
                        binding.tvNotice8.setBackgroundResource(R.drawable.bg_2dp_red)
                        binding.tvNotice8.visibility = View.VISIBLE
                        binding.ivState.setImageResource(R.drawable.icon_state_3)
                        binding.tv2.text = t.data.createUserName
                        binding.tv4.text = t.data.saleName
                        binding.tv6.text = t.data.createTime
                        binding.llSaleName.visibility = View.VISIBLE
                    } else if (t.data.status == "4") {
                        binding.tvNotice3.text = "签订合同"
                        binding.tvNotice8.visibility = View.GONE
                        binding.ivState.setImageResource(R.drawable.icon_state_1)
                        binding.tv2.text = t.data.createUserName
                        binding.tv4.text = t.data.saleName
                        binding.tv6.text = t.data.createTime
                        binding.llSaleName.visibility = View.VISIBLE
                    } else {
                        binding.tvNotice3.text = "未设置"
                        binding.tvNotice8.visibility = View.GONE
                        binding.ivState.setImageResource(R.drawable.icon_state_0)
                        binding.tv2.text = t.data.createUserName
                        binding.llSaleName.visibility = View.GONE
                        binding.tv6.text = t.data.createTime
                    }

                    // An empty levels value shows "未设置". "0", "1" and "2" map to size labels. Any
                    // other non-empty value matches no branch, so the text is not updated.
                    if (TextUtils.isEmpty(t.data.levels)) {
                        binding.tvNotice2.text = "未设置"
                    } else {
                        when (t.data.levels) {
                            "0" -> {
                                binding.tvNotice2.text = "0-5家小型"
                            }
                            "1" -> {
                                binding.tvNotice2.text = "6-20家中型"
                            }
                            "2" -> {
                                binding.tvNotice2.text = "20家以上"
                            }
                        }
                    }
                    // Same mapping rule for type, with codes "1" to "3".
                    if (TextUtils.isEmpty(t.data.type)) {
                        binding.tvNotice1.text = "未设置"
                    } else {
                        when (t.data.type) {
                            "1" -> {
                                binding.tvNotice1.text = "连锁"
                            }
                            "2" -> {
                                binding.tvNotice1.text = "自营"
                            }
                            "3" -> {
                                binding.tvNotice1.text = "加盟"
                            }
                        }
                    }

                    // The lock tag is visible only while isLock is true.
                    if (t.data.isLock) {
                        binding.tvNotice4.text = "已锁单"
                        binding.tvNotice4.visibility = View.VISIBLE
                    } else {
                        binding.tvNotice4.visibility = View.GONE
                    }
                }

                // Only the server message is shown; the empty view from onStart stays in place.
                override fun onCodeError(t: BaseAppEntity<StoreBean>) {
                    toast(t.msg)
                }

                // Runs when the observer sees the code returned by getExpireLoginCode, here "401",
                // and sends the user to the login entry screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@CustomerDetailActivity)
                }

                override fun getExpireLoginCode() = "401"
            })

    }

    /**
     * If the navigation app's package is installed, builds its navi URI from the app name, the
     * place name, lat, lon and dev=0, then starts it. Example: 30.5 and 114.3 end the URI with
     * "&lat=30.5&lon=114.3&dev=0". Otherwise it shows a toast and opens the app's store listing
     * through a market URI.
     */
    fun gaodeGuide(latitude: Double, longitude: Double, name: String) {

        if (isAvilible("com.autonavi.minimap")) {
            try {
                val intent = Intent.getIntent("androidamap://navi?sourceApplication="
                        + resources.getString(R.string.app_name)
                        + "&poiname=" + name
                        + "&lat=" + latitude
                        + "&lon=" + longitude
                        + "&dev=0")
                startActivity(intent)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

        } else {
            Toast.makeText(this, "您尚未安装高德地图",Toast.LENGTH_LONG).show()
            val uri = Uri.parse("market://details?id=com.autonavi.minimap")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }


    /**
     * Collects every installed package name with flags 0 and checks whether packageName is among
     * them. A null list from the package manager yields false.
     */
    fun isAvilible(packageName: String): Boolean {
        val packageManager = packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        val pName: MutableList<String> = ArrayList()
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                pName.add(pn)
            }
        }
        return pName.contains(packageName)
    }

    /**
     * Sends the unbind request. On success it toasts the message, posts RefushDataEvent so
     * registered screens can refresh, and closes this activity. Failures and code errors only
     * toast.
     */
    fun unBindSeller(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .unBindSeller(id)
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

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    EventBus.getDefault().post(RefushDataEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@CustomerDetailActivity)
                }

                override fun getExpireLoginCode() = "401"
            })
    }

    /**
     * Sends the bind request. On success it toasts, posts RefushDataEvent and reloads this screen
     * through store with the same id, so status, menus and permissions are rebuilt. The returned
     * list is not read.
     */
    fun bindSeller(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .bindSeller(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<HighSeaCusomerBean>>>() {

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

                override fun onSuccess(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    toast(t.msg)
                    EventBus.getDefault().post(RefushDataEvent())
                    store(id)
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<HighSeaCusomerBean>>) {
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@CustomerDetailActivity)
                }

                override fun getExpireLoginCode() = "401"
            })
    }

    /**
     * On success the collect state is updated locally, without refetching: ifCollect becomes false
     * and the icon is reset. RefushDataEvent is then posted for other screens.
     */
    fun cancelCollection(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .cancelCollection(id)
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

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    ifCollect = false
                    binding.titleLayout.rightIcon2.setImageResource(R.drawable.icon_collect)
                    EventBus.getDefault().post(RefushDataEvent())
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@CustomerDetailActivity)
                }

                override fun getExpireLoginCode() = "401"
            })
    }
    /**
     * Mirror of cancelCollection: on success ifCollect becomes true and the collected icon is
     * shown.
     */
    fun collection(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .collection(id)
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

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    ifCollect = true
                    binding.titleLayout.rightIcon2.setImageResource(R.drawable.icon_collected)
                    EventBus.getDefault().post(RefushDataEvent())
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@CustomerDetailActivity)
                }

                override fun getExpireLoginCode() = "401"
            })
    }
    /**
     * Handles the XXPermissions request code. When CALL_PHONE has been granted, dials phoneText,
     * the number saved when a KP call was requested, using the application instance as context.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 判断请求码
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // 检测某个权限是否被授予
            if (XXPermissions.isGranted(this, Manifest.permission.CALL_PHONE)) {
                // 请求到权限后执行的代码
                PhoneUtils.TelWithPhone(SolviviaApplication.instance(),phoneText )
            }
        }
    }

}
