/*
 * Shows the approval screen: a view pager filled by TabAdapter with a linked tab strip labelled by
 * position, and a back arrow that closes it. init must run before initControls and setListener,
 * since both read the lateinit binding that init sets.
 */
package com.solvivia.glayacrm.function.approval

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.solvivia.glayacrm.databinding.ActivityApprovalBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

class ApprovalActivity : BaseActivity() {
    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, ApprovalActivity::class.java))
        }
    }

    private lateinit var binding: ActivityApprovalBinding
    override fun init() {
        // Resize mode shrinks the layout when the keyboard opens instead of letting it cover
        // content.
        super.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityApprovalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.topTitle.title.text = "审批"
        val tabAdapter = TabAdapter(this)
        binding.vpMain.adapter = tabAdapter
        // Only positions 0 to 3 get a label; attach links tab selection and pager scrolling.
        TabLayoutMediator(binding.tbVp, binding.vpMain) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = "待处理"

                }
                1 -> {
                    tab.text = "已处理"
                }
                2 -> {
                    tab.text = "已发起"
                }
                3 -> {
                    tab.text = "抄送我的"
                }
            }

        }.attach()
    }

    override fun setListener() {
        // throttleFirst keeps the first click per second, so a double tap calls finish once.
        RxView.clicks(binding.topTitle.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    override fun onLoad() {
    }
    override fun getDialog(): BasePopupView {
        // Touching outside cannot dismiss it; the popup is stored in the inherited field and
        // returned.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }
}
