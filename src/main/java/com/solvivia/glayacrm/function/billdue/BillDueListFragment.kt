/*
 * Shows overdue and pending bills in a four-tab pager with a search box and a filter popup, and
 * passes user input to the tab pages as EventBus events. initControls registers this fragment on
 * the bus and builds the pager. setListener wires the back, search and filter controls and creates
 * screenDialog, which the refresh handlers then fill with data. A sticky tab-selection event is
 * saved in position and applied in onLoad. Applying or resetting the filter posts an event and
 * returns to tab 0. Because screenDialog is lateinit, a refresh event that arrives before
 * setListener runs would throw UninitializedPropertyAccessException.
 */
package com.solvivia.glayacrm.function.billdue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.FragmentBillBueBinding
import com.solvivia.glayacrm.dialog.BillDueScreenDialog
import com.solvivia.glayacrm.event.CheckBillListTabEvent
import com.solvivia.glayacrm.event.RefrushCrmStatus2Event
import com.solvivia.glayacrm.event.RefrushCrmStatus3Event
import com.solvivia.glayacrm.event.RefrushScopeEvent
import com.solvivia.glayacrm.event.ResetScreenEvent
import com.solvivia.glayacrm.event.ScreenEvent
import com.solvivia.glayacrm.event.ScreenIconEvent
import com.solvivia.glayacrm.event.SearchText0Event
import com.solvivia.glayacrm.event.SearchText1Event
import com.solvivia.glayacrm.event.SearchText2Event
import com.solvivia.glayacrm.event.SearchText3Event
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.utils.SystemUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillDueListFragment : BaseFragment() {
    private var _binding: FragmentBillBueBinding? = null

    private var tab = 0
    /**
     * -1 means no sticky tab selection has arrived, so onLoad leaves the pager where it is; 4 is
     * mapped to tab 0.
     */
    private var position = -1

    /**
     * Non-null view of _binding, which throws if read before init has inflated the layout.
     */
    private val binding get() = _binding!!
    private lateinit var screenDialog: BillDueScreenDialog

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBillBueBinding.inflate(inflater!!, container, false)
        return binding.root
    }


    override fun initControls() {
        EventBus.getDefault().register(this)
        // Reads the "check" extra that jumpTab puts on the intent, defaulting to 0 when it is
        // absent.
        tab = mContext.intent.getIntExtra("check", 0)
        binding.topTitle.title.text = "逾期/待还账单"
        val adapter = TabAdapter(this)
        binding.vpMain.adapter = adapter
        // Swiping is off, so the page changes only through tab taps or by setting currentItem in
        // code.
        binding.vpMain.isUserInputEnabled = false
        // The lambda's tab parameter shadows the field of the same name and refers to the
        // TabLayout tab being labelled for page index i.
        TabLayoutMediator(binding.tbVp, binding.vpMain) { tab, i ->
            when (i) {
                0 -> tab.text = "全部"
                1 -> tab.text = "已逾期"
                2 -> tab.text = "待还款"
                3 -> tab.text = "部分回款"
            }
        }.attach()
        binding.search.etSearch.hint = "输入客户名称搜索"

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushScopeEvent) {
        screenDialog.setTimeListData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushCrmStatus3Event) {
        screenDialog.setCrmStatus3Data()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushCrmStatus2Event) {
        screenDialog.setCrmStatus2Data()
    }

    /**
     * Sticky, so a selection posted before this fragment registered is still delivered on
     * register; removing it makes it apply only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCheckBillListTabEvent(event: CheckBillListTabEvent) {
        this.position = event.index
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScreenIconEvent) {
        // The blue icon shows that a filter is active, and the default icon shows that none is.
        if (event.ifScreen) {
            binding.topTitle.rightIcon.setImageResource(R.drawable.icon_screen_blue)
        } else {
            binding.topTitle.rightIcon.setImageResource(R.drawable.icon_due_screen)
        }
    }


    override fun setListener(v: View?) {
        RxView.clicks(binding.topTitle.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                activity?.finish()
            }
        // The cursor stays hidden until the first touch-down on the field.
        binding.search.etSearch.isCursorVisible = false
        binding.search.etSearch.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val action = event?.action
                if (action != null) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        binding.search.etSearch.isCursorVisible = true
                    }
                }
                // Returning false leaves the touch unconsumed, so the EditText still focuses and
                // opens the keyboard as usual.
                return false
            }

        })

        binding.search.etSearch.setOnEditorActionListener { view, i, event ->
            val content = binding.search.etSearch.text.toString()
            val searchText = content.trim()
            SystemUtils.hideInputmethod(binding.search.etSearch)
            // The event type depends on the visible page: page 1 posts SearchText2Event and page 2
            // posts SearchText1Event, so the event numbers do not follow page order.
            when (binding.vpMain.currentItem) {
                0 -> EventBus.getDefault().post(SearchText0Event(searchText))
                1 -> EventBus.getDefault().post(SearchText2Event(searchText))
                2 -> EventBus.getDefault().post(SearchText1Event(searchText))
                3 -> EventBus.getDefault().post(SearchText3Event(searchText))
            }
            // False leaves the editor action unconsumed, so the default IME handling still runs
            // after the search is posted.
            false
        }
        binding.topTitle.rightIcon.setImageResource(R.drawable.icon_due_screen)
        binding.topTitle.rightIcon.visibility = View.VISIBLE
        screenDialog = BillDueScreenDialog(
            mContext,
            object : BillDueScreenDialog.ClickListenerInterface {
                override fun clickQueryTab(
                    billType: kotlin.String?,
                    crmStatus: kotlin.String?,
                    collectionScope: kotlin.String?,
                    collectionStartTime: kotlin.String?,
                    collectionEndTime: kotlin.String?,
                    maintainSalesUserIdArr: ArrayList<Int>, deptIdArr: ArrayList<Int>
                ) {
                    EventBus.getDefault().post(
                        ScreenEvent(
                            billType,
                            crmStatus,
                            collectionScope,
                            collectionStartTime,
                            collectionEndTime, maintainSalesUserIdArr, deptIdArr
                        )
                    )
                    // After a filter is applied, the pager returns to the "全部" page.
                    binding.vpMain.currentItem = 0
                }

                override fun resetClick() {
                    EventBus.getDefault().post(ResetScreenEvent())
                    binding.vpMain.currentItem = 0
                }
            }
        )
        // throttleFirst ignores further taps within one second of the first, so rapid taps open
        // only one popup.
        RxView.clicks(binding.topTitle.rightIcon).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(mContext)
                    .atView(binding.topTitle.rightIcon)
                    .autoOpenSoftInput(false).asCustom(screenDialog).show()
            }
    }

    override fun onLoad() {
        // Example: position 4 selects page 0, position 2 selects page 2, and -1 keeps the current
        // page.
        if (this.position == 4) {
            binding.vpMain.currentItem = 0
        } else if (this.position != -1) {
            binding.vpMain.currentItem = this.position
        }
    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be closed by tapping outside it and is stored in the inherited
        // loadingDialog field.
        loadingDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every sticky event on the default bus, including ones not posted for this
        // fragment.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Starts BillDueActivity and passes tab as the "check" extra, which initControls reads
         * into the tab field.
         */
        fun jumpTab(mContext: Context, tab: Int) {
            mContext.startActivity(
                Intent(mContext, BillDueActivity::class.java).putExtra("check", tab)
            )
        }
    }
}
