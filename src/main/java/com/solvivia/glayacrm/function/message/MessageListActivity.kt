/*
 * Shows a paged list of reminder messages, where pull-to-refresh or a RefushVisitListEvent reloads
 * page one and the adapter's load-more fetches later pages. The two loaders share the pageNo
 * counter: refushData sets it to 2 after a successful first page, and requestListData sends it and
 * then increments it. While one loader runs the other is switched off: refresh turns off adapter
 * load-more, and load-more disables the refresh layout until its request answers. Tapping an item
 * marks it read locally and on the server, then opens a detail screen chosen by the first letter
 * of its type. EventBus registration happens in init and is undone in onDestroy.
 */
package com.solvivia.glayacrm.function.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.MessageListAdapter
import com.solvivia.glayacrm.common.Constant
import com.solvivia.glayacrm.databinding.ActivityMessageListBinding
import com.solvivia.glayacrm.event.NewMessageEvent
import com.solvivia.glayacrm.event.RefushVisitListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.approvalv2.NewApprovalDetailActivity
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.billdue.BillDueDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.service.ServiceDetailActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.MessageListBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageListActivity : BaseActivity() {

    private lateinit var binding: ActivityMessageListBinding
    private lateinit var loadingStateView: LoadingStateView
    /**
     * Next page that load-more will request; after a refresh it is 2, and each successful
     * load-more raises it by one.
     */
    private var pageNo = 1;
    /**
     * Page size sent with both the refresh and the load-more request.
     */
    private val pageSize = 20;
    private lateinit var mAdapter: MessageListAdapter

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, MessageListActivity::class.java))
        }
    }

    /**
     * Runs on the main thread for any posted RefushVisitListEvent, but only while the activity is
     * registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefushVisitListEvent) {
        refushData()
    }

    override fun onLoad() {
        refushData()
    }

    /**
     * Always asks for page "1", whatever pageNo holds, and replaces the adapter's data instead of
     * appending to it.
     */
    fun refushData() {
        val map = mutableMapOf<String, Any>()
        map.put("pageNo", "1")
        map.put("pageSize", pageSize)
        KRetrofitFactory.createService(Api::class.java)
            .remindMsg(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<MessageListBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<MessageListBean>>) {

                    loadingStateView.showContentView()
                    // The first page replaces the list, so the next load-more must ask for page 2.
                    // For example, a refresh sets pageNo to 2, and one successful load-more then
                    // leaves it at 3.
                    mAdapter.setNewData(t.data)
                    pageNo = 2
                    // Load-more is switched back on when the first page has items (or on an error code).
                    // Pull-to-refresh switched it off before this request started.
                    if (t.data?.isNotEmpty() == true) {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onCodeError(t: BaseAppEntity<List<MessageListBean>>) {
                    mAdapter.setEnableLoadMore(true)
                    toast(t.msg)
                }

                // Ends both the loading indicator and the pull-to-refresh spinner, so the layout
                // returns to its idle position whatever the outcome.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload listener is set before the error view is shown, so its retry
                    // action re-runs the first-page request.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                // Sends the user to LoginPreActivity without finishing this screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@MessageListActivity)
                }
            })
    }


    /**
     * 已读消息
     *
     */
    fun hasReadRemindMsg(id: Int) {
        // Reports a single message as read; failures are ignored and code errors only show a
        // toast.
        KRetrofitFactory.createService(Api::class.java)
            .hasReadRemindMsg(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()

                }

                override fun onSuccess(t: BaseAppEntity<Any>) {

                    // Posting NewMessageEvent on success lets other EventBus subscribers react to
                    // the changed read state.
                    EventBus.getDefault().post(NewMessageEvent())
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@MessageListActivity)
                }
            })
    }

    override fun initControls() {
        loadingStateView = LoadingStateView(binding.llContent)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        binding.titleLayout.title.text = "推送提醒"
        mAdapter = MessageListAdapter(this)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is off and its onLoadMore is empty, so paging comes
        // only from the adapter's load-more listener below.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Adapter load-more is switched off before the refresh starts, so a page request
                // cannot run alongside it.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        binding.easylayout.setBackgroundColor(getColor(R.color.color_F5F5F5))
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a page is loading. requestListData enables it
            // again when the request succeeds or fails.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvHighSea)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var entity = adapter.data[position] as MessageListBean
            // The item is marked read and redrawn before the server call, so the change shows at
            // once and stays even if the request fails.
            if (!entity.isRead) {
                entity.isRead = true
                mAdapter.notifyDataSetChanged()
                hasReadRemindMsg(entity.id)
            }
            // The type prefix picks the screen: "M" opens ServiceDetailActivity, "B" opens
            // BillDueDetailActivity, and "F" opens an approval page. Any other prefix only marks
            // the item read.
            if (entity.type.startsWith("M")) {
                var intent = Intent(this, ServiceDetailActivity::class.java)
                var bundle = Bundle()
                // For "M" and "B" items, source must hold an integer id, since toInt is called on
                // it directly.
                bundle.putInt("id", entity.source.toInt())
                intent.putExtras(bundle)
                // CLEAR_TOP makes an existing instance of the target in the task come forward with
                // the activities above it removed.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP;
                startActivity(intent)
            } else if (entity.type.startsWith("B")) {
                var intent = Intent(this, BillDueDetailActivity::class.java)
                var bundle = Bundle()
                bundle.putInt("id", entity.source.toInt())
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP;
                startActivity(intent)
            } else if (entity.type.startsWith("F")) {
                //F开头代表新审批
                if (!TextUtils.isEmpty(entity.source)) {
                    // The source is appended right after APPROVAL_URL, then the current login
                    // token is added as an Authorization query parameter.
                    val url =
                        Constant.APPROVAL_URL + entity.source + "&Authorization=${
                            LoginManager.getInstance().getToken(this)
                        }"
                    NewApprovalDetailActivity.jump(this, entity.source, url)
                } else {
                    toast("source为空")
                }

            }
        }
        // This layout is shown by the adapter whenever its data list is empty.
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty, null))

        binding.rvHighSea.layoutManager = LinearLayoutManager(this)
        binding.rvHighSea.adapter = mAdapter
    }

    override fun setListener() {
        // throttleFirst drops further taps within 100 ms of the first, so finish is called once
        // per burst.
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
    }

    /**
     * initControls and setListener both read binding, so they depend on it being inflated here
     * first.
     */
    override fun init() {
        binding = ActivityMessageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering mirrors the registration in init, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the current pageNo as a number, unlike the string "1" that refushData sends.
     */
    private fun requestListData() {
        val map = mutableMapOf<String, Any>()
        map.put("pageNo", pageNo)
        map.put("pageSize", pageSize)
        KRetrofitFactory.createService(Api::class.java)
            .remindMsg(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<MessageListBean>>>() {
                override fun onStart() {
                    super.onStart()

                }

                override fun onSuccess(t: BaseAppEntity<List<MessageListBean>>) {
                    binding.easylayout.isEnabled = true
                    // pageNo rises only on success, so a failed page is asked for again with the
                    // same number. For example, if page 3 fails, loadMoreFail lets the user retry
                    // page 3.
                    pageNo++
                    mAdapter.addData(t.data)
                    // An empty page ends paging with loadMoreEnd. Any non-empty page, even one
                    // shorter than pageSize, lets another load-more run.
                    if (t.data.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onCodeError(t: BaseAppEntity<List<MessageListBean>>) {
                    toast(t.msg)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Pull-to-refresh is enabled again here, just as it is on success and on a
                    // code error.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@MessageListActivity)
                }
            })
    }

    /**
     * Builds a loading popup that neither an outside touch nor the back key dismisses, stores it
     * in loadingDialog and returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }


}
