/*
 * Shows the lease bill lines of one record in a list, loading them whenever a LoadDetailEvent
 * carrying that record's id arrives on the EventBus. initControls registers for events, wraps the
 * content container in a LoadingStateView with a custom error view, and attaches the adapter to
 * the recycler; onDestroy unregisters. refushData fetches the detail on an IO thread and handles
 * the result on the main thread. On success it shows the content, fills the adapter and posts
 * RefrushHightEvent(0). On failure it shows a retryable error view; expired login sends the user
 * to the login screen, and other error codes show the server message.
 */
package com.solvivia.glayacrm.function.billdue.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.AccountDetailAdapter
import com.solvivia.glayacrm.databinding.FragmentAccountDetailBinding
import com.solvivia.glayacrm.event.LoadDetailEvent
import com.solvivia.glayacrm.event.RefrushHightEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.DetailBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountDetailFragment : BaseFragment() {
    private var _binding: FragmentAccountDetailBinding? = null
    /**
     * Non-null view of _binding; throws if read before init has assigned it.
     */
    private val binding: FragmentAccountDetailBinding get() = _binding!!

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is force-unwrapped, so a null from the base class crashes here.
        // attachToRoot is false because the root is returned instead.
        _binding = FragmentAccountDetailBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    private lateinit var mAdapter: AccountDetailAdapter

    /**
     * MAIN mode runs refushData on the main thread whatever thread posted the event. This matters
     * because the observer touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: LoadDetailEvent) {
        refushData(event.id)
    }

    private lateinit var loadingStateView: LoadingStateView
    override fun initControls() {
        // Paired with the unregister in onDestroy. The subscriber is not sticky, so events posted
        // before this call never reach it.
        EventBus.getDefault().register(this)
        // Must exist before any refushData result arrives, because the observer's callbacks use
        // this lateinit field.
        loadingStateView = LoadingStateView(binding.con)
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        mAdapter = AccountDetailAdapter(mContext)
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
    }

    override fun setListener(v: View?) {
    }

    override fun onLoad() {
    }

    /**
     * Builds the loading popup stored in the base class's loadingDialog: no message, no focus
     * request, and it cannot be closed by touching outside.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    /**
     * Each call starts a new independent request. The captured id lets the reload listener repeat
     * the request for the same record.
     */
    fun refushData(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .detail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<DetailBean>>() {
                // Unlike BillCommentFragment, showLoading is not called here, so the popup dialog
                // is not raised for this request.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Show the error view; reloading retries the same request
                    loadingStateView.setOnReloadListener { refushData(id) }
                    loadingStateView.showErrorView()
                }

                // Passed to ExBaseObserver as the code that counts as an expired login.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    // The toast reads "Login status abnormal, please log in again".
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<DetailBean>) {
                    // Switches back from an earlier error view before the list is replaced with
                    // the new lines.
                    loadingStateView.showContentView()
                    mAdapter.setNewData(t.data.leaseBillLines)
                    EventBus.getDefault().post(RefrushHightEvent(0))
                }

                // The response arrived but carries an error code. Only a toast is shown, so
                // whichever content or error view was visible stays.
                override fun onCodeError(t: BaseAppEntity<DetailBean>) {
                    toast(t.msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
