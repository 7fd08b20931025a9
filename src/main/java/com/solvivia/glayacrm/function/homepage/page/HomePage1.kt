/*
 * Shows the first home tab by inflating its view binding and wiring each shortcut tile to open
 * another screen: customers, visits, orders, after-sales, a new visit, bills or signing. Each
 * click stream passes through throttleFirst, so only the first tap in any one-second window acts
 * and a double tap opens a screen once. initControls reads binding, so it must run after init has
 * set _binding. The loading popup is built on request by getDialog and stored in the inherited
 * loadingDialog field.
 */
package com.solvivia.glayacrm.function.homepage.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvivia.glayacrm.databinding.FragmentHomeTab1Binding
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.billdue.BillDueActivity
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.customer.CustomerActivity
import com.solvivia.glayacrm.function.service.ServiceListActivity
import com.solvivia.glayacrm.function.signing.SiginingApplyActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.concurrent.TimeUnit

class HomePage1 : BaseFragment() {
    private var _binding: FragmentHomeTab1Binding? = null
    /**
     * Non-null view of _binding. It throws NullPointerException if read before init assigns it.
     */
    private val binding get() = _binding!!
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflater!! makes a null inflater fail here with an exception. Passing false builds the
        // view with container's layout params but does not attach it to container.
        _binding = FragmentHomeTab1Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initControls() {

        //跳转客户页
        RxView.clicks(binding.llCutomer).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // All three CustomerActivity tiles call the same checkTabJump. Only the second
            // argument differs: 0 here, then 1 and 2 in the next two handlers.
            CustomerActivity.checkTabJump(mContext,0)
        }
        //跳转回访页
        RxView.clicks(binding.llVisit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CustomerActivity.checkTabJump(mContext,1)
        }
        //跳转订单页
        RxView.clicks(binding.llOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CustomerActivity.checkTabJump(mContext,2)
        }
        //跳转售后
        RxView.clicks(binding.serviceList).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ServiceListActivity.jump(mContext)
        }
        //添加回访
        RxView.clicks(binding.addVisit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChooseCustomerActivity.jump(mContext,2)
        }
        //账单到期
        RxView.clicks(binding.llBilldue).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Same pattern as the customer tiles: BillDueActivity.checkTabJump gets 0 here and 1
            // in the next handler.
            BillDueActivity.checkTabJump(mContext,0)
        }
        //已付账单
        RxView.clicks(binding.llPaid).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BillDueActivity.checkTabJump(mContext,1)
        }
        //签约申请
        RxView.clicks(binding.llSign).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            SiginingApplyActivity.jump(mContext)
        }


    }

    override  fun getDialog(): BasePopupView {
        // Builds a loading popup that outside taps cannot dismiss and that does not request focus.
        // It stores the popup in loadingDialog and returns that same instance.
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
