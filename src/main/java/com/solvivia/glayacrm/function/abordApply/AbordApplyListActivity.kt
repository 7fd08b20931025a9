/*
 * Lists termination applications under four tabs on a ViewPager2 backed by a TabAdapter built with
 * this activity. TabLayoutMediator names positions 0 to 3, and any position past 3 would get no
 * title. No data is loaded here; the loading hook is empty, so whatever the pages show comes from
 * the fragments the adapter makes.
 */
package com.solvivia.glayacrm.function.abordApply

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.databinding.ActivityAbordApplyBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

class AbordApplyListActivity : BaseActivity() {

    private lateinit var binding: ActivityAbordApplyBinding

    companion object{
        fun jump(mContext:Context){
            val intent = Intent(mContext,AbordApplyListActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        // binding is read by initControls and setListener, so this inflate must come first.
        binding = ActivityAbordApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.topTitle.title.text ="终止申请"
        // Kept local, since nothing else in this activity reads the adapter after it is attached.
        val vpAdapter = TabAdapter(this)
        binding.vpMain.adapter =vpAdapter
        TabLayoutMediator(binding.tbVp, binding.vpMain) { tab, position ->
            if (position == 0) {
                tab.setText("全部")
            } else if (position == 1) {
                tab.setText("审批中")
            } else if (position == 2) {
                tab.setText("已通过")
            } else if (position == 3) {
                tab.setText("已拒绝")
            }

        }.attach()
    }

    override fun setListener() {
        // Clicks within one second of the last accepted one are dropped, so only one finish call
        // is made per burst.
        RxView.clicks(binding.topTitle.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    override fun getDialog(): BasePopupView {
        // Same non-cancellable loading popup as the detail screen, with empty text.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    /**
     * Left empty; this screen makes no request of its own.
     */
    override fun onLoad() {
    }

}
