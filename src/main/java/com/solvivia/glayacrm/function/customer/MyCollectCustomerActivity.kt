package com.solvivia.glayacrm.function.customer

import android.content.ClipData
import android.content.ClipboardManager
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
import com.solvivia.glayacrm.adapter.MyCollectionAdapter
import com.solvivia.glayacrm.databinding.ActivityCollectCustomerBinding
import com.solvivia.glayacrm.dialog.DealSeaPopup
import com.solvivia.glayacrm.dialog.KpPhoneChooseDialog
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.dialog.PersionalPopup
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.operationrecord.OperatonRecordActivity
import com.solvivia.glayacrm.function.visit.VisitRecordActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.interfaces.ItemViewClick
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Shows the signed-in user's collected customers as a paged list and handles the actions offered
 * on each row. Page 1 comes from refushData or queryData, which both set pageNo to 2; later pages
 * come from requestListData, which increments pageNo. searchText links them, so later pages keep
 * the filter that produced page 1. Actions that change a customer (collect, cancel collect,
 * release) call their endpoint and then reload page 1 through refushData.
 */
class MyCollectCustomerActivity: BaseActivity(){

    companion object{
        /**
         * Builds an explicit intent with no extras, so the screen always opens on the unfiltered
         * first page.
         */
        fun jump(mContext: Context){
            val mIntent = Intent(mContext, MyCollectCustomerActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }
    /**
     * Assigned in init(). Like the other lateinit fields, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCollectCustomerBinding
    /**
     * Wraps binding.ccContent in initControls. Request callbacks switch it between the content
     * view and the registered error view.
     */
    private lateinit var loadingStateView: LoadingStateView

    private lateinit var mAdapter: MyCollectionAdapter
    /**
     * Number kept only when the call permission is denied, so onActivityResult can dial it after
     * the user returns from the settings page. It stays empty until then.
     */
    private var phone = ""
    /**
     * Sent as the page size on every list request, for page 1 and for later pages.
     */
    private val pageSize = 10
    /**
     * Next page number that requestListData will ask for. Example: after a refresh it is 2, a
     * load-more fetches page 2, and success moves it to 3.
     */
    private var pageNo = 1
    /**
     * Filter shared by queryData and requestListData. refushData clears it, so a load-more after a
     * refresh pages through the unfiltered list.
     */
    private var searchText = ""

    /**
     * First load of the screen. It goes through refushData, so it starts with an empty search box.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Empties the search box and the filter, then asks for page 1 with an empty parameter map (no
     * nameOrPhone). The result replaces the whole list.
     */
    fun refushData(){
        binding.llSearch.etSearch.setText("")
        searchText=""
        val map = hashMapOf<String, Any>()
        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // each callback touches views.
        KRetrofitFactory.createService(Api::class.java).collections(map,1,pageSize).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>(){
            override fun onStart() {
                super.onStart()
                showLoading()
            }
            // Besides the loading dialog, this stops the pull-to-refresh spinner. That ends a
            // refresh that onRefreshing started.
            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
                binding.easylayout.isRefreshing=false
                binding.easylayout.refreshComplete()
            }

            // Replaces the content with the full-screen error view. Its reload button runs the
            // whole refresh again.
            override fun onFailure(e: KRetrofitException) {
                loadingStateView.setOnReloadListener {
                    refushData()
                }
                loadingStateView.showErrorView()
            }

            // Shows a toast and opens the login screen. This activity is not finished here.
            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(this@MyCollectCustomerActivity)
            }

            // pageNo becomes 2 because page 1 is now on screen. Load-more is turned on only for a
            // non-empty page. Example: pull-to-refresh turns load-more off, an empty result leaves
            // it off, and the adapter shows its empty view.
            override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                loadingStateView.showContentView()
                mAdapter.setNewData(t.data)
                pageNo = 2
                if(!t.data.isNullOrEmpty()){
                    mAdapter.setEnableLoadMore(true)
                }
            }

            // The server answered with an error code and the current list is kept. Load-more is
            // turned back on because onRefreshing turned it off.
            override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                mAdapter.setEnableLoadMore(true)
                toast(t.msg)
            }

