/*
 * Adds a new customer or edits an existing one, depending on whether the "id" extra is -1. Editing
 * loads the stored record through store() and fills the form; adding shows a contact (KP) list
 * built with KpPhoneBottomPopup. Submitting runs a fixed chain: field checks, then checkDuplicate
 * on the name, then uploadImage for a newly picked shop photo, then save, which calls storeAdd or
 * storeEdit and posts a refresh event before closing. state, city and district hold the area
 * picked in JDCityPicker or loaded from the server, and image and localImage carry the shop photo
 * between those steps.
 */
package com.solvivia.glayacrm.function.customer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.AddCustomerKpPhoneAdapter
import com.solvivia.glayacrm.databinding.ActivityEditCustomerBinding
import com.solvivia.glayacrm.dialog.CheckDuplicateDialog
import com.solvivia.glayacrm.dialog.KpPhoneBottomPopup
import com.solvivia.glayacrm.event.RefushCustomerDetailEvent
import com.solvivia.glayacrm.event.RefushDataEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.CheackBean
import com.solvivia.glayacrm.http.response.KpArr
import com.solvivia.glayacrm.http.response.Params
import com.solvivia.glayacrm.http.response.QiNiuTokenBean
import com.solvivia.glayacrm.http.response.StoreBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.QiNiuUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * 新增客户 / 编辑客户（"id" 为 -1 时新增）
 */
class EditAddCustomerActivity : BaseActivity() {
    private lateinit var binding: ActivityEditCustomerBinding
    private lateinit var mKpAdapter: AddCustomerKpPhoneAdapter
    /**
     * -1 means adding. Any other value is the customer being edited, and it is sent with both the
     * duplicate check and the edit request.
     */
    private var id = -1
    private var state = ""
    private var city = ""
    /**
     * Area parts. An empty state blocks submission, so an area must be picked or loaded first.
     */
    private var district = ""

