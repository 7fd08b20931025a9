/*
 * Feeds a fragment pager three home-page fragments, which are created once when the adapter is
 * built; getCount reports the array size and getItem returns the fragment at that index.
 */
package com.solvivia.glayacrm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solvivia.glayacrm.function.homepage.page.HomePageData1
import com.solvivia.glayacrm.function.homepage.page.HomePageData2
import com.solvivia.glayacrm.function.homepage.page.HomePageData3

class HomePageDataAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {


    var mFragmentLists = arrayOf<Fragment>(
        HomePageData1(),
        HomePageData2(),
        HomePageData3()
    )

    override fun getCount(): Int {
        return mFragmentLists.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the same instance on every call instead of creating a new fragment.
        return mFragmentLists[position]
    }


}
