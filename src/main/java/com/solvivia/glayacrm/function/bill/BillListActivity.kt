/*
 * Shows the bill billing application list as a titled screen with four tabs over a ViewPager2,
 * each page supplied by TabAdapter and labelled by TabLayoutMediator. The view binding created in
 * init is shared by initControls and setListener, so init must run before either or the lateinit
 * binding throws. The activity itself requests no data and only sets up navigation and a loading
 * popup.
 */
package com.solvivia.glayacrm.function.bill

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
class BillListActivity : BaseActivity() {
    private lateinit var binding: ActivityBillListBinding;
    companion object {
        //进入
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, BillListActivity::class.java))
        }
    }

    override fun init() {
        binding = ActivityBillListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.topTitle.title.text = "账单计费申请"
        binding.vpMain.adapter = TabAdapter(this)
        // Titles are chosen by position; 0 to 3 match the four fragments TabAdapter returns.
        TabLayoutMediator(binding.tbVp, binding.vpMain) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "全部"
                }
                1 -> {
                    tab.text = "审批中"
                }
                2 -> {
                    tab.text = "已通过"
                }
                3->{
                    tab.text="已拒绝"
                }
            }
        }.attach()
    }

    override fun setListener() {
        // throttleFirst passes the first back tap and drops further taps for one second.
        RxView.clicks(binding.topTitle.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog!!
    }

    override fun onLoad() {

    }
}
