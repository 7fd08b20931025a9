package com.solvivia.glayacrm.function.approvalv2.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * createFragment builds a new page instance each time and records it in mFragmentLists at its
 * position.
 */
class ApprovalTabAdapter : FragmentStateAdapter {

    constructor(fragment: Fragment) : super(fragment)

    /**
     * Array order is the tab order: index 0 to 2 must match mTabs and the search event posted for
     * each page.
     */
    var mFragmentLists: Array<Fragment> = arrayOf(
        MyApprovalListTab0Fragment(),
        MyApprovalListTab1Fragment(),
        MyApprovalListTab2Fragment()
    )

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
        mFragmentLists[position] = fragment
        return fragment
    }

}
