/*
 * Supplies a ViewPager2 with the two home pages, handing out a fresh copy of the matching template
 * fragment for each position rather than the template itself.
 */
package com.solvivia.glayacrm.function.homepage

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solvivia.glayacrm.function.homepage.page.HomePage1
import com.solvivia.glayacrm.function.homepage.page.HomePage2

class HomePageAdapeter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var mFragmentLists=  arrayOf<Fragment>(HomePage1(), HomePage2())
    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position:  Int): Fragment {
        val template = mFragmentLists[position]
        // Builds a new instance through the no-argument constructor and gives it a copy of the
        // template's arguments bundle, or null if the template has none.
        return template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }
}
