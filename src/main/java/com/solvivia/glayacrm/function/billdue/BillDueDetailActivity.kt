/*
 * Shows one bill's detail screen. The onLoad hook fetches the bill by the id that jump passed in,
 * fills the header views and wires the detail and paid-list buttons. It then posts a
 * LoadDetailEvent carrying that id. Below the header, a ViewPager2 holds the three fragments kept
 * by TabAdapter, and TabLayoutMediator labels their tabs. The pager's height is set to the
 * measured content height of a page when that page is selected, or when a RefrushHightEvent names
 * its tab. The activity registers with EventBus in initControls and unregisters in onDestroy.
 */
package com.solvivia.glayacrm.function.billdue

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.solvivia.glayacrm.databinding.ActivityBilldueDetailBinding
import com.solvivia.glayacrm.event.LoadDetailEvent
import com.solvivia.glayacrm.event.RefrushHightEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.billdue.fragment.AccountDetailFragment
import com.solvivia.glayacrm.function.billdue.fragment.BillCommentFragment
import com.solvivia.glayacrm.function.billdue.fragment.CustomerDetailFragment
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.DetailBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillDueDetailActivity : BaseActivity() {

    private lateinit var binding:ActivityBilldueDetailBinding
    /**
     * Stays -1 when the intent has no "id" extra, and -1 is then what the detail request sends.
     */
    private var id=-1

    override fun init() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding= ActivityBilldueDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // Reads the key that jump writes.
        id=intent.getIntExtra("id",-1)
        binding.titleLayout.title.text="账单详情"
        EventBus.getDefault().register(this)

        //初始化tab
        val adapter= TabAdapter(this)
        binding.vpMain.adapter=adapter
        // With three pages and a limit of 2, every page is within range of any selected page, so
        // all fragment views stay created and can be measured.
        binding.vpMain.offscreenPageLimit=2
        TabLayoutMediator(binding.tbVp,binding.vpMain,object: TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                when(position){
                    0->tab.text="账期明细"
                    1->tab.text="账单信息"
                    2->tab.text="评论区"
                }
            }
        }).attach()
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // createFragment returns the stored instance from mFragmentLists, so this reads
                // the existing fragment's view rather than building a new fragment. A view that is
                // still null makes updatePagerHight do nothing.
                updatePagerHight(adapter.createFragment(position).view,binding.vpMain)
            }
        })

    }

    /**
     * Measures the page at its current width but with an unspecified height, so measuredHeight is
     * the page's full content height. The pager then takes that height; for example, a page
     * measuring 1200px in an 800px pager makes the pager 1200px tall.
     */
    private fun updatePagerHight(view: View?,pager2:ViewPager2) {
        view?.apply {
            post { //保证刷新顺序性， 在消息队列的最后面
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Skips the reassignment when the height already matches, so no extra layout pass
                // is requested.
                if (pager2.layoutParams.height != view.measuredHeight) {
                    // Reassigning layoutParams is what requests a new layout; changing height on
                    // the existing object alone would not.
                    pager2.layoutParams = (pager2.layoutParams).apply { height = view.measuredHeight }
                }
            }
        }
    }

    /**
     * MAIN delivery keeps measuring and layout on the UI thread; event.tab indexes mFragmentLists,
     * so it must be 0 to 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushHightEvent) {
        val adapter=binding.vpMain.adapter as TabAdapter
        updatePagerHight(adapter.mFragmentLists[event.tab].view,binding.vpMain)
    }

    override fun setListener() {
        // throttleFirst passes only the first click in each one-second window.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }

        RxView.clicks(binding.tvComment).throttleFirst(1, TimeUnit.SECONDS).subscribe {

        }


    }

   /**
    * Positions 0 to 2 select that page, and any other value selects page 2; for example, -1 or 5
    * both open the comments tab.
    */
   fun checkTab(position:Int){
       when(position){
           0->binding.vpMain.currentItem=0
           1->binding.vpMain.currentItem=1
           2->binding.vpMain.currentItem=2
           else->binding.vpMain.currentItem=2
       }

   }

    override fun onLoad() {
        leaseBillDetail()
    }

    fun leaseBillDetail(){
        val mApiService = KRetrofitFactory.createService(Api::class.java)
        // The request runs on the io scheduler, and the callbacks run on the main thread, where
        // they touch views.
        mApiService.detail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<DetailBean>>(){

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Ties the observer's hideLoading to this activity's stopLoading, pairing with
                // showLoading in onStart.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // A response with code "401" is routed to onExpireLogin instead of the ordinary
                // error path.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@BillDueDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<DetailBean>) {
                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@BillDueDetailActivity, t.data.storeImage, binding.ivIcon)

                    binding.tvMachineName.text=t.data.storeName
                    binding.tvAddress.text=t.data.address
                    // The overdue label shows only for positive days; 3 gives "已逾期3天", and 0 hides
                    // the label.
                    if (t.data.totalOverdueDays>0){
                        binding.tvDueTime.text="已逾期"+ t.data.totalOverdueDays+"天"
                        binding.tvDueTime.visibility= View.VISIBLE
                    }else{
                        binding.tvDueTime.visibility= View.GONE
                    }
                    // Only status codes "0" to "5" set a label; any other value leaves tvState as
                    // it was.
                    when(t.data.status){
                        "0"->binding.tvState.text="待装机"
                        "1"->binding.tvState.text="正常"
                        "2"->binding.tvState.text="已换机"
                        "3"->binding.tvState.text="已移机"
                        "4"->binding.tvState.text="已终止"
                        "5"->binding.tvState.text="组改买"
                    }
                    binding.tvTime.text= "还款日："+ t.data.repaymentDate
                    binding.totalReceivableAmount.text=t.data.totalReceivableAmount
                    binding.totalReceivedAmount.text=t.data.totalReceivedAmount
                    binding.totalUncollectedAmount.text=t.data.totalUncollectedAmount

                    // These buttons are wired only after a successful load and use that response's
                    // userStoreId and id.
                    RxView.clicks(binding.tvDetail).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        CustomerDetailActivity.jump(this@BillDueDetailActivity,t.data.userStoreId)
                    }

                    RxView.clicks(binding.tvPaidList).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        PaidMainListActivity.Jump(this@BillDueDetailActivity,t.data.userStoreId,t.data.id)

                    }


                    // Posted only on success, and it carries the same id used for the request.
                    EventBus.getDefault().post(LoadDetailEvent(id))

                }

                override fun onCodeError(t: BaseAppEntity<DetailBean>) {
                    toast(t.msg)
                }
            })
    }

    class TabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * Each fragment is created once with the adapter and reused. The index order must match
         * the tab titles in onConfigureTab and the tab values sent in RefrushHightEvent.
         */
        var mFragmentLists= arrayOf<Fragment>(AccountDetailFragment(),CustomerDetailFragment(),BillCommentFragment())
        override fun getItemCount(): Int {
            return mFragmentLists.size
        }

        override fun createFragment(position: Int): Fragment {
           return  mFragmentLists[position]
        }

    }

    override fun getDialog(): BasePopupView {
        // Touching outside does not dismiss the dialog, and it does not take focus; the instance
        // is kept in loadingDialog and returned.
        loadingDialog= XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initControls.
        EventBus.getDefault().unregister(this)
    }

    companion object{

        /**
         * Stores id under the "id" key, which initControls reads.
         */
        fun jump(mContext: Context,id:Int) {
            val intent =Intent(mContext, BillDueDetailActivity::class.java)
            intent.putExtra("id",id)
            mContext.startActivity(intent)
        }
    }

}
