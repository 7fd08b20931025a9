/*
 * Hosts three approval fragments in one container and switches between them by hiding and showing
 * them, driven by the bottom tab bar. The launch extra "check" picks the starting tab:
 * initControls reads it and onLoad opens it, so that tab opens only if initControls runs before
 * onLoad. Fragments are added lazily on first selection and tagged with their index. After the
 * activity is recreated, init finds the restored fragments by those tags, so the existing
 * instances are reused and currentItem points at the one left visible.
 */
package com.solvivia.glayacrm.function.approvalv2

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityApprovalV2Binding
import com.solvivia.glayacrm.function.approvalv2.fragment.MyApprovalV2ListFragment
import com.solvivia.glayacrm.function.approvalv2.fragment.NewApprovalV2Fragment
import com.solvivia.glayacrm.function.approvalv2.fragment.SubmittedApprovalListFragment
import com.solvivia.glayacrm.function.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class ApprovalV2Activity : BaseActivity() {
    private lateinit var binding: ActivityApprovalV2Binding
    private var tab = 0
    private var dueTab = 0
    private var currentItem: Int = 0
    /**
     * Indexed by tab position; a slot is replaced in init when the FragmentManager already holds a
     * fragment tagged with that index.
     */
    var mFragments: Array<Fragment?> = arrayOf(
        NewApprovalV2Fragment(),
        MyApprovalV2ListFragment(),
        SubmittedApprovalListFragment()
    )

    override fun init() {
        binding = ActivityApprovalV2Binding.inflate(layoutInflater)
        setContentView(binding.root);
        for (i in mFragments.indices) {
            supportFragmentManager.findFragmentByTag(i.toString())?.let {
                mFragments[i] = it
                // The restored fragment that is not hidden was the one on screen, so switching
                // resumes from it.
                if (!it.isHidden) currentItem = i
            }
        }
    }

    override fun onLoad() {
        // Any value outside 0..2 falls back to tab 0; for example, check=5 opens the first tab.
        when (tab) {
            0 -> {
                onTabChecked(0)
            }
            1 -> {
                onTabChecked(1)
            }
            2 -> {
                onTabChecked(2)
            }
            else -> {
                onTabChecked(0)
            }
        }
    }

    override fun initControls() {
        binding.topTitle.title.text = "审批"
        tab = intent.getIntExtra("check", 0)
        dueTab = intent.getIntExtra("due", 0)
        binding.approvalTabBottom.notifyDataSetChanged()
    }

    override fun setListener() {
        binding.approvalTabBottom.setTabClickListener { position, radioButton -> onTabChecked(position) }
    }

    /**
     * Unlike onTabChecked, this never adds a fragment, so position should name one already added;
     * it also moves the tab bar itself.
     */
    fun checkTab(position: Int) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.hide(mFragments[currentItem]!!)
        ft.show(mFragments[position]!!)
        ft.commitAllowingStateLoss()
        binding.approvalTabBottom.setCurrentItem(position)
        currentItem = position
    }


    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * 切换到指定tab，未添加的fragment先添加
     */
    fun onTabChecked(position: Int) {
        // Updates the tab bar only when the switch did not come from the bar's own selection, for
        // example when onLoad opens the tab from the launch extra.
        if (position != binding.approvalTabBottom.mSelectedTabIndex) {
            binding.approvalTabBottom.setCurrentItem(position)
        }
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.hide(mFragments[currentItem]!!)
        if (!mFragments[position]!!.isAdded) {
            // The tag is the index string, which is what init searches for after recreation.
            ft.add(R.id.fltContainer, mFragments[position]!!, position.toString())
            ft.show(mFragments[position]!!)
        } else {
            ft.show(mFragments[position]!!)
        }
        // Lets the switch commit even after the activity state has been saved, at the cost of it
        // possibly not being restored.
        ft.commitAllowingStateLoss()
        currentItem = position
    }

    companion object {
        /**
         * Opens the screen on the given tab index, read back as "check" in initControls.
         */
        fun checkTabJump(mContext: Context, tab: Int) {
            val intent = Intent(mContext, ApprovalV2Activity::class.java)
            intent.putExtra("check", tab)
            mContext.startActivity(intent)
        }

        fun checkTabWithDueJump(mContext: Context, tab: Int, dueTab: Int) {
            val intent = Intent(mContext, ApprovalV2Activity::class.java)
            intent.putExtra("check", tab)
            intent.putExtra("due", dueTab)
            mContext.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
