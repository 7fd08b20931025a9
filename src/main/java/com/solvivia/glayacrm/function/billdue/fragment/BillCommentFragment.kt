/*
 * Shows a list of comments fetched from the comment endpoint. initControls registers with the
 * EventBus and attaches a CommentAdapter with an empty-state view; onDestroy unregisters.
 * refushData sends the request on an IO thread and handles the result on the main thread. It
 * brackets the request with showLoading and stopLoading, and on success it replaces the list.
 * Failures and error codes only show a toast, and an expired login ("401") opens the login screen.
 */
package com.solvivia.glayacrm.function.billdue.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.CommentAdapter
import com.solvivia.glayacrm.databinding.FragmentBillCommentBinding
import com.solvivia.glayacrm.event.CommentRefrushEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.CommentBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillCommentFragment : BaseFragment() {
    private var _binding: FragmentBillCommentBinding? = null
    /**
     * Non-null view of _binding; throws if read before init has assigned it.
     */
    private val binding: FragmentBillCommentBinding get() = _binding!!
    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Force-unwraps the inflater and does not attach to the container, because the root is
        // returned to the base class.
        _binding = FragmentBillCommentBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    private lateinit var mAdapter: CommentAdapter

    override fun initControls() {
        // EventBus refuses to register an object with no @Subscribe methods, so onMessageEvent at
        // the end must stay for this call to succeed.
        EventBus.getDefault().register(this)
        mAdapter = CommentAdapter(mContext)
        binding.rvLine.layoutManager = LinearLayoutManager(mContext)
        binding.rvLine.adapter = mAdapter
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null))
    }

    override fun setListener(v: View?) {
    }

    override fun onLoad() {
    }

    /**
     * Builds the popup kept in loadingDialog: empty message, no focus request, and it cannot be
     * dismissed by an outside touch.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun refushData() {
        // The request is sent with no parameters; any key put into this map is passed to
        // comment().
        val map = HashMap<String, Any>()
        KRetrofitFactory.createService(Api::class.java)
            .comment(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CommentBean>>>() {
                override fun onStart() {
                    super.onStart()
                    // Raises the loading indicator as the subscription starts; stopLoading in
                    // hideLoading below is its counterpart.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Only a toast is shown, so the adapter keeps whatever list it had before.
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    // The toast reads "Login status abnormal, please log in again".
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<CommentBean>>) {
                    // Replaces the whole list with the returned comments rather than appending to
                    // it.
                    mAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<CommentBean>>) {
                    toast(t.msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CommentRefrushEvent) {
    }
}
