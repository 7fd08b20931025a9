/*
 * Shows one customer's bill detail inside this fragment's layout. A LoadDetailEvent from EventBus
 * carries a record id, and refushData fetches that record through Retrofit and RxJava. The request
 * runs on an IO thread and the result is written into the view binding on the main thread. Each
 * optional field is shown when its response value is non-empty; otherwise both the value view and
 * its label view are set to GONE. A failed request replaces the content with an error view whose
 * reload retries the same id. Events are received between registration in initControls and
 * unregistration in onDestroy.
 */
package com.solvivia.glayacrm.function.billdue.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.databinding.FragmentCustomerDetailBinding
import com.solvivia.glayacrm.event.LoadDetailEvent
import com.solvivia.glayacrm.event.RefrushHightEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.DetailBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.BigDecimalUtil
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomerDetailFragment : BaseFragment() {



    /**
     * Wraps binding.con, so content and error views are swapped inside that container. It is
     * lateinit and is assigned in initControls, so refushData and its callbacks need initControls
     * to have run first.
     */
    private lateinit var loadingStateView: LoadingStateView

    private var _binding: FragmentCustomerDetailBinding? = null

    /**
     * Throws if read while _binding is null, so views can only be touched after init has inflated
     * the layout.
     */
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater must be non-null here. attachToRoot is false because the fragment returns
        // the root view rather than adding it to the container itself.
        _binding = FragmentCustomerDetailBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initControls() {
        // Pairs with the unregister call in onDestroy. EventBus rejects a second register of the
        // same subscriber, so this must run once per registration.
        EventBus.getDefault().register(this)
        loadingStateView = LoadingStateView(binding.con)
        // Registers the ERROR view type, which is the view that showErrorView in onFailure
        // displays.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
    }

    override fun onLoad() {}



    /**
     * 收到消息之后处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadDetailEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so refushData starts there and only
        // the network call moves to IO.
        refushData(event.id)
    }


    /**
     * The id is sent to Api.detail and is also captured by the reload listener set in onFailure,
     * so a retry asks for the same record.
     */
    fun refushData(id: Int) {
        // subscribeOn puts the request on the IO scheduler, and observeOn moves the callbacks to
        // the main thread so they can update views.
        KRetrofitFactory.createService(Api::class.java)
            .detail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<DetailBean>>() {
                @SuppressLint("CheckResult")
                override fun onSuccess(t: BaseAppEntity<DetailBean>) {
                    // Switches back to the content view, which covers the case where an earlier
                    // failure left the error view showing.
                    loadingStateView.showContentView()

                    // TextUtils.isEmpty is true for both null and "". Type codes "1", "2" and "3"
                    // each map to a fixed label. For example, "2" sets the second label, while any
                    // other non-empty code leaves lineType's text unchanged.
                    if(TextUtils.isEmpty(t.data.type)){
                        binding.lineType.visibility = View.GONE
                        binding.tvType.visibility = View.GONE
                    }else {
                        if (t.data.type.equals("1")) {
                            binding.lineType.text = "租赁"
                        } else if (t.data.type.equals("2")) {
                            binding.lineType.text = "清洁剂包月"
                        } else if (t.data.type.equals("3")) {
                            binding.lineType.text = "购买"
                        }
                    }

                    // Same show-or-hide pattern as above. Nothing in this method sets a hidden row
                    // back to VISIBLE, so a row hidden by one response stays hidden when a later
                    // refresh has a value.
                    if(TextUtils.isEmpty(t.data.billingDate)){
                        binding.billingDate.visibility = View.GONE
                        binding.tvDate.visibility = View.GONE
                    }else {
                        binding.billingDate.text = t.data.billingDate
                    }

                    if(TextUtils.isEmpty(t.data.agreedPayDateDesc)){
                        binding.agreedPayDateDesc.visibility = View.GONE
                        binding.tvPaidDate.visibility = View.GONE
                    }else {
                        binding.agreedPayDateDesc.text = t.data.agreedPayDateDesc
                    }

                    if(TextUtils.isEmpty(t.data.agreedPayDateDesc)){
                        binding.agreedPayDateDesc.visibility = View.GONE
                        binding.tvPaidDate.visibility = View.GONE
                    }else {
                        binding.agreedPayDateDesc.text = t.data.agreedPayDateDesc
                    }

                    if(TextUtils.isEmpty(t.data.paymentAccount)){
                        binding.paymentAccount.visibility = View.GONE
                        binding.tvAccount.visibility = View.GONE
                    }else {
                        binding.paymentAccount.text = t.data.paymentAccount
                    }

                    if(TextUtils.isEmpty(t.data.equipmentNo)){
                        binding.equipmentNo.visibility = View.GONE
                        binding.tvEquipmentNo.visibility = View.GONE
                    }else {
                        binding.equipmentNo.text = t.data.equipmentNo
                    }

                    //点击复制设备号
                    RxView.clicks(binding.tvCopy)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe({
                            // throttleFirst passes the first click and drops further clicks that
                            // arrive within the next 100 ms.
                            events: Any ->
                            val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Copies equipmentNo from the response captured by this callback,
                            // using "Label" as the clip description. The button stays active even
                            // when the equipment row was hidden.
                            val clip = ClipData.newPlainText("Label", t.data.equipmentNo)
                            clipboard.setPrimaryClip(clip)
                            toast("设备号复制成功")
                        })

                    if(TextUtils.isEmpty(t.data.contractStartTime)){
                        binding.contracttime.visibility = View.GONE
                        binding.tvCollection.visibility = View.GONE
                    }else {
                        // Only contractStartTime decides visibility. The text joins start and end
                        // with " 至 ", so a start of A and an end of B gives "A 至 B".
                        binding.contracttime.text = t.data.contractStartTime + " 至 " + t.data.contractEndTime
                    }

                    if(TextUtils.isEmpty(t.data.cashPledge)){
                        binding.cashPledge.visibility = View.GONE
                        binding.tvDeposit.visibility = View.GONE
                    }else {
                        binding.cashPledge.text = t.data.cashPledge
                    }


                    if(TextUtils.isEmpty(t.data.brandName)){
                        binding.brandName.visibility = View.GONE
                        binding.tvBrand.visibility = View.GONE
                    }else {
                        binding.brandName.text = t.data.brandName
                    }

                    if(TextUtils.isEmpty(t.data.developSalesUserName)){
                        binding.developSalesUserName.visibility = View.GONE
                        binding.tvSaller.visibility = View.GONE
                    }else {
                        binding.developSalesUserName.text = t.data.developSalesUserName
                    }

                    if(TextUtils.isEmpty(t.data.maintainSalesUserName)){
                        binding.maintainSalesUserName.visibility = View.GONE
                        binding.tvMaintain.visibility = View.GONE
                    }else {
                        binding.maintainSalesUserName.text = t.data.maintainSalesUserName
                    }


                    if(TextUtils.isEmpty(t.data.maintainSalesUserName)){
                        binding.maintainSalesUserName.visibility = View.GONE
                        binding.tvMaintain.visibility = View.GONE
                    }else {
                        binding.maintainSalesUserName.text = t.data.maintainSalesUserName
                    }

                    if(TextUtils.isEmpty(t.data.salesSupervisorName)){
                        binding.salesSupervisorName.visibility = View.GONE
                        binding.tvSupervisor.visibility = View.GONE
                    }else {
                        binding.salesSupervisorName.text = t.data.salesSupervisorName
                    }

                    if(TextUtils.isEmpty(t.data.salesSupervisorName)){
                        binding.salesSupervisorName.visibility = View.GONE
                        binding.tvSupervisor.visibility = View.GONE
                    }else {
                        binding.salesSupervisorName.text = t.data.salesSupervisorName
                    }

                    // The payment method is set with no emptiness check, so this row is never
                    // hidden here.
                    binding.paymentMethod.text = t.data.paymentMethod


                    if(TextUtils.isEmpty(t.data.preferentialWay)){
                        binding.preferentialWay.visibility = View.GONE
                        binding.tvPreferential.visibility = View.GONE
                    }else {
                        binding.preferentialWay.text = t.data.preferentialWay
                    }


                    if(TextUtils.isEmpty(t.data.preferentialWay)){
                        binding.preferentialWay.visibility = View.GONE
                        binding.tvPreferential.visibility = View.GONE
                    }else {
                        binding.preferentialWay.text = t.data.preferentialWay
                    }
                    // The monthly rent is shown as received, while the actual rent and late fee
                    // below go through BigDecimalUtil.formatNumber with 2 as its second argument.
                    binding.monthlyRent.text = t.data.monthlyRent

                    binding.actualMonthlyRent.text = BigDecimalUtil.formatNumber(t.data.actualMonthlyRent,2)

                    binding.lateFee.text = BigDecimalUtil.formatNumber(t.data.lateFee,2)

                    if(TextUtils.isEmpty(t.data.standard)){
                        binding.standard.visibility = View.GONE
                        binding.tvMachineType.visibility = View.GONE
                    }else {
                        // Visibility depends on standard alone, and the text is equipmentName, a
                        // space, then standard.
                        binding.standard.text = t.data.equipmentName + " " + t.data.standard
                    }

                    if(TextUtils.isEmpty(t.data.userStoreRemark)){
                        binding.userStoreRemark.visibility = View.GONE
                        binding.tvRemark.visibility = View.GONE
                    }else {
                        binding.userStoreRemark.text = t.data.userStoreRemark
                    }

                    RxView.clicks(binding.tvDetail)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe({
                            events: Any ->
                            binding.tvDetail.visibility = View.GONE
                            // Hides the expand trigger and reveals ccDetail. Nothing in this file
                            // collapses the section again.
                            binding.ccDetail.visibility = View.VISIBLE

                            //告诉父布局刷新高度
                            EventBus.getDefault().post(RefrushHightEvent(1))

                        })
                }

                // Supplies "401" to the base observer as this request's expired-login code.
                // onExpireLogin below handles that case.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // Shows the server's msg as a toast and leaves the content and error views as they
                // were.
                override fun onCodeError(t: BaseAppEntity<DetailBean>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    // The listener is set before the error view is shown, so its reload action is
                    // ready when the view appears and calls refushData again with the same id.
                    loadingStateView.setOnReloadListener { refushData(id) }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Shows the toast, then opens the login screen using mContext.
                    LoginPreActivity.Companion.jump(mContext)
                }

                // Only defers to the base observer. The same holds for hideLoading below.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }
            })

    }


    /**
     * Builds a new XPopup loading popup on each call: it has an empty title, is not dismissed by
     * an outside touch and does not request focus. The popup is stored in loadingDialog and also
     * returned.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog =
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .asLoading("")
        return loadingDialog
    }


    override fun setListener(v: View?) {}

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, ending the registration made in initControls so no
        // further LoadDetailEvent reaches this fragment.
        EventBus.getDefault().unregister(this)
    }
}
