/*
 * Shows a list of internal repair staff with a letter index bar, and hands the tapped person's id
 * and name back through EventBus. `jump` passes a `type` extra, which `initControls` reads while
 * it wires the adapter, index bar and loading-state view. `onLoad` then calls `refushData`, whose
 * success path fills both `mData` and the adapter with the same list. `onClick` later reads
 * `mData` by adapter position, and `type` decides which event class is posted before the screen
 * closes.
 */
package com.solvivia.glayacrm.function.service

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.adapter.ContactAdapter
import com.solvivia.glayacrm.databinding.ActivityChooseRepairManBinding
import com.solvivia.glayacrm.event.ChooseRepairManEvent01
import com.solvivia.glayacrm.event.ChooseRepairManEvent02
import com.solvivia.glayacrm.event.ChooseRepairManEvent03
import com.solvivia.glayacrm.event.ChooseRepairManEvent04
import com.solvivia.glayacrm.event.ChooseRepairManEvent06
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseEntity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.PersonalBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.view.IndexView
import com.solvivia.glayacrm.weight.EmptyViewDelegate
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class ChooseRepairManActivity : BaseActivity(), IndexView.OnWordsChangeListener, ContactAdapter.OnClickListener {

    companion object{
        /**
         * `type` picks the event posted on a tap: 1, 2, 3, 4 and 6 each map to their own event
         * class, and any other value posts nothing but still closes the screen.
         */
        fun jump(mContext: Context,type:Int) {
            val intent = Intent(mContext, ChooseRepairManActivity::class.java)
            intent.putExtra("type",type)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding:ActivityChooseRepairManBinding
    private lateinit var contactAdapter: ContactAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned only in the non-empty success branch, together with `contactAdapter.setData`, so
     * adapter positions index straight into this list.
     */
    private lateinit var mData:List<PersonalBean>
    private lateinit var loadingStateView:LoadingStateView
    /**
     * Stays -1 when the launching intent has no `type` extra, which falls into the `else` branch
     * of `onClick`.
     */
    private var type = -1
    private var storeStatus = -1
    override fun init() {
        binding = ActivityChooseRepairManBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initControls() {
        binding.titleLayout.title.text = "选择维修师傅"
        type = intent.getIntExtra("type",-1)
        storeStatus = intent.getIntExtra("status",-1)
        binding.indexList.dropView = binding.dropView
        binding.indexList.setOnWordsChangeListener(this)
        contactAdapter = ContactAdapter()
        contactAdapter.setOnClickListener(this)
        layoutManager = LinearLayoutManager(this)
        binding.contactRv.layoutManager = layoutManager
        binding.contactRv.adapter = contactAdapter
        // Wraps the RecyclerView so error and empty layouts take its place; the delegates must be
        // registered here before `refushData` calls `showErrorView` or `showEmptyView`.
        loadingStateView = LoadingStateView(binding.contactRv)
        loadingStateView.register(ViewType.ERROR,ErrorViewDelegate())
        loadingStateView.register(ViewType.EMPTY, EmptyViewDelegate())
    }

    override fun setListener() {
        // `throttleFirst` keeps only the first click in each one-second window, so a quick double
        // tap acts once.
        RxView.clicks(binding.titleLayout.rightIcon)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

            }
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onLoad() {
        refushData("")
    }

    override fun getDialog(): BasePopupView {
        // Touching outside does not dismiss the dialog, so it stays up until the observer's
        // `hideLoading` calls `stopLoading`.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Asks the adapter for the first row under the touched index letter and scrolls it to the top
     * with zero offset.
     */
    override fun wordsChange(words: String) {
        layoutManager.scrollToPositionWithOffset(contactAdapter.getFirstWordListPosition(words),0)
    }

    override fun onClick(view: View, position: Int) {
        // For example, with `type` 3, tapping position 5 posts
        // `ChooseRepairManEvent03(mData[5].id, mData[5].name)` and then finishes the activity.
        when(type){
            1 ->{
                EventBus.getDefault().post(ChooseRepairManEvent01(mData[position].id,mData[position].name))
            }
            2 ->{
                EventBus.getDefault().post(ChooseRepairManEvent02(mData[position].id,mData[position].name))
            }
            3 ->{
                EventBus.getDefault().post(ChooseRepairManEvent03(mData[position].id,mData[position].name))
            }
            4 ->{
                EventBus.getDefault().post(ChooseRepairManEvent04(mData[position].id,mData[position].name))
            }
            6 ->{
                EventBus.getDefault().post(ChooseRepairManEvent06(mData[position].id,mData[position].name))
            }
            else -> {}
        }
        finish()
    }

    override fun onLongClick(view: View, position: Int) {
        Toast.makeText(this, "onLongClick,position:$position", Toast.LENGTH_SHORT).show()
    }

    /**
     * Subscribes on the IO scheduler and observes on the main thread, so every callback below may
     * touch views.
     */
    fun refushData(nameOrPhone:String) {
        KRetrofitFactory.createService(Api::class.java)
            .internalRepairman()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<PersonalBean>>>() {
                // Each call shows the loading dialog, including retries started from the error
                // view.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
                override fun onFailure(e: KRetrofitException) {
                    // Registered before the error view is shown, so its reload action repeats this
                    // request with the same argument.
                    loadingStateView.setOnReloadListener{
                        refushData(nameOrPhone)
                    }
                    loadingStateView.showErrorView()
                }
                override fun onExpireLogin() {
                    // Opens the login screen without finishing this one.
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@ChooseRepairManActivity)
                }
                override fun onSuccess(t: BaseAppEntity<List<PersonalBean>>) {
                    // A null list and an empty list both show the empty view, and `mData` and the
                    // adapter keep whatever they held before.
                    if((t.data != null && t.data.isEmpty()) || t.data == null){
                        loadingStateView.showEmptyView()
                    }else{
                        loadingStateView.showContentView()
                        mData = t.data
                        contactAdapter.setData(t.data)
                        contactAdapter.notifyDataSetChanged()
                    }
                }
                // A server error code only shows its message; the loading-state view is left as it
                // was.
                override fun onCodeError(t: BaseAppEntity<List<PersonalBean>>) {
                    toast(t.msg)
                }
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
}
