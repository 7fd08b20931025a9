/*
 * Supplies the four bill-list tab fragments to the activity's ViewPager2. The array fixes both the
 * page count and the page order, and the activity's tab labels depend on that order.
 */
package com.solvivia.glayacrm.function.collection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.glayacrm.function.collection.fragment.CollectionListTab0Fragment
import com.solvivia.glayacrm.function.collection.fragment.CollectionListTab1Fragment
import com.solvivia.glayacrm.function.collection.fragment.CollectionListTab2Fragment
import com.solvivia.glayacrm.function.collection.fragment.CollectionListTab3Fragment

class TabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Instances here act only as templates for their class, and position indexes the array
     * directly.
     */
    var mFragmentLists = arrayOf<Fragment>(
        CollectionListTab0Fragment(),
        CollectionListTab1Fragment(),
        CollectionListTab2Fragment(),
        CollectionListTab3Fragment()
    )

    override fun getItemCount() = mFragmentLists.size

    /**
     * Builds a new instance of the tab's class per call and keeps it in the array.
     */
    override fun createFragment(position: Int): Fragment {
        // Reflection needs a no-argument constructor on each fragment class. A position outside
        // 0..3 throws.
        val fragment = mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
        mFragmentLists[position] = fragment
        return fragment
    }

}
