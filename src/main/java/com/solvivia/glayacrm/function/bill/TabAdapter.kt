/*
 * Supplies the bill list tab pages to BillListActivity's ViewPager2, in the order that activity
 * labels them. The array entries are used only for their class: createFragment builds a fresh
 * instance by reflection and stores it back in the same slot.
 */
package com.solvivia.glayacrm.function.bill

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.glayacrm.function.bill.fragment.BillListTab0Fragment
import com.solvivia.glayacrm.function.bill.fragment.BillListTab1Fragment
import com.solvivia.glayacrm.function.bill.fragment.BillListTab2Fragment
import com.solvivia.glayacrm.function.bill.fragment.BillListTab3Fragment

/**
 * 账单计费tab adapter
 */
class TabAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    var mFragmentLists: Array<Fragment> = arrayOf(
        BillListTab0Fragment(), BillListTab1Fragment(), BillListTab2Fragment(), BillListTab3Fragment()
    )

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position: Int): Fragment {
        // Needs a no-argument constructor on each tab class, otherwise newInstance throws.
        val fragment = mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
        mFragmentLists[position] = fragment
        return fragment
    }

}
