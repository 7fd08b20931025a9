/*
 * Shows a menu screen whose four buttons each open another list or apply screen; it loads no data
 * of its own. binding is lateinit, so init must inflate and set the layout before setListener
 * subscribes to the buttons' clicks. Each click stream goes through a one-second throttleFirst, so
 * taps repeated within that second open the target only once. getDialog builds a loading popup
 * that a touch outside will not dismiss, and stores it in the inherited loadingDialog before
 * returning it.
 */
package com.solvivia.glayacrm.function.examine

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.databinding.ActivityExaminBinding
import com.solvivia.glayacrm.function.abordApply.AbordApplyListActivity
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.bill.BillListActivity
import com.solvivia.glayacrm.function.delivergoods.DeliverGoodsListActivity
import com.solvivia.glayacrm.function.lease.LeaseApplyActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

class ExamineActivity : BaseActivity() {
    private lateinit var binding: ActivityExaminBinding
    override fun init() {
        binding = ActivityExaminBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun onLoad() {

    }

    override fun setListener() {
        RxView.clicks(binding.deliverGoods)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                DeliverGoodsListActivity.jump(this)
            }
        // Opens the lease apply screen with -1 as its argument, passed through unchanged.
        RxView.clicks(binding.contractList)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LeaseApplyActivity.jump(this,-1)
            }
        RxView.clicks(binding.dataStatis)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                BillListActivity.jump(this@ExamineActivity)
            }

        RxView.clicks(binding.billsList)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AbordApplyListActivity.jump(this)
            }
    }

    /**
     * The popup is kept in loadingDialog as well as returned, so the base class can reach it
     * later.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }

    override fun initControls() {
    }


    companion object {
        fun jump(mContext: Context) {
            val intent = Intent(mContext, ExamineActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
