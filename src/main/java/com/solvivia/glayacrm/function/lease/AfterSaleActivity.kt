/*
 * Shows one RentApply record passed through an intent, writing its originPrice into the price
 * field under a fixed title. jump stores the record under "approval", initControls reads it back
 * into mData, and onLoad needs that assignment to have happened first.
 */
package com.solvivia.glayacrm.function.lease

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.databinding.ActivityAfterSaleBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.http.response.RentApply
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

class AfterSaleActivity : BaseActivity() {
    private lateinit var binding: ActivityAfterSaleBinding
    private lateinit var mData: RentApply
    companion object{
        fun jump(mContext: Context, mData:RentApply){
            val intent = Intent(mContext, AfterSaleActivity::class.java)
            intent.putExtra("approval", mData)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityAfterSaleBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    override fun setListener() {
        // throttleFirst lets only the first click in each one-second window through, so quick
        // repeated taps call finish at most once per second.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    override fun onLoad() {
        // mData is lateinit, so this throws if initControls has not assigned it yet.
        binding.etPrice.text = mData.originPrice
    }

    override fun initControls() {
        // The non-null assertion crashes the activity when it is started without the "approval"
        // extra.
        mData = intent.getParcelableExtra("approval")!!
        binding.titleLayout.title.text="售后信息"
    }

    override fun getDialog(): BasePopupView {
        // Builds a new loading popup on each call and keeps it in the inherited loadingDialog
        // field; touches outside it do not close it.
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
