/*
 * Holds one form step whose shown controls all live in setListener, which subscribes throttled
 * click streams on the binding's views. Two text views each open a province, city and district
 * picker and write the chosen names back into themselves. Cancel posts CheckTabEvent(1) on the
 * default EventBus, and commit posts CheckTabEvent(3) only after every field check passes.
 * setListener reads binding, so init must have assigned it before setListener runs.
 */
package com.solvivia.glayacrm.function.lease.myapplyfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvivia.glayacrm.databinding.FragmentMyapplyTab3Binding
import com.solvivia.glayacrm.event.CheckTabEvent
import com.solvivia.glayacrm.function.base.BaseFragment
import com.jakewharton.rxbinding2.view.RxView
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class MyapplyTab3Fragment: BaseFragment() {

    /**
     * Backing field for the view binding; init assigns it and nothing in this class clears it.
     */
    private var _binding: FragmentMyapplyTab3Binding? = null

    /**
     * Non-null view of _binding that throws NullPointerException if read before init has assigned
     * it.
     */
    private val binding get() = _binding!!

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null inflater throws here; attachToRoot is false, so the inflated root is returned
        // without being added to container.
        _binding = FragmentMyapplyTab3Binding.inflate(inflater!!, container, false)
        val root: View = binding.root


        return root
    }

    override fun initControls() {

    }

    override fun setListener(v: View?) {
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap opens one picker, not two.
        RxView.clicks(binding.tvEveryPay)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe{
                // A new picker and config are built on every click, and none is kept between
                // clicks.
                val cityPicker = JDCityPicker()
                val cityConfig = JDCityConfig.Builder().build()
                cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                //监听选择点击事件及返回结果
                cityPicker.init(mContext)
                cityPicker.setConfig(cityConfig)
                cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean,
                        city: CityBean,
                        district: DistrictBean
                    ) {
                        // The names are joined with no separator, so "A", "B" and "C" become
                        // "ABC"; this replaces the placeholder that the commit check compares
                        // against.
                        binding.tvEveryPay.text = province.name + city.name + district.name
                    }

                    // Cancelling leaves the current text as it was.
                    override fun onCancel() {
                    }
                })
                //显示
                cityPicker.showCityPicker()

            }

        // Same picker flow as above, but the result is written into etAddress.
        RxView.clicks(binding.etAddress)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe{
                val cityPicker = JDCityPicker()
                val cityConfig = JDCityConfig.Builder().build()
                cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                //监听选择点击事件及返回结果
                cityPicker.init(mContext)
                cityPicker.setConfig(cityConfig)
                cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(
                        province: ProvinceBean,
                        city: CityBean,
                        district: DistrictBean
                    ) {
                        binding.etAddress.text = province.name + city.name + district.name
                    }

                    override fun onCancel() {
                    }
                })
                //显示
                cityPicker.showCityPicker()
            }

        RxView.clicks(binding.btnCancel)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe{
                // Posts CheckTabEvent(1) with no validation and without touching the form.
                EventBus.getDefault().post(CheckTabEvent(1))
            }
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe{
                // The checks run top to bottom and stop at the first failure, so each commit click
                // shows at most one toast.
                if(TextUtils.isEmpty(binding.etPrice.text.toString())){
                    toast("请输入联系业务联系人姓名")
                }else if(TextUtils.isEmpty(binding.etAllowPrice.text.toString())){
                    toast("请输入联系业务联系人职位")
                }else if(TextUtils.isEmpty(binding.etCollection.text.toString())){
                    toast("请输入联系业务联系人手机号")
                }else if(TextUtils.isEmpty(binding.tvType.text.toString())){
                    toast("请输入店铺财务联系人姓名")
                }else if(binding.tvEveryPay.text.toString() == "选择收货地址" ){
                    toast("请选择收货地址")
                }else if(binding.addressDetail.text.toString() == "详细地址，例如3号楼二单元105" ){
                    toast("请输入详细地址")
                }else if(binding.etDeposit.text.toString() == "请输入收货联系人姓名" ){
                    toast("请输入收货联系人姓名")
                }else if(TextUtils.isEmpty(binding.etPhone.text.toString())){
                    toast("请输入收货联系人姓名")
                }else if(TextUtils.isEmpty(binding.etAddress.text.toString())){
                    toast("请选择收货地址")
                }else if(TextUtils.isEmpty(binding.etDetailAddress.text.toString())){
                    toast("请输入收货详细地址")
                }else{
                    // Reached only when all ten checks above pass.
                    EventBus.getDefault().post(CheckTabEvent(3))
                }

            }

    }

    override fun onLoad() {

    }

    override fun getDialog(): BasePopupView {
        // Each call builds a new loading popup and stores it in the inherited loadingDialog;
        // touching outside does not dismiss it, and it does not request focus.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("");
        return loadingDialog
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }
}
