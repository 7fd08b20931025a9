/*
 * Shows a paged, pull-to-refresh list of contracts requested with status 2, optionally filtered by
 * store name using search text that arrives over EventBus. refushData always fetches page one,
 * replaces the adapter data and sets pageNo to 2. The adapter's load-more callback calls
 * requestListData, which appends the page at pageNo and then increments it. refreshGen goes up on
 * each refresh, and each load-more captures its value so that a page arriving after a newer
 * refresh is dropped. Pull refresh is turned off while a load-more runs and turned back on when it
 * succeeds, gets a code error or fails.
 */
package com.solvivia.glayacrm.function.signing.fragment

import android.Manifest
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
import com.solvivia.glayacrm.event.SigningSearchText2Event
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.signing.SigningDetailActivity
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

class SigningApplyTab2Fragment : BaseFragment() {
    private lateinit var mAdapter: SigningListAdapter
    private var _binding: FragmentSiginListBinding? = null
    private val binding get() = _binding!!

    /**
     * Fixed size sent with both the refresh and the load-more requests.
     */
    private val pageSize = 10
    /**
     * Next page that load-more will request: a refresh sets it to 2, and each appended page moves
     * it on, for example from 2 to 3.
     */
    private var pageNo = 1
    /**
     * Generation counter bumped by each refresh and compared by in-flight load-more replies to
     * detect stale pages.
     */
    private var refreshGen = 0
    private lateinit var loadingStateView: LoadingStateView
    /**
     * Null or empty means no storeName filter; it is replaced by each SigningSearchText2Event.
     */
    private var searchText: String? = ""

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding getter dereferences _binding, so binding is only usable after this inflate;
        // a null inflater throws here.
        _binding = FragmentSiginListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initControls, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onLoad() {
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SigningSearchText2Event) {
        // Stored before the refresh so that the refresh and later load-more pages all send the
        // same filter.
        searchText = event.searchText
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushSigningListEvent) {
        refushData()
    }

    override fun setListener(v: View) {
    }

    override fun initControls() {
        EventBus.getDefault().register(this)
        // Wraps the refresh layout so a failed refresh can swap in the registered error view.
        loadingStateView = LoadingStateView(binding.easylayout)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())

        mAdapter = SigningListAdapter(mContext)
        mAdapter.openLoadAnimation()

        // The layout's own load-more is off and its onLoadMore does nothing; paging runs through
        // the adapter's load-more instead.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Adapter paging stays off during a pull refresh; refushData turns it back on
                // after a non-empty first page or a code error.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {}
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull refresh is disabled while a page is loading and is enabled again when
            // requestListData finishes.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        // Casts each row to ContractListBean and opens its detail by id, the same as the adapter's
        // itemClick callback.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as ContractListBean
            SigningDetailActivity.jump(mContext, bean.id)
        }

        // Shown by the adapter when the list has no rows, for example after a search with no
        // matches.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_empty, null)

        mAdapter.setClick(object : SigningListAdapter.BtnClick {
            override fun customer(userStoreId: Int) {
                CustomerDetailActivity.jump(mContext, userStoreId)
            }

            override fun phone(phone: String) {
                // Dialing needs CALL_PHONE; on grant it dials with the application context, and on
                // denial it opens the permission settings screen, printing any exception.
                XXPermissions.with(mContext)
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String?>, all: Boolean) {
                            PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
                        }

                        override fun onDenied(permissions: List<String?>, never: Boolean) {
                            try {
                                XXPermissions.startPermissionActivity(mContext, permissions)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    })
            }

            override fun itemClick(position: Int) {
                val bean = mAdapter.data[position] as ContractListBean
                SigningDetailActivity.jump(mContext, bean.id)
            }
        })

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    override fun getDialog(): BasePopupView {
        // Loading popup that touching outside cannot dismiss; it is stored in loadingDialog and
        // also returned.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * 刷新数据
     */
    fun refushData() {
        // Any load-more still in flight now holds an older generation, so its reply will not be
        // appended.
        refreshGen += 1
        val map = HashMap<String, Any>()
        map["status"] = 2
        // Always page one, whatever pageNo currently holds.
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }

        KRetrofitFactory.createService(Api::class.java)
            .contractList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractListBean?>?>>() {
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onSuccess(t: BaseAppEntity<List<ContractListBean?>?>) {
                    // Restores the list if an earlier failure left the error view showing.
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // The first page is loaded, so the next load-more asks for page 2.
                    pageNo = 2
                    // Load-more is re-enabled when the first page is non-empty (or on an error code),
                    // so an empty result doesn't trigger paging.
                    if (t.data != null && !t.data!!.isEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractListBean?>?>) {
                    // Paging is turned back on even though the rows stay as they were, and the
                    // server message is shown.
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    // An expired login shows a notice and opens the login screen.
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onFailure(e: KRetrofitException) {
                    // The error view's reload button repeats this refresh.
                    loadingStateView.setOnReloadListener { refushData() }
                    loadingStateView.showErrorView()
                }

                override fun onStart() {
                    super.onStart()
                    // The loading dialog appears for a refresh only; requestListData shows none.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Closes the loading dialog and ends the pull-refresh animation.
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }
            })
    }

    private fun requestListData() {
        // Snapshot of the generation when this page was requested.
        val gen = refreshGen
        val map = HashMap<String, Any>()
        map["status"] = 2
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(searchText)) {
            map["storeName"] = searchText!!
        }

        KRetrofitFactory.createService(Api::class.java)
            .contractList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ContractListBean?>?>>() {
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onSuccess(t: BaseAppEntity<List<ContractListBean?>?>) {
                    // Turned back on before the stale check, so a dropped page still leaves pull
                    // refresh usable.
                    binding.easylayout.isEnabled = true
                    // For example, a load-more starts at generation 3 and a search bumps
                    // refreshGen to 4; the reply carries 3, so it is ignored and pageNo is
                    // unchanged.
                    if (gen != refreshGen) return
                    pageNo++
                    mAdapter.addData(t.data!!)
                    // A non-empty page lets the adapter request another; an empty one ends paging,
                    // so a short final page still costs one more empty request.
                    if (t.data!!.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<ContractListBean?>?>) {
                    binding.easylayout.isEnabled = true
                    // A failure is only shown on the footer when it belongs to the current
                    // generation.
                    if (gen == refreshGen) mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Same handling as in refushData; the login screen replaces this list.
                    LoginPreActivity.jump(mContext)
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    if (gen == refreshGen) mAdapter.loadMoreFail()
                    // The exception message is shown after the footer switches to its failed
                    // state.
                    toast(e.message)
                }

                override fun onStart() {
                    // Unlike refushData, no loading dialog is shown here.
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }
            })
    }
}
