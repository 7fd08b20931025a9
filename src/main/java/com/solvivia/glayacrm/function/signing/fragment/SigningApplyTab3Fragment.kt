/*
 * Shows a paged contract list, always requested with status -1 and optionally filtered by a
 * store-name search, with pull-to-refresh and load-more paging. refushData fetches page 1 and
 * replaces the list; requestListData appends the page held in pageNo. Pull-to-refresh, both
 * EventBus events and the error view's reload all go through refushData. Each refresh bumps
 * refreshGen, and an append compares it with the value it captured so that results from before a
 * newer refresh are dropped. initControls registers with EventBus and onDestroy unregisters.
 */
package com.solvivia.glayacrm.function.signing.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.SigningListAdapter
import com.solvivia.glayacrm.databinding.FragmentSiginListBinding
import com.solvivia.glayacrm.event.RefrushSigningListEvent
import com.solvivia.glayacrm.event.SigningSearchText3Event
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.signing.SigningDetailActivity
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ContractListBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SigningApplyTab3Fragment : BaseFragment() {

    private var _binding: FragmentSiginListBinding? = null
    /**
     * Throws if read while _binding is null, so binding is only usable after init has inflated the
     * layout.
     */
    private val binding get() = _binding!!


    protected override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is asserted non-null, so a null inflater throws here.
        _binding = FragmentSiginListBinding.inflate(inflater!!, container, false)
        return binding.root
    }


    /**
     * Assigned in initControls; the refresh and append callbacks read it and would throw if they
     * ran before that.
     */
    private lateinit var mAdapter: SigningListAdapter

    /**
     * Sent as pageSize in both the first-page and append requests.
     */
    private val pageSize = 10

    /**
     * Next page number for an append: set to 2 after a successful first page and incremented after
     * each accepted append, so refresh, then page 2 arrives, leaves it at 3.
     */
    private var pageNo = 1
    /**
     * Refresh generation. For example, an append captures 3, a refresh raises it to 4, and when
     * the append returns it is discarded instead of added to the new list.
     */
    private var refreshGen = 0


    private lateinit var loadingStateView: LoadingStateView

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onLoad() {

        refushData()
    }
    /**
     * A null or empty value sends no storeName filter.
     */
    private var searchText: String? = ""
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SigningSearchText3Event) {
        searchText = event.searchText
        refushData()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushSigningListEvent) {
        refushData()
    }

    override fun initControls() {
        EventBus.getDefault().register(this)
        // Wraps the refresh layout so its content can be swapped for ErrorViewDelegate's view when
        // the first page fails.
        loadingStateView = LoadingStateView(binding.easylayout).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }

        mAdapter = SigningListAdapter(mContext)
        mAdapter.apply {
            openLoadAnimation()
        }

        // The layout's own load-more is turned off; paging is driven by the adapter's load-more
        // listener bound to rvLease.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Load-more is paused during a refresh and re-enabled once the first page
                // comes back with at least one item or with an error code.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Pull-to-refresh stays off while a page is being appended, so a refresh cannot reset
            // the list under an in-flight append; it is turned back on when the append ends.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvLease)
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = mAdapter.data.get(position)
            SigningDetailActivity.jump(mContext, bean.id)
        }
        // Shown by the adapter whenever its data list is empty, such as after a first page with no
        // items.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        mAdapter.setClick(object : SigningListAdapter.BtnClick {
            override fun customer(userStoreId: Int) {
                CustomerDetailActivity.jump(mContext, userStoreId)
            }

            override fun phone(phone: String) {
                // Dials only after CALL_PHONE is granted, using the application context; on denial
                // it opens the permission settings screen and only prints any exception thrown.
                XXPermissions.with(mContext)
                    .permission(
                        android.Manifest.permission.CALL_PHONE,
                    )
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            try {
                                XXPermissions.startPermissionActivity(
                                    mContext,
                                    permissions
                                )
                            }catch (e: Throwable){
                                e.printStackTrace()
                            }
                        }
                    })
            }

            // Same action as the adapter's item click: opens the detail screen for the contract id
            // at that position.
            override fun itemClick(position: Int) {
                val bean = mAdapter.data.get(position)
                SigningDetailActivity.jump(mContext, bean.id)
            }
        })
        binding.rvLease.setLayoutManager(LinearLayoutManager(mContext))
        binding.rvLease.setAdapter(mAdapter)

    }

    override fun setListener(v: View?) {

    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be dismissed by tapping outside and has empty text; it is also
        // stored in loadingDialog.
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }


    /**
     * Always requests page 1 regardless of pageNo, and shows no loading dialog, because the
     * pull-to-refresh animation serves that role.
     */
    fun refushData() {
        refreshGen += 1
        val map: MutableMap<String, Any> = HashMap()
        map["status"] = -1
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        // isEmpty is true for null, so the !! only runs on a non-null value.
        if (!TextUtils.isEmpty(searchText)){
            map["storeName"] = searchText!!
        }
        // The request runs on the IO scheduler and every callback below runs on the main thread.
        KRetrofitFactory.createService(Api::class.java).contractList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractListBean>>>() {
                override fun onStart() {
                    super.onStart()

                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Ends the pull-to-refresh animation whenever the request finishes.
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // On failure the content is replaced by the error view, whose reload button
                    // reruns this same first-page request.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun onSuccess(t: BaseAppEntity<List<ContractListBean>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // the next load-more request continues with the second page
                    pageNo = 2
                    // An empty first page leaves load-more as it was, which is disabled when the
                    // refresh came from a pull.
                    if (t.data?.isNotEmpty() == true) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun getExpireLoginCode(): String {
                    // A response with this code is routed to onExpireLogin instead of onSuccess or
                    // onCodeError.
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Shows a re-login toast and opens the login screen.
                    LoginPreActivity.jump(mContext)
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractListBean>>) {
                    // A server-side error code still re-enables load-more and shows the server
                    // message.
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }
            })

    }

    private fun requestListData() {
        // Captures the generation at request time for the checks in the callbacks.
        val gen = refreshGen
        val map: MutableMap<String, Any> = HashMap()
        map["status"] = -1
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(searchText)){
            map["storeName"] = searchText!!
        }
        KRetrofitFactory.createService(Api::class.java).contractList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractListBean>>>() {
                override fun onStart() {
                    super.onStart()
                    // Appends show the blocking loading dialog, and hideLoading closes it when the
                    // request ends.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Pull-to-refresh is unlocked even for a stale response; only the current
                    // generation marks the adapter's load-more as failed, so a tap can retry it.
                    binding.easylayout.setEnabled(true)
                    if (gen == refreshGen) mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onSuccess(t: BaseAppEntity<List<ContractListBean>>) {
                    // Re-enabled before the generation check so a discarded response still unlocks
                    // pull-to-refresh.
                    binding.easylayout.setEnabled(true)
                    if (gen != refreshGen) return
                    // The page counter advances only for accepted results.
                    pageNo++
                    mAdapter.addData(t.data)

                    val data: List<ContractListBean> = t.data
                    // A non-empty page lets the listener fire again on the next scroll; an empty
                    // page marks the end, so when page 3 returns 0 items no further request is
                    // made until a refresh.
                    if (data.isNotEmpty()){
                        mAdapter.loadMoreComplete()
                    }else{
                        mAdapter.loadMoreEnd()
                    }

                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractListBean>>) {
                    // Handled like a network failure, but the toast shows the server's message.
                    binding.easylayout.setEnabled(true)
                    if (gen == refreshGen) mAdapter.loadMoreFail()
                    toast(t.msg)
                }
            })

    }




}
