/*
 * Supplies the four lease-application tab fragments to ViewPager2 through FragmentStateAdapter,
 * one page for each entry of mFragmentLists.
 */
package com.solvivia.glayacrm.function.lease

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.glayacrm.function.lease.fragment.LeaseApplyTab0Fragment
import com.solvivia.glayacrm.function.lease.fragment.LeaseApplyTab1Fragment
import com.solvivia.glayacrm.function.lease.fragment.LeaseApplyTab2Fragment
import com.solvivia.glayacrm.function.lease.fragment.LeaseApplyTab3Fragment

class TabAdapter(fragmentActivity: FragmentActivity) :FragmentStateAdapter(fragmentActivity){


    /**
     * The entries are templates that fix the page order and count; they are never returned
     * themselves.
     */
    var mFragmentLists: Array<Fragment> = arrayOf(
        LeaseApplyTab0Fragment(),
        LeaseApplyTab1Fragment(),
        LeaseApplyTab2Fragment(),
        LeaseApplyTab3Fragment())

    override fun getItemCount(): Int = mFragmentLists.size


    override fun createFragment(position: Int): Fragment {
       val template = mFragmentLists[position]
       // Each call builds a new instance of the template's class through its no-argument
       // constructor and gives it the template's arguments. Every tab class therefore needs such a
       // constructor, or newInstance throws.
       return template.javaClass.getDeclaredConstructor().newInstance().apply { arguments = template.arguments }
    }



}
