/*
 * Searches users by free text and lists the matches. Either the keyboard action or the search icon
 * reads the trimmed text from etSearch and calls queryData only when that text is not empty.
 * queryData calls Api.treeSelectUserSearch on an IO thread and handles the result on the main
 * thread, showing loading while it runs. On success it fills OrganizationResultAdapter, toggles
 * tvTab1 and hides the keyboard. Tapping a row opens PersionDetailActivity for that User's id, and
 * an expired login toasts, opens LoginPreActivity and closes this screen.
 */
package com.solvivia.glayacrm.function.organizational.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.OrganizationResultAdapter
import com.solvivia.glayacrm.databinding.ActivityOrgazationSearchBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.person.PersionDetailActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.User
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.SystemUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OrganizationSearchActivity : BaseActivity() {

    companion object{
        fun jump(mContext: Context){
            val intent = Intent(mContext,OrganizationSearchActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityOrgazationSearchBinding
    private lateinit var mAdapter:OrganizationResultAdapter


    override fun init() {
        binding = ActivityOrgazationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "搜索"

        mAdapter = OrganizationResultAdapter()
        mAdapter.openLoadAnimation()
        //点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mNoticeBean = adapter.data[position] as User
            // Rows hold User objects, and the row's id is passed under the key "userId" for the
            // detail screen.
            val intent = Intent(this, PersionDetailActivity::class.java)
            intent.putExtra("userId",mNoticeBean.id)
            startActivity(intent)
        }

        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = mAdapter
        //加载空视图
        mAdapter.setEmptyView(View.inflate(this,R.layout.item_empty,null))
    }

    /**
     * Nothing is fetched when the screen opens, so the list shows its empty view until the first
     * search.
     */
    override fun onLoad() {

    }

    override fun setListener() {
        //键盘搜索键点击事件
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            val searchtxt = binding.etSearch.text.toString().trim()
            // The listener fires for any editor action, whatever its action id. Input of only
            // spaces trims to empty and just shows a toast. Returning true consumes the action,
            // and false leaves it to the default handling.
            if (!TextUtils.isEmpty(searchtxt)){
              queryData(searchtxt)
                true
            }else{
                toast("请输入搜索内容")
                false
            }
        }

        //搜索框搜索点击事件
        RxView.clicks(binding.ivSearch)
            .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
            .subscribe {
                // This runs the same check as the keyboard path, but clicks are throttled: a
                // second tap within one second of the first is dropped. Keyboard searches are not
                // throttled.
                val searchtxt = binding.etSearch.text.toString().trim()
                if (!TextUtils.isEmpty(searchtxt)){
                   queryData(searchtxt)
                }else{
                    toast("请输入搜索内容")
                }
            }
    }

    override fun getDialog(): BasePopupView {
        // Same loading popup as elsewhere, which a touch outside cannot dismiss; it is kept in
        // loadingDialog and returned.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }


    /**
     * 请求搜索接口
     */
    private fun queryData(searchText:String) {
        // The list is replaced and the keyboard hidden only in onSuccess, so after a code error or
        // failure the previous results stay on screen.
        val apiService = KRetrofitFactory.createService(Api::class.java)
        apiService.treeSelectUserSearch(searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<List<User>>>(){
                override fun getExpireLoginCode(): String {
                    // "401" is the code string handed to ExBaseObserver's expired-login hook.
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

                override fun onSuccess(t: BaseAppEntity<List<User>>) {
                    if (t.data.isNotEmpty()){
                        // Shown only while the latest search has results.
                        binding.tvTab1.visibility = View.VISIBLE
                    } else {
                        binding.tvTab1.visibility = View.GONE
                    }
                    mAdapter.setNewData(t.data)
                    // The keyboard is closed only once results arrive, so it stays open after an
                    // error.
                    SystemUtils.hideInputmethod(binding.etSearch)
                }

                override fun onCodeError(t: BaseAppEntity<List<User>>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    val intent = Intent(this@OrganizationSearchActivity, LoginPreActivity::class.java)
                    startActivity(intent)
                    // finish() removes this screen, so pressing Back from the login screen does
                    // not return to these search results.
                    finish()
                }

            })
    }

}
