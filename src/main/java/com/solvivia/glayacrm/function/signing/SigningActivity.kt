/*
 * Builds a new-contract request from a form. The store name, address, salesperson and ids arrive
 * as intent extras, and the form is prefilled from them. Two radio groups switch between a
 * legal-person and a corporate-agent signer (signType) and between an equipment lease and a
 * cleaning-product plan (saleType); each switch changes which sections show and which checks apply
 * on commit. Picker values come from three dictionary requests shown in SeleteDeviceDialog popups.
 * The product list arrives through a ChooseProduceEvent, and copy recipients are edited in place
 * in a RecyclerView backed by mData. Everything is validated on commit and posted as one map
 * through contractAdd. init must run before the other overrides, because they all use binding.
 */
package com.solvivia.glayacrm.function.signing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ProduceListAdapter
import com.solvivia.glayacrm.adapter.SigningAdapter
import com.solvivia.glayacrm.databinding.ActivitySigningBinding
import com.solvivia.glayacrm.dialog.SeleteDeviceDialog
import com.solvivia.glayacrm.event.ChooseProduceEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.EquipmentTypeBean
import com.solvivia.glayacrm.http.response.SigningBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SigningActivity : BaseActivity() {

    private lateinit var binding: ActivitySigningBinding
    private lateinit var mAdapter: SigningAdapter
    private lateinit var mProduceListAdapter: ProduceListAdapter

    /**
     * "1" means the equipment-lease branch (rb_1) and "2" the cleaning-product branch (rb_2). It
     * decides which commit checks run and which type and standardMonthlyRent source contractAdd
     * sends.
     */
    private var saleType = "1"
    /**
     * "1" means the legal-person section (rb_9) and "2" the corporate-agent section (rb_10). It
     * selects which name and phone pair must pass validation on commit.
     */
    private var signType = "1"
    private var name = ""
    private var address = ""
    private var saleUserName = ""
    private var saleUserAccount = ""
    /**
     * This and storeId stay -1 when the matching extra is missing, and they are sent to the server
     * unchanged.
     */
    private var maintainSalesUserId = -1
    private var storeId = -1

    companion object {
        /**
         * Starts this screen. The extra keys written here must match the ones read in
         * initControls.
         */
        fun jump(
            mContext: Context,
            name: String,
            address: String,
            saleUserName: String,
            saleUserAccount: String,
            storeId: Int,
            maintainSalesUserId: Int
        ) {
            val intent = Intent(mContext, SigningActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("address", address)
            intent.putExtra("saleUserName", saleUserName)
            intent.putExtra("saleUserAccount", saleUserAccount)
            intent.putExtra("storeId", storeId)
            // The maintenance salesperson id is stored under the key "userId", and initControls
            // reads it back under that same key.
            intent.putExtra("userId", maintainSalesUserId)
            mContext.startActivity(intent)
        }
    }

    /**
     * Inflates the view binding, which every later method uses. It also registers for EventBus;
     * onDestroy undoes this registration.
     */
    override fun init() {
        // Resize mode shrinks the window when the soft keyboard opens, so the lower form fields
        // can still be scrolled into view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = ActivitySigningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        // The !! operators throw if any of these four string extras is missing, so the screen must
        // be started with all of them, as jump does.
        name = intent.getStringExtra("name")!!
        address = intent.getStringExtra("address")!!
        saleUserName = intent.getStringExtra("saleUserName")!!
        saleUserAccount = intent.getStringExtra("saleUserAccount")!!
        storeId = intent.getIntExtra("storeId", -1)
        maintainSalesUserId = intent.getIntExtra("userId", -1)

        binding.title.text = "新建合同"

        // rvLine holds the copy-recipient rows and rvProduce holds the chosen products; both lists
        // are stacked vertically.
        mAdapter = SigningAdapter(this)
        binding.rvLine.layoutManager = LinearLayoutManager(this)
        binding.rvLine.adapter = mAdapter

        mProduceListAdapter = ProduceListAdapter(this)
        binding.rvProduce.layoutManager = LinearLayoutManager(this)
        binding.rvProduce.adapter = mProduceListAdapter

        // Switching the signer type only toggles visibility. Text already typed into the hidden
        // section stays in its fields.
        binding.rg1.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_9 ->{
                        binding.llLegal.visibility = View.VISIBLE
                        binding.llCorporate.visibility = View.GONE
                        signType = "1"
                    }
                    R.id.rb_10 -> {
                        binding.llLegal.visibility = View.GONE
                        binding.llCorporate.visibility = View.VISIBLE
                        signType = "2"
                    }
                }
            }
        })

        // rb_1 (lease) shows the equipment and materials tabs and shows the product section only
        // when products were already chosen. rb_2 hides them and the product section and shows the
        // contract-years row instead.
        binding.rg2.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_1 -> {
                        binding.llTab2.visibility = View.VISIBLE
                        binding.llTab14.visibility = View.GONE
                        binding.llTab6.visibility = View.VISIBLE
                        binding.tvLine12.visibility = View.VISIBLE
                        binding.llTab10.visibility = View.VISIBLE
                        binding.tvLine10.visibility = View.VISIBLE
                        binding.ccYear.visibility = View.GONE
                        saleType = "1"
                        if (mProduceListAdapter.data.isEmpty()) {
                            binding.llProduce.visibility = View.GONE
                        } else {
                            binding.llProduce.visibility = View.VISIBLE
                        }

                    }

                    R.id.rb_2 -> {
                        binding.llTab2.visibility = View.GONE
                        binding.llTab14.visibility = View.VISIBLE
                        binding.llTab6.visibility = View.GONE
                        binding.tvLine12.visibility = View.GONE
                        binding.llTab10.visibility = View.GONE
                        binding.tvLine10.visibility = View.GONE
                        binding.llProduce.visibility = View.GONE
                        binding.ccYear.visibility = View.VISIBLE
                        saleType = "2"
                    }
                }
            }
        })

        mAdapter.setViewClick(object : SigningAdapter.KpPhoneClick {
            // Removes the row's entry from mData, which is the list validated and sent as
            // copierList, then redraws every row.
            override fun delete(position: Int) {
                mData.removeAt(position)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Runs on the main thread whenever another screen posts a product selection. It replaces the
     * whole product list, shows its section and clears tvList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseProduceEvent) {
        mProduceListAdapter.setNewData(event.mProduceList)
        binding.llProduce.visibility = View.VISIBLE
        binding.tvList.text = ""
    }


    /**
     * Every click stream below keeps only the first tap in each one-second window, so a double tap
     * cannot open two screens or send two requests.
     */
    override fun setListener() {
        binding.rightIcon.setImageResource(R.drawable.icon_approval_list)

        RxView.clicks(binding.rightIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            SiginingApplyActivity.jump(this)
        }

        RxView.clicks(binding.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }

        RxView.clicks(binding.llTab2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            equipmentType()
        }

        RxView.clicks(binding.ccLotion).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            lotionType()
        }

        // Passes the current product list as JSON to the materials screen so it starts from the
        // existing selection.
        RxView.clicks(binding.llTab6).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val gson = Gson()
            val json = gson.toJson(mProduceListAdapter.data)
            MaterialScienceActivity.jump(this, json)
        }

        RxView.clicks(binding.llTab12).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            preferentialWay()
        }

        // Before a blank row is added, each visible row's name and phone are checked and copied
        // back into mData. Example: if the second of two rows has a 10-character phone, the toast
        // appears, the loop returns and no row is added.
        RxView.clicks(binding.llAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            var size = mData.size
            if (size > 0) {
                var num = 0
                for (i in 0 until size) {
                    num = i + 1
                    // This reads row i's views by child index, so it assumes child i shows item i.
                    var et_name = binding.rvLine.getChildAt(i).findViewById(R.id.et_name) as EditText
                    var et_phone =
                        binding.rvLine.getChildAt(i).findViewById(R.id.et_phone) as EditText
                    if (TextUtils.isEmpty(et_name.text.toString())) {
                        toast("请输入抄送人姓名")
                        return@subscribe
                    } else if (TextUtils.isEmpty(et_phone.text.toString()) || et_phone.text.toString().length != 11) {
                        toast("请输入抄送人手机号")
                        return@subscribe
                    } else {
                        mData.get(i).name = et_name.text.toString()
                        mData.get(i).phone = et_phone.text.toString()
                    }

                    if (num >= size) {
                        break
                    }
                }
            }
            // The new row starts with an empty name and phone. The next add or commit validates
            // it.
            val bean = SigningBean("", "")
            mData.add(bean)
            mAdapter.notifyDataSetChanged()
        }

        // Commit first copies and validates the recipient rows, the same way the add button does.
        // It then checks the fields in a fixed order; the first failing check shows its toast and
        // stops without sending anything.
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            var size = mData.size
            if (size > 0) {
                var num = 0
                for (i in 0 until size) {
                    num = i + 1
                    var et_name = binding.rvLine.getChildAt(i).findViewById(R.id.et_name) as EditText
                    var et_phone =
                        binding.rvLine.getChildAt(i).findViewById(R.id.et_phone) as EditText
                    if (TextUtils.isEmpty(et_name.text.toString())) {
                        toast("请输入抄送人姓名")
                        return@subscribe
                    } else if (TextUtils.isEmpty(et_phone.text.toString()) || et_phone.text.toString().length != 11) {
                        toast("请输入抄送人手机号")
                        return@subscribe
                    } else {
                        mData.get(i).name = et_name.text.toString()
                        mData.get(i).phone = et_phone.text.toString()
                    }

                    if (num >= size) {
                        break
                    }
                }
            }
            // The customer name and both addresses were prefilled by refushData, so these checks
            // fail only if the user cleared them.
            val customerName = binding.tvName.text.toString().trim()
            if (TextUtils.isEmpty(customerName)) {
                toast("请输入客户名称")
                return@subscribe
            }
            val installAddress = binding.etInstallAddress.text.toString().trim()
            if (TextUtils.isEmpty(installAddress)) {
                toast("安装地址请填写详细")
                return@subscribe
            }
            val postAddress = binding.etPostAddress.text.toString().trim()
            if (TextUtils.isEmpty(postAddress)) {
                toast("票据邮寄地址请填写详细")
                return@subscribe
            }
            val orgName = binding.etOrgName.text.toString().trim()
            if (TextUtils.isEmpty(orgName)) {
                toast("请填写客户营业执照上公司名称")
                return@subscribe
            }
            val legalPersonName = binding.etLegalPersonName.text.toString().trim()
            val legalPersonPhone = binding.etLegalPersonPhone.text.toString().trim()
            val userName = binding.etUserName.text.toString().trim()
            val userPhone = binding.etUserPhone.text.toString().trim()
            // Only the visible signer section is validated. A legal-person phone must be 11
            // characters, but an agent phone only has to be non-empty.
            if (signType == "1") {
                if (TextUtils.isEmpty(legalPersonName)) {
                    toast("请填写法人姓名")
                    return@subscribe
                } else if (TextUtils.isEmpty(legalPersonPhone) || legalPersonPhone.length != 11) {
                    toast("请填写法人手机号")
                    return@subscribe
                }
            } else {
                if (TextUtils.isEmpty(userName)) {
                    toast("请填写经办人姓名")
                    return@subscribe
                } else if (TextUtils.isEmpty(userPhone)) {
                    toast("请填写经办人手机号")
                    return@subscribe
                }
            }

            // These picker labels hold placeholder text until a choice is made, so a label still
            // equal to its placeholder means nothing was picked.
            val equipmentType = binding.tvEquipment.text.toString().trim()
            val lotionType = binding.tvLotionType.text.toString().trim()
            val contractYears = binding.etContractYears.text.toString().trim()

            if (saleType == "1") {
                if ("选择客户租赁设备类型" == equipmentType) {
                    toast("选择客户租赁设备类型")
                    return@subscribe
                }
            } else {
                // The cleaning-product branch also requires contract years. The check compares
                // text, so only the exact string "0" is rejected as zero.
                if ("选择客户产品类型" == lotionType) {
                    toast("选择客户产品类型")
                    return@subscribe
                } else if (TextUtils.isEmpty(contractYears)) {
                    toast("请输入清洁剂包月合同年限")
                    return@subscribe
                } else if (contractYears == "0") {
                    toast("清洁剂包月合同年限不能为0")
                    return@subscribe
                }
            }

            // The monthly-rent field is sent as actualMonthlyRent.
            val allowPrice = binding.etAllowPrice.text.toString().trim()
            if (TextUtils.isEmpty(allowPrice)) {
                toast("请输入月租金")
                return@subscribe
            }
            val preferentialWay = binding.tvPreferentialWay.text.toString().trim()
            // "请选择" is the placeholder for the payment method picker.
            if ("请选择" == preferentialWay) {
                toast("请选择付款方式")
                return@subscribe
            }
            val deposit = binding.etDeposit.text.toString().trim()
            if (TextUtils.isEmpty(deposit)) {
                toast("请输入本期应付金额")
                return@subscribe
            }
            val cashPledge = binding.etCashPledge.text.toString().trim()
            if (TextUtils.isEmpty(cashPledge)) {
                toast("请输入押金")
                return@subscribe
            }


            // The arguments map by position onto contractAdd's parameters: allowPrice becomes
            // actualMonthlyRent, deposit becomes billAmount and customerName becomes storeName.
            contractAdd(
                installAddress,
                postAddress,
                legalPersonName,
                legalPersonPhone,
                userName,
                userPhone,
                equipmentType,
                lotionType,
                allowPrice,
                preferentialWay,
                deposit,
                cashPledge,
                orgName,
                contractYears,
                customerName
            )

        }
    }

    /**
     * Fills the form from the extras and seeds the recipient list.
     */
    override fun onLoad() {
        refushData()
    }

    /**
     * Builds a loading popup that cannot be dismissed by touching outside, keeps it in
     * loadingDialog and returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Unregisters from EventBus, pairing with the registration in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Holds the copy-recipient rows. Its entries are refreshed from the row views only when add or
     * commit runs, so typed text reaches it at those moments.
     */
    private val mData: MutableList<SigningBean> = mutableListOf()

    /**
     * Both the install and mailing addresses start as the store address. Each call appends the
     * salesperson as another recipient row, so calling it twice would list them twice.
     */
    fun refushData() {
        binding.tvName.setText(name)
        binding.etInstallAddress.setText(address)
        binding.etPostAddress.setText(address)
        binding.tvSaleUserName.text = saleUserName

        val bean = SigningBean(saleUserName, saleUserAccount)
        mData.add(bean)
        mAdapter.setNewData(mData)
    }

    /**
     * Fetches the equipment-type dictionary, shows the loading popup while the request runs, and
     * opens a picker with the result.
     */
    @SuppressLint("CheckResult")
    fun equipmentType() {
        KRetrofitFactory.createService(Api::class.java)
            .equipmentType("equipmentType")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<EquipmentTypeBean>?>>() {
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
                    LoginPreActivity.jump(this@SigningActivity)
                }

                // Returns "401" as this observer's expired-login code. It pairs with
                // onExpireLogin, which sends the user to the login screen.
                public override fun getExpireLoginCode(): String {
                    return "401"
                }

                public override fun onSuccess(t: BaseAppEntity<List<EquipmentTypeBean>?>) {
                    XPopup.Builder(this@SigningActivity)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(
                            SeleteDeviceDialog(
                                this@SigningActivity,
                                t.data
                            ) { name, code ->
                                binding.tvEquipment.setTextColor(getColor(R.color.color_ff3333))
                                // The new colour and text mark the choice. Because the label no
                                // longer matches the placeholder, the lease check on commit
                                // passes.
                                binding.tvEquipment.text = name
                                // The picked code is kept in etDictValue. contractAdd sends it as
                                // standardMonthlyRent when saleType is "1".
                                binding.etDictValue.setText(code)
                            }
                        ).show()
                }

                public override fun onCodeError(t: BaseAppEntity<List<EquipmentTypeBean>?>) {
                    toast(t.msg)
                }
            })
    }

    /**
     * Works like equipmentType but for cleaning-product types. The picked code goes to tvValue,
     * which is the standardMonthlyRent source when saleType is "2".
     */
    @SuppressLint("CheckResult")
    fun lotionType() {
        KRetrofitFactory.createService(Api::class.java)
            .lotionType("lotionType")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<EquipmentTypeBean>?>>() {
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
                    LoginPreActivity.jump(this@SigningActivity)
                }

                public override fun getExpireLoginCode(): String {
                    return "401"
                }

                public override fun onSuccess(t: BaseAppEntity<List<EquipmentTypeBean>?>) {
                    XPopup.Builder(this@SigningActivity)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(
                            SeleteDeviceDialog(
                                this@SigningActivity,
                                t.data
                            ) { name, code ->
                                binding.tvLotionType.setTextColor(getColor(R.color.color_ff3333))
                                binding.tvLotionType.text = name
                                binding.tvValue.text = code
                            }
                        ).show()
                }

                public override fun onCodeError(t: BaseAppEntity<List<EquipmentTypeBean>?>) {
                    toast(t.msg)
                }
            })
    }

    /**
     * Loads the payment-method dictionary into the same picker. Only the picked name is kept; the
     * code is ignored.
     */
    @SuppressLint("CheckResult")
    fun preferentialWay() {
        KRetrofitFactory.createService(Api::class.java)
            .preferentialWay("preferentialWay")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<EquipmentTypeBean>?>>() {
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
                    LoginPreActivity.jump(this@SigningActivity)
                }

                public override fun getExpireLoginCode(): String {
                    return "401"
                }

                public override fun onSuccess(t: BaseAppEntity<List<EquipmentTypeBean>?>) {
                    XPopup.Builder(this@SigningActivity)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(
                            SeleteDeviceDialog(
                                this@SigningActivity,
                                t.data
                            ) { name, code ->
                                binding.tvPreferentialWay.setTextColor(getColor(R.color.color_ff3333))
                                binding.tvPreferentialWay.text = name
                            }
                        ).show()
                }

                public override fun onCodeError(t: BaseAppEntity<List<EquipmentTypeBean>?>) {
                    toast(t.msg)
                }
            })
    }

    /**
     * 提交新建合同
     */
    @SuppressLint("CheckResult")
    fun contractAdd(
        storeAddress: String,
        billMailingAddress: String,
        legalPersonName: String,
        legalPersonPhone: String,
        userName: String,
        userPhone: String,
        equipmentType: String,
        lotionType: String,
        actualMonthlyRent: String,
        preferentialWay: String,
        billAmount: String,
        cashPledge: String,
        orgName: String,
        contractYears: String,
        name: String
    ) {
        // Required fields are always put in the map. The four signer fields are added only when
        // non-empty, so text left in a hidden signer section is still sent.
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        map["storeAddress"] = storeAddress
        map["billMailingAddress"] = billMailingAddress
        map["orgName"] = orgName
        map["maintainSalesUserId"] = maintainSalesUserId
        map["signType"] = signType
        if (!TextUtils.isEmpty(legalPersonName)) {
            map["legalPersonName"] = legalPersonName
        }
        if (!TextUtils.isEmpty(legalPersonPhone)) {
            map["legalPersonPhone"] = legalPersonPhone
        }
        if (!TextUtils.isEmpty(userName)) {
            map["userName"] = userName
        }
        if (!TextUtils.isEmpty(userPhone)) {
            map["userPhone"] = userPhone
        }
        map["saleType"] = saleType
        // Only the active branch's type goes into the map, and standardMonthlyRent is taken from
        // that branch's picked code.
        if (saleType == "1") {
            map["equipmentType"] = equipmentType
            map["standardMonthlyRent"] = binding.etDictValue.text.toString()
        } else {
            map["lotionType"] = lotionType
            map["standardMonthlyRent"] = binding.tvValue.text.toString()
        }
        map["actualMonthlyRent"] = actualMonthlyRent
        map["preferentialWay"] = preferentialWay
        map["billAmount"] = billAmount
        map["cashPledge"] = cashPledge
        map["storeName"] = name
        map["contractYears"] = contractYears
        // The recipient list and the product list are attached only when non-empty. The product
        // list is attached even in the cleaning-product branch if it holds items.
        if (mData.isNotEmpty()) {
            map["copierList"] = mData
        }
        if (mProduceListAdapter.data.isNotEmpty()) {
            map["contractProductList"] = mProduceListAdapter.data
        }
        map["saleUserName"] = saleUserName
        // Posts the map. A failure or an error code only shows the message, and the form stays as
        // it was for another try.
        KRetrofitFactory.createService(Api::class.java)
            .contractAdd(map)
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
                    LoginPreActivity.jump(this@SigningActivity)
                }

                public override fun getExpireLoginCode(): String {
                    return "401"
                }

                // On success the server message is shown, the apply list opens and this screen
                // closes.
                public override fun onSuccess(t: BaseAppEntity<Any?>) {
                    toast(t.msg)
                    SiginingApplyActivity.jump(this@SigningActivity)
                    finish()
                }

                public override fun onCodeError(t: BaseAppEntity<Any?>) {
                    toast(t.msg)
                }
            })
    }
}
