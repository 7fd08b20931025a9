/*
 * Supplies four bill-due tab fragments to a ViewPager2 by position. The array fixes the tab count
 * and order (Tab0, Tab3, Tab2, Tab4), and each page is created from its slot's class.
 */
package com.solvivia.glayacrm.function.billdue

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.glayacrm.function.billdue.fragment.BillDueListTab0Fragment
import com.solvivia.glayacrm.function.billdue.fragment.BillDueListTab2Fragment
import com.solvivia.glayacrm.function.billdue.fragment.BillDueListTab3Fragment
import com.solvivia.glayacrm.function.billdue.fragment.BillDueListTab4Fragment

class TabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var mFragmentLists = arrayOf<Fragment>(
        BillDueListTab0Fragment(),
        BillDueListTab3Fragment(),
        BillDueListTab2Fragment(),
        BillDueListTab4Fragment()
    )

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    /**
     * Returns a new instance each time and keeps it in mFragmentLists.
     */
    override fun createFragment(position: Int): Fragment {
        // Only the class of the stored instance is used. Each tab fragment therefore needs a
        // no-argument constructor, or reflection throws here.
        val fragment = mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
        mFragmentLists[position] = fragment
        return fragment
    }
}