    /**
     * The shop photo: the address already stored, or a picked local file still to be uploaded.
     */
    private var image = ""
    /**
     * Path of a photo that was picked but not yet uploaded. uploadImage clears it once the upload
     * succeeds, so a retry after a failed save does not upload the photo again.
     */
    private var localImage = ""

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, EditAddCustomerActivity::class.java))
        }

        fun editJump(mContext: Context, id: Int) {
            mContext.startActivity(Intent(mContext, EditAddCustomerActivity::class.java).putExtra("id", id))
        }
    }

    override fun init() {
        binding = ActivityEditCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        id = intent.getIntExtra("id", -1)
        // Title and button text switch on id alone.
        binding.titleLayout.title.text = if (id == -1) "新增客户" else "编辑客户"
        binding.btnAdd.text = if (id == -1) "添加" else "保存"
        // Contacts are entered with a new customer; an existing one keeps them on the KP screen.
        binding.kpLayout.visibility = if (id == -1) View.VISIBLE else View.GONE
        // The list follows the section's visibility, so editing hides both.
        binding.rvAddKp.visibility = binding.kpLayout.visibility
        mKpAdapter = AddCustomerKpPhoneAdapter(this)
        binding.rvAddKp.layoutManager = LinearLayoutManager(this)
        binding.rvAddKp.adapter = mKpAdapter
        // Head-office fields start hidden and show only while rb_31 is checked.
        showHeadOffice(false)
    }

    private fun showHeadOffice(show: Boolean) {
        val v = if (show) View.VISIBLE else View.GONE
        binding.llTab33.visibility = v
        binding.tvHeadofficeName.visibility = v
        binding.etHeadofficeName.visibility = v
    }

    override fun setListener() {
        // Re-evaluated on every change: picking rb_31 shows the head-office fields and any other
        // choice hides them again. store() relies on this when it checks rb31 for a loaded record.
        binding.rg3.setOnCheckedChangeListener { _, checkedId -> showHeadOffice(checkedId == R.id.rb_31) }

        RxView.clicks(binding.llCheck).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Opens the duplicate search with the current name, which may be empty.
            CheckDuplicateActivity.jump(this, binding.etShopName.text.toString().trim())
        }

        // A new picker is built on each tap and shows province, city and district.
        RxView.clicks(binding.tvArea).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val cityPicker = JDCityPicker()
            val cfg = JDCityConfig.Builder().build()
            cfg.showType = JDCityConfig.ShowType.PRO_CITY_DIS
            cityPicker.init(this)
            cityPicker.setConfig(cfg)
            cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                // The parameter city shadows the field, so the field writes go through
                // this@EditAddCustomerActivity. The area label joins the three names without
                // separators, e.g. "A", "B", "C" shows "ABC".
                override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                    state = province.name
                    this@EditAddCustomerActivity.city = city.name
                    this@EditAddCustomerActivity.district = district.name
                    binding.tvArea.text = state + city.name + district.name
                }
            })
            cityPicker.showCityPicker()
        }

        // Single-image gallery with camera and compression; the result returns under code 8.
        RxView.clicks(binding.ivShopIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isCompress(true)
                .imageEngine(MyGlideEngine.createGlideEngine())
                .forResult(8)
        }

        // The icon and the text both open the same contact popup. Each confirmed entry appends one
        // KpArr to the adapter, built from the popup's name, position and phone and this screen's
        // id.
        val addKp = View.OnClickListener {
            XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(KpPhoneBottomPopup(this, object : KpPhoneBottomPopup.ClickListenerInterface {
                    override fun clickTab(name: String, position: String, phone: String) {
                        mKpAdapter.addData(KpArr(0, "", "", name, Params(), phone, "", "", "", id, position, false))
                    }
                }, "新增KP"))
                .show()
        }
        binding.ivAddKp.setOnClickListener(addKp)
        binding.tvAddKp.setOnClickListener(addKp)

        // Checks run in order and stop at the first failure: name, then area, then the head-office
        // name only when rb31 is checked. Passing them starts the chain at checkDuplicate rather
        // than saving directly.
        RxView.clicks(binding.btnAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val name = binding.etShopName.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                toast("请输入客户名称")
                return@subscribe
            }
            if (TextUtils.isEmpty(state)) {
                toast("请选择所在区域")
                return@subscribe
            }
            if (binding.rb31.isChecked && TextUtils.isEmpty(binding.etHeadofficeName.text.toString().trim())) {
                toast("请输入总部名称")
                return@subscribe
            }
            checkDuplicate(name)
        }
    }

    override fun onLoad() {
        requestGetUploadToken()
        // The token is fetched in both modes because uploadImage may run in either; the record is
        // loaded only when editing.
        if (id != -1) store()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8 && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first result is used, since selection is single. The preview shows the
            // local file, while image keeps its old value until the upload succeeds.
            localImage = PictureSelector.obtainMultipleResult(data)[0].compressPath
            MyGlideEngine.createGlideEngine().loadImage(this, localImage, binding.ivShopIcon)
        }
    }

    /**
     * 编辑时先载入客户资料
     */
    private fun store() {
        // Fills the form from the server record. A null state, city, district or image becomes an
        // empty string, so a record without a state still blocks saving until an area is chosen.
        KRetrofitFactory.createService(Api::class.java).store(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<StoreBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<StoreBean>) {
                    val s = t.data
                    binding.etShopName.setText(s.name)
                    binding.etAddress.setText(s.address)
                    state = s.state ?: ""
                    city = s.city ?: ""
                    district = s.district ?: ""
                    binding.tvArea.text = state + city + district
                    image = s.image ?: ""
                    // The saved photo is shown only when an address exists.
                    if (image.isNotEmpty()) MyGlideEngine.createGlideEngine().loadImage(this@EditAddCustomerActivity, image, binding.ivShopIcon)
                    // levels and type map onto radio buttons using the same codes save() sends
                    // back. An unknown code leaves the group unchecked, and save() then sends an
                    // empty value for it.
                    when (s.levels) {
                        "0" -> binding.rb1.isChecked = true
                        "1" -> binding.rb2.isChecked = true
                        "2" -> binding.rb3.isChecked = true
                    }
                    when (s.type) {
                        "1" -> binding.rb4.isChecked = true
                        "2" -> binding.rb5.isChecked = true
                        "3" -> binding.rb6.isChecked = true
                    }
                    // isFinancing decides between rb31 and rb32; checking rb31 reveals the
                    // head-office fields through rg3's listener.
                    if (s.isFinancing) binding.rb31.isChecked = true else binding.rb32.isChecked = true
                    binding.etHeadofficeName.setText(s.headOfficeName)
                }

                override fun onCodeError(t: BaseAppEntity<StoreBean>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@EditAddCustomerActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * A name another customer already has is answered with an error; the customers with a
     * similar name are then listed.
     */
    private fun checkDuplicate(name: String) {
        val map = HashMap<String, Any>()
        map["name"] = name
        if (id != -1) map["id"] = id
        KRetrofitFactory.createService(Api::class.java).checkDuplicate(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<CheackBean>>() {
                // A name that passes the check continues to the photo step.
                override fun onSuccess(t: BaseAppEntity<CheackBean>) {
                    uploadImage()
                }

                // The popup gets an empty callback, so closing it returns to the form without
                // saving.
                override fun onCodeError(t: BaseAppEntity<CheackBean>) {
                    toast(t.msg)
                    XPopup.Builder(this@EditAddCustomerActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(CheckDuplicateDialog(this@EditAddCustomerActivity, {}, name))
                        .show()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@EditAddCustomerActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Without a newly picked photo, the save goes ahead with image as it stands: the loaded
     * address when editing, or nothing when adding without a photo.
     */
    private fun uploadImage() {
        if (localImage.isEmpty()) {
            save()
            return
        }
        showLoading()
        // One file is uploaded, and the first returned address, minus one trailing ';', becomes
        // image. An upload error only toasts; unlike the other upload screens here, it does not
        // refetch the token.
        QiNiuUtils.putImgs(listOf(localImage), object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(list: MutableList<String>) {
                stopLoading()
                image = list[0].removeSuffix(";")
                localImage = ""
                save()
            }

            override fun onError(msg: String) {
                stopLoading()
                toast("uploadErr$msg")
            }
        })
    }

    /**
     * store/add for a new customer, store/edit for an existing one.
     */
    private fun save() {
        val map = HashMap<String, Any>()
        map["name"] = binding.etShopName.text.toString().trim()
        map["state"] = state
        map["city"] = city
        map["district"] = district
        map["address"] = binding.etAddress.text.toString().trim()
        map["image"] = image
        // The codes mirror the mapping in store(): rb1/rb2/rb3 give "0"/"1"/"2" and rb4/rb5/rb6
        // give "1"/"2"/"3". When no button is checked, an empty string is sent.
        map["levels"] = if (binding.rb1.isChecked) "0" else if (binding.rb2.isChecked) "1" else if (binding.rb3.isChecked) "2" else ""
        map["type"] = if (binding.rb4.isChecked) "1" else if (binding.rb5.isChecked) "2" else if (binding.rb6.isChecked) "3" else ""
        // rb31 drives both isFinancing and whether the head-office name is sent. With rb32 the
        // name is sent empty, even if text remains in the field.
        map["isFinancing"] = binding.rb31.isChecked
        map["headOfficeName"] = if (binding.rb31.isChecked) binding.etHeadofficeName.text.toString().trim() else ""
        val api = KRetrofitFactory.createService(Api::class.java)
        // Contacts are sent only with a new customer, each reduced to name, title and phone. An
        // edit carries id instead and goes to storeEdit.
        val request = if (id == -1) {
            map["kpArr"] = mKpAdapter.data.map { hashMapOf("name" to it.name, "title" to it.title, "phone" to it.phone) }
            api.storeAdd(map)
        } else {
            map["id"] = id
            api.storeEdit(map)
        }
        request.subscribeOn(Schedulers.io())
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

                // The event type tells listeners what changed: RefushDataEvent after adding,
                // RefushCustomerDetailEvent after editing. It is posted before finish.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    EventBus.getDefault().post(if (id == -1) RefushDataEvent() else RefushCustomerDetailEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login entry screen without finishing this one.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@EditAddCustomerActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    private fun requestGetUploadToken() {
        // Stores the token and prefix in QiNiuUtils' shared fields. A failure only toasts and
        // leaves the previous values in place.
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
                    LoginPreActivity.jump(this@EditAddCustomerActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun getDialog(): BasePopupView {
        // Tapping outside cannot close the loading popup while a request runs.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }
}
