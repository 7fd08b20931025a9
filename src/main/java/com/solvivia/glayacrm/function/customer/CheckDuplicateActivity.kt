/*
 * Searches customers by a name or phone term and lists the matches. A caller starts the screen
 * through jump, which stores the term under the "name" extra. initControls reads the term into
 * nameOrPhone and attaches the adapter to the RecyclerView. refushData, called from onLoad, sends
 * the term to Api.list off the main thread and shows the result on the main thread. It toasts on
 * failure or error codes and opens the login screen on the 401 code. The binding created in init
 * must exist before initControls or setListener touch any view.
 */
package com.solvivia.glayacrm.function.customer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.CheckDuplicateAdapter
import com.solvivia.glayacrm.databinding.ActivityCheckDuplicateBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseEntity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 客户查重
 */
class CheckDuplicateActivity : BaseActivity() {

    companion object {
        /**
         * The term goes under the "name" key, which initControls reads back with a non-null
         * assertion.
         */
        fun jump(mContext: Context, nameOrPhone: String) {
            mContext.startActivity(Intent(mContext, CheckDuplicateActivity::class.java).apply {
                putExtra("name", nameOrPhone)
            })
        }
    }

    private lateinit var mAdapter: CheckDuplicateAdapter
    private lateinit var binding: ActivityCheckDuplicateBinding
    private val pageSize = 50
    /**
     * Stays empty until initControls fills it, so refushData sends an empty term if it runs first.
     */
    private var nameOrPhone: String = ""

    override fun onLoad() {
        refushData()
    }

    fun refushData() {
        val map = HashMap<String, Any>()
        map["nameOrPhone"] = nameOrPhone
        // Only page 1 is requested, with a page size of 50, and no later pages are loaded here.
        KRetrofitFactory.createService(Api::class.java).list(map, 1, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onSuccess(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    // Replaces the whole list rather than appending, so repeated calls never
                    // duplicate rows.
                    mAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<HighSeaCusomerBean>>) {
                    toast(t.msg)
                }

                // Marks "401" as the response code for an expired login, which leads to
                // onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@CheckDuplicateActivity)
                }
            })
    }

    override fun initControls() {
        binding.titleLayout.title.text = "客户查重"
        // Throws if the activity was started without the "name" extra.
        nameOrPhone = intent.getStringExtra("name")!!
        mAdapter = CheckDuplicateAdapter(this)
        mAdapter.openLoadAnimation()
        binding.rvHighSea.layoutManager = LinearLayoutManager(this)
        binding.rvHighSea.adapter = mAdapter
        // Shown whenever the adapter holds no rows, including after a search that returns an empty
        // list.
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty_check, null))
    }

    override fun setListener() {
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
    }

    override fun init() {
        binding = ActivityCheckDuplicateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getDialog(): BasePopupView {
        // Back and outside taps cannot dismiss it, so it stays up until stopLoading runs.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }
}
