/*
 * All the work happens in onLoad, since the other setup hooks are empty and no layout is set. A
 * province-city-district picker pops up over the screen. Picking a place returns the three names
 * joined into one "area" string with RESULT_OK. Cancelling finishes with no result, which Android
 * reports to the caller as RESULT_CANCELED.
 */
package com.solvivia.glayacrm.function.address

import android.app.Activity
import android.content.Intent

import com.solvivia.glayacrm.function.base.BaseActivity
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 选择地区：省市区选好后以 "area"（如 "广东省深圳市南山区"）返回给调用方；取消则不带结果关闭
 */
class ChooseAreaActivity : BaseActivity() {

    /**
     * No content view is set; the picker popup is the only UI.
     */
    override fun init() {
    }

    override fun initControls() {
    }

    override fun setListener() {
    }

    override fun onLoad() {
        val cityPicker = JDCityPicker()
        val cfg = JDCityConfig.Builder().build()
        // Three levels are needed, because onSelected reads the district as well as the province
        // and city.
        cfg.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.init(this)
        cityPicker.setConfig(cfg)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // The names are joined with no separator. The caller gets a single string and
                // cannot split it back into parts.
                setResult(Activity.RESULT_OK, Intent().putExtra("area", province.name + city.name + district.name))
                finish()
            }

            // Finishing without setResult leaves the result as cancelled.
            override fun onCancel() {
                finish()
            }
        })
        cityPicker.showCityPicker()
    }

    override fun getDialog(): BasePopupView {
        // Stores the dialog itself as well as returning it, so showLoading does not build it a
        // second time.
        loadingDialog = XPopup.Builder(this).isRequestFocus(false).asLoading("")
        return loadingDialog
    }
}
