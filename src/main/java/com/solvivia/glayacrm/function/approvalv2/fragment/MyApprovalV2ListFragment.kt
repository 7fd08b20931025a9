/*
 * Hosts the approval list screen: a ViewPager2 of three tab pages from ApprovalTabAdapter, a
 * MagicIndicator title bar with a count badge on the first tab, and one search box shared by all
 * tabs. initControls registers with EventBus, sets up the pager and then the indicator, and
 * onDestroy unregisters. A sticky RefrushCountEvent updates the first tab's badge. Pressing the
 * keyboard action in the search box posts a search event typed for whichever page is current, so
 * each page receives only its own query.
 */
package com.solvivia.glayacrm.function.approvalv2.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.FragmentMyApprovalV2ListBinding
import com.solvivia.glayacrm.event.RefrushCountEvent
import com.solvivia.glayacrm.event.SearchText0Event
import com.solvivia.glayacrm.event.SearchText1Event
import com.solvivia.glayacrm.event.SearchText2Event
import com.solvivia.glayacrm.function.approvalv2.ApprovalV2Activity
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.utils.SystemUtils
import com.solvivia.glayacrm.weight.ViewPager2Helper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class MyApprovalV2ListFragment : BaseFragment() {

    private var _binding: FragmentMyApprovalV2ListBinding? = null
    private lateinit var badgeTextView: TextView
    /**
     * Filled in initControls from the launching intent's "check" extra, which is where jumpTab
     * puts it, and defaults to 0 when that extra is absent.
     */
    private var tab = 0
    private var position = -1
    /**
     * Tab titles in display order; getCount and getTitleView read this array, so its size must
     * match the three pages that ApprovalTabAdapter supplies.
     */
    var mTabs = arrayOf("待处理", "已处理", "抄送我的")


    companion object {
        // Opens ApprovalV2Activity with the requested tab index stored under the "check" extra
        // key.
        fun jumpTab(mContext: Context, tab: Int) {
            val intent = Intent(mContext, ApprovalV2Activity::class.java)
            intent.putExtra("check", tab)
            mContext.startActivity(intent)
        }
    }

    /**
     * Throws if read before init() has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyApprovalV2ListBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initControls() {
        EventBus.getDefault().register(this)
        // Reads the tab from the launch intent of mContext, not from fragment arguments.
        tab = mContext.intent.getIntExtra("check", 0)
        val adapter = ApprovalTabAdapter(this)
        binding.vpMain.setAdapter(adapter)
        // Swiping is disabled, so pages change only through title clicks or code that calls
        // setCurrentItem.
        binding.vpMain.isUserInputEnabled = false
        initIndicator();
        binding.search.etSearch.hint = "搜索模板名称"
    }


    private fun initIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // Every title is wrapped in a BadgePagerTitleView so that a badge can be attached,
                // though only index 0 receives one below.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTabs[index]
                simplePagerTitleView.normalColor = Color.parseColor("#ff333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#1087E8")
                simplePagerTitleView.setOnClickListener {
                    binding.vpMain.setCurrentItem(index)
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                // Only the first tab gets a badge, and its TextView is kept in badgeTextView so
                // the RefrushCountEvent handler can update it later.
                if (index == 0) {
                    badgeTextView = LayoutInflater.from(context)
                        .inflate(R.layout.simple_count_badge_layout, null) as TextView
                    badgePagerTitleView.badgeView = badgeTextView
                    // Anchors the badge to the title text's right and top edges, with offsets of
                    // -5dp and -10dp converted to pixels.
                    badgePagerTitleView.setXBadgeRule(
                        BadgeRule(
                            BadgeAnchor.CONTENT_RIGHT,
                            -UIUtil.dip2px(context, 5.0)
                        )
                    )
                    badgePagerTitleView.setYBadgeRule(
                        BadgeRule(
                            BadgeAnchor.CONTENT_TOP,
                            -UIUtil.dip2px(context, 10.0)
                        )
                    )
                    // Keeps the badge when the tab is selected, and starts it hidden until a count
                    // arrives.
                    badgePagerTitleView.isAutoCancelBadge = false
                    badgeTextView.visibility = View.GONE
                }
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val compatLinePagerIndicator = LinePagerIndicator(context)
                compatLinePagerIndicator.setColors(Color.parseColor("#1087E8"))
                compatLinePagerIndicator.lineHeight = UIUtil.dip2px(context, (1).toDouble()).toFloat()
                // With MODE_EXACTLY the underline is drawn at the fixed 18dp lineWidth set below,
                // not at the width of the title.
                compatLinePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                compatLinePagerIndicator.lineWidth = UIUtil.dip2px(context, (18).toDouble()).toFloat()
                return compatLinePagerIndicator
            }
        }
        // Adjust mode spreads the three titles across the full width of the bar.
        commonNavigator.isAdjustMode = true
        binding.tbVp.setNavigator(commonNavigator)
        ViewPager2Helper.bind(binding.tbVp, binding.vpMain)
    }


    /**
     * Because it is sticky, the latest count posted before registration is still delivered once
     * this fragment registers; it runs on the main thread because it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCheckBillListTabEvent(event: RefrushCountEvent) {
        // A count of exactly "0" hides the badge; any other string, such as "3", is shown as the
        // badge text.
        if ("0" == event.count) {
            badgeTextView.visibility = View.GONE
        } else {
            badgeTextView.text = event.count
            badgeTextView.visibility = View.VISIBLE
        }
    }

    override fun setListener(v: View?) {
        binding.search.etSearch.isCursorVisible = false
        // The cursor stays hidden until the first touch-down; returning false lets the EditText
        // still handle the touch normally, including taking focus.
        binding.search.etSearch.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.search.etSearch.isCursorVisible = true
            }
            return@setOnTouchListener false
        }
        // The query is trimmed and the keyboard hidden before dispatch, and an empty query is
        // still posted as an empty string. Returning false leaves the action unconsumed.
        binding.search.etSearch.setOnEditorActionListener { v, actionId, event ->
            var searchText = binding.search.etSearch.text.toString()
            searchText = searchText.trim()
            SystemUtils.hideInputmethod(binding.search.etSearch)
            // Forward the search text to the list of the currently shown tab
            val currentItem = binding.vpMain.currentItem
            // For example, with page 1 showing, "  abc " is posted as SearchText1Event("abc"); any
            // other index posts nothing.
            when (currentItem) {
                0 -> EventBus.getDefault().post(SearchText0Event(searchText))
                1 -> EventBus.getDefault().post(SearchText1Event(searchText))
                2 -> EventBus.getDefault().post(SearchText2Event(searchText))
                else -> {}
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onLoad() {
        if (position == 4) {
            binding.vpMain.setCurrentItem(0)
        } else if (position != -1) {
            binding.vpMain.setCurrentItem(position)
        }
    }

    /**
     * Each call builds a new loading popup, stores it in loadingDialog and returns it; touches
     * outside the popup do not dismiss it.
     */
    override fun getDialog(): BasePopupView {
        this.loadingDialog =
            XPopup.Builder(context).dismissOnTouchOutside(false).isRequestFocus(false)
                .isRequestFocus(false).asLoading("")
        return this.loadingDialog!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initControls so that the bus stops delivering badge
        // updates to this destroyed fragment.
        EventBus.getDefault().unregister(this)
    }


}
