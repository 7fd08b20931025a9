/*
 * Opens a contract list for one store, with a ViewPager whose four tabs are labelled by position
 * and whose fragments receive the store id as the "storeId" argument. jump puts the id under "id",
 * and initControls reads it back with -1 as the fallback. It then wires the adapter and tab
 * mediator and hands the id to the fragments.
 */
package com.solvivia.glayacrm.function.lease

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.solvivia.glayacrm.databinding.ActivityLeaseApplyBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

// 合同列表
class LeaseApplyActivity : BaseActivity() {

    private lateinit var binding: ActivityLeaseApplyBinding
    /**
     * Stays -1 when the intent has no "id" extra, and that -1 is passed on to the fragments
     * unchanged.
     */
    private var storeId = -1

    companion object {
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, LeaseApplyActivity::class.java)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        // ADJUST_RESIZE makes the window resize its layout when the soft keyboard opens instead of
        // panning it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityLeaseApplyBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
    }

    override fun initControls() {
        storeId = intent.getIntExtra("id", -1)
        binding.topTitle.title.text = "合同列表"
        val adapter = TabAdapter(this)
        binding.vpMain.adapter = adapter
        // The mediator calls this for each tab position; a position outside 0 to 3 falls through
        // the when and gets no text.
        TabLayoutMediator(binding.tbVp, binding.vpMain) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 ->  tab.text = "全部"
                1 ->  tab.text = "待签署"
                2 ->  tab.text = "已完成"
                3 ->  tab.text = "其他"
            }
        }.attach()
        // This one Bundle instance is shared by the four fragments below, so editing one
        // fragment's arguments changes them for all four.
        val bundle = Bundle()
        bundle.putInt("storeId", storeId)
        adapter.mFragmentLists[0].arguments = bundle
        adapter.mFragmentLists[1].arguments = bundle
        adapter.mFragmentLists[2].arguments = bundle
        adapter.mFragmentLists[3].arguments = bundle
    }

    override fun setListener() {
        RxView.clicks(binding.topTitle.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    /**
     * Returns a new loading popup that outside touches cannot dismiss, also kept in loadingDialog.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    override fun onLoad() {

    }

}
