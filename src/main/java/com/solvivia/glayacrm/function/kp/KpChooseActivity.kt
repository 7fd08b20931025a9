/*
 * Shows the entries returned by kpList for the id passed in the launching intent and lets the user
 * pick one, which is posted on EventBus as a KpChooseEvent before the screen closes. onLoad and
 * pull-to-refresh both call refushData, which replaces the adapter's list and resets the
 * selection. The add button opens a bottom popup whose callback calls kpAdd. kpAdd, kpEdit,
 * deleteById and deleteByIds each send one request and call refushData again on success. Each
 * request shows the loading dialog when it starts and hides it in hideLoading; positionChoose and
 * the adapter data are the state shared between the list, the taps and the confirm button.
 */
package com.solvivia.glayacrm.function.kp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ChooseKpPhoneAdapter
import com.solvivia.glayacrm.databinding.ActivityKpChooseBinding
import com.solvivia.glayacrm.dialog.KpPhoneBottomPopup
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.event.KpChooseEvent
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.concurrent.TimeUnit

class KpChooseActivity : BaseActivity() {
    private lateinit var binding: ActivityKpChooseBinding
    /**
     * Read from the intent extra "id" in initControls, and -1 when that extra is missing.
     * refushData passes it to kpList, and kpAdd sends it as storeId.
     */
    private var id : Int = -1
    private lateinit var mAdapter: ChooseKpPhoneAdapter
    private lateinit var loadingStateView : LoadingStateView
    private var checkButton : Boolean = false
    /**
     * Index into mAdapter.data of the chosen row, or -1 when nothing is chosen. refushData sets it
     * back to -1 when it swaps in a new list, so an old index never points into different data.
     */
    private var positionChoose : Int = -1
    companion object{
        /**
         * Starts the screen with the given id under the key "id", which is the key initControls
         * reads back.
         */
        fun jump(mContext: Context,id : Int) {
            val intent = Intent(mContext, KpChooseActivity::class.java)
            intent.putExtra("id",id)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityKpChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        loadingStateView = LoadingStateView(this)
        // The error view registered here is the one that refushData's onFailure shows, along with
        // a reload action.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        binding.kpTitleLayout.run {
            title.setText("选择KP")
            rightIcon.setImageResource(R.drawable.icon_add_phone)
        }
        id = intent.getIntExtra("id",-1)
        mAdapter = ChooseKpPhoneAdapter(this)
        mAdapter.openLoadAnimation()
        // Load-more is turned off, so pull-to-refresh is the only gesture; it reloads the whole
        // list through refushData instead of paging.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                refushData()
            }
        })
        // Single choice: ifSelect is cleared on every row and then set on the tapped row, so at
        // most one row is marked. For example, tapping row 2 of 5 clears rows 0 to 4, marks row 2
        // and sets positionChoose to 2.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val size = adapter.data.size

            if (size > 0) {
                for (i in 0..<size) {
                    (mAdapter.data[i] as KpArr).ifSelect = false
                }
            }
            (adapter.data[position] as KpArr).ifSelect = true
            // A full refresh is used because any row's flag may have changed, not only the tapped
            // one.
            adapter.notifyDataSetChanged()
            positionChoose = position
        }

        binding.rvHighSea.layoutManager = LinearLayoutManager(this)
        binding.rvHighSea.adapter = mAdapter

    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        //返回
        RxView.clicks(binding.kpTitleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }


        // Opens the popup for entering a new entry; its clickTab callback hands name, position and
        // phone to kpAdd. Taps within 100 ms of the previous one are dropped.
        RxView.clicks(binding.kpTitleLayout.rightIcon)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                val bottomPopup = KpPhoneBottomPopup(this,object : KpPhoneBottomPopup.ClickListenerInterface{
                    override fun clickTab(name: String, position: String, phone: String) {
                        kpAdd(name,position,phone)
                    }
                },"新增KP")


                // isDestroyOnDismiss(true) destroys the popup when it is dismissed, and a new
                // KpPhoneBottomPopup is built on every tap, so each popup opens empty.
                XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(bottomPopup)
                    .show()

            }

        RxView.clicks(binding.btnAdd)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
               // With a row chosen, the KpArr at that index is posted to EventBus subscribers and
               // the screen closes. With no choice (-1), only a toast is shown and the screen
               // stays open.
               if (positionChoose != -1){
                   EventBus.getDefault().post(KpChooseEvent(mAdapter.data[positionChoose] as KpArr))
                   finish()
               }else{
                   toast("请选择KP")
               }
            }

    }

    override fun onLoad() {
        refushData()
    }
    @SuppressLint("CheckResult")
    override fun getDialog(): BasePopupView {
         // Neither an outside touch nor the back key dismisses this loading dialog, so the user
         // cannot act until the request's hideLoading runs.
         loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Fetches the entry list for id on the io scheduler and handles the result on the main thread.
     * On success the list is replaced; on failure the error view is shown with a retry.
     */
    fun refushData() {
        KRetrofitFactory.createService(Api::class.java)
            .kpList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<MutableList<KpArr>>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        // Besides the dialog, this override also stops the pull-to-refresh
                        // indicator, so a refresh started by pulling ends whether the request
                        // succeeds or fails.
                        binding.easylayout.setRefreshing(false)
                        binding.easylayout.refreshComplete()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        // The reload action calls this method again with the current id, so a
                        // retry repeats the same request.
                        loadingStateView.setOnReloadListener {
                            refushData()
                        }
                        loadingStateView.showErrorView()


                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseActivity)
                    }

                    override fun onSuccess(t: BaseAppEntity<MutableList<KpArr>>) {
                        // Switches back to the content view in case an earlier failure left the
                        // error view showing.
                        loadingStateView.showContentView()

                        mAdapter.setNewData(t.data)
                        positionChoose = -1
                        // The header count comes from the adapter's list after the replacement;
                        // for example, 3 returned entries give "KP电话(3)".
                        binding.tvKpPhone.setText("KP电话(${mAdapter.data.size})")

                    }


                    override fun onCodeError(t: BaseAppEntity<MutableList<KpArr>>) {
                        toast(t.msg)

                    }

                    // Returns "401" as the expire-login code for this request; every request in
                    // this class returns the same value.
                    override fun getExpireLoginCode(): String {
                        return "401"
                    }
                })
    }

    fun kpAdd(name : String,position : String,phone : String) {
        // The popup's position value is sent under the key "title", and the screen's id is sent as
        // storeId.
        var params : MutableMap<String, Any> = HashMap()
        params["name"] = name
        params["title"] = position
        params["phone"] = phone
        params["storeId"] = id
        KRetrofitFactory.createService(Api::class.java)
            .kpAdd(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<Any>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()

                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    // A failed change only shows a toast, whereas a failed list fetch shows the
                    // error view with a retry.
                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)


                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseActivity)
                    }

                    // The list is fetched again so the new entry appears; that fetch also clears
                    // any current selection.
                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                        refushData()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }
                })
    }

    /**
     * The parameter id hides the field of the same name, so the id sent here is the one given by
     * the caller, not the screen's id.
     */
    fun kpEdit(name : String,position : String,phone : String,id : Int) {
        var params : MutableMap<String, Any> = HashMap()
        params["name"] = name
        params["title"] = position
        params["phone"] = phone
        // The entry is named by its own id; storeId is not sent, unlike in kpAdd.
        params["id"] = id
        KRetrofitFactory.createService(Api::class.java)
            .kpEdit(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<Any>>() {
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

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseActivity)
                    }

                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                        refushData()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }
                })
    }

    /**
     * Deletes one entry by passing its id straight to deleteById, then shows the server message
     * and fetches the list again on success.
     */
    fun deleteById(id : Int) {
        val params : MutableMap<String, Any> = HashMap()
        params["id"] = id
        KRetrofitFactory.createService(Api::class.java)
            .deleteById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<Any>>() {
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

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseActivity)
                    }

                    // Reloading after a delete also resets positionChoose, so a deleted row cannot
                    // stay selected.
                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                        refushData()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }
                })
    }

    /**
     * Batch delete that sends the whole list under the key "ids" in one request. On success it
     * shows the message and fetches the list again.
     */
    fun deleteByIds(ids : MutableList<Int>) {
        val params : MutableMap<String, Any> = HashMap()
        params["ids"] = ids
        KRetrofitFactory.createService(Api::class.java)
            .deleteByIds(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<Any>>() {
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

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@KpChooseActivity)
                    }

                    override fun onSuccess(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                        refushData()
                    }

                    override fun onCodeError(t: BaseAppEntity<Any>) {
                        toast(t.msg)
                    }

                    override fun getExpireLoginCode(): String {
                        return "401"
                    }
                })
    }
}
