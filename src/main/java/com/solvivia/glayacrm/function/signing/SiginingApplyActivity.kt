/*
 * Hosts a four-tab contract list: a ViewPager2 filled by TabAdapter, with tabs labelled by
 * TabLayoutMediator, beneath a search box. When the keyboard action fires in the search box, the
 * trimmed text is posted on EventBus as one of four event types, picked by the pager's current
 * index. Touch dispatch watches each gesture and turns off pager swiping once movement is more
 * vertical than horizontal, then turns it back on when the finger lifts. The binding is assigned
 * in init, so init must run before initControls, setListener or any touch dispatch.
 */
package com.solvivia.glayacrm.function.signing

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.WindowManager
import com.solvivia.glayacrm.databinding.ActivitySiginApplyBinding
import com.solvivia.glayacrm.event.SigningSearchText0Event
import com.solvivia.glayacrm.event.SigningSearchText1Event
import com.solvivia.glayacrm.event.SigningSearchText2Event
import com.solvivia.glayacrm.event.SigningSearchText3Event
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.utils.SystemUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SiginingApplyActivity :BaseActivity(){
    private lateinit var binding: ActivitySiginApplyBinding
    override fun getDialog(): BasePopupView {
        // Stores the popup in the inherited loadingDialog field as well as returning it, and the
        // user cannot dismiss it by tapping outside.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun init() {
        // Resize mode shrinks the window above the soft keyboard instead of panning it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivitySiginApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.topTitle.title.setText("合同列表")

        val adapter = TabAdapter(this)
        binding.vpMain.adapter = adapter

        TabLayoutMediator(
            binding.tbVp, binding.vpMain
        ) { tab: TabLayout.Tab, i: Int ->
            when (i) {
                0 -> tab.text = "全部"
                1 -> tab.text = "待签署"
                2 -> tab.text = "已完成"
                3 -> tab.text = "其他"
            }
        }.attach()
    }

    override fun setListener() {
        // throttleFirst drops repeat taps within one second, so finish runs once per burst.
        RxView.clicks(binding.topTitle.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }

        // Search posts the trimmed text to the fragment of the current tab
        binding.search.etSearch.setOnEditorActionListener { v, actionId, event ->
            val s: String = binding.search.etSearch.getText().toString()
            val trim: String = s.trim()
            SystemUtils.hideInputmethod(binding.search.etSearch)
            // A current item outside 0 to 3 posts nothing.
            when (binding.vpMain.currentItem) {
                0 -> EventBus.getDefault().post(SigningSearchText0Event(trim))
                1 -> EventBus.getDefault().post(SigningSearchText1Event(trim))
                2 -> EventBus.getDefault().post(SigningSearchText2Event(trim))
                3 -> EventBus.getDefault().post(SigningSearchText3Event(trim))
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

    }

    companion object{
        fun jump(mContext: Context){
            mContext.startActivity(Intent(mContext,SiginingApplyActivity::class.java))
        }
    }

    /**
     * Holds the gesture's ACTION_DOWN position, which is reset to zero on ACTION_UP.
     */
    private var startX = 0f
    private var startY = 0f
    // Disables pager swiping while the gesture is mostly vertical
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                startX = 0f
                startY = 0f
                binding.vpMain.setUserInputEnabled(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                // For example, a press at (100,100) that moves to (110,150) gives dx 10, which is
                // less than dy 50, so swiping stays off until ACTION_UP.
                if (abs(x - startX) < abs(y - startY)) {
                    binding.vpMain.setUserInputEnabled(false)
                }
            }
        }
        // The event is always passed on to the default dispatch, whatever the swipe state.
        return super.dispatchTouchEvent(ev)
    }
}
