/*
 * Shows a product list loaded from the server, lets the user tick up to five items and edit each
 * item's unit price, then posts the ticked items on EventBus and closes. A caller may pass earlier
 * choices as a JSON string extra. initControls parses that extra into mProduceList and creates
 * mAdapter. When refushData's request succeeds, the selection, price and quantity of the earlier
 * choices are copied onto the fresh items with the same code. Because mAdapter is lateinit, the
 * commit click and the success callback both rely on initControls having already run.
 */
package com.solvivia.glayacrm.function.signing

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.MetailSinenceAdapter
import com.solvivia.glayacrm.databinding.ActivityMaterialScienceBinding
import com.solvivia.glayacrm.dialog.EditPriceDialog
import com.solvivia.glayacrm.event.ChooseProduceEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ProductListBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class MaterialScienceActivity: BaseActivity() {

    private lateinit var binding: ActivityMaterialScienceBinding
    private lateinit var mAdapter: MetailSinenceAdapter
    /**
     * Holds only the items passed in by the caller; it is read once, to carry their state over to
     * freshly loaded items, and is never shown directly.
     */
    private var mProduceList: MutableList<ProductListBean> = mutableListOf()

    companion object {
        // mProduceList must be a JSON array in the form initControls parses with Gson into
        // List<ProductListBean>; an empty string means nothing is carried over.
        fun jump(mContext: Context,mProduceList:String){
            val intent = Intent(mContext,MaterialScienceActivity::class.java)
            intent.putExtra("produceList",mProduceList)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityMaterialScienceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setListener() {
        // throttleFirst ignores further taps within one second of the first, so the event cannot
        // be posted twice by a double tap.
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val list = mutableListOf<ProductListBean>()
                // Collects the ticked items in adapter order; with nothing ticked, a toast is
                // shown and the screen stays open.
                if (mAdapter.data.size>0){
                    for (item in mAdapter.data){
                        if(item.select)list.add(item)
                    }
                }
                if (list.isEmpty()){
                    toast("请勾选材料")
                    return@subscribe
                }
                // The event carries the same bean objects the adapter holds, so edited prices and
                // quantities go with them.
                EventBus.getDefault().post(ChooseProduceEvent(list))
                finish()
            }
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {
        binding.titleLayout.title.text = "材料费"
        val produceList = intent.getStringExtra("produceList")
        // TextUtils.isEmpty also covers a null result when the extra was never set.
        if (!TextUtils.isEmpty(produceList)){
            val type = object : TypeToken<List<ProductListBean>>() {}.type
            mProduceList.addAll(Gson().fromJson(produceList, type))
        }
        mAdapter = MetailSinenceAdapter(this)
        mAdapter.setEmptyView(View.inflate(this, R.layout.item_empty,null))
        // Tapping a row toggles its select flag; unticking is always allowed, while ticking is
        // checked against the limit below.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val select = mAdapter.data[i].select
            if (select){
                mAdapter.data[i].select = false
                mAdapter.notifyDataSetChanged()
            }else{
                val list = mutableListOf<ProductListBean>()
                if (mAdapter.data.size>0){
                    for (item in mAdapter.data){
                        if(item.select)list.add(item)
                    }
                }
                // Counts the items already ticked before this tap. With 4 ticked, size 4 is not
                // over 4, so a fifth is allowed; with 5 ticked, a sixth is refused.
                if (list.size>4){
                    toast("最多只能勾选5条")
                    return@setOnItemClickListener
                }
                mAdapter.data[i].select = true
                mAdapter.notifyDataSetChanged()
            }
        }
        mAdapter.setViewClick(object :MetailSinenceAdapter.AdapterClick{
            override fun editPrice(position: Int) {
                XPopup.Builder(this@MaterialScienceActivity)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .autoOpenSoftInput(true)
                    .asCustom(EditPriceDialog(this@MaterialScienceActivity,
                        mAdapter.data[position],
                        EditPriceDialog.ClickListenerInterface {
                            // An empty value from the dialog leaves the existing price unchanged.
                            if (!TextUtils.isEmpty(it)){
                                mAdapter.data[position].buyUnitPrice = it
                                mAdapter.notifyDataSetChanged()
                            }
                        }))
                    .show()
            }

            // Called back by the adapter to show a toast about the minimum quantity.
            override fun toast() {
                this@MaterialScienceActivity.toast("数量最少为1")
            }

        })
        binding.rvLease.layoutManager = LinearLayoutManager(this)
        binding.rvLease.adapter = mAdapter
    }

    /**
     * Builds a loading popup that cannot be dismissed by touching outside it, and stores it in
     * loadingDialog as well as returning it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    fun refushData(){
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // adapter is only touched on the UI thread.
        KRetrofitFactory.createService(Api::class.java)
            .productlist("2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ProductListBean>>>() {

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

                // On an expired login, a toast is shown and the user is sent to LoginPreActivity;
                // this screen is not finished here.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@MaterialScienceActivity)
                }

                override fun onSuccess(t: BaseAppEntity<List<ProductListBean>>) {
                    // An item whose buyQty is empty gets shopPrice as its buyUnitPrice, which a
                    // carried-over price below may then replace.
                    for (item in t.data){
                        if (TextUtils.isEmpty(item.buyQty)){
                            item.buyUnitPrice = item.shopPrice
                        }
                    }
                    // Carry over selection, price and quantity from the items passed in
                    if (mProduceList.isNotEmpty()){
                        // Matches old and new items by code in a nested loop. For example, an old
                        // item with code A, price 12 and an empty quantity makes new item A take
                        // its select flag and price 12 but keep its own quantity.
                        for (oldItem in mProduceList){
                            for (newItem in t.data){
                                if (oldItem.code == newItem.code){
                                    newItem.select = oldItem.select
                                    if (!TextUtils.isEmpty(oldItem.buyUnitPrice)){
                                        newItem.buyUnitPrice = oldItem.buyUnitPrice
                                    }
                                    if (!TextUtils.isEmpty(oldItem.buyQty)){
                                        newItem.buyQty = oldItem.buyQty
                                    }
                                }
                            }
                        }
                    }
                    // Replaces the adapter's contents with the fresh list, which now carries the
                    // merged state.
                    mAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<ProductListBean>>) {
                    toast(t.msg)
                }

                // Supplies "401" to ExBaseObserver as the code that counts as an expired login.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }
}
