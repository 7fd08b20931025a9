/*
 * Builds a visit record for one store, made of a follow-up stage, a visit time, an area, text
 * content and pictures, and submits it in two steps. onLoad first fetches an upload token into
 * QiNiuUtils. On submit, uploadImgList sends the selected pictures through QiNiuUtils and hands
 * the returned URLs to visitAdd, which posts the form. A success posts RefushVisitListEvent and
 * RefushCustomerDetailEvent so other screens can reload, then finishes. The picture grid holds
 * file paths plus a "defort" entry that opens the gallery when tapped. The adapter's
 * removeUnSelectData and addUnSelectData are called around every change to the list.
 */
package com.solvivia.glayacrm.function.visit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.solvivia.glayacrm.adapter.AddVisitAdapter
import com.solvivia.glayacrm.databinding.ActivityAddVisitBinding
import com.solvivia.glayacrm.dialog.FollowUpDialog
import com.solvivia.glayacrm.event.RefushCustomerDetailEvent
import com.solvivia.glayacrm.event.RefushVisitListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.address.ChooseAreaActivity
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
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
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * 新增拜访记录
 */
class EditAddVisitActivity : BaseActivity() {
    private lateinit var binding: ActivityAddVisitBinding
    private lateinit var mAdapter: AddVisitAdapter
    /**
     * Stays -1 when the launch intent has no "storeId", and is then sent as -1.
     */
    private var storeId = -1
    /**
     * -1 means no stage picked yet, and the submit button refuses to go on. Otherwise it is the
     * index 0 to 4 into the stage names.
     */
    private var stage = -1

    companion object {
        fun jump(mContext: Context, storeName: String, storeId: Int) {
            mContext.startActivity(Intent(mContext, EditAddVisitActivity::class.java)
                .putExtra("storeName", storeName)
                .putExtra("storeId", storeId))
        }
    }

