/*
 * Shows the contract list screen: a title bar with a back arrow, and a ViewPager2 of fragment
 * pages from TabAdapter linked to a TabLayout whose tabs are labelled by position. init must run
 * before initControls and setListener because it assigns the lateinit binding that both of them
 * read.
 */
package com.solvivia.glayacrm.function.contract

import android.content.Context
import android.content.Intent
import android.view.WindowManager


import com.solvivia.glayacrm.databinding.ActivityLeaseApplyBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.concurrent.TimeUnit

/**
 * 合同列表
 */
class ContractListActivity : BaseActivity() {

    private lateinit var binding: ActivityLeaseApplyBinding

    override fun init() {
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens rather than letting the
        // keyboard cover the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityLeaseApplyBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
    }

    override fun initControls() {
        binding.topTitle.title.text = "合同列表"

        val adapter = TabAdapter(this)
        binding.vpMain.adapter = adapter

        // The mediator takes its tab count from the adapter, which has three pages, so positions 0
        // to 2 each get a label here; a page added at index 3 would get a tab with no text.
        TabLayoutMediator(binding.tbVp, binding.vpMain) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.text = "全部"
                1 -> tab.text = "已合作"
                2 -> tab.text = "其他"
            }
        }.attach()

    }

    override fun setListener() {
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // on the back arrow calls finish once.
        RxView.clicks(binding.topTitle.backArrow).throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe({ this.finish() })
    }

    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    override fun onLoad() {}

    companion object {
        /**
         * Starts this screen from any Context; no extras are put in the Intent.
         */
        fun jump(mContext: Context) {
            val intent = Intent(mContext, ContractListActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
