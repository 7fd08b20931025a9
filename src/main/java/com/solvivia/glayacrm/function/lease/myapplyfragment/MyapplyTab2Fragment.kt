/*
 * Drives one tab of a multi-tab application form: a wiring choice (rb1/rb2), price and length
 * fields required only when rb1 is checked, a package product picked from a popup, and a
 * workstation choice (rb3 to rb5). Commit checks these in a fixed order, shows a toast for the
 * first missing item and posts CheckTabEvent(2) only when every check passes; cancel posts
 * CheckTabEvent(0). A NeedPayEvent fills tv3 and tv5, and edits to tvPrice are mirrored into tv7.
 * Both paths rebuild tv1 from tv3, tv5 and, when tv7 has text, tv7. The event bus registration in
 * initControls is paired with the unregister in onDestroy.
 */
package com.solvivia.glayacrm.function.lease.myapplyfragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.FragmentMyapplyTab2Binding
import com.solvivia.glayacrm.dialog.InstallPopup
import com.solvivia.glayacrm.event.CheckTabEvent
import com.solvivia.glayacrm.event.NeedPayEvent
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.utils.BigDecimalUtil
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyapplyTab2Fragment : BaseFragment() {
    private var _binding: FragmentMyapplyTab2Binding? = null
    /**
     * Throws if read before init has inflated the layout, so every listener below relies on init
     * having run first.
     */
    private val binding get() = _binding!!
    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyapplyTab2Binding.inflate(inflater!!, container, false)
        return binding.root;
    }

    override fun setListener(v: View?) {
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe{
                // Fails only when neither rb1 nor rb2 is checked.
                if(!binding.rb1.isChecked()){
                    if(!binding.rb2.isChecked){
                        toast("请选择是否布线")
                        return@subscribe
                    }
                }
                // When rb2 is checked, the price and length fields are not checked at all.
                if(binding.rb1.isChecked()){
                    if(TextUtils.isEmpty(binding.etCollection.getText().toString())){
                        toast("请输入布线价格")
                        return@subscribe
                    }
                    if(TextUtils.isEmpty(binding.etType.getText().toString())){
                        toast("请输入布线长度")
                        return@subscribe
                    }
                }
                // tvMonthlyPay is filled only by the popup's clickTab callback, so this check
                // fails until a product has been picked.
                if(TextUtils.isEmpty(binding.tvMonthlyPay.getText().toString())){
                    toast("请选择安装包产品")
                    return@subscribe
                }
                // One of rb3, rb4 or rb5 must be checked, otherwise the commit stops here.
                if(!binding.rb3.isChecked()){
                    if(!binding.rb4.isChecked){
                        if(!binding.rb5.isChecked){
                            toast("请选择工作台")
                            return@subscribe
                        }
                    }
                }
                EventBus.getDefault().post(CheckTabEvent(2))
            }
        RxView.clicks(binding.btnCancel)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe{
                EventBus.getDefault().post(CheckTabEvent(0))
            }
        // Built once, when the listeners are set up, and the same list is handed to the popup each
        // time it opens.
        val list = ArrayList<ChooseBean>()
        val bean = ChooseBean("分配器",false)
        val bean1 = ChooseBean("201清洁剂",false)
        val bean2 = ChooseBean("302催干剂",false)
        val bean3 = ChooseBean("除垢剂",false)
        val bean4 = ChooseBean("黄袋子材料包",false)
        val bean5 = ChooseBean("平框",false)
        val bean6 = ChooseBean("刺框",false)
        val bean7 = ChooseBean("杯框(25格)",false)
        val bean8 = ChooseBean("超浓缩洗涤剂存放架",false)
        list.add(bean)
        list.add(bean1)
        list.add(bean2)
        list.add(bean3)
        list.add(bean4)
        list.add(bean5)
        list.add(bean6)
        list.add(bean7)
        list.add(bean8)
        RxView.clicks(binding.llTab5)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe{
                // Clears every ifChoose flag before each opening, so marks left from an earlier
                // popup do not carry over.
                for (i in list){
                    i.ifChoose = false
                }
                // isDestroyOnDismiss makes each click build a fresh InstallPopup around the shared
                // list.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(InstallPopup(mContext, list,object : InstallPopup.ClickListenerInterface {
                        override fun clickTab(name: String) {
                            binding.tvMonthlyPay.setText(name)
                        }
                    }))
                    .show()
            }

    }

    override fun initControls() {
        EventBus.getDefault().register(this);
        binding.rg1.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Checking rb_5 in rg1 hides llTab7, llTab8 and their divider lines; any other
                // checked id shows them again.
                if(checkedId == R.id.rb_5){
                    binding.llTab7.visibility = View.GONE
                    binding.llTab8.visibility = View.GONE
                    binding.tvLine7.visibility = View.GONE
                    binding.tvLine8.visibility = View.GONE
                }else{
                    binding.llTab7.visibility = View.VISIBLE
                    binding.llTab8.visibility = View.VISIBLE
                    binding.tvLine7.visibility = View.VISIBLE
                    binding.tvLine8.visibility = View.VISIBLE
                }
            }
        })
        binding.rg2.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Checking rb_2 in rg2 hides llTab3, llTab4 and their lines, which hold the fields
                // the commit check skips when rb2 is checked.
                if(checkedId == R.id.rb_2){
                    binding.llTab3.visibility = View.GONE
                    binding.llTab4.visibility = View.GONE
                    binding.tvLine3.visibility = View.GONE
                    binding.tvLine4.visibility = View.GONE
                }else{
                    binding.llTab3.visibility = View.VISIBLE
                    binding.llTab4.visibility = View.VISIBLE
                    binding.tvLine3.visibility = View.VISIBLE
                    binding.tvLine4.visibility = View.VISIBLE
                }
            }
        })
        // TextView calls its watchers in the order they were added, so this one copies tvPrice
        // into tv7 before the next watcher reads tv7.
        binding.tvPrice.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both branches leave tv7 equal to tvPrice, with empty text mapping to an empty
                // tv7.
                if(!TextUtils.isEmpty(s.toString())){
                    binding.tv7.setText(s.toString())
                }else{
                    binding.tv7.setText("")
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.tvPrice.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When tvPrice has text, tv1 becomes BigDecimalUtil.addThree of tv3, tv5 and the
                // tv7 set just above, and tv6, tv7 and tv11 are shown.
                if(!TextUtils.isEmpty(s)){
                    val str1 = binding.tv3.getText().toString()
                    val str2 = binding.tv5.getText().toString()
                    val str3 = binding.tv7.getText().toString()
                    binding.tv6.visibility = View.VISIBLE
                    binding.tv7.visibility = View.VISIBLE
                    binding.tv11.visibility = View.VISIBLE
                    binding.tv1.setText(BigDecimalUtil.addThree(str1, str2, str3).toString())
                }else{
                    // With tvPrice cleared, tv7 is left out: tv1 becomes BigDecimalUtil.add of tv3
                    // and tv5 only, and the three views are hidden.
                    val str1 = binding.tv3.getText().toString()
                    val str2 = binding.tv5.getText().toString()
                    binding.tv1.setText(BigDecimalUtil.add(str1, str2).toString())
                    binding.tv6.visibility = View.GONE
                    binding.tv7.visibility = View.GONE
                    binding.tv11.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun getDialog(): BasePopupView {
        // Stores the loading popup in loadingDialog; it cannot be dismissed by touching outside
        // it.
        loadingDialog = XPopup.Builder(mContext).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("");
        return loadingDialog;
    }
    override fun onLoad() {

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Delivered on the main thread, which is where the view updates below have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NeedPayEvent) {
        // If needPay equals this fixed text, tv3 keeps its previous value; the deposit check below
        // treats tv5 the same way.
        if(!"根据租赁期限自动生成".equals(event.needPay)){
            binding.tv3.setText(event.needPay)
        }
        if(!"请输入客户支付的押金".equals(event.deposit)){
            binding.tv5.setText(event.deposit)
        }
        // Recomputes tv1 as the tvPrice watcher does, but chooses the branch by whether tv7 is
        // empty. A NeedPayEvent that arrives before any price is typed therefore uses the
        // two-value add.
        val str1 = binding.tv3.getText().toString()
        val str2 = binding.tv5.getText().toString()
        val str3 = binding.tv7.getText().toString()
        if(!TextUtils.isEmpty(str3)){
            binding.tv1.setText(BigDecimalUtil.addThree(str1, str2, str3).toString())
            binding.tv6.visibility = View.VISIBLE
            binding.tv7.visibility = View.VISIBLE
            binding.tv11.visibility = View.VISIBLE
        }else{
            binding.tv1.setText(BigDecimalUtil.add(str1, str2).toString())
            binding.tv6.visibility = View.GONE
            binding.tv7.visibility = View.GONE
            binding.tv11.visibility = View.GONE
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initControls; without it the bus would keep delivering
        // NeedPayEvent to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
