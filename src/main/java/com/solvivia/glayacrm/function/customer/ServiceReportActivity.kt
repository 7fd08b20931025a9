/*
 * Shows one device's store name and image and opens web report pages for that store and device.
 * jump packs the values into Intent extras, and initControls reads them back under the same keys.
 * Then setListener wires throttled clicks. A month picker writes the chosen year-month into
 * tvStartTime, and btnAdd sends it as reportDate. btn1 to btn4 open the report page with a fixed
 * type value and no month. init must run before the other two, because they all use binding.
 */
package com.solvivia.glayacrm.function.customer

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityServiceReportBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.webview.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class ServiceReportActivity:BaseActivity() {
    lateinit var binding: ActivityServiceReportBinding
    private var storeId : String = ""
    private var equipmentName : String = ""
    private var equipmentNo : String = ""
    private var storeName : String? =""
    private var storeImage : String? =""
    companion object{
        /**
         * The extra keys here, including "equipement_no", must match the ones initControls reads
         * exactly, or the fields stay unfilled.
         */
        fun jump(mContext: Context, equipmentName : String, storeName : String,storeId:String,storeImage:String?,equipmentNo:String){
            val intent = Intent(mContext, ServiceReportActivity::class.java)
            intent.putExtra("name",equipmentName)
            intent.putExtra("storeName",storeName)
            intent.putExtra("storeId",storeId)
            intent.putExtra("imgUrl",storeImage)
            intent.putExtra("equipement_no",equipmentNo)
            mContext.startActivity(intent)
        }
    }


    override fun init() {
        binding = ActivityServiceReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        equipmentName = intent.getStringExtra("name")
        storeName = intent.getStringExtra("storeName")
        storeId = intent.getStringExtra("storeId")
        storeImage = intent.getStringExtra("imgUrl")
        equipmentNo = intent.getStringExtra("equipement_no")
        // The equipment name goes into tvStoreName and the store name into tvNotice1.
        binding.tvStoreName.text = equipmentName
        binding.tvNotice1.text = storeName
        // TextUtils.isEmpty is true for null as well as "", so the !! below only runs on a
        // non-empty URL.
        if(!TextUtils.isEmpty(storeImage)){
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(this,storeImage!!,binding.ivIcon)
        }
    }

    override fun setListener() {
        // throttleFirst passes the first click and drops any more within one second, so rapid taps
        // open only one picker.
        RxView.clicks(binding.ccMonth).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                CardDatePickerDialog.Builder(this)
                    .setPickerLayout(R.layout.item_dialog_picker)
                    .setTitle("选择月份")
                    .showBackNow(false).showDateLabel(false).showFocusDateInfo(false)
                    .setMaxTime(System.currentTimeMillis())
                    .setWrapSelectorWheel(false)
                    .setThemeColor(resources.getColor(R.color.colorPrimary))
                    .setBackGroundModel(2)
                    .setOnChoose("确定") {
                        // Once a month is picked, the add button gets its blue background and the
                        // label turns red to show the selection.
                        binding.btnAdd.setBackgroundResource(R.drawable.bg_6dp_blue_button)
                        // The picked millis are formatted as four-digit year, dash, two-digit
                        // month. This label text is later sent as reportDate.
                        val dateRegion = SimpleDateFormat("yyyy-MM").format(Date(it))
                        binding.tvStartTime.setTextColor(resources.getColor(R.color.color_ff3333))
                        binding.tvStartTime.text = dateRegion
                    }
                    .build()
                    .show()
            }
        RxView.clicks(binding.btnAdd).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // "No month chosen" is detected only by the label still holding this exact prompt
                // text. The layout's initial text must match it, or the check never fires.
                if ("请选择展示的月份" == binding.tvStartTime.text){
                    toast("请选择展示的月份")
                    return@subscribe
                }
                // The report query carries the store id, the picked month from the label and the
                // equipment number.
                WebViewActivity.JumpToWeb(this,"http://www.shop-portal.example/report?userStoreId=${storeId}&reportDate=" + binding.tvStartTime.text+"&equipmentNo="+equipmentNo)
            }
        RxView.clicks(binding.btn1).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // btn1 to btn4 open the same report path, each with its own fixed type value and
                // no reportDate.
                WebViewActivity.JumpToWeb(this,"http://www.shop-portal.example/report?type=3&userStoreId=${storeId}&equipmentNo="+equipmentNo)
            }
        RxView.clicks(binding.btn2).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                WebViewActivity.JumpToWeb(this,"http://www.shop-portal.example/report?type=6&userStoreId=${storeId}&equipmentNo="+equipmentNo)
            }
        RxView.clicks(binding.btn3).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                WebViewActivity.JumpToWeb(this,"http://www.shop-portal.example/report?type=5&userStoreId=${storeId}&equipmentNo="+equipmentNo)
            }
        RxView.clicks(binding.btn4).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                WebViewActivity.JumpToWeb(this,"http://www.shop-portal.example/report?type=7&userStoreId=${storeId}&equipmentNo="+equipmentNo)
            }
    }

    override fun onLoad() {

    }

    override fun getDialog(): BasePopupView {
        // Touches outside the loading popup do not close it. The popup is stored in the inherited
        // loadingDialog field as well as returned.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false) //设置是否需要焦点，默认为true.设置为false后页面背景视图可以滑动
            .asLoading("")
        return loadingDialog
    }
}
