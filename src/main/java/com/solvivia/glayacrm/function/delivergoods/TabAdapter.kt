package com.solvivia.glayacrm.function.delivergoods

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.glayacrm.function.delivergoods.fragment.DeliverGoodsTab0Fragment
import com.solvivia.glayacrm.function.delivergoods.fragment.DeliverGoodsTab1Fragment
import com.solvivia.glayacrm.function.delivergoods.fragment.DeliverGoodsTab2Fragment
import com.solvivia.glayacrm.function.delivergoods.fragment.DeliverGoodsTab3Fragment

class TabAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * The four fragments are created with the adapter and replaced by createFragment. Array index equals tab position,
     * matching the titles set in DeliverGoodsListActivity.
     */
    var mFragmentLists: Array<Fragment>

    init {
        mFragmentLists = arrayOf(
            DeliverGoodsTab0Fragment(), DeliverGoodsTab1Fragment(),
            DeliverGoodsTab2Fragment(), DeliverGoodsTab3Fragment()
        )
    }

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    /**
     * Returns a new instance for the tab and keeps it in mFragmentLists. Position must be below
     * getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
        mFragmentLists[position] = fragment
        return fragment
    }
}