    override fun init() {
        binding = ActivityAddVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "新增拜访"
        storeId = intent.getIntExtra("storeId", -1)
        binding.tvName.text = intent.getStringExtra("storeName")
        // The views are reused under other names: etShopName shows the stage, tvArea shows the
        // visit time, and etAddress shows the area.
        binding.etShopName.hint = "请选择跟进阶段"
        // Preset to the current minute. visitAdd sends this text as the date, so the picker below
        // writes the same pattern.
        binding.tvArea.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
        binding.etAddress.hint = "请选择拜访地区"
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        // Three columns with 12dp spacing converted to pixels. The grid's layout manager is also
        // handed to the adapter.
        binding.rvImg.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 12f), true))
        mAdapter = AddVisitAdapter(binding.rvImg.layoutManager as GridLayoutManager)
        binding.rvImg.adapter = mAdapter
        // An empty form starts with only the add entry in the grid.
        mAdapter.addUnSelectData()
        mAdapter.notifyDataSetChanged()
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
        // After a picture is deleted, the add entry is taken out and put back. At 9 pictures there
        // is no add entry, and deleting one brings it back.
        mAdapter.setDelClickListener { position ->
            mAdapter.remove(position)
            mAdapter.removeUnSelectData()
            mAdapter.addUnSelectData()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun setListener() {
        RxView.clicks(binding.etShopName).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val stages = arrayOf("陌拜", "约访", "商务谈判", "客户回访", "签订合同")
            // stage keeps the index, which is what visitAdd sends. The label is only shown.
            fun choose(s: Int) {
                stage = s
                binding.etShopName.text = stages[s]
            }
            // The popup is destroyed on dismiss, so each tap builds a fresh FollowUpDialog.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(FollowUpDialog(this, object : FollowUpDialog.ClickListenerInterface {
                    override fun doTab1() = choose(0)
                    override fun doTab2() = choose(1)
                    override fun doTab3() = choose(2)
                    override fun doTab4() = choose(3)
                    override fun doTab5() = choose(4)
                }))
                .show()
        }

        RxView.clicks(binding.tvArea).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CardDatePickerDialog.Builder(this)
                .setTitle("选择拜访时间")
                .setOnChoose("确定") {
                    // The picker returns milliseconds, formatted with the same pattern as the
                    // preset time.
                    binding.tvArea.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(it))
                }
                .build()
                .show()
        }

        RxView.clicks(binding.etAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Request code 32: the result's "area" extra becomes the text of etAddress.
            startActivityForResult(Intent(this, ChooseAreaActivity::class.java), 32)
        }

        RxView.clicks(binding.btnAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Checks run in order: stage first, then non-blank content. Time and area are not
            // checked, and an unchosen area is sent as empty text.
            if (stage == -1) {
                toast("请选择跟进阶段")
                return@subscribe
            }
            if (TextUtils.isEmpty(binding.etContent.text.toString().trim())) {
                toast("请输入拜访内容")
                return@subscribe
            }
            // Submitting is not direct: the pictures are uploaded first and visitAdd runs from the
            // upload callback.
            uploadImgList()
        }
    }

    override fun onLoad() {
        // The token is fetched when the screen loads, so it is ready before the first upload.
        requestGetUploadToken()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled gallery or area screen leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == 7) {
            // The add entry is removed first so the new paths follow the existing pictures. It
            // comes back only while there are fewer than 9. For example, 4 pictures plus 5 new
            // ones makes 9, so there is no add entry.
            mAdapter.removeUnSelectData()
            // compressPath is used because the selector runs with compression on.
            PictureSelector.obtainMultipleResult(data).forEach { mAdapter.addData(it.compressPath) }
            if (mAdapter.data.size < 9) mAdapter.addUnSelectData()
            mAdapter.notifyDataSetChanged()
        } else if (requestCode == 32) {
            binding.etAddress.text = data.getStringExtra("area")
        }
    }

    private fun uploadImgList() {
        // The add entry is dropped. With no pictures the form is posted at once with an empty
        // list, and no upload or loading popup happens.
        val list = mAdapter.data.map { it.toString() }.filter { it != "defort" }
        if (list.isEmpty()) {
            visitAdd(listOf())
            return
        }
        // The popup is stopped in both callbacks before anything else happens.
        showLoading()
        QiNiuUtils.putImgs(list, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrls: MutableList<String>) {
                stopLoading()
                // A trailing ";" is cut from each URL, so "a.jpg;" becomes "a.jpg".
                visitAdd(picUrls.map { it.removeSuffix(";") })
            }

            override fun onError(msg: String) {
                stopLoading()
                // An error mentioning the token fetches a new one, but the upload is not retried;
                // the user has to tap submit again.
                if (msg.contains("token")) {
                    toast("七牛token过期，请刷新页面")
                    requestGetUploadToken()
                } else toast("uploadErr$msg")
            }
        })
    }

    private fun visitAdd(imageArr: List<String>) {
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        map["stage"] = stage
        map["date"] = binding.tvArea.text.toString()
        map["address"] = binding.etAddress.text.toString()
        map["content"] = binding.etContent.text.toString().trim()
        // An empty list is still sent, so the key is present even without pictures.
        map["imageArr"] = imageArr
        KRetrofitFactory.createService(Api::class.java).visitAdd(map)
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
                    // Both refresh events are posted before finish, so other screens can reload
                    // with the new visit.
                    EventBus.getDefault().post(RefushVisitListEvent())
                    EventBus.getDefault().post(RefushCustomerDetailEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@EditAddVisitActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    private fun requestGetUploadToken() {
        // No loading popup is shown here; the token request runs in the background while the form
        // is filled in.
        KRetrofitFactory.createService(Api::class.java).uploadTokenRx
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // The token and prefix are stored on QiNiuUtils, where the upload in
                    // uploadImgList reads them.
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
                    LoginPreActivity.jump(this@EditAddVisitActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be dismissed by a touch outside, so an upload or post cannot be
        // cancelled from the screen.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }
}
