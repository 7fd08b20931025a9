/*
 * Lets the user type a code by hand and hands it back to the activity that launched it through
 * jump with a request code. Confirm returns RESULT_OK with the text under the "code" extra, while
 * cancel only finishes, leaving the caller with no extra.
 */
package com.solvivia.glayacrm.function.scan

import android.app.Activity
import android.content.Intent

import com.solvivia.glayacrm.databinding.ActivityInputCodeBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.concurrent.TimeUnit

class InputCodeActivity : BaseActivity() {

    companion object{
        fun jump(mContext: Activity, requestCode: Int){
            val intent = Intent(mContext, InputCodeActivity::class.java)
            // Launched for a result, so the caller must handle requestCode in onActivityResult to
            // read the "code" extra.
            mContext.startActivityForResult(intent, requestCode)

        }
    }

    private lateinit var binding:ActivityInputCodeBinding
    override fun init() {
        binding = ActivityInputCodeBinding.inflate(layoutInflater);
        setContentView(binding.root)
    }

    override fun initControls() {


    }

    override fun setListener() {
        // throttleFirst drops any further taps within one second, so a double tap cannot finish
        // twice or send two results.
        RxView.clicks(binding.llCancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            finish()
        }
        RxView.clicks(binding.llConfirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // The text is read as typed, so an empty field returns "" with RESULT_OK.
            setResult(RESULT_OK, Intent().putExtra("code", binding.etCode.text.toString()))
            finish()
        }
    }


    override fun onLoad() {

    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }
}
