/*
 * Shows a paged list of customers fetched from unbindCooperatedList and lets the user claim one
 * through bindCooperatedSeller. Three request paths share pageNo and searchText. refushData (first
 * load and pull-to-refresh) clears the search and loads page 1. queryData loads page 1 filtered by
 * nameOrPhone, and requestListData appends page pageNo when the adapter asks for more.
 * Pull-to-refresh and the adapter's load-more are each switched off while the other runs, and a
 * claimed customer leaves the list once the server confirms.
 */
package com.solvivia.glayacrm.function.customer

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.CollCustomerAdapter
import com.solvivia.glayacrm.databinding.ActivityCollCustomerBinding
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.UnbindBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class CollectCustomerActivity : BaseActivity() {

    private lateinit var binding: ActivityCollCustomerBinding
    lateinit var mAdapter: CollCustomerAdapter

    /**
     * Rows requested per page; a short page is not treated as the last, only an empty page ends
     * load-more.
     */
    private val pageSize = 10

    /**
     * Next page for load-more: set to 2 after any first-page load and incremented only after a
     * successful append, so a failed load-more asks for the same page again.
     */
    private var pageNo = 1

    /**
     * Current filter; kept after queryData so later load-more pages stay filtered, and cleared by
     * refushData.
     */
    private var searchText = ""


    /**
     * Must run before initControls or anything else touching binding, since binding is lateinit
     * and would throw if read first.
     */
    override fun init() {
        binding = ActivityCollCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "领取客户"
        mAdapter = CollCustomerAdapter(this)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is off; paging is driven by the adapter's load-more
        // listener below.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh stays disabled until requestListData's success, code-error or
            // failure callback turns it back on, so a refresh cannot start while a page is being
            // appended.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rv)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(
                NoticeDialog(this,"请确认该客户是您负责的，不能领取他人负责的客户", object  : NoticeDialog.ClickListenerInterface{
                    override fun doConfirm() {
                        // The position is read when the user confirms, and the customer's id, not
                        // the position, is what gets sent to the server.
                        val bean = mAdapter.data[position] as UnbindBean
                        bindCooperatedSeller(bean.id,position)
                    }

                    override fun doCancel() {

                    }
                },false,"确认领取")).show()
        }
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty, null))
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter

        // Returns true to consume the editor action only when there is text to search; with empty
        // text, false leaves the default handling in place.
        binding.searchLayout.etSearch.setOnEditorActionListener { p0, p1, p2 ->
            searchText = binding.searchLayout.etSearch.text.toString().trim()
            if (!TextUtils.isEmpty(searchText)) {
                queryData(searchText)
                true
            } else {
                false
            }
        }

        // throttleFirst passes the first click and drops further clicks within 100 ms, so a double
        // tap sends a single query.
        RxView.clicks(binding.searchLayout.ivSearch).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                searchText = binding.searchLayout.etSearch.text.toString().trim()
                if (!TextUtils.isEmpty(searchText)) {
                    queryData(searchText)
                }
            }
    }

    override fun setListener() {

    }

    override fun onLoad() {
        refushData()
    }

    /**
     * Builds a loading popup that cannot be dismissed by tapping outside, stores it in
     * loadingDialog and returns the same instance.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, CollectCustomerActivity::class.java))
        }
    }

    private fun refushData() {
        // Clears both the field and searchText, so a refresh always shows the unfiltered first
        // page.
        binding.searchLayout.etSearch.setText("")
        searchText = ""
        val map = HashMap<String, Any>()
        if (searchText.isNotEmpty()) {
            map.put("nameOrPhone", searchText)
        }
        KRetrofitFactory.createService(Api::class.java).unbindCooperatedList(
            map,
            1,
            pageSize
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            ExBaseObserver<BaseAppEntity<List<UnbindBean>>>() {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun hideLoading() {
                super.hideLoading()
                stopLoading()
                // Stops the pull-to-refresh indicator together with the loading dialog.
                binding.easylayout.isRefreshing = false
                binding.easylayout.refreshComplete()
            }

            override fun onSuccess(t: BaseAppEntity<List<UnbindBean>>) {
                mAdapter.setNewData(t.data)
                // Page 1 is now shown, so the next load-more asks for page 2.
                pageNo = 2
                val data = t.data
                // Load-more is turned back on when this page had rows (or on an error code);
                // pulling to refresh turned it off.
                if (null != data && data.isNotEmpty()) {
                    mAdapter.setEnableLoadMore(true)
                }
            }

            override fun onCodeError(t: BaseAppEntity<List<UnbindBean>>) {
                mAdapter.setEnableLoadMore(true)
                toast(t.msg)
            }

            override fun onFailure(e: KRetrofitException) {
                toast(e.message)
            }

            // Supplies "401" as this observer's expire-login code; onExpireLogin then toasts and
            // opens the login screen.
            override fun getExpireLoginCode(): String {
                return "401"
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(this@CollectCustomerActivity)
            }
        })
    }


    private fun requestListData() {
        val map = HashMap<String, Any>()
        if (searchText.isNotEmpty()) {
            map.put("nameOrPhone", searchText)
        }
        KRetrofitFactory.createService(Api::class.java).unbindCooperatedList(
            map,
            pageNo,
            pageSize
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            ExBaseObserver<BaseAppEntity<List<UnbindBean>>>() {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun hideLoading() {
                super.hideLoading()
                stopLoading()

            }

            override fun onSuccess(t: BaseAppEntity<List<UnbindBean>>) {
                // Turned back on here and in both error callbacks, since onLoadMore's listener
                // turned it off.
                binding.easylayout.isEnabled = true
                pageNo++
                mAdapter.addData(t.data)
                val data = t.data
                // Only an empty page ends paging: with 25 rows, pages 2 and 3 (10 and 5 rows) call
                // loadMoreComplete, and page 4 comes back empty and calls loadMoreEnd.
                if (data.isNotEmpty()) {
                    mAdapter.loadMoreComplete()
                } else {
                    mAdapter.loadMoreEnd()
                }
            }

            override fun onCodeError(t: BaseAppEntity<List<UnbindBean>>) {
                binding.easylayout.isEnabled = true
                // pageNo was not incremented, so the adapter's retry requests the same page.
                mAdapter.loadMoreFail()
                toast(t.msg)
            }

            override fun onFailure(e: KRetrofitException) {
                binding.easylayout.isEnabled = true
                mAdapter.loadMoreFail()
                toast(e.message)
            }

            override fun getExpireLoginCode(): String {
                return "401"
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                LoginPreActivity.jump(this@CollectCustomerActivity)
            }
        })

    }


    /**
     * Loads page 1 with the given filter without clearing the field, so searchText keeps filtering
     * later load-more pages.
     */
    fun queryData(
        searchText: String
    ) {
        val map = HashMap<String, Any>()
        if (searchText.isNotEmpty()) {
            map.put("nameOrPhone", searchText)
        }
        KRetrofitFactory.createService(Api::class.java).unbindCooperatedList(
            map,
            1,
            pageSize
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            ExBaseObserver<BaseAppEntity<List<UnbindBean>>>() {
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

            override fun onSuccess(t: BaseAppEntity<List<UnbindBean>>) {
                mAdapter.setNewData(t.data)
                // Same reset as refushData: the filtered first page is shown, so load-more
                // continues at page 2.
                pageNo = 2
                val data = t.data
                if (null != data && data.isNotEmpty()) {
                    mAdapter.setEnableLoadMore(true)
                }
            }

            override fun onCodeError(t: BaseAppEntity<List<UnbindBean>>) {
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
                LoginPreActivity.jump(this@CollectCustomerActivity)
            }
        })
    }


    /**
     * Claims the customer with this id and, on success, drops its row from the list.
     */
    fun bindCooperatedSeller(id: Int, position: Int) {
        KRetrofitFactory.createService(Api::class.java).bindCooperatedSeller(id).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            ExBaseObserver<BaseAppEntity<Any>>() {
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

            override fun onSuccess(t: BaseAppEntity<Any>) {
                toast(t.msg)
                // Looks the row up by id rather than by the clicked position, so the matching row
                // is removed even if the list changed meanwhile; an index of -1 means it is no
                // longer there and nothing is removed.
                val index = mAdapter.data.indexOfFirst { it.id == id }
                if (index >= 0) mAdapter.remove(index)
                mAdapter.notifyDataSetChanged()
            }

            override fun onCodeError(t: BaseAppEntity<Any>) {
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
                LoginPreActivity.jump(this@CollectCustomerActivity)
            }
        })

    }


}
