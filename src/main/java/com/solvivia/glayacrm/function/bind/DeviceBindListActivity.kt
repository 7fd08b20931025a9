/*
 * Shows a paged list of devices bound to customers, either for one store passed in by the caller
 * or across stores with a name search. A pull-to-refresh or a search fetches page 1 and replaces
 * the list, then the adapter's load-more fetches later pages and appends them, both sharing
 * pageNo, pageSize and storeId. The "more" action on a row opens a popup that can lead to a
 * service report or to sharing the device. Every request shows the loading dialog from getDialog
 * and sends the user to the login screen when the login has expired.
 */
package com.solvivia.glayacrm.function.bind

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.BindListAdapter
import com.solvivia.glayacrm.databinding.ActivityDeviceListBinding
import com.solvivia.glayacrm.dialog.DealSeaPopup
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.ServiceReportActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.scan.ScanCodeActivity
import com.solvivia.glayacrm.function.share.ShareEquipmentActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.EquimentsBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class DeviceBindListActivity : BaseActivity() {


    /**
     * Set in init; every other method reads it, so init must run before them.
     */
    private lateinit var binding: ActivityDeviceListBinding

    private lateinit var mAdapter: BindListAdapter


    private var tvScan: TextView? = null


    // 查询条件
    private var storeName: String = ""

    private val pageSize = 10
    /**
     * Next page that requestListData asks for; both first-page loads reset it to 2.
     */
    private var pageNo = 1
    // 传入的门店 id，-1 表示未指定
    private var storeId = -1

    /**
     * Inflates the view binding and sets it as the content view, so the binding's views exist
     * before initControls and setListener use them.
     */
    override fun init() {
        binding = ActivityDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun initControls() {
        binding.titleLayout.title.text = "客户绑定设备列表"


        // 传入门店时不显示查询条件
        storeId = intent.getIntExtra("storeId", -1)
        // With a store given, the list is fixed to that store, so the search bar is hidden.
        if (storeId != -1) {
            binding.searchLayout.searchLayout.visibility = View.GONE
        } else {
            binding.searchLayout.searchLayout.visibility = View.VISIBLE
        }

        mAdapter = BindListAdapter(this)
        mAdapter.openLoadAnimation()

        // The refresh layout's own load-more is turned off, because paging runs through the
        // adapter's load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Adapter paging is paused while a refresh runs; refushData turns it back on when
                // its request ends.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // The refresh layout is disabled while a page is loading, and each outcome of
            // requestListData enables it again.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
        mAdapter.setViewClick(object : BindListAdapter.morelicker {
            override fun moreClick(item: EquimentsBean) {
                val strings: MutableList<String> = ArrayList()
                // Smart devices get two entries and other devices get one; the popup decides which
                // clickTab callback each entry fires.
                if (item.isSmart) {
                    strings.add("商家服务报告")
                    strings.add("分享设备")
                } else {
                    strings.add("分享设备")
                }


                XPopup.Builder(this@DeviceBindListActivity)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(DealSeaPopup(
                        this@DeviceBindListActivity, strings,
                        object : DealSeaPopup.ClickListenerInterface {
                            override fun clickTab1() {}
                            override fun clickTab2() {}
                            override fun clickTab3() {}
                            override fun clickTab4() {}
                            override fun clickTab5() {}
                            override fun clickTab6() {}
                            override fun clickTab7() {}
                            override fun clickTab8() {}
                            // Opens the service report with the row's device and store details.
                            override fun clickTab9() {
                                ServiceReportActivity.jump(this@DeviceBindListActivity, item.equipmentName, item.storeName, item.storeId, item.storeImage, item.equipmentNo)
                            }

                            override fun clickTab10() {
                                // Sharing needs a device number, so a row without one only shows a
                                // toast.
                                if(TextUtils.isEmpty(item.equipmentNo)){
                                    toast("设备号为空")
                                    return
                                }

                                // The share link carries the device number as a query parameter,
                                // and the store name and device number are passed along with it.
                                ShareEquipmentActivity.jump(this@DeviceBindListActivity,"https://shop.example/download/index.html?deviceNo="+item.equipmentNo,item.storeName,item.equipmentNo)

                            }
                        }))
                    .show()
            }
        })
        binding.rvList.setLayoutManager(LinearLayoutManager(this))
        binding.rvList.setAdapter(mAdapter)
        // The empty view is inflated once, and its scan button is kept in tvScan so setListener
        // can attach a click handler to it.
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty_bind, null).also { tvScan = it.findViewById(R.id.tv_scan) })

        // Any editor action on the search field runs queryData. Returning false leaves the event
        // unconsumed, so the default handling still happens.
        binding.searchLayout.etSearch.setOnEditorActionListener { v, actionId, event ->
            queryData()
            false
        }
    }

    override fun setListener() {
        // tvScan is only set once initControls has inflated the empty view; if it is null, no scan
        // handler is attached.
        tvScan?.run {
            // throttleFirst ignores further taps for one second after the first, so a double tap
            // opens only one screen.
            RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                ScanCodeActivity.jump(this@DeviceBindListActivity)
            }
        }

        RxView.clicks(binding.searchLayout.ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            queryData()
        }
    }

    override fun onLoad() {
        refushData()
    }

    /**
     * Builds the loading popup, which a touch outside cannot dismiss, and stores it in the
     * inherited loadingDialog field.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }


    fun refushData() {
        // Clearing the search text matters because requestListData reads that field, so the pages
        // after a refresh carry no name filter.
        storeName = ""
        binding.searchLayout.etSearch.setText("")
        val paramsMaps = HashMap<String, Any>()
        if (storeId != -1) {
            paramsMaps["storeId"] = storeId
        }

        // Always asks for page 1 with pageSize 10.
        KRetrofitFactory.createService(Api::class.java).equipments(paramsMaps, 1, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<EquimentsBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Ends the pull-to-refresh animation whatever the outcome of the request.
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<EquimentsBean>>) {
                    // Replaces the list. With pageNo set to 2, the first load-more asks for page
                    // 2, and paging is re-enabled only when this page had data.
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (t.data != null && !t.data.isEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<EquimentsBean>>) {
                    // Paging is re-enabled on errors as well, undoing the pause set in
                    // onRefreshing.
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    mAdapter.setEnableLoadMore(true)
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // Shows a toast and opens the login screen; this activity stays on the back stack.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@DeviceBindListActivity)
                }
            })

    }

    fun queryData() {
        storeName = binding.searchLayout.etSearch.text.toString()
        val paramsMaps = HashMap<String, Any>()
        // The request holds only the typed store name, even when it is empty, and no storeId.
        paramsMaps["storeName"] = storeName


        KRetrofitFactory.createService(Api::class.java).equipments(paramsMaps, 1, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<EquimentsBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<EquimentsBean>>) {


                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    if (t.data != null && !t.data.isEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }

                    // 隐藏键盘
                    val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // peekDecorView can return null before the window has a decor view, so the
                    // keyboard is only hidden when a view exists.
                    val v = window.peekDecorView()
                    if (null != v) {
                        manager.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<EquimentsBean>>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@DeviceBindListActivity)
                }
            })
    }


    private fun requestListData() {
        // The search text is read again on each page, so paging follows whatever filter is in the
        // field now. For example, after a refresh the field is empty and no storeName is sent.
        storeName = binding.searchLayout.etSearch.text.toString()
        val paramsMaps = HashMap<String, Any>()
        if (storeId != -1) {
            paramsMaps["storeId"] = storeId
        }

        if (!TextUtils.isEmpty(storeName)) {
            paramsMaps["storeName"] = storeName
        }

        // After a refresh pageNo is 2, so this asks for records 11 to 20 when the page size is 10.
        KRetrofitFactory.createService(Api::class.java).equipments(paramsMaps, pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<EquimentsBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<EquimentsBean>>) {
                    binding.easylayout.setEnabled(true)
                    // pageNo advances only on success, so a failed page is asked for again on the
                    // next load-more.
                    pageNo++
                    mAdapter.addData(t.data)
                    // An empty page marks the end of the list; a non-empty page lets the adapter
                    // trigger load-more again.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<EquimentsBean>>) {
                    binding.easylayout.setEnabled(true)
                    // loadMoreFail leaves pageNo unchanged, so the same page is requested again.
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@DeviceBindListActivity)
                }
            })
    }


    fun bindEquipmentStore(equipmentNo: String) {
    }


    companion object {

        /**
         * Opens the list with no storeId extra, so storeId stays -1 and the search bar is shown.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, DeviceBindListActivity::class.java))
        }

        /**
         * Passes a store id so the list is fixed to that store and the search bar is hidden.
         */
        fun jumpWithStoreId(mContext: Context, storeId: Int) {
            val intent = Intent(mContext, DeviceBindListActivity::class.java)
            intent.putExtra("storeId", storeId)
            mContext.startActivity(intent)
        }

    }
}
