/*
 * Collects a user feedback report made of one of three mutually exclusive type choices, a required
 * description, an optional contact field and optional images, then submits it. Pressing the
 * confirm button first fetches an upload token and prefix into QiNiuUtils, and only then does
 * confrom check the inputs and start the image upload on an IO coroutine. Selected images go
 * through QiNiuUtils.putImgs, and the joined result is stored on the adapter's uploadImgListUrl.
 * uploadData then reads that value and the form views to build the request map. A token-related
 * upload error restarts the chain from the token request, and a successful submit closes the
 * screen.
 */
package com.solvivia.glayacrm.function.person

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.CommitReportSelectImageAdapter
import com.solvivia.glayacrm.databinding.ActivityFeedBackBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ImageSelectData
import com.solvivia.glayacrm.http.response.QiNiuTokenBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.utils.QiNiuUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * initControls reads the lateinit binding and selecImageAdapter1, so init must have run before it
 * or the first access throws.
 */
class FeedBackActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedBackBinding
    private var uploadImageToken: String? = null
    private var currentClickRecy = 0
    /**
     * Holds the index reported by the adapter's select-image listener, and currentClickRecy is set
     * to 1 at the same time.
     */
    private var currentSelectImageIndex1 = 0
    /**
     * Besides holding the image list, the adapter carries the uploaded image string between
     * uploadImgList and uploadData through its uploadImgListUrl property.
     */
    lateinit var selecImageAdapter1: CommitReportSelectImageAdapter


    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun jump(mContext: Activity) {
            val intent = Intent(mContext, FeedBackActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selecImageAdapter1 = CommitReportSelectImageAdapter(this)
        selecImageAdapter1.setmData(initImageData())
        // ADJUST_PAN makes the window shift so the focused input stays visible, rather than
        // resizing the layout when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Seeds the grid with a single entry whose selectImage flag is false, so uploadImgList never
     * collects it as an image to upload.
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        val list = mutableListOf<ImageSelectData>()
        list.add(ImageSelectData(false, "", ""))
        return list
    }

    override fun setListener() {
    }

    override fun setHeader() {
        super.setHeader()
        binding.topBg.title.text = "意见反馈"
    }

    override fun initControls() {

        selecImageAdapter1.setSelectImageListener {
            currentSelectImageIndex1 = it
            currentClickRecy = 1
        }

        selecImageAdapter1.setUpdateListener {
        }
        binding.rvPhoto.layoutManager =
            GridLayoutManager(this, 3)
        binding.rvPhoto.adapter = selecImageAdapter1

        binding.editDetailInfo.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val s1 = s.toString()
                    // Updates the character counter with the current length after each edit.
                    binding.nowNumbers.text = s1.length.toString()
                }
            })


        // 点击事件
        RxView.clicks(binding.tvType1).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // 点击事件
                if (binding.tvType1.isChecked) {
                    // Clicking an already checked type unchecks it and restores the normal colour,
                    // so the user can end up with no type selected, which confrom later rejects.
                    binding.tvType1.isChecked = false
                    binding.tvType1.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_222222)
                    )
                } else {
                    // Selecting this type clears the other two and resets their colours, so at
                    // most one of tvType1, tvType2 and tvType3 is checked at a time. The tvType2
                    // and tvType3 handlers below mirror this logic.
                    binding.tvType1.isChecked = true
                    binding.tvType2.isChecked = false
                    binding.tvType2.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_222222)
                    )
                    binding.tvType3.isChecked = false
                    binding.tvType3.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_222222)
                    )
                    binding.tvType1.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_FF5A00)
                    )
                }
            }
        // 点击事件
        RxView.clicks(binding.tvType2).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // 点击事件
                if (binding.tvType2.isChecked) {
                    binding.tvType2.isChecked = false
                    binding.tvType2.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_222222)
                    )
                } else {
                    binding.tvType2.isChecked = true
                    binding.tvType1.isChecked = false
                    binding.tvType1.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_222222)
                    )
                    binding.tvType3.isChecked = false
                    binding.tvType3.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_222222)
                    )
                    binding.tvType2.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_FF5A00)
                    )
                }
            }
        // 点击事件
        RxView.clicks(binding.tvType3).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // 点击事件
                if (binding.tvType3.isChecked) {
                    binding.tvType3.isChecked = false
                    binding.tvType3.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_222222)
                    )
                } else {
                    binding.tvType3.isChecked = true
                    binding.tvType1.isChecked = false
                    binding.tvType1.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_222222)
                    )
                    binding.tvType2.isChecked = false
                    binding.tvType2.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_222222)
                    )
                    binding.tvType3.setTextColor(
                        SolviviaApplication.instance().getColor(R.color.color_FF5A00)
                    )
                }
            }


        // throttleFirst passes the first click and drops any further clicks for 100 ms, which
        // limits duplicate token requests from rapid taps.
        RxView.clicks(binding.btnconform).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // Submission begins with the token request, whose success handler calls confrom,
                // so validation runs only after a token has been stored.
                requestGetUploadToken()
            }

    }

    override fun onLoad() {

    }

    override fun getDialog(): BasePopupView {
        // The popup cannot be dismissed by touching outside it and does not request focus. It is
        // assigned to the inherited loadingDialog before being returned.
        loadingDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    private fun confrom() {
        // The three checks mirror the type branches in uploadData, so once this passes, uploadData
        // always sets "type".
        if (!binding.tvType1.isChecked && !binding.tvType2.isChecked && !binding.tvType3.isChecked) {
            toast("请选择类型")
            return
        }
        if (binding.editDetailInfo.text.isNullOrEmpty()) {
            toast("请描述您遇到的问题")
            return
        }

        // The upload is launched on the IO dispatcher, so confrom returns at once while
        // uploadImgList runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            async(Dispatchers.IO) {
                uploadImgList(selecImageAdapter1)
            }.await()
        }
    }

    /**
     * Only entries with selectImage set are uploaded. For example, a grid with the seed entry plus
     * two picked photos yields a list of two paths.
     */
    fun uploadImgList(adapter1: CommitReportSelectImageAdapter) {
        val builder = StringBuilder()
        var imagePath = ""
        val list = mutableListOf<String>()
        adapter1.getmData().forEach { data: ImageSelectData ->
            if (data.selectImage) {
                list.add(data.imagePath)
            }
        }
        if (list.isNotEmpty()) {
            QiNiuUtils.putImgs(list, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(filePathList: List<String>) {
                    for (s in filePathList) {
                        builder.append(s)
                    }
                    // The uploaded paths are concatenated in order. If the result ends with ";",
                    // that last character is cut off before it is stored.
                    imagePath = builder.toString()
                    // drop the trailing separator
                    if (imagePath.endsWith(";")) {
                        imagePath = imagePath.substring(0, imagePath.length - 1)
                    }
                    adapter1.uploadImgListUrl = imagePath
                    uploadData()
                }

                override fun onError(msg: String) {
                    // When the error text contains "token", the token is fetched again, and its
                    // success handler calls confrom, which repeats validation and the whole image
                    // upload. Other errors only show a toast with the message appended.
                    stopLoading()
                    if (msg.contains("token")) {
                        requestGetUploadToken()
                    } else {
                        toast("图片上传失败,请重试$msg")
                    }
                }
            })

        } else {
            // With no images selected, uploadData is called directly from the IO coroutine started
            // in confrom.
            uploadData()
        }
    }

    /**
     * The request map uses type 1, 2 or 3 for the checked option and the fixed source "3". The
     * "imags" key is added only when uploadImgListUrl is non-empty, so a text-only report omits
     * it.
     */
    fun uploadData() {
        val map = HashMap<String, Any>()
        if (binding.tvType1.isChecked) {
            map["type"] = 1
        } else if (binding.tvType2.isChecked) {
            map["type"] = 2

        } else if (binding.tvType3.isChecked) {
            map["type"] = 3

        }
        if (!TextUtils.isEmpty(selecImageAdapter1!!.uploadImgListUrl)) {
            map["imags"] = selecImageAdapter1!!.uploadImgListUrl
        }
        map["content"] = binding.editDetailInfo.text.toString()
        map["contact"] = binding.etContant.text.toString()

        map["source"] = "3"
        // The creating user's id comes from LoginManager for this context.
        map["createUserId"] = LoginManager.getInstance().getUserId(this)
        // The request is made on the io scheduler and its callbacks arrive on the main thread,
        // where toasts and finish are called.
        KRetrofitFactory.createService(Api::class.java).feedback(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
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
                    LoginPreActivity.jump(this@FeedBackActivity)
                }

                override fun onSuccess(baseAppEntity: BaseAppEntity<Any?>) {
                    toast("提交成功")
                    // The activity closes only after a successful submit. All failure paths leave
                    // the form filled in so the user can retry.
                    finish()
                }

                override fun onCodeError(baseAppEntity: BaseAppEntity<Any?>) {
                    toast(baseAppEntity.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 7 with RESULT_OK are handled. Each picked item's
        // compressPath is placed at the same index it has in the picker's result list.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val pictureListSelect = PictureSelector.obtainMultipleResult(data)
                for (i in pictureListSelect.indices) {
                    val imagePath: String = pictureListSelect[i].compressPath
                    displayImage1(i, imagePath)
                }
            }
        }
    }

    private fun displayImage1(currentSelectImageIndex: Int, imagePath: String) {
        // An empty path is not added to the adapter, but the grid is still refreshed.
        if (imagePath.isNotEmpty()) {
            selecImageAdapter1.addSelectImageData(
                currentSelectImageIndex,
                imagePath
            )
        }
        selecImageAdapter1.notifyDataSetChanged()
    }

    fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java).uploadTokenRx
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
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
                    LoginPreActivity.jump(this@FeedBackActivity)
                }

                override fun onSuccess(baseAppEntity: BaseAppEntity<QiNiuTokenBean>) {
                    // The token and prefix are stored in QiNiuUtils's shared fields before confrom
                    // starts, so the upload in uploadImgList can use them.
                    QiNiuUtils.token = baseAppEntity.data.token
                    QiNiuUtils.prefix = baseAppEntity.data.prefix
                    confrom()
                }

                override fun onCodeError(baseAppEntity: BaseAppEntity<QiNiuTokenBean>) {
                    toast(baseAppEntity.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
}
