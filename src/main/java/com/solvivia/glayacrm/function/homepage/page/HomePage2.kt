/*
 * Shows the second home tab by inflating its binding and subscribing throttled click streams on
 * its tiles. The approval tile is the only one that starts navigation. As in the first tab,
 * initControls depends on init having set _binding.
 */
package com.solvivia.glayacrm.function.homepage.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvivia.glayacrm.databinding.FragmentHomeTab2Binding
import com.solvivia.glayacrm.function.approvalv2.ApprovalV2Activity
import com.solvivia.glayacrm.function.base.BaseFragment
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.concurrent.TimeUnit

class HomePage2 : BaseFragment() {
    private var _binding: FragmentHomeTab2Binding? = null
    /**
     * Throws NullPointerException if accessed before init has assigned _binding.
     */
    private val binding get() = _binding!!
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built with container's layout params but not attached to it. A null inflater
        // fails here on the !! check.
        _binding = FragmentHomeTab2Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initControls() {
        //审批中心
        RxView.clicks(binding.llCutomer).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Opens ApprovalV2Activity through checkTabJump with 0. throttleFirst lets only the
            // first tap per second through.
            ApprovalV2Activity.checkTabJump(mContext,0)
        }
        //添加回访
        RxView.clicks(binding.llVisit).throttleFirst(1, TimeUnit.SECONDS).subscribe {

        }
        //我的订单
        RxView.clicks(binding.llOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe {

        }
        //我的售后
        RxView.clicks(binding.serviceList).throttleFirst(1, TimeUnit.SECONDS).subscribe {

        }
        //账单到期
        RxView.clicks(binding.llBilldue).throttleFirst(1, TimeUnit.SECONDS).subscribe {

        }
    }

    override  fun getDialog(): BasePopupView {
        // Builds a loading popup that ignores outside taps and does not take focus, then keeps it
        // in the inherited loadingDialog field.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onLoad() {

    }

    override fun onResume() {
        super.onResume()


    }

    override fun onPause() {
        super.onPause()

    }

    override fun setListener(v: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()

    }



}
