/*
 * Shows an approval preview list: onLoad calls refushData, which requests preview data with
 * sourceType 1 on the IO scheduler and handles the result on the main thread. A successful
 * response becomes one TYPE1 entry followed by one TYPE2 entry per approval flow in the shared
 * list, which is then handed to the adapter. initControls must run before a response arrives,
 * because onSuccess uses the lateinit adapter. Failures and server error codes show a toast, and
 * the expired-login code sends the user to the login screen.
 */
package com.solvivia.glayacrm.function.lease.myapplyfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.adapter.ExamineScheduleAdapter
import com.solvivia.glayacrm.databinding.FragmentMyapplyTab4Binding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.PreviewBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyapplyTab4Fragment: BaseFragment() {

    private var _binding: FragmentMyapplyTab4Binding? = null

    private val binding get() = _binding!!

    /**
     * Assigned in initControls; onSuccess throws UninitializedPropertyAccessException if it runs
     * first.
     */
    private lateinit var mAdapter: ExamineScheduleAdapter

    /**
     * The adapter is built with this same list instance, and refushData appends to it; nothing
     * here clears it, so each call adds to the entries already present.
     */
    private var list = mutableListOf<PreviewBean>()


    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyapplyTab4Binding.inflate(inflater!!, container, false)
        val root: View = binding.root


        return root
    }



    override fun onLoad() {
        refushData()
    }

    override fun initControls() {

        mAdapter = ExamineScheduleAdapter(list)
        binding.rvLine.layoutManager = LinearLayoutManager(mContext)
        binding.rvLine.adapter = mAdapter

    }

    override fun setListener(v: View?) {

    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("");
        return loadingDialog
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * The only request parameter is sourceType = 1.
     */
    fun refushData(){

        val map = HashMap<String,Any>()
        map["sourceType"] = 1

        // Work is subscribed on the IO scheduler and observed on the Android main thread, so the
        // callbacks below can update views and show toasts.
        KRetrofitFactory.createService(Api::class.java)
            .preview(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewBean>>(){
                override fun onStart() {
                    super.onStart()
                    // The loading popup is shown as soon as the subscription starts.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Paired with getExpireLoginCode below, which supplies "401" as the code the base
                // observer treats as an expired login.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(mContext)
                }

                override fun onSuccess(t: BaseAppEntity<PreviewBean>) {

                    // Both entries carry the same copyFlows and approvalFlows and differ only in
                    // type; with 3 approval flows the list gains 4 entries, one TYPE1 and three
                    // references to this single TYPE2 object.
                    var copybean =  PreviewBean(PreviewBean.TYPE1,t.data.copyFlows,t.data.approvalFlows)
                    var bean =  PreviewBean(PreviewBean.TYPE2,t.data.copyFlows,t.data.approvalFlows)

                    list.add(copybean)
                    // one TYPE2 entry per approval flow
                    for(i in t.data.approvalFlows){
                        list.add(bean)
                    }
                    // Passes the same list instance the adapter was built with.
                    mAdapter.setNewData(list)
                }

                override fun onCodeError(t: BaseAppEntity<PreviewBean>) {
                    // Shows the msg field of the response that carried the error code.
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })


    }





}
