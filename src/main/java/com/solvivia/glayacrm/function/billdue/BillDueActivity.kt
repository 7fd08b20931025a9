/*
 * Hosts two list fragments behind a bottom tab bar and swaps between them by hiding one and
 * showing the other, never replacing them. The intent extra "check" picks the first tab, and "due"
 * picks a sub-tab that is passed on as a sticky EventBus event. onLoad reads both values, so it
 * depends on initControls having set them first. currentItem is shared by checkTab and
 * onTabChecked, and each hides the fragment it names.
 */
package com.solvivia.glayacrm.function.billdue

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityBillDueBinding
import com.solvivia.glayacrm.event.CheckBillListTabEvent
import com.solvivia.glayacrm.event.CollectionScopeEvent
import com.solvivia.glayacrm.function.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus

class BillDueActivity : BaseActivity() {
    private lateinit var binding: ActivityBillDueBinding
    /**
     * Index in mFragments of the fragment now shown; the next switch hides this one.
     */
    private var currentItem = 0
    private var tab = 0

    override fun init() {
        binding = ActivityBillDueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the FragmentManager restores fragments under the tags "0" and "1".
        // Reusing them, and taking the visible one as currentItem, keeps fresh instances from
        // being stacked over them.
        for (i in mFragments.indices) {
            supportFragmentManager.findFragmentByTag(i.toString())?.let {
                mFragments[i] = it
                if (!it.isHidden) currentItem = i
            }
        }
    }

    private var dueTab = 0
    override fun initControls() {
        tab = intent.getIntExtra("check", 0)
        // Defaults to 0 when the extra is absent, and onLoad then posts no event.
        dueTab = intent.getIntExtra("due", 0)
        binding.tabBottom.notifyDataSetChanged()

    }

    override fun setListener() {
        binding.tabBottom.setTabClickListener { index, _ ->
            onTabChecked(index)
        }
    }

    /**
     * Array position is the tab index: 0 is the due list and 1 is the paid list.
     */
    var mFragments = arrayOf<Fragment>(BillDueListFragment(), PaidListFragment())

    override fun onLoad() {
        // Any "check" value other than 0 or 1 falls back to tab 0.
        when (tab) {
            0 -> {
                onTabChecked(0)
            }

            1 -> {
                onTabChecked(1)
            }

            else -> {
                onTabChecked(0)
            }
        }
        // 0 means no sub-tab was requested
        when (dueTab) {
            0 -> {

            }

            // 3 and 4 go out as CollectionScopeEvent, and every other non-zero value goes out as
            // CheckBillListTabEvent; for example, 2 posts CheckBillListTabEvent(2). Sticky posting
            // lets a fragment that registers later still receive it.
            4 -> {
                EventBus.getDefault().postSticky(CollectionScopeEvent(dueTab))
            }

            3 -> {
                EventBus.getDefault().postSticky(CollectionScopeEvent(dueTab))
            }

            else -> {
                EventBus.getDefault().postSticky(CheckBillListTabEvent(dueTab))
            }
        }
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Only hides and shows, so the target must already have been added through onTabChecked.
     */
    fun checkTab(index: Int) {
        val supportFragmentManager: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        supportFragmentManager.hide(mFragments[currentItem])
        supportFragmentManager.show(mFragments[index])
        supportFragmentManager.commitAllowingStateLoss()
        binding.tabBottom.setCurrentItem(index)
        currentItem = index

    }

    fun onTabChecked(index: Int) {
        // Skips the update when the bar already shows this index, as it does on a tab click.
        if (index != binding.tabBottom.mSelectedTabIndex) {
            binding.tabBottom.setCurrentItem(index)
        }
        val supportFragmentManager: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        supportFragmentManager.hide(mFragments[currentItem])
        if (!mFragments[index].isAdded) {
            // The tag is the index string that init looks up after recreation.
            supportFragmentManager.add(
                R.id.fltContainer,
                mFragments[index],
                index.toString()
            ).show(mFragments[index])
        } else {
            supportFragmentManager.show(mFragments[index])
        }
        // Commits even after state is saved instead of throwing, at the cost of possibly losing
        // this change.
        supportFragmentManager.commitAllowingStateLoss()
        currentItem = index
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Sets no "due" extra, so dueTab stays 0.
         */
        fun checkTabJump(mContext: Context, tab: Int) {
            val intent = Intent(mContext, BillDueActivity::class.java)
            intent.putExtra("check", tab)
            mContext.startActivity(intent)
        }

        fun checkTabWithDueJump(mContext: Context, tab: Int, dueTab: Int) {
            val intent = Intent(mContext, BillDueActivity::class.java)
            intent.putExtra("check", tab)
            intent.putExtra("due", dueTab)
            mContext.startActivity(intent)
        }
    }
}
