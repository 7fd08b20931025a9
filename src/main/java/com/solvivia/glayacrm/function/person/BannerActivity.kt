/*
 * Shows a titled image carousel fed by DataBean.getTestData(), with circle indicators, a gallery
 * layout where side pages show, and an alpha fade between pages. The binding is inflated in init
 * and used later in initControls and onLoad, so those hooks must run after init or the lateinit
 * access throws.
 */
package com.solvivia.glayacrm.function.person

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.adapter.ImageAdapter
import com.solvivia.glayacrm.databinding.ActivityBannerBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.http.response.DataBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

/**
 * 企业文化
 */
class BannerActivity : BaseActivity() {
    private lateinit var binding: ActivityBannerBinding

    override fun init() {
        binding = ActivityBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onLoad() {
        // The adapter is set before the indicator and effects that configure the carousel around
        // it.
        binding.banner.setAdapter(ImageAdapter(DataBean.getTestData()))
        binding.banner.setIndicator(CircleIndicator(this))
        binding.banner.setBannerGalleryEffect(50, 10)
        binding.banner.addPageTransformer(AlphaPageTransformer())
    }

    override fun setListener() {
    }

    override fun initControls() {
        binding.titleLayout.title.text = "企业文化"

    }

    /**
     * Same non-dismissable loading popup as the other screens, stored in the inherited
     * loadingDialog field.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)    //点击外部是否销毁弹窗，只针对此次的弹窗
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    companion object {
        /**
         * Unlike AccountActivity.jump, this takes any Context.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, BannerActivity::class.java))
        }
    }

}
