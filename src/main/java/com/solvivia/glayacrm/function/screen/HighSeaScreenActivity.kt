/*
 * Hosts the filter page for the public-pool list: init inflates and sets the layout, and getDialog
 * builds the loading popup, while the other lifecycle overrides do nothing.
 */
package com.solvivia.glayacrm.function.screen

import android.content.Context
import android.content.Intent

import com.solvivia.glayacrm.databinding.ActivityHiehSeaScreenBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 公海列表筛选页面
 */
class HighSeaScreenActivity : BaseActivity() {
    companion object {
        /**
         * Uses startActivity, not startActivityForResult, so no filter choice is returned to the
         * caller through a result.
         */
        fun highSeaJump(mContext: Context) {
            val intent = Intent(mContext, HighSeaScreenActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding : ActivityHiehSeaScreenBinding

    override fun init() {
        binding = ActivityHiehSeaScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initControls() {

    }

    override fun setListener() {

    }

    override fun onLoad() {

    }
    private fun initFragments(){}

    override fun getDialog(): BasePopupView {
        // Builds a loading popup that stays until dismissed in code, stores it in loadingDialog
        // and returns it.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }
}
