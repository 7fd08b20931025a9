/*
 * Shows the delivery records screen: a ViewPager2 paged by TabAdapter's four fragments, linked to
 * a TabLayout whose titles are chosen by page position. The back arrow closes the screen.
 */
package com.solvivia.glayacrm.function.delivergoods

import android.content.Context
import android.content.Intent
import com.solvivia.glayacrm.databinding.ActivityDeliverGoodsBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit

class DeliverGoodsListActivity : BaseActivity() {


    companion object {
        fun jump(mContext: Context) {
            val intent = Intent(mContext, DeliverGoodsListActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityDeliverGoodsBinding


    override fun init() {
        // binding is lateinit, so it must be set here before any code reads binding's views, or
        // reading it throws.
        binding = ActivityDeliverGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.topTitle.title.text = "发货记录"
        binding.vpMain.adapter = TabAdapter(this)
        // TabLayoutMediator calls this lambda once per page, and the index matches TabAdapter's
        // fragment order; attach() needs the adapter set on vpMain first, which the line above
        // does.
        TabLayoutMediator(binding.tbVp, binding.vpMain) { tab, position ->
            //setting tab over here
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
                3 -> {
                    tab.text = "已拒绝"
                }
            }
        }.attach()
    }

    override fun setListener() {
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap calls finish() once.
        RxView.clicks(binding.topTitle.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    override fun onLoad() {
    }

    override fun getDialog(): BasePopupView {
        // Builds a loading popup with empty text that an outside touch does not close, stores it
        // in the inherited loadingDialog and returns that same instance.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false) //点击外部是否关闭弹窗
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }
}
