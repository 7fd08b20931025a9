/*
 * Collects the lease pricing inputs on the first tab: final deal price, payback periods, billing
 * method and deposit. The billing popup and two text watchers derive display values from the typed
 * price and the label held in tvType, using BigDecimalUtil. EventBus links the tab to other
 * screens. ChooseGoodsEvent fills etPrice. The commit button posts CheckTabEvent(1) once
 * validation passes, and onPause posts NeedPayEvent with the payment and deposit text.
 * Registration happens in initControls and is undone in onDestroy.
 */
package com.solvivia.glayacrm.function.lease.myapplyfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvivia.glayacrm.databinding.FragmentMyapplyTab1Binding
import com.solvivia.glayacrm.dialog.BillingMethodPopup
import com.solvivia.glayacrm.event.CheckTabEvent
import com.solvivia.glayacrm.event.ChooseGoodsEvent
import com.solvivia.glayacrm.event.NeedPayEvent
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.utils.BigDecimalUtil
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyapplyTab1Fragment : BaseFragment() {
    //视图绑定
    private var _binding: FragmentMyapplyTab1Binding? = null
    /**
     * _binding is set only in init, so reading binding before that throws a NullPointerException
     * from the !! operator.
     */
    private val binding
        get() = _binding!!

    //绑定视图
    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyapplyTab1Binding.inflate(inflater, container, false)
        return binding.root
    }

    //初始化页面控件
    override fun setListener(v: View?) {
        // These labels must match the when branches below and in onLoad exactly, because the
        // chosen label is copied into tvType and later matched as text. "其他" has no branch, so
        // picking it leaves tvEveryPay and tvCollection unchanged.
        val list= arrayListOf<ChooseBean>()
        val bean= ChooseBean("付10免2",false)
        val bean2= ChooseBean("付12免2",false)
        val bean4= ChooseBean("年付",false)
        val bean5= ChooseBean("6个月",false)
        val bean6= ChooseBean("3个月",false)
        val bean7= ChooseBean("1个月",false)
        val bean8= ChooseBean("其他",false)

        list.add(bean)
        list.add(bean2)
        list.add(bean4)
        list.add(bean5)
        list.add(bean6)
        list.add(bean7)
        list.add(bean8)

        //选择开票方式
        RxView.clicks(binding.llTab4).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            // The price is read when the click happens, so editing etAllowPrice afterwards does
            // not refresh tvEveryPay until the popup is used again. throttleFirst lets only the
            // first click in each second through.
            val price=binding.etAllowPrice.text.toString()
            if (TextUtils.isEmpty(price)){
                toast("请先输入客户最终成交价")
                return@subscribe
            }
            // The shared beans are cleared before every opening, so the popup starts with no
            // option marked even after an earlier choice.
            for (bean in list){
                bean.ifChoose=false
            }
            XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(
                    BillingMethodPopup(mContext,list,object :BillingMethodPopup.ClickListenerInterface{
                        // type is the chosen label and method is not used here. Each label's
                        // factor is the count passed to BigDecimalUtil.mul; for example, "6个月"
                        // uses "6". "1个月" shows the raw price text.
                        override fun clickTab(type: String, method: String) {
                            binding.tvType.text=type
                            when(type){
                                "付10免2"->{
                                    val s= BigDecimalUtil.mul(price,"10").toString()
                                    binding.tvEveryPay.text=s
                                }
                                "付12免2"->{
                                    val s= BigDecimalUtil.mul(price,"12").toString()
                                    binding.tvEveryPay.text=s
                                }
                                "年付"->{
                                    val s=  BigDecimalUtil.mul(price,"12").toString()
                                    binding.tvEveryPay.text=s
                                }
                                "6个月"->{
                                    val s= BigDecimalUtil.mul(price,"6").toString()
                                    binding.tvEveryPay.text=s
                                }
                                "3个月"->{
                                    val s= BigDecimalUtil.mul(price,"3").toString()
                                    binding.tvEveryPay.text=s
                                }
                                "1个月"->{
                                    binding.tvEveryPay.text=price
                                }
                            }
                        }

                    })
                )
                .show()
        }

        //提交
        RxView.clicks(binding.btnCommit).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            // The checks run in this order and stop at the first failing field, so only one toast
            // shows per tap.
            if (TextUtils.isEmpty(binding.etAllowPrice.text.toString())){
                toast("请输入客户最终成交价")
                return@subscribe
            }
            if (TextUtils.isEmpty(binding.etCollection.text.toString())){
                toast("请输入回款期数")
                return@subscribe
            }
            // The label "全部" in tvType means no billing method has been chosen yet.
            if ("全部"==binding.tvType.text.toString()){
                toast("请选择开票方式")
                return@subscribe
            }
            if (TextUtils.isEmpty(binding.etDeposit.text.toString())){
                toast("请输入押金金额")
                return@subscribe
            }
            // This is posted only after all four checks pass, with 1 as the event's value.
            EventBus.getDefault().post(CheckTabEvent(1))
        }

        // Closes the hosting activity if the fragment is still attached; otherwise activity is
        // null and nothing happens.
        RxView.clicks(binding.btnCancel).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            activity?.finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLoad() {
        // Shows the discount rate as BigDecimalUtil.div of the typed deal price by the product
        // price, with 2 as its scale argument.
        binding.etAllowPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvRight.visibility = View.GONE
                } else {
                    val price = binding.etPrice.text.toString()
                    // The rate is not computed when the product price is empty or still holds the
                    // "根据选择产品价格自动生成" hint; tvRight then keeps its previous text and visibility.
                    // Because this runs only on deal price edits, a product chosen later through
                    // onMessageEvent takes effect on the next edit.
                    if (!TextUtils.isEmpty(price)&&"根据选择产品价格自动生成" != price) {
                        val reduce = s.toString()
                        binding.tvRight.text =
                            "折扣率:" + BigDecimalUtil.div(reduce, price, 2)
                        binding.tvRight.visibility = View.VISIBLE
                    }

                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etCollection.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The total needs both a period count and a chosen billing method. tvType is read
                // at typing time, so a billing change is reflected only on the next edit.
                if (TextUtils.isEmpty(s)||"全部"==binding.tvType.text.toString()) {
                    binding.tvCollection.visibility = View.GONE
                } else {
                    when(binding.tvType.text.toString()){
                        "付10免2"->{
                            // The months-per-period factor can differ from the billing factor in
                            // setListener. "付10免2" uses 12 here but 10 there, and "付12免2" uses 14
                            // here but 12 there.
                            val s1 = BigDecimalUtil.mul(s.toString(),"12").toString()
                            binding.tvCollection.text ="共$s1"+"个月"
                            binding.tvCollection.visibility = View.VISIBLE
                        }
                        "付12免2"->{
                            val s1 = BigDecimalUtil.mul(s.toString(),"14").toString()
                            binding.tvCollection.text ="共$s1"+"个月"
                            binding.tvCollection.visibility = View.VISIBLE
                        }
                        "年付"->{
                            val s1 = BigDecimalUtil.mul(s.toString(),"12").toString()
                            binding.tvCollection.text ="共$s1"+"个月"
                            binding.tvCollection.visibility = View.VISIBLE
                        }
                        "6个月"->{
                            val s1 = BigDecimalUtil.mul(s.toString(),"6").toString()
                            binding.tvCollection.text ="共$s1"+"个月"
                            binding.tvCollection.visibility = View.VISIBLE
                        }
                        "3个月"->{
                            val s1 = BigDecimalUtil.mul(s.toString(),"3").toString()
                            binding.tvCollection.text ="共$s1"+"个月"
                            binding.tvCollection.visibility = View.VISIBLE
                        }
                        "1个月"->{
                            // For "1个月", the typed count itself is the month total, with no call
                            // to BigDecimalUtil.
                            binding.tvCollection.text ="共$s"+"个月"
                            binding.tvCollection.visibility = View.VISIBLE
                        }

                    }

                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    @Suppress("UNUSED")
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseGoodsEvent) {
        // Delivered on the main thread, so setting view text is allowed. This fills the product
        // price that the discount rate in onLoad reads.
        binding.etPrice.text=event.dishwasherBean.price.toString()
    }

    //注册eventbus
    override fun initControls() {
        // Pairs with the unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this)
    }

    @SuppressLint("SetTextI18n")
    override fun getDialog(): BasePopupView {
        // The loading popup cannot be dismissed by touching outside and does not take focus. It is
        // stored in the inherited loadingDialog field and also returned.
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // On every pause, the current payment text and deposit text are posted, even when they are
        // empty or not validated.
        EventBus.getDefault().post(NeedPayEvent(binding.tvEveryPay.text.toString(),binding.etDeposit.text.toString()))
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消注册eventbus
        EventBus.getDefault().unregister(this)
    }

}
