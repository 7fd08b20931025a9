/*
 * Handles a tap on one tab of the section indicator on the customer detail screen. It moves both
 * magicIndicator and magicIndicatorTop to the tapped index, then smooth-scrolls svDetail to the
 * matching section. The indicators are driven by calling their page callbacks directly, with no
 * ViewPager, so both must get the same index to stay in step.
 */
package com.solvivia.glayacrm.function.customer

import android.view.View
import androidx.viewpager.widget.ViewPager

class TabIndicatorClickListener(private val activity: CustomerDetailActivity, private val index: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.binding.magicIndicator.onPageSelected(index)
        // The idle state and then a zero offset at the index leave the indicator resting on the
        // tapped tab.
        activity.binding.magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
        view?.isSelected = true
        activity.binding.magicIndicator.onPageScrolled(index, 0f, 0)

        activity.binding.magicIndicatorTop.onPageSelected(index)
        activity.binding.magicIndicatorTop.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
        activity.binding.magicIndicatorTop.onPageScrolled(index, 0f, 0)

        // The target Y is the section title's top plus the heights of ccContent and ccFinanc. For
        // example, tvTab2.top 120 with heights 300 and 200 scrolls to 620. An index outside 0 to 5
        // updates the indicators but does not scroll.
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
