/*
 * Handles a tap on a tab of the top copy of the section indicator on the customer detail screen.
 * It sets the tapped index on magicIndicatorTop first, marks the tapped view selected, then
 * mirrors the index onto magicIndicator so both bars agree. It then scrolls svDetail to the
 * section for that index, as the lower bar's listener does.
 */
package com.solvivia.glayacrm.function.customer

import android.view.View
import androidx.viewpager.widget.ViewPager

class TopTabIndicatorClickListener(private val activity: CustomerDetailActivity, private val index: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.binding.magicIndicatorTop.onPageSelected(index)
        activity.binding.magicIndicatorTop.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
        // The idle state and then a zero offset at the index leave the indicator resting on the
        // tapped tab.
        activity.binding.magicIndicatorTop.onPageScrolled(index, 0f, 0)
        view?.isSelected = true
        activity.binding.magicIndicator.onPageSelected(index)
        activity.binding.magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
        activity.binding.magicIndicator.onPageScrolled(index, 0f, 0)

        // The scroll target adds the heights of ccContent and ccFinanc to the title's top. For
        // example, tvTab4.top 80 with heights 250 and 150 gives 480. No branch matches an index
        // outside 0 to 5, so only the indicators change.
        when {
            index == 0 -> {
                activity.binding.svDetail.smoothScrollTo(0, activity.binding.tvTab1.top + activity.binding.ccContent.height + activity.binding.ccFinanc.height)
            }
            index == 1 -> {
                activity.binding.svDetail.smoothScrollTo(0, activity.binding.tvTab2.top + activity.binding.ccContent.height + activity.binding.ccFinanc.height)
            }
            index == 2 -> {
                activity.binding.svDetail.smoothScrollTo(0, activity.binding.tvTab3.top + activity.binding.ccContent.height + activity.binding.ccFinanc.height)
            }
            index == 3 -> {
                activity.binding.svDetail.smoothScrollTo(0, activity.binding.tvTab4.top + activity.binding.ccContent.height + activity.binding.ccFinanc.height)
            }
            index == 4 -> {
                activity.binding.svDetail.smoothScrollTo(0, activity.binding.tvTab5.top + activity.binding.ccContent.height + activity.binding.ccFinanc.height)
            }
            index == 5 -> {
                activity.binding.svDetail.smoothScrollTo(0, activity.binding.tvTab6.top + activity.binding.ccContent.height + activity.binding.ccFinanc.height)
            }
        }
    }
}
