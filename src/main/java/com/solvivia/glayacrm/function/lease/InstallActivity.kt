/*
 * Displays the originPrice of a RentApply record under a fixed title, using the same flow as the
 * after-sale screen. jump writes the record as the "approval" extra, initControls unpacks it into
 * mData, and onLoad reads mData, so that order of calls is required.
 */
package com.solvivia.glayacrm.function.lease

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.databinding.ActivityInstallBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.http.response.RentApply
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

class InstallActivity : BaseActivity() {
    private lateinit var binding: ActivityInstallBinding
    private lateinit var mData: RentApply
    companion object{
        /**
         * The "approval" key here must match the key used by getParcelableExtra in initControls,
         * or the screen fails on start.
         */
        fun jump(mContext: Context, mData:RentApply){
            val intent = Intent(mContext, InstallActivity::class.java)
            intent.putExtra("approval", mData)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityInstallBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    override fun setListener() {
        // 返回
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Runs at most once per second, since throttleFirst drops further clicks within the
            // same one-second window.
            finish()
        }
    }

    override fun onLoad() {
        // Accessing the lateinit mData throws if initControls has not run before this.
        binding.etPrice.text = mData.originPrice
    }

    override fun initControls() {
        // With no "approval" extra, the non-null assertion throws a NullPointerException.
        mData = intent.getParcelableExtra("approval")!!
        binding.titleLayout.title.text="安装信息"
    }

    override fun getDialog(): BasePopupView {
        // Each call replaces loadingDialog with a fresh popup that outside touches cannot dismiss.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
