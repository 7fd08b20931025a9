/*
 * Shows a screen with a title bar and a right-hand icon, where the back arrow closes the activity,
 * and jump starts it from any Context. The binding is inflated in init, and initControls and
 * setListener both read it, so they depend on init having run first.
 */
package com.solvivia.glayacrm.function.bill

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityBillInformationBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

class BillInformationActivity:BaseActivity() {
    /**
     * Being lateinit, any read before init assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBillInformationBinding

    override fun init() {
        binding=ActivityBillInformationBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)
    }

    override fun initControls() {
        binding.titleLayout.title.text="开票信息"
        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_three_add)
    }

    override fun setListener() {
        RxView.clicks(binding.titleLayout.rightIcon).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
            }
        // throttleFirst lets the first click through and drops any more within the next second, so
        // a double tap calls finish only once.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    /**
     * Builds a loading popup that stays open on outside touches, stores it in the inherited
     * loadingDialog field and returns that same instance.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    private fun initFragments() {



    }


    companion object {
        /**
         * Starts the screen with a plain Intent that carries no extras.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(
                Intent(mContext, BillInformationActivity::class.java)
            )
        }
    }

    override fun onLoad() {

    }

}
