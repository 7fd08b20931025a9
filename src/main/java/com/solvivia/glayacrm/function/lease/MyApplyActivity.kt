/*
 * Shows a lease contract application form together with a list of approval steps loaded from the
 * server. init inflates the view binding and registers with EventBus. initControls wires the list
 * adapter and the radio groups that toggle optional sections, and setListener attaches throttled
 * click handlers that open pickers or other screens. Customer and goods details arrive as EventBus
 * events that fill and reveal their cards, while date and region pickers write their results
 * straight into form fields. onLoad calls refushData, which requests a preview and, on success,
 * appends rows to the list shared with ExamineScheduleAdapter.
 */
package com.solvivia.glayacrm.function.lease

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.ExamineScheduleAdapter
import com.solvivia.glayacrm.databinding.ActivityMyApplyBinding
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.event.ChooseGoodsEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.goods.ChooseGoodsActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.PreviewBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.jakewharton.rxbinding2.view.RxView
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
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

class MyApplyActivity : BaseActivity() {
    lateinit var binding: ActivityMyApplyBinding
    private lateinit var mAdapter: ExamineScheduleAdapter
    /**
     * Holds the id taken from the last ChooseCustomerEvent, and stays -1 until such an event
     * arrives.
     */
    private var storeId = -1
    /**
     * Backing rows for the approval list. The same instance goes to the adapter here and again to
     * setNewData after each successful load.
     */
    private var list = mutableListOf<PreviewBean>()

