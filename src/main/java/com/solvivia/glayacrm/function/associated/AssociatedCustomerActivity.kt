/*
 * Shows the associated-customer screen: it builds its view from a binding, sets the title and
 * right-hand icon, and turns taps into actions. The right icon opens a bill-information popup
 * whose bill choice opens BillInformationActivity. The add-customer button opens an
 * AddAssociationDialog with the keyboard raised, and the back arrow closes the screen. Every tap
 * goes through a one-second throttle.
 */
package com.solvivia.glayacrm.function.associated

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityAssociatedCustomerBinding
import com.solvivia.glayacrm.dialog.AddAssociationDialog
import com.solvivia.glayacrm.dialog.BillInformationDialog
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.bill.BillInformationActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.concurrent.TimeUnit

class AssociatedCustomerActivity : BaseActivity() {

    /**
     * Set in init; initControls and setListener both read it, so calling either before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAssociatedCustomerBinding


    companion object {
        /**
         * Starts the screen with no extras, so it shows the same content whoever opens it.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, AssociatedCustomerActivity::class.java))
        }
    }

    override fun init() {
        binding = ActivityAssociatedCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "关联客户信息"

        binding.titleLayout.rightIcon.setImageResource(R.drawable.icon_assocication)

    }

    override fun setListener() {
        // throttleFirst lets through only the first tap in each one-second window, so a quick
        // double tap opens one popup, not two.
        RxView.clicks(binding.titleLayout.rightIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The popup height is 55% of the app height, for example 2000 px gives 1100 px after
            // toInt drops the fraction.
            XPopup.Builder(this@AssociatedCustomerActivity)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .popupHeight((XPopupUtils.getAppHeight(this@AssociatedCustomerActivity) * 0.55f).toInt())
                .asCustom(
                    BillInformationDialog(
                        this@AssociatedCustomerActivity,
                        object : BillInformationDialog.ClickListenerInterface {
                            override fun doBillClick() {
                                BillInformationActivity.jump(this@AssociatedCustomerActivity)
                            }

                            override fun doCustomerClick() {
                            }
                        })
                )
                .show();

        }
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        // The add dialog opens with its edit text focused and the soft keyboard shown.
        RxView.clicks(binding.btnAddCustomer).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(this@AssociatedCustomerActivity)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(
                        AddAssociationDialog(this@AssociatedCustomerActivity)
                    )
                    .show();
            }

    }

    override fun getDialog(): BasePopupView {
        // Stores the loading popup in the inherited loadingDialog field as well as returning it; a
        // touch outside does not close it.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onLoad() {

    }
}
