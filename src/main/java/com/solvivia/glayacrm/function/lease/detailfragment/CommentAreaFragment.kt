/*
 * Shows the comment list for one record and lets the user add a comment from the bottom bar.
 * initControls reads the record id from the arguments into sourceId, registers for EventBus events
 * and attaches a CommentAdapter to the RecyclerView. Both onLoad and a CommentRefrushEvent call
 * refushData, which posts type 1 plus sourceId to Api.comment and replaces the adapter's data with
 * the reply. The bottom bar opens CommentActivity for the same sourceId.
 */
package com.solvivia.glayacrm.function.lease.detailfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.adapter.CommentAdapter
import com.solvivia.glayacrm.databinding.FragmentCommentBinding
import com.solvivia.glayacrm.event.CommentRefrushEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.comment.CommentActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.CommentBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentAreaFragment : BaseFragment() {

    private var _binding: FragmentCommentBinding? = null
    /**
     * Throws NullPointerException if read before init has assigned _binding.
     */
    private val binding get() = _binding!!


    private lateinit var mAdapter: CommentAdapter


    /**
     * Stays -1 when the fragment has no arguments or no "id" key, and that -1 is then sent both in
     * the request and to CommentActivity.
     */
    private var sourceId = -1

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommentBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun setListener(v: View) {
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // opens CommentActivity once.
        RxView.clicks(binding.ccBottom).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                CommentActivity.jump(mContext, sourceId, 1, -1, "")
            }
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        // With null arguments the let block is skipped and sourceId keeps its default.
        arguments?.let { bundle ->
            sourceId = bundle.getInt("id", -1)
        }

        // Paired with unregister in onDestroy, so events reach this fragment for its whole
        // lifetime.
        EventBus.getDefault().register(this)
        mAdapter = CommentAdapter(mContext)
        binding.rvLine.layoutManager = LinearLayoutManager(mContext)
        binding.rvLine.adapter = mAdapter

    }

    override fun getDialog(): BasePopupView {
        // Builds a new loading popup on each call and stores it in loadingDialog; it cannot be
        // dismissed by touching outside it.
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * ThreadMode.MAIN runs the handler on the main thread, so refushData starts from there
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CommentRefrushEvent) {
        refushData()
    }

    @SuppressLint("CheckResult")
    fun refushData() {
        // The request body holds a fixed type of 1 and the current sourceId.
        var map: HashMap<String, Any> = HashMap<String, Any>()
        map["type"] = 1
        map["sourceId"] = sourceId
        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // adapter and toasts must be used.
        KRetrofitFactory.createService(Api::class.java)
            .comment(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<CommentBean>>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading popup shows when the subscription starts, and the hideLoading
                    // override stops it.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Chosen when the server reports the code returned by getExpireLoginCode, here
                // "401".
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<List<CommentBean>>) {
                    // Replaces the whole list with the server data.
                    mAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<CommentBean>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so EventBus keeps no reference to the destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
