/*
 * Supplies the four signing tab fragments to a ViewPager2 in a fixed order. The array sets both
 * the item count and the class for each position. createFragment builds a new instance of that
 * class through its no-argument constructor and writes it back into the array.
 */
package com.solvivia.glayacrm.function.signing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.glayacrm.function.signing.fragment.SigningApplyTab0Fragment
import com.solvivia.glayacrm.function.signing.fragment.SigningApplyTab1Fragment
import com.solvivia.glayacrm.function.signing.fragment.SigningApplyTab2Fragment
import com.solvivia.glayacrm.function.signing.fragment.SigningApplyTab3Fragment

/**
 * @Description: TabLayout+ViewPager2+Fragment
 *
 * 通过FragmentStateAdapter 实现Fragment的切换
 */
class TabAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {

    var mFragmentLists: Array<Fragment> = arrayOf(SigningApplyTab0Fragment(), SigningApplyTab1Fragment(), SigningApplyTab2Fragment(), SigningApplyTab3Fragment())

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each fragment class needs an accessible no-argument constructor, and a position outside
        // 0 to 3 throws.
        val fragment = mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
        mFragmentLists[position] = fragment
        return fragment
    }
}
