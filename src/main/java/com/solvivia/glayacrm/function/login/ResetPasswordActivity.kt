/*
 * An activity screen that inflates its layout through view binding, sets its title-bar text and
 * right-hand icon, and closes itself when the back arrow is tapped; a non-dismissable loading
 * popup is built through getDialog.
 */
package com.solvivia.glayacrm.function.login

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityResetBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

class ResetPasswordActivity: BaseActivity() {
    /**
     * Declared lateinit and assigned in init(), so any access before init() runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityResetBinding

    companion object{
        fun jump(mContext: Context){
            val intent = Intent(mContext, ResetPasswordActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityResetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "新增客户"
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_three_add)
    }

    override fun setListener() {

        //新增
        RxView.clicks(binding.titleLayout.rightIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe {
        }

        //backArrow
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be closed by tapping outside it and does not take focus.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    override fun onLoad() {

    }
}
