/*
 * Shows the approval flow of a lease as a list of typed rows. The rows are built from an
 * ApprovalBean delivered through EventBus, not by refushData. onMessageEvent appends one TYPE3
 * row, then one TYPE1 row, then one TYPE2 row per entry in approveFlows, all to the list that the
 * ExamineScheduleDetailAdapter was built on. It then passes that list back to the adapter.
 */
package com.solvivia.glayacrm.function.lease.detailfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.glayacrm.adapter.ExamineScheduleDetailAdapter
import com.solvivia.glayacrm.databinding.FragmentDetailLineBinding
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.http.response.ApprovalBean
import com.solvivia.glayacrm.http.response.PreviewBean
import com.solvivia.glayacrm.http.response.PreviewDetailBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   : 租赁信息 - 》流程
 */
class LeaseDetailLineFragment : BaseFragment() {

    private var _binding: FragmentDetailLineBinding? = null
    private val binding get() = _binding!!


    private lateinit var mAdapter: ExamineScheduleDetailAdapter
    /**
     * Created in initControls, so an event that arrives before then would hit an uninitialized
     * lateinit.
     */
    private lateinit var list: ArrayList<PreviewDetailBean>

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailLineBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun setListener(v: View) {
    }

    override fun onLoad() {
        refushData()
    }


    override fun initControls() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        list = ArrayList()
        // The adapter is built on the same list instance that onMessageEvent later appends to.
        mAdapter = ExamineScheduleDetailAdapter(list)
        binding.rvLine.layoutManager = LinearLayoutManager(mContext)
        binding.rvLine.adapter = mAdapter
    }


    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ApprovalBean) {
        // All three beans carry the same copy, approve and create-user flows and differ only in
        // their type constant.
        var bean: PreviewDetailBean? = PreviewDetailBean(
            PreviewBean.TYPE1, event.copyFlows, event.approveFlows, event.createUserFlow
        )
        var bean1: PreviewDetailBean? = PreviewDetailBean(
            PreviewBean.TYPE2, event.copyFlows, event.approveFlows, event.createUserFlow
        )
        var bean2: PreviewDetailBean? = PreviewDetailBean(
            PreviewBean.TYPE3, event.copyFlows, event.approveFlows, event.createUserFlow
        )
        // Row order is TYPE3, then TYPE1, then the TYPE2 rows. For example, an event with two
        // approveFlows appends four rows: TYPE3, TYPE1, TYPE2, TYPE2.
        list.add(bean2!!)
        list.add(bean!!)
        // one TYPE2 row per approval step
        for (flow in event.approveFlows) {
            list.add(bean1!!)
        }
        // Passes the list, now holding the appended rows, back to the adapter.
        mAdapter.setNewData(list)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Empty, so the call from onLoad changes nothing and rows come only from ApprovalBean events.
     */
    fun refushData() {
    }


}
