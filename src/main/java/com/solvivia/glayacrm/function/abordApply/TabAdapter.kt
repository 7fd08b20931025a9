package com.solvivia.glayacrm.function.abordApply

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solvivia.glayacrm.function.abordApply.fragment.AbordApplyTab0Fragment
import com.solvivia.glayacrm.function.abordApply.fragment.AbordApplyTab1Fragment
import com.solvivia.glayacrm.function.abordApply.fragment.AbordApplyTab2Fragment
import com.solvivia.glayacrm.function.abordApply.fragment.AbordApplyTab3Fragment

/**
 * Backs the four tabs of the pager. Each position maps to one fragment class, and createFragment
 * builds a new instance of it each time.
 */
class TabAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    var mFragmentLists: Array<Fragment> =
        arrayOf(
            AbordApplyTab0Fragment(),
            AbordApplyTab1Fragment(), AbordApplyTab2Fragment(), AbordApplyTab3Fragment()
        )

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position: Int): Fragment {
        // The position stays in 0 to 3, because getItemCount reports the array size.
        return mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
    }

}
