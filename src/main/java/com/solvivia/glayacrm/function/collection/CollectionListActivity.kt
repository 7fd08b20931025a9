/*
 * Shows the bill collection screen as four tab pages in a ViewPager2, paired with a TabLayout,
 * under a title bar whose back arrow closes the screen. The binding is lateinit, so init must run
 * before initControls and setListener, which both read the views it inflates.
 */
package com.solvivia.glayacrm.function.collection

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.databinding.ActivityBillListBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

/**
 * 账单列表
 */
class CollectionListActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen from any Context without extras, so every caller gets the same
         * unfiltered bill list.
         */
        fun jump(mContext: Context) = with(mContext) {
            startActivity(Intent(this, CollectionListActivity::class.java))
        }
    }

    private lateinit var binding: ActivityBillListBinding

    /**
     * Builds a loading popup that has an empty message and cannot be dismissed by touching
     * outside. It stores the popup in the inherited loadingDialog field and also returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onLoad() {
    }

    override fun init() {
        binding = ActivityBillListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.topTitle.title.text = "账单回款"
        val mTabAdapter by lazy { TabAdapter(this) }
        binding.vpMain.adapter = mTabAdapter
        // The mediator asks this strategy for a label for each position the adapter reports.
        // Positions 0 to 3 line up with the four fragments in TabAdapter's array, so adding a tab
        // needs a fragment there and a label here.
        TabLayoutMediator(binding.tbVp, binding.vpMain,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = "全部"
                    }
                    1 -> {
                        tab.text = "已逾期"
                    }
                    2 -> {
                        tab.text = "本期待缴"
                    }
                    3 -> {
                        tab.text = "其他"
                    }
                }
            }).attach()
    }


    override fun setListener() {
        // throttleFirst ignores further taps for one second after the first, so a double tap calls
        // finish() only once.
        RxView.clicks(binding.topTitle.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }
}
