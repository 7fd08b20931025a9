/*
 * Supplies four ViewPager2 pages, ApprovalTab0Fragment to ApprovalTab3Fragment in that order. Each
 * time the pager asks for a page, it creates a new fragment of the matching class.
 */
package com.solvivia.glayacrm.function.approval

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.glayacrm.function.approval.fragment.ApprovalTab0Fragment
import com.solvivia.glayacrm.function.approval.fragment.ApprovalTab1Fragment
import com.solvivia.glayacrm.function.approval.fragment.ApprovalTab2Fragment
import com.solvivia.glayacrm.function.approval.fragment.ApprovalTab3Fragment

class TabAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    var mFragmentLists: Array<Fragment>

    /**
     * Until createFragment runs for a page, that slot holds the instance built here, and
     * createFragment reads only its class.
     */
    init {
        mFragmentLists = arrayOf(
            ApprovalTab0Fragment(),
            ApprovalTab1Fragment(),
            ApprovalTab2Fragment(),
            ApprovalTab3Fragment()
        )
    }

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    /**
     * Builds a new instance for the page and stores it in the array.
     */
    override fun createFragment(position: Int): Fragment {
        // The class needs a no-arg constructor that newInstance can call, or reflection throws,
        // and the new instance carries no arguments over from the old one.
        val fragment = mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
        mFragmentLists[position] = fragment
        return fragment
    }
}
