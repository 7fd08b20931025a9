/*
 * Shows the operation records for one source item. jump() starts the screen with an int "id"
 * extra, and initControls reads that extra and wires an OperationRecordAdapter with an empty view
 * into the RecyclerView. onLoad then calls adminLog, which posts sourceId and type to Api.adminLog
 * on an IO thread and handles the reply on the main thread. The observer shows loading when it
 * starts and stops it in hideLoading. It replaces the adapter data on success, toasts on code or
 * network errors, and opens LoginPreActivity when the login has expired.
 */
package com.solvivia.glayacrm.function.operationrecord

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.OperationRecordAdapter
import com.solvivia.glayacrm.databinding.ActivityOperationBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.AdminLogBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 功能：操作记录页面
 */
class OperatonRecordActivity : BaseActivity() {

    /**
     * Stays -1 when the starting intent lacks the "id" extra, and adminLog then still sends
     * sourceId -1.
     */
    private var id:Int = -1
    private lateinit var binding: ActivityOperationBinding
    private lateinit var mScheduleAdapter:OperationRecordAdapter

    companion object{
        /**
         * The extra key "id" must match the key read in initControls.
         */
        fun jump(mContext: Context,id:Int){
            val intent = Intent(mContext,OperatonRecordActivity::class.java)
            intent.putExtra("id",id)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityOperationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        id = intent.getIntExtra("id",-1)
        binding.titleLayout.title.text = "操作记录"

        mScheduleAdapter = OperationRecordAdapter()
        binding.rvLine.layoutManager = LinearLayoutManager(this)
        binding.rvLine.adapter = mScheduleAdapter
        //加载空视图
        mScheduleAdapter.setEmptyView(View.inflate(this,R.layout.item_empty,null))
    }

    override fun onLoad() {
        adminLog()
    }

    override fun setListener() {
    }

    override fun getDialog(): BasePopupView {
        // Built as a loading popup with an empty message that a touch outside cannot dismiss, and
        // it does not request focus; it is stored in the inherited loadingDialog field and also
        // returned.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }

    /**
     * 获取操作记录
     */
    fun adminLog(){
        // Request body: sourceId is this screen's id, and type is always 5 for this call.
        val map = HashMap<String,Any>()
        map["sourceId"] = id
        map["type"] = 5
        KRetrofitFactory.createService(Api::class.java)
            .adminLog(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<List<AdminLogBean>>>(){
                override fun getExpireLoginCode(): String {
                    // The code string "401" is what this observer hands to ExBaseObserver's
                    // expired-login hook.
                    return "401"
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<AdminLogBean>>) {
                    // setNewData swaps in the whole list, so an empty result leaves the empty view
                    // from initControls showing.
                    mScheduleAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<AdminLogBean>>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Opens the login screen without finishing this one, so this screen stays
                    // underneath it.
                    LoginPreActivity.jump(this@OperatonRecordActivity)
                }

            })
    }
}
