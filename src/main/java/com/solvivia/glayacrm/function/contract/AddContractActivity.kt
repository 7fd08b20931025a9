/*
 * Records a contract for a chosen customer. The customer arrives through a ChooseCustomerEvent,
 * and photos are picked into a grid that keeps an add cell marked "defort". The add button first
 * uploads the photos to Qiniu, then posts the form with the returned addresses to contractAdd.
 * Uploads depend on the token and prefix that requestGetUploadToken stores in QiNiuUtils when the
 * screen loads, and that token is requested again when an upload reports a token error. storeId
 * stays -1 until a customer is chosen and blocks submission until then, and a successful save
 * closes the screen.
 */
package com.solvivia.glayacrm.function.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.solvivia.glayacrm.adapter.AddVisitAdapter
import com.solvivia.glayacrm.databinding.ActivityAddContractBinding
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.QiNiuTokenBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.QiNiuUtils
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新增合同：为客户登记一份纸质合同（type 2）及其照片
 */
class AddContractActivity : BaseActivity() {
    private lateinit var binding: ActivityAddContractBinding
    private lateinit var mAdapter: AddVisitAdapter
    /**
     * -1 means no customer has been chosen yet; the add button refuses to submit while it holds.
     */
    private var storeId = -1
    private var storeName = ""

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, AddContractActivity::class.java))
        }
    }

    override fun init() {
        binding = ActivityAddContractBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so a ChooseCustomerEvent posted while
        // this screen is alive reaches onMessageEvent.
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "新增合同"
        binding.etShopName.hint = "请选择客户"
        // Customer details stay hidden until onMessageEvent fills them in.
        binding.llCustomerDetail.visibility = View.GONE
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        binding.rvImg.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 12f), true))
        mAdapter = AddVisitAdapter(binding.rvImg.layoutManager as GridLayoutManager)
        binding.rvImg.adapter = mAdapter
        // Starts the list with only the add cell, so a form without photos has data.size 1.
        mAdapter.addUnSelectData()
        mAdapter.notifyDataSetChanged()
        // Only the add cell opens the gallery; photo cells ignore taps. The limit counts the add
        // cell: with 3 photos plus the cell, size is 4, so 10 - 4 = 6 more may be picked, for at
        // most 9 photos. Results come back to onActivityResult under request code 7.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.data[position].toString() == "defort") {
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .isCompress(true)
                    .maxSelectNum(10 - mAdapter.data.size)
                    .imageEngine(MyGlideEngine.createGlideEngine())
                    .forResult(7)
            }
        }
        // After a photo is deleted, the add cell is removed and appended again so it sits last,
        // which also frees a slot for it when the grid held 9 photos.
        mAdapter.setDelClickListener { position ->
            mAdapter.remove(position)
            mAdapter.removeUnSelectData()
            mAdapter.addUnSelectData()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on the main thread, so views are set directly. The editable address joins state, city
     * and address with no separator, e.g. "A", "B", "C" gives "ABC".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {
        storeId = event.personalBean.id
        storeName = event.personalBean.name
        binding.etShopName.text = storeName
        binding.etAddress.setText(event.personalBean.state + event.personalBean.city + event.personalBean.address)
        binding.llCustomerDetail.visibility = View.VISIBLE
    }

    override fun setListener() {
        // throttleFirst drops further taps within one second, which keeps a double tap from
        // opening two pickers or sending two submissions.
        RxView.clicks(binding.etShopName).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseCustomerActivity.jump(this, 1)
        }
        RxView.clicks(binding.btnAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            when {
                storeId == -1 -> toast("请选择客户")
                // A size below 2 means only the add cell is present, i.e. no photo has been picked
                // yet.
                mAdapter.data.size < 2 -> toast("请上传合同照片")
                else -> uploadImgList()
            }
        }
    }

    override fun onLoad() {
        // Fetched up front because uploadImgList does not fetch a token itself before calling
        // putImgs.
        requestGetUploadToken()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 7 is the gallery request above. The add cell is taken out before the compressed
        // paths are appended, then put back last only while fewer than 9 entries exist: 8 photos
        // get it back, 9 do not.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK && data != null) {
            mAdapter.removeUnSelectData()
            PictureSelector.obtainMultipleResult(data).forEach { mAdapter.addData(it.compressPath) }
            if (mAdapter.data.size < 9) mAdapter.addUnSelectData()
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun uploadImgList() {
        showLoading()
        // The add cell's marker is filtered out so only real file paths are uploaded. A token
        // error toasts and fetches a new token; the user then has to tap the button again.
        QiNiuUtils.putImgs(mAdapter.data.map { it.toString() }.filter { it != "defort" }, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrls: MutableList<String>) {
                stopLoading()
                // Each returned address loses one trailing ';' before it is sent, e.g. "x.jpg;"
                // becomes "x.jpg".
                contractAdd(picUrls.map { it.removeSuffix(";") })
            }

            override fun onError(msg: String) {
                stopLoading()
                if (msg.contains("token")) {
                    toast("七牛token过期，请刷新页面")
                    requestGetUploadToken()
                } else toast("uploadErr$msg")
            }
        })
    }

    private fun contractAdd(imageArr: List<String>) {
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        map["storeName"] = storeName
        map["storeAddress"] = binding.etAddress.text.toString().trim()
        // The type is always 2 on this screen.
        map["type"] = 2
        map["remark"] = binding.etContent.text.toString().trim()
        map["imageArr"] = imageArr
        // Loading shows in onStart and closes in hideLoading. Success toasts the server message
        // and finishes; any other outcome leaves the form filled in for another try.
        KRetrofitFactory.createService(Api::class.java).contractAdd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login entry screen; this screen is not finished.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AddContractActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    private fun requestGetUploadToken() {
        // Writes the token and prefix into QiNiuUtils' shared fields, which the other screens here
        // also overwrite, so the latest fetch wins; a failed fetch keeps the previous values.
        KRetrofitFactory.createService(Api::class.java).uploadTokenRx
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AddContractActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun getDialog(): BasePopupView {
        // Tapping outside cannot dismiss the loading popup while a request runs.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
