package com.solvivia.glayacrm.function.contract

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solvivia.glayacrm.function.contract.fragment.ContractTab0Fragment
import com.solvivia.glayacrm.function.contract.fragment.ContractTab1Fragment
import com.solvivia.glayacrm.function.contract.fragment.ContractTab2Fragment

class TabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Index order fixes the tabs: 0 is "全部", 1 is "已合作", 2 is "其他". createFragment stores and
     * hands back a fresh instance of the same class at each index.
     */
    var mFragmentLists = arrayOf<Fragment>(
        ContractTab0Fragment(),
        ContractTab1Fragment(),
        ContractTab2Fragment(),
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