            // Returns the code string "401" to the observer as its expire-login code.
            override fun getExpireLoginCode(): String {
                return "401"
            }

        })
    }

    /**
     * Searches with the trimmed text of the search box and always asks for page 1. Example: "  abc
     * " is sent as nameOrPhone "abc". Blank text sends no filter, which gives the full list but
     * keeps the box as typed.
     */
    fun queryData(){
        searchText=binding.llSearch.etSearch.text.toString().trim()
        val map = hashMapOf<String, Any>()
        // An empty filter is left out of the map rather than sent as an empty value.
        if(!TextUtils.isEmpty(searchText)){
            map["nameOrPhone"]=searchText
        }
        // Same request as refushData except for the optional nameOrPhone entry. The result
        // likewise replaces the list.
        KRetrofitFactory.createService(Api::class.java).collections(map,1,pageSize).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>(){
            override fun onStart() {
                super.onStart()
                showLoading()
            }
            // Ends a pull-to-refresh spinner as well, in case a refresh was showing when the
            // search ran.
            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
                binding.easylayout.isRefreshing=false
                binding.easylayout.refreshComplete()
            }

            override fun onFailure(e: KRetrofitException) {
                loadingStateView.setOnReloadListener {
                    refushData()
                }
                loadingStateView.showErrorView()
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(this@MyCollectCustomerActivity)
            }

            // Same page-1 handling as in refushData: pageNo goes to 2 and load-more is enabled
            // only when rows came back.
            override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                loadingStateView.showContentView()
                mAdapter.setNewData(t.data)
                pageNo = 2
                if(!t.data.isNullOrEmpty()){
                    mAdapter.setEnableLoadMore(true)
                }
            }

            override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                toast(t.msg)
            }

            override fun getExpireLoginCode(): String {
                return "401"
            }

        })
    }

    /**
     * Sets up the state view, the refresh layout, the adapter listeners and the recycler view. The
     * adapter is attached to the recycler view only at the end, after it is fully configured.
     */
    override fun initControls() {
        loadingStateView = LoadingStateView(binding.ccContent)
        // Registers ErrorViewDelegate for ViewType.ERROR, so every showErrorView call in this
        // class uses that layout and its reload listener.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        binding.titleLayout.title.text="客户收藏列表"
        // openLoadAnimation is applied once here, so it covers every row the adapter later shows.
        mAdapter = MyCollectionAdapter(this).apply {
           openLoadAnimation()
        }
        // The refresh layout's own load-more footer is switched off. Paging runs only through the
        // adapter's load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            // Load-more is turned off before page 1 is fetched, so reaching the bottom cannot
            // start a page request during the refresh. The page-1 callbacks turn it back on.
            override fun onRefreshing() {
                mAdapter.setEnableLoadMore(false)
                refushData()

            }

        })
        // Load-more starts enabled, so the first scroll to the bottom of page 1 can ask for page
        // 2.
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is turned off while a page is loading so that a refresh cannot reset
            // pageNo and the list while the page is still arriving. The page request turns it
            // back on when it ends.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvHighSea)
        // Opens the detail screen for the tapped row's id, read from the adapter's current data at
        // that position.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            CustomerDetailActivity.jump(this@MyCollectCustomerActivity,item.id)
        }
        // The adapter shows this layout whenever its data list is empty, such as when a page-1
        // result has no rows.
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty,null))
        mAdapter.setViewClick(object : ItemViewClick {
            // Asks for confirmation before claiming the customer. Only doConfirm calls bindSeller,
            // with the row's id and position.
            override fun onClick(name: String, id: Int, collect: Boolean, item: HighSeaCusomerBean, position: Int) {
                XPopup.Builder(this@MyCollectCustomerActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(NoticeDialog(this@MyCollectCustomerActivity, "确认领取"+name+"商家信息", object : NoticeDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            bindSeller(id,position)
                        }

                        override fun doCancel() {

                        }

                    }, false,"确认领取")
                    ).show()
            }
            // Cancelling a collection needs confirmation; collecting happens at once with no
            // dialog. Either way, success reloads page 1.
            override fun onCollectClick(item: HighSeaCusomerBean) {
                if(item.collected){
                    XPopup.Builder(this@MyCollectCustomerActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(NoticeDialog(this@MyCollectCustomerActivity, "确认取消关注"+item.name+"商家信息", object : NoticeDialog.ClickListenerInterface {
                            override fun doConfirm() {
                                cancelCollection(item.id)
                            }

                            override fun doCancel() {

                            }

                        }, true,"确认取消")
                        ).show()
                }else{
                    collection(item.id)
                }
            }

            // Loads the customer's KP contacts first. Choosing a number and dialing happen in the
            // dialogs that kpList opens.
            override fun callPhone(item: HighSeaCusomerBean) {
                kpList(item.id)
            }

            override fun onRecordClick(item: HighSeaCusomerBean) {
                VisitRecordActivity.jump(this@MyCollectCustomerActivity,item.name,item.id)
            }

            // Status "1" opens a four-entry PersionalPopup and status "2" a six-entry
            // DealSeaPopup. Any other status opens nothing. Tab numbers follow list order, so the
            // record and release entries are tabs 3 and 4 for status "1". For status "2" they are
            // tabs 4 and 5 because of the extra entry at index 3.
            override fun onDoMoreClick(item: HighSeaCusomerBean) {
                if(item.status=="1"){
                    var typeList = ArrayList<String>()
                    typeList.add("新增合同")
                    typeList.add("申请发货")
                    typeList.add("查看操作记录")
                    typeList.add("立即释放客户")
                    XPopup.Builder(this@MyCollectCustomerActivity)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(
                            PersionalPopup(
                                this@MyCollectCustomerActivity,
                                typeList,
                                object : PersionalPopup.ClickListenerInterface {
                                    override fun clickTab1() {

                                    }

                                    override fun clickTab2() {

                                    }

                                    override fun clickTab3() {
                                        // Opens the operation record screen for this customer's
                                        // id.
                                        OperatonRecordActivity.jump(this@MyCollectCustomerActivity,item.id)
                                    }

                                    override fun clickTab4() {
                                        // Releasing a customer asks for confirmation, and only
                                        // doConfirm calls unBindSeller.
                                        XPopup.Builder(this@MyCollectCustomerActivity)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(NoticeDialog(this@MyCollectCustomerActivity, "确认释放客户"+item.name, object : NoticeDialog.ClickListenerInterface {
                                                override fun doConfirm() {
                                                    unBindSeller(item.id)
                                                }

                                                override fun doCancel() {

                                                }

                                            }, true,"确认")
                                            ).show()
                                    }

                                    override fun clickTab5() {

                                    }

                                    override fun clickTab6() {

                                    }

                                    override fun clickTab7() {

                                    }
                                }
                            )
                        ).show()
                }else if(item.status=="2"){
                    var typeList = ArrayList<String>()
                    typeList.add("新增合同")
                    typeList.add("申请发货")
                    typeList.add("查看账单回款")
                    typeList.add("查看操作记录")
                    typeList.add("立即释放客户")
                    typeList.add("客户绑定设备列表")
                    XPopup.Builder(this@MyCollectCustomerActivity)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(
                            DealSeaPopup(
                                this@MyCollectCustomerActivity,
                                typeList,
                                object : DealSeaPopup.ClickListenerInterface {
                                    override fun clickTab1() {

                                    }

                                    override fun clickTab2() {

                                    }

                                    override fun clickTab3() {

                                    }

                                    override fun clickTab4() {
                                        // Same operation-record entry as in the status "1" menu,
                                        // here at position 4.
                                        OperatonRecordActivity.jump(this@MyCollectCustomerActivity,item.id)
                                    }

                                    override fun clickTab5() {
                                        // Same release flow as in the status "1" menu, here at
                                        // position 5.
                                        XPopup.Builder(this@MyCollectCustomerActivity)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(NoticeDialog(this@MyCollectCustomerActivity, "确认释放客户"+item.name, object : NoticeDialog.ClickListenerInterface {
                                                override fun doConfirm() {
                                                    unBindSeller(item.id)
                                                }

                                                override fun doCancel() {

                                                }

                                            }, true,"确认")
                                            ).show()
                                    }

                                    override fun clickTab6() {

                                    }

                                    override fun clickTab7() {

                                    }

                                    override fun clickTab8() {

                                    }

                                    override fun clickTab9() {

                                    }

                                    override fun clickTab10() {

                                    }
                                }
                            )
                        ).show()
                }

            }
        })
        binding.rvHighSea.layoutManager = LinearLayoutManager(this)
        binding.rvHighSea.adapter = mAdapter
    }

    /**
     * The back arrow is throttled to one click per 100 ms, so a quick double tap calls finish only
     * once.
     */
    override fun setListener() {
        RxView.clicks(
                binding.titleLayout.backArrow
        ).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe{
            finish()
        }
        // Every editor action, whatever its actionId, runs queryData. Returning false marks the
        // action as not handled, so the view's default handling still applies.
        binding.llSearch.etSearch.setOnEditorActionListener { v, actionId, event ->

            queryData()
            false
        }
    }
    /**
     * Handles the return from the permission settings page that onDenied opens. If CALL_PHONE is
     * now granted, it dials the number saved in phone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(this, Permission.CALL_PHONE)) {
                PhoneUtils.TelWithPhone(SolviviaApplication.instance(),phone)
            }
        }
    }

    /**
     * Inflates the view binding and sets it as the content view. binding must exist before any
     * other method touches views.
     */
    override fun init() {
        binding = ActivityCollectCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Fetches page pageNo with the current searchText and appends the rows to the list. The
     * existing comment on the load-more listener explains why pull-to-refresh is off while this
     * runs.
     */
    private fun requestListData(){
        val map = hashMapOf<String, Any>()
        if(!TextUtils.isEmpty(searchText)){
            map["nameOrPhone"]=searchText
        }
        KRetrofitFactory.createService(Api::class.java).collections(map,pageNo,pageSize).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>(){
            override fun onStart() {
                super.onStart()
                showLoading()
            }
            // Unlike the page-1 requests, this leaves the refresh layout alone, because
            // pull-to-refresh is disabled during a page load.
            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
            }

            // Keeps the rows already shown and puts the adapter's footer into its failed state.
            // pageNo is unchanged, so a retry asks for the same page.
            override fun onFailure(e: KRetrofitException) {
                toast(e.message)
                binding.easylayout.isEnabled = true
                mAdapter.loadMoreFail()
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(this@MyCollectCustomerActivity)
            }

            // pageNo grows on every success, even when the page is empty. Example: with pageNo 3,
            // ten rows move it to 4 and finish loading; a later empty page moves it to 5 and ends
            // load-more, so no more pages are requested.
            override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                binding.easylayout.isEnabled = true
                pageNo++
                mAdapter.addData(t.data)
                if (t.data.isNotEmpty()) {
                    mAdapter.loadMoreComplete()
                } else {
                    mAdapter.loadMoreEnd()
                }
            }

            // Handled like a network failure: pull-to-refresh comes back, the footer shows
            // failure, and pageNo stays.
            override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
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
     * Builds the loading popup, stores it in loadingDialog and returns it. Touching outside and
     * the back key do not dismiss it, so it closes only through code.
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
     * Claims the customer. On success the row is found again by id rather than by position, since
     * the list may have changed while the dialog was open. If the id is gone, indexOfFirst returns
     * -1 and nothing is removed. position is used only for the retry.
     */
    fun bindSeller(id:Int,position: Int) {
        KRetrofitFactory.createService(Api::class.java).bindSeller(id).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>(){
            override fun onStart() {
                super.onStart()
                showLoading()
            }
            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
            }

            // Replaces the list with the error view. Its reload button repeats the claim with the
            // same id and position, and success brings the content back.
            override fun onFailure(e: KRetrofitException) {
                loadingStateView.setOnReloadListener {
                    bindSeller(id,position)
                }
                loadingStateView.showErrorView()
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(this@MyCollectCustomerActivity)
            }

            override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                loadingStateView.showContentView()
                toast(t.msg)
               val index = mAdapter.data.indexOfFirst { it.id == id }
               if (index >= 0) mAdapter.remove(index)
                mAdapter.notifyDataSetChanged()
            }

            override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                toast(t.msg)
            }

            override fun getExpireLoginCode(): String {
                return "401"
            }

        })
    }

    /**
     * Adds the customer to the collection, then reloads page 1. That reload also clears any
     * search.
     */
    fun collection(id:Int) {
        KRetrofitFactory.createService(Api::class.java).collection(id).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<Any>>(){
            override fun onStart() {
                super.onStart()
                showLoading()
            }
            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
            }

            // Failure shows the error view. Reload repeats the collect call with the same id.
            override fun onFailure(e: KRetrofitException) {
                loadingStateView.setOnReloadListener {
                    collection(id)
                }
                loadingStateView.showErrorView()
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(this@MyCollectCustomerActivity)
            }

            override fun onSuccess(t: BaseAppEntity<Any>) {
                loadingStateView.showContentView()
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

    /**
     * Removes the customer from the collection, then reloads page 1 through refushData, which also
     * clears any search.
     */
    fun cancelCollection(id:Int) {
        KRetrofitFactory.createService(Api::class.java).cancelCollection(id).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<Any>>(){
            override fun onStart() {
                super.onStart()
                showLoading()
            }
            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
            }

            // Failure shows the error view. Reload repeats the cancel call with the same id.
            override fun onFailure(e: KRetrofitException) {
                loadingStateView.setOnReloadListener {
                    cancelCollection(id)
                }
                loadingStateView.showErrorView()
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(this@MyCollectCustomerActivity)
            }

            override fun onSuccess(t: BaseAppEntity<Any>) {
                loadingStateView.showContentView()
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
    /**
     * Fetches the customer's KP contacts. Failure only shows a toast and leaves the list as it
     * was, with no error view.
     */
    fun kpList(id:Int) {
        KRetrofitFactory.createService(Api::class.java).kpList(id).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<List<KpArr>>>(){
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
                LoginPreActivity.jump(this@MyCollectCustomerActivity)
            }

            override fun onSuccess(t: BaseAppEntity<List<KpArr>>) {

                // An empty or null contact list shows a toast instead of a dialog. Otherwise the
                // contacts go into a chooser, whose callKpPhone opens KpTellDialog for the chosen
                // contact.
                if(!t.data.isNullOrEmpty()){
                    var listData = t.data

                    XPopup.Builder(this@MyCollectCustomerActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            KpPhoneChooseDialog(
                                this@MyCollectCustomerActivity,
                                object : KpPhoneChooseDialog.ClickListenerInterface {
                                    override fun clickTab(
                                        name: String,
                                        position: String,
                                        phone: String
                                    ) {

                                    }

                                    override fun callKpPhone(
                                        name: String,
                                        position: String,
                                        phone: String
                                    ) {
                                        // The tell dialog is given the contact's name. Its two
                                        // actions act on the phone argument of callKpPhone, which
                                        // shadows the activity's phone field.
                                        XPopup.Builder(this@MyCollectCustomerActivity)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(
                                                KpTellDialog(
                                                    this@MyCollectCustomerActivity,
                                                    object : KpTellDialog.ClickListenerInterface {
                                                        override fun doBillClick() {
                                                            // Copies the number to the system clipboard as plain
                                                            // text with the label "Label", then confirms with a
                                                            // toast.
                                                            val cmb =
                                                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                                            cmb.setPrimaryClip(
                                                                ClipData.newPlainText("Label", phone)
                                                            )
                                                            toast("号码复制成功")
                                                        }

                                                        override fun doCustomerClick() {
                                                            // Asks for CALL_PHONE. When granted, the number is
                                                            // dialed straight away through the application
                                                            // context.
                                                            XXPermissions.with(this@MyCollectCustomerActivity)
                                                                .permission(Permission.CALL_PHONE)
                                                                .request(object : OnPermissionCallback {
                                                                    override fun onGranted(
                                                                        permissions: MutableList<String>?,
                                                                        all: Boolean
                                                                    ) {


                                                                        PhoneUtils.TelWithPhone(
                                                                            SolviviaApplication.instance(),
                                                                            phone
                                                                        )
                                                                    }

                                                                    override fun onDenied(
                                                                        permissions: MutableList<String>?,
                                                                        never: Boolean
                                                                    ) {
                                                                        // Saves the chosen number into the activity field
                                                                        // before the settings page opens, so
                                                                        // onActivityResult can dial it if the user grants
                                                                        // the permission there.
                                                                        this@MyCollectCustomerActivity.phone = phone
                                                                        // Any throwable from opening the permission page is
                                                                        // printed and swallowed. The saved number then stays
                                                                        // unused unless a later result grants the
                                                                        // permission.
                                                                        try {
                                                                            XXPermissions.startPermissionActivity(
                                                                                this@MyCollectCustomerActivity,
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
                                            )
                                            .show()
                                    }

                                },
                                listData
                            )
                        ).show()
                }else{
                    toast("KP信息为空")
                }

            }

            override fun onCodeError(t: BaseAppEntity<List<KpArr>>) {
                toast(t.msg)
            }

            override fun getExpireLoginCode(): String {
                return "401"
            }

        })
    }

    /**
     * Releases the customer. On success it reloads page 1, which also clears the search. Failure
     * shows the error view, whose reload repeats the release with the same id.
     */
    fun unBindSeller(id:Int) {
        KRetrofitFactory.createService(Api::class.java).unBindSeller(id).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : ExBaseObserver<BaseAppEntity<Any>>(){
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
                    unBindSeller(id)
                }
                loadingStateView.showErrorView()
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(this@MyCollectCustomerActivity)
            }

            override fun onSuccess(t: BaseAppEntity<Any>) {
                loadingStateView.showContentView()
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
