/*
 * Submits a delivery request for a chosen customer. The customer comes in through a
 * ChooseCustomerEvent, and products are added one at a time from the list dishwasher() fetches.
 * The receiving area comes from JDCityPicker, the dates from CardDatePickerDialog, and optional
 * photos from a grid with an add cell marked "defort". The add button validates the form, uploads
 * any photos to Qiniu using the token requestGetUploadToken stores in QiNiuUtils, and only then
 * calls deliveryApply with the returned addresses. storeId stays -1 until a customer is chosen,
 * and a successful request closes the screen.
 */
package com.solvivia.glayacrm.function.delivergoods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.glayacrm.adapter.AddDeliverGoodsAdapter
import com.solvivia.glayacrm.adapter.PreViewDeliverGoodsAdapter
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityAddDelinverGoodsBinding
import com.solvivia.glayacrm.dialog.ChooseGoodsPopup
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.DetailArr
import com.solvivia.glayacrm.http.response.DishwasherBean
import com.solvivia.glayacrm.http.response.QiNiuTokenBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.QiNiuUtils
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy
import com.jakewharton.rxbinding2.view.RxView
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 申请发货
 */
class AddDeliverGoodsActivity : BaseActivity() {
    private lateinit var binding: ActivityAddDelinverGoodsBinding
    private lateinit var mAdapter: AddDeliverGoodsAdapter
    private lateinit var mGoodsAdapter: PreViewDeliverGoodsAdapter
    /**
     * -1 until onMessageEvent supplies a customer; submission is refused while it holds.
     */
    private var storeId = -1
    private var storeName = ""
    private var state = ""
    private var city = ""
    /**
     * Receiving area from the picker; state must be set before submitting.
     */
    private var district = ""

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, AddDeliverGoodsActivity::class.java))
        }
    }

    override fun init() {
        binding = ActivityAddDelinverGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered for ChooseCustomerEvent here and released in onDestroy, so events reach
        // onMessageEvent only while this screen exists.
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "申请发货"
        binding.etShopName.hint = "请选择客户"
        binding.llCustomerDetail.visibility = View.GONE
        // Product rows are added through ChooseGoodsPopup, and their data is sent as detailArr as
        // it stands.
        mGoodsAdapter = PreViewDeliverGoodsAdapter(this)
        binding.rvArr.layoutManager = LinearLayoutManager(this)
        binding.rvArr.adapter = mGoodsAdapter
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        binding.rvImg.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 12f), true))
        mAdapter = AddDeliverGoodsAdapter(binding.rvImg.layoutManager as GridLayoutManager)
        binding.rvImg.adapter = mAdapter
        // The grid starts with only the add cell.
        mAdapter.addUnSelectData()
        mAdapter.notifyDataSetChanged()
        // Only the add cell opens the gallery. The size used in the limit includes that cell: 2
        // photos plus the cell give size 3, so 10 - 3 = 7 more may be picked, for at most 9.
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
    }

    /**
     * Main-thread subscriber. It stores the id and name and shows state, city and address joined
     * into a read-only label; the receiving address is entered separately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {
        storeId = event.personalBean.id
        storeName = event.personalBean.name
        binding.etShopName.text = storeName
        binding.tvName.text = event.personalBean.state + event.personalBean.city + event.personalBean.address
        binding.llCustomerDetail.visibility = View.VISIBLE
    }

    override fun setListener() {
        RxView.clicks(binding.etShopName).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseCustomerActivity.jump(this, 1)
        }

        // Fetches the product list on every tap, so the popup offers what the server returns at
        // that moment.
        RxView.clicks(binding.btnAddGoods).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            dishwasher()
        }

        // The parameter city shadows the field, hence the this@ qualifier on the field writes. The
        // label joins the names without separators.
        RxView.clicks(binding.tvArea).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val cityPicker = JDCityPicker()
            val cfg = JDCityConfig.Builder().build()
            cfg.showType = JDCityConfig.ShowType.PRO_CITY_DIS
            cityPicker.init(this)
            cityPicker.setConfig(cfg)
            cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                    state = province.name
                    this@AddDeliverGoodsActivity.city = city.name
                    this@AddDeliverGoodsActivity.district = district.name
                    binding.tvArea.text = state + city.name + district.name
                }
            })
            cityPicker.showCityPicker()
        }

        // Each label opens its own picker with its own title and writes the chosen date back into
        // itself.
        RxView.clicks(binding.tvDeliverTime).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            chooseDate("选择发货日期") { binding.tvDeliverTime.text = it }
        }
        RxView.clicks(binding.tvInstallTime).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            chooseDate("选择安装日期") { binding.tvInstallTime.text = it }
        }

        RxView.clicks(binding.btnAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Checks run in this order and stop at the first failure. Photos are not required on
            // this screen.
            when {
                storeId == -1 -> toast("请选择客户")
                // NO_ID means no delivery type has been chosen.
                binding.rg1.checkedRadioButtonId == View.NO_ID -> toast("请选择发货类型")
                mGoodsAdapter.data.isEmpty() -> toast("请添加发货产品")
                TextUtils.isEmpty(binding.etDeliverName.text.toString().trim()) -> toast("请输入收货人")
                TextUtils.isEmpty(binding.etReceivingLinkPhone.text.toString().trim()) -> toast("请输入收货人电话")
                TextUtils.isEmpty(state) -> toast("请选择收货地区")
                else -> uploadImgList()
            }
        }
    }

    /**
     * Formats the picked millisecond value as yyyy-MM-dd in the device's default time zone and
     * hands the string to done.
     */
    private fun chooseDate(title: String, done: (String) -> Unit) {
        CardDatePickerDialog.Builder(this)
            .setPickerLayout(R.layout.item_dialog_picker_date)
            .setTitle(title)
            .setOnChoose("确定") { done(SimpleDateFormat("yyyy-MM-dd").format(Date(it))) }
            .build()
            .show()
    }

    override fun onLoad() {
        // Fetched up front so uploadImgList can upload without fetching a token first.
        requestGetUploadToken()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 7 matches the gallery request. The add cell is removed, the compressed paths are
        // appended, and the cell goes back last only while fewer than 9 entries exist: 8 photos
        // keep it, 9 drop it.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK && data != null) {
            mAdapter.removeUnSelectData()
            PictureSelector.obtainMultipleResult(data).forEach { mAdapter.addData(it.compressPath) }
            if (mAdapter.data.size < 9) mAdapter.addUnSelectData()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 可发货的产品
     */
    private fun dishwasher() {
        // Each product picked in the popup appends a DetailArr built from its name and price, with
        // 1 as the middle value. Nothing here merges a product chosen twice; it simply gets a
        // second row.
        KRetrofitFactory.createService(Api::class.java).dishwasher()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DishwasherBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<DishwasherBean>>) {
                    XPopup.Builder(this@AddDeliverGoodsActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(ChooseGoodsPopup(this@AddDeliverGoodsActivity, t.data) { bean ->
                            mGoodsAdapter.addData(DetailArr(bean.name, 1, bean.price))
                        })
                        .show()
                }

                override fun onCodeError(t: BaseAppEntity<List<DishwasherBean>>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AddDeliverGoodsActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    private fun uploadImgList() {
        // With no photos, the request goes straight out with an empty imageArr and no upload.
        val list = mAdapter.data.map { it.toString() }.filter { it != "defort" }
        if (list.isEmpty()) {
            deliveryApply(listOf())
            return
        }
        showLoading()
        QiNiuUtils.putImgs(list, object : QiNiuUtils.QiNiuCallback {
            // Drops one trailing ';' from each returned address, e.g. "x.jpg;" becomes "x.jpg".
            override fun onSuccess(picUrls: MutableList<String>) {
                stopLoading()
                deliveryApply(picUrls.map { it.removeSuffix(";") })
            }

            // A token error toasts, refetches the token and leaves the form for another tap.
            override fun onError(msg: String) {
                stopLoading()
                if (msg.contains("token")) {
                    toast("七牛token过期，请刷新页面")
                    requestGetUploadToken()
                } else toast("uploadErr$msg")
            }
        })
    }

    private fun deliveryApply(imageArr: List<String>) {
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        map["storeName"] = storeName
        // rb1 to rb3 send 1 to 3, and any other checked button sends 4. The validation in
        // setListener already rules out sending with no button checked.
        map["type"] = when (binding.rg1.checkedRadioButtonId) {
            binding.rb1.id -> 1
            binding.rb2.id -> 2
            binding.rb3.id -> 3
            else -> 4
        }
        map["detailArr"] = mGoodsAdapter.data
        map["receivingLinkName"] = binding.etDeliverName.text.toString().trim()
        map["receivingLinkPhone"] = binding.etReceivingLinkPhone.text.toString().trim()
        map["receivingAddrState"] = state
        map["receivingAddrCity"] = city
        map["receivingAddrDistrict"] = district
        map["receivingAddrAddress"] = binding.etReceivingAddrAddress.text.toString().trim()
        // Dates are sent as the labels' current text, so an unpicked date carries whatever the
        // label shows.
        map["deliveryDate"] = binding.tvDeliverTime.text.toString()
        map["installDate"] = binding.tvInstallTime.text.toString()
        map["remark"] = binding.etContent.text.toString().trim()
        map["imageArr"] = imageArr
        KRetrofitFactory.createService(Api::class.java).deliveryApply(map)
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

                // Success toasts and closes; other outcomes toast and keep the form.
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

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AddDeliverGoodsActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    private fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java).uploadTokenRx
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                // Replaces the shared QiNiuUtils token and prefix; a failed fetch keeps the old
                // values.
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

                // Opens the login entry screen without finishing this one.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AddDeliverGoodsActivity)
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

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init, so the destroyed screen no longer receives events.
        EventBus.getDefault().unregister(this)
    }
}
