/*
 * Shows a paged list of rent applications for one store and returns the tapped row's sourceId to
 * whoever listens on EventBus, then closes. refushData loads page 1 and replaces the adapter's
 * data, while requestListData appends the page held in pageNo. pageNo is shared by the two: the
 * first sets it to 2 and the second advances it after each success. Pull-to-refresh and the
 * adapter's load-more are switched on and off around each request, so their callbacks restore each
 * other's state.
 */
package com.solvivia.glayacrm.function.lease

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.LeaseRecordAdapter
import com.solvivia.glayacrm.databinding.ActivityChooseLeaseApplyBinding
import com.solvivia.glayacrm.event.ChooseOaRentApplyVoEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.OaRentApplyVo
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class LeaseApplyChooseActivity : BaseActivity() {

    private lateinit var loadingStateView: LoadingStateView
    private lateinit var binding: ActivityChooseLeaseApplyBinding
    private lateinit var mAdapter: LeaseRecordAdapter
    /**
     * Both requests ask for this many rows per page.
     */
    private val pageSize = 10
    /**
     * Next page that load-more will fetch. For example, a refresh sets it to 2, and one successful
     * load-more moves it to 3.
     */
    private var pageNo = 1
    /**
     * Stays -1 when the starting Intent carries no "id" extra. It is sent as "storeId" in every
     * request.
     */
    private var storeId = -1

    companion object {
        /**
         * The "id" extra put here is read back in initControls as storeId.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, LeaseApplyChooseActivity::class.java)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityChooseLeaseApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each load starts from page 1 through refushData.
     */
    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        storeId = intent.getIntExtra("id",-1)
        binding.titleLayout.title.text = "租赁申请"

        // Wraps the refresh layout so that the error view registered below can replace it when
        // page 1 fails to load.
        loadingStateView = binding.easylayout.run {
            LoadingStateView(binding.easylayout)
        }
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())

        //数据适配器
        mAdapter = LeaseRecordAdapter(this)
        mAdapter.openLoadAnimation()

        //设置上拉加载的模式
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Load-more is paused during a refresh and is re-enabled by refushData when
                // page 1 is not empty or on an error code, so an empty store never pages.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh stays off while a page is appended so the two requests do not
            // interleave; it is turned back on when the load-more request finishes.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        //item点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val vo = mAdapter.data[position] as OaRentApplyVo
            EventBus.getDefault().post(ChooseOaRentApplyVoEvent(vo.sourceId))
            finish()
        }
        // Shown by the adapter whenever its data is empty, for example when page 1 comes back
        // empty.
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(this@LeaseApplyChooseActivity)
        binding.rvLease.adapter = mAdapter
    }

    override fun setListener() {

    }

    /**
     * The popup cannot be dismissed by touching outside it. It is also stored in loadingDialog as
     * well as being returned.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    /**
     * Always requests page 1 whatever pageNo holds, so a refresh discards every page appended
     * before it.
     */
    fun refushData() {
        val map: MutableMap<String, Any> = HashMap()
        map["storeId"] = storeId
        KRetrofitFactory.createService<Api>(Api::class.java)
            .rentApply(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Clears both the loading indicator and the pull-to-refresh spinner, whichever of
                // the two started this request.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    //下拉加载结束
                    binding.easylayout.refreshComplete()
                }

                // Replaces the list with the error view. Its reload action runs this same page-1
                // request again.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@LeaseApplyChooseActivity)
                }

                // Load-more is turned back on here even though no new data was loaded.
                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    mAdapter.setEnableLoadMore(true)
                    //状态码错误
                    toast(t.msg)
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data)
                    // 更新当前页码
                    pageNo = 2
                    // On a null or empty first page, load-more stays off and only pull-to-refresh
                    // can fetch again.
                    if (!t.data.isNullOrEmpty()) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }
            })
    }


    /**
     * Appends the page in pageNo using the same storeId and pageSize as refushData.
     */
    private fun requestListData() {
        val map: MutableMap<String, Any> = HashMap()
        map["storeId"] = storeId
        KRetrofitFactory.createService<Api>(Api::class.java)
            .rentApply(map, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OaRentApplyVo>>>() {
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Unlike refushData, this does not touch the refresh spinner, because refresh was
                // disabled rather than running.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // pageNo is not advanced on failure, so retrying load-more asks for the same page
                // again.
                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@LeaseApplyChooseActivity)
                }

                override fun onCodeError(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    //状态码错误
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.msg)
                }

                override fun onSuccess(t: BaseAppEntity<List<OaRentApplyVo>>) {
                    //设置下拉刷新启用
                    binding.easylayout.isEnabled = true
                    // 请求数据成功后，无论内容是否为空，当前页码均需要 +1
                    pageNo++
                    //将新数据添加到末尾
                    mAdapter.addData(t.data)
                    // Paging ends only on an empty page, not on a short one. For example, with 23
                    // rows the pages come back as 10, 10 and 3, each followed by loadMoreComplete.
                    // Then page 4 returns empty and loadMoreEnd is called.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }
            })
    }
}
