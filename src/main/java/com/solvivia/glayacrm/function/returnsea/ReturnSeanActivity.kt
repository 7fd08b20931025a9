/*
 * Shows the list of customers about to be returned to the public pool ("即将退回公海") by fetching
 * notices from the server and binding them to a RecyclerView. init inflates the binding,
 * initControls builds the adapter, and onLoad fires the request. Both binding and mAdapter are
 * lateinit, so init and initControls must run before onLoad's response arrives. The request works
 * on an IO thread and reports back on the main thread, where onSuccess replaces the adapter's
 * list.
 */
package com.solvivia.glayacrm.function.returnsea

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ImportanceAdapter
import com.solvivia.glayacrm.databinding.ActivityReturnSeaBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.NoticeBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 即将退回公海
 * */
class ReturnSeanActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen with a bare intent and no extras, because the list is loaded from the
         * server instead of passed in.
         */
        fun jump(mContext: Context) {
            val intent = Intent(mContext, ReturnSeanActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityReturnSeaBinding
    private lateinit var mAdapter: ImportanceAdapter
    override fun init() {
        binding = ActivityReturnSeaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun setListener() {

    }


    override fun initControls() {
        binding.toplayout.title.text = "即将退回公海"
        mAdapter = ImportanceAdapter()
        binding.rvImportantMeassage.layoutManager = LinearLayoutManager(this)
        binding.rvImportantMeassage.adapter = mAdapter
        // The item is cast to NoticeBean, and only type 1 navigates: a notice with type 1 and
        // targetId 42 opens customer 42's detail page, while any other type does nothing on tap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val datum = adapter.data[position] as NoticeBean
            if (1 == datum.type) {
                CustomerDetailActivity.jump(this, datum.targetId)
            }
        }
        // The empty-notice layout is shown in place of rows whenever the adapter holds no items.
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty_notice, null))
    }

    override fun onLoad() {
        //加载平台消息
        importantMeassage()
    }
    override fun getDialog(): BasePopupView {
        // The popup cannot be closed by tapping outside, so it stays up until the code hides it,
        // and it is stored in loadingDialog as well as returned.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    private fun importantMeassage() {
        // Subscribing on Schedulers.io and observing on the main thread lets the callbacks below
        // touch views and the adapter directly.
        KRetrofitFactory.createService(Api::class.java).importantMeassage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<NoticeBean>?>>() {
                // Supplies "401" to ExBaseObserver as the code that counts as an expired login for
                // this request.
                override fun getExpireLoginCode(): String
                    = "401"

                // The loading popup appears before the request runs.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Also calls stopLoading so the activity's popup is dismissed alongside the base
                // observer's own cleanup.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Sends the user to the login screen without finishing this activity, so it
                    // stays in the back stack.
                    LoginPreActivity.jump(this@ReturnSeanActivity)
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<NoticeBean>?>) {
                    toast(t.msg)
                }

                // Replaces the whole list with the server's data rather than appending.
                override fun onSuccess(t: BaseAppEntity<MutableList<NoticeBean>?>) {
                    mAdapter.setNewData(t.data)
                }
            })
    }
}