    override fun init() {
        // Resizes the window when the soft keyboard opens, so the layout is shrunk rather than
        // covered by the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The binding must exist before setContentView, and before initControls or setListener
        // touch any view.
        binding = ActivityMyApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering lets the two @Subscribe handlers receive events. It is paired with
        // unregister in onDestroy, and EventBus throws if the same instance is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "机器合同申请记录"
        mAdapter = ExamineScheduleAdapter(list)
        binding.rvLine.layoutManager = LinearLayoutManager(this)
        binding.rvLine.adapter = mAdapter

        // Once rb_9 or rb_10 is checked, exactly one of llLegal and llCorporate is visible. Any
        // other id leaves both as they were.
        binding.rg1.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_9 -> {
                    binding.llLegal.visibility = View.VISIBLE
                    binding.llCorporate.visibility = View.GONE
                }
                R.id.rb_10 -> {
                    binding.llLegal.visibility = View.GONE
                    binding.llCorporate.visibility = View.VISIBLE
                }
            }
        }

        // rb_1 reveals llWorkLine and rb_2 hides it. Before any check, the visibility comes from
        // the layout.
        binding.rg2.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    binding.llWorkLine.visibility = View.VISIBLE
                }
                R.id.rb_2 -> {
                    binding.llWorkLine.visibility = View.GONE
                }
            }
        }

        // Same pattern for llEstTime: rb_19 shows it and rb_20 hides it.
        binding.rg18.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_19 -> {
                    binding.llEstTime.visibility = View.VISIBLE
                }
                R.id.rb_20 -> {
                    binding.llEstTime.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Runs on the main thread because it writes to views. It copies the customer's id, name and
     * address and then reveals the customer card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {
        storeId = event.personalBean.id
        binding.tvShopName.text = event.personalBean.name
        binding.tvAddress.text = event.personalBean.address
        binding.llCutomer.visibility = View.VISIBLE
    }

    /**
     * Loads the goods image with rounded corners and shows the name and price. The price text is
     * the _money string resource followed by the raw price, so a price of 1200 reads as that
     * prefix plus 1200.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseGoodsEvent) {
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(
            this@MyApplyActivity,
            event.dishwasherBean.image,
            binding.ivIcon
        )
        binding.tvCustomerName.text = event.dishwasherBean.name
        binding.tvPrice.text = "${getString(R.string._money)}${event.dishwasherBean.price}"
        binding.ccGoods.visibility = View.VISIBLE
    }

    override fun setListener() {
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_approval_list)
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap cannot open the screen twice. Every click handler in this method uses the
        // same guard.
        RxView.clicks(binding.titleLayout.rightIcon).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LeaseApplyActivity.jump(this@MyApplyActivity, -1)
            }

        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        RxView.clicks(binding.btnCancel).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        RxView.clicks(binding.llTab1).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ChooseCustomerActivity.jump(this@MyApplyActivity,3)
            }

        RxView.clicks(binding.llTab2).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ChooseGoodsActivity.jump(this@MyApplyActivity)
            }

        RxView.clicks(binding.llTab3).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The picker result is treated as epoch milliseconds and formatted as yyyy-MM-dd
                // in the device's default time zone. For example, 0 gives 1970-01-01 in a UTC
                // zone. The text goes into the editable etCollection field.
                CardDatePickerDialog.Builder(this)
                    .setPickerLayout(R.layout.item_dialog_picker_date)
                    .setTitle("选择约定付款日期")
                    .showBackNow(false)
                    .showDateLabel(true)
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .setThemeColor(resources.getColor(R.color.colorPrimary))
                    .setBackGroundModel(2)
                    .setOnChoose(
                        "确定"
                    ) {
                        val data: String =
                            SimpleDateFormat("yyyy-MM-dd").format(Date(it))
                        binding.etCollection.setText(data)
                    }
                    .build()
                    .show()
            }

        RxView.clicks(binding.llTab6).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Same picker setup as above, but the formatted date is written to tvEveryPay.
                CardDatePickerDialog.Builder(this)
                    .setPickerLayout(R.layout.item_dialog_picker_date)
                    .setTitle("选择合同时间")
                    .showBackNow(false)
                    .showDateLabel(true)
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .setThemeColor(resources.getColor(R.color.colorPrimary))
                    .setBackGroundModel(2)
                    .setOnChoose(
                        "确定"
                    ) {
                        val data: String =
                            SimpleDateFormat("yyyy-MM-dd").format(Date(it))
                        binding.tvEveryPay.text = data
                    }
                    .build()
                    .show()
            }

        RxView.clicks(binding.llTab34).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Same picker setup, with the expected shipping date written to tvTime.
                CardDatePickerDialog.Builder(this)
                    .setPickerLayout(R.layout.item_dialog_picker_date)
                    .setTitle("选择预计发货日期")
                    .showBackNow(false)
                    .showDateLabel(true)
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .setThemeColor(resources.getColor(R.color.colorPrimary))
                    .setBackGroundModel(2)
                    .setOnChoose(
                        "确定"
                    ) {
                        val data: String =
                            SimpleDateFormat("yyyy-MM-dd").format(Date(it))
                        binding.tvTime.text = data
                    }
                    .build()
                    .show()
            }

        RxView.clicks(binding.llTab35).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Same picker setup, with the installation date written to tvInstallTime.
                CardDatePickerDialog.Builder(this)
                    .setPickerLayout(R.layout.item_dialog_picker_date)
                    .setTitle("选择装机具体日期")
                    .showBackNow(false)
                    .showDateLabel(true)
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .setThemeColor(resources.getColor(R.color.colorPrimary))
                    .setBackGroundModel(2)
                    .setOnChoose(
                        "确定"
                    ) {
                        val data: String =
                            SimpleDateFormat("yyyy-MM-dd").format(Date(it))
                        binding.tvInstallTime.text = data
                    }
                    .build()
                    .show()
            }

        RxView.clicks(binding.llTab39).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                CardDatePickerDialog.Builder(this)
                    .setPickerLayout(R.layout.item_dialog_picker_date)
                    .setTitle("选择装机具体日期")
                    .showBackNow(false)
                    .showDateLabel(true)
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .setThemeColor(resources.getColor(R.color.colorPrimary))
                    .setBackGroundModel(2)
                    .setOnChoose(
                        "确定"
                    ) {
                        val data: String =
                            SimpleDateFormat("yyyy-MM-dd").format(Date(it))
                        binding.tvInstallTime.text = data
                    }
                    .build()
                    .show()
            }

        RxView.clicks(binding.llTab39).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // A fresh picker and config are built on every click. PRO_CITY_DIS asks for three
                // levels: province, city and district.
                val cityPicker = JDCityPicker()
                val cityConfig = JDCityConfig.Builder().build()
                cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                cityPicker.init(this)
                cityPicker.setConfig(cityConfig)
                cityPicker.setOnCityItemClickListener(object : com.lljjcoder.Interface.OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean,
                        city: CityBean,
                        district: DistrictBean
                    ) {
                        // The names are joined with no separator, so picks named A, B and C show
                        // as ABC.
                        binding.tvFinaceAddress.text =
                            "${province.name + city.name + district.name}"
                    }

                    // Cancelling leaves the field unchanged.
                    override fun onCancel() {

                    }
                })
                cityPicker.showCityPicker()
            }

        RxView.clicks(binding.llTab40).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val cityPicker = JDCityPicker()
                val cityConfig = JDCityConfig.Builder().build()
                cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                cityPicker.init(this)
                cityPicker.setConfig(cityConfig)
                cityPicker.setOnCityItemClickListener(object : com.lljjcoder.Interface.OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean,
                        city: CityBean,
                        district: DistrictBean
                    ) {
                        // The same three-level pick, but the joined name is written into the
                        // editable etAddress, where it can still be changed by hand.
                        binding.etAddress.setText(
                            "${province.name + city.name + district.name}")
                    }

                    override fun onCancel() {

                    }
                })
                cityPicker.showCityPicker()
            }
    }

    override fun onLoad() {
        // onLoad is the only caller of refushData in this class.
        refushData()
    }

    override fun getDialog(): BasePopupView {
        // The popup cannot be dismissed by touching outside it. It is stored in the base class's
        // loadingDialog before being returned.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the registration made in init. Without it, EventBus would keep a reference to
        // this finished activity.
        EventBus.getDefault().unregister(this)
    }

    fun refushData() {
        var map = HashMap<String, Any>()
        // The preview request carries a single parameter, sourceType = 1.
        map["sourceType"] = 1

        // The request runs on the io scheduler, and its callbacks are delivered on the main
        // thread, which the adapter and toast calls need.
        KRetrofitFactory.createService(Api::class.java).preview(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<PreviewBean>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading popup is shown when the subscription starts and stopped in
                    // hideLoading.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // An expired login shows a toast and opens the login screen. finish is not called,
                // so this activity stays in the back stack.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@MyApplyActivity)
                }

                // Reports "401" to ExBaseObserver as the expired-login code.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // Builds one TYPE1 row plus one TYPE2 row per approval flow, and all rows share
                // the same copyFlows and approvalFlows. For example, three approval flows add four
                // rows to list.
                override fun onSuccess(t: BaseAppEntity<PreviewBean>) {
                    val previewBean = PreviewBean(
                        PreviewBean.TYPE1,
                        t.data.copyFlows,
                        t.data.approvalFlows
                    )

                    val previewBean2 = PreviewBean(
                        PreviewBean.TYPE2,
                        t.data.copyFlows,
                        t.data.approvalFlows
                    )
                    list.add(previewBean)
                    t.data.approvalFlows.forEach {
                        list.add(previewBean2)
                    }

                    // The adapter receives the same list instance it already holds.
                    mAdapter.setNewData(list)
                }

                // For a server error code, only the message is shown and the list is not touched.
                override fun onCodeError(t: BaseAppEntity<PreviewBean>) {
                    toast(t.msg)
                }
            })
    }

    companion object {
        /**
         * No extras or flags are added. mContext should therefore be an Activity, because starting
         * from another context needs FLAG_ACTIVITY_NEW_TASK.
         */
        fun jump(mContext: Context) {
            val intent = Intent(mContext, MyApplyActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
