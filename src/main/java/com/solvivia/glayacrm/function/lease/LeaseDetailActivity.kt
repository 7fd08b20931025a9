/*
 * Shows the approval detail of one lease application. The record id comes from the launching
 * intent, is sent to the approval API on an IO thread, and the result fills the status header, the
 * price breakdown and the click targets on the main thread. Below them, a two-page ViewPager2
 * shows the approval flow and the comment area. initControls must run before refushData, because
 * the observer uses the lateinit loadingStateView and vpAdapter and reads id. A successful load
 * posts the ApprovalBean on the default EventBus and stores the record id as the comment page's
 * argument.
 */
package com.solvivia.glayacrm.function.lease

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityLeaseDetailBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.CustomerDetailActivity
import com.solvivia.glayacrm.function.lease.detailfragment.CommentAreaFragment
import com.solvivia.glayacrm.function.lease.detailfragment.LeaseDetailLineFragment
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ApprovalBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.BigDecimalUtil
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class LeaseDetailActivity : BaseActivity() {
    /**
     * Stays -1 when the launching intent has no "id" extra, and is then sent to the approval call
     * unchanged.
     */
    private var id:Int=-1
    private lateinit var vpAdapter: TabAdapter
    private lateinit var binding: ActivityLeaseDetailBinding
    private lateinit var loadingStateView: LoadingStateView
    override fun init() {
        binding= ActivityLeaseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        id= intent.getIntExtra("id",-1)
        loadingStateView= LoadingStateView(this)
        loadingStateView.register(ViewType.ERROR,ErrorViewDelegate())
        binding.titleLayout.title.text="租赁详情"
        vpAdapter= TabAdapter(this)
        binding.vp.adapter= vpAdapter
        // These labels must match the order of TabAdapter.mFragmentLists, since both go by
        // position.
        TabLayoutMediator(binding.tbVp,binding.vp) { tab, position ->
            when(position){
                0->{
                    tab.text="审批流程"
                }
                1->{
                    tab.text="评论区"
                }
            }
        }.attach()
    }

    override fun setListener() {
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
        // Toggles the price breakdown panel between shown and gone, and swaps the arrow icon to
        // match.
        RxView.clicks(binding.ivDown).throttleFirst(100,TimeUnit.MILLISECONDS).subscribe {
            if(binding.ccPrice.visibility== View.VISIBLE){
                binding.ccPrice.visibility=View.GONE
                binding.ivDown.setImageResource(R.drawable.icon_down2)
            }else{
                binding.ccPrice.visibility=View.VISIBLE
                binding.ivDown.setImageResource(R.drawable.icon_up)
            }
        }
    }

    override fun onLoad() {
        refushData()
    }

    /**
     * Builds a loading popup that a touch outside cannot dismiss, stores it in loadingDialog and
     * returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog=XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }
    /**
     * Runs the request on the IO scheduler and delivers the result on the main thread, because the
     * callbacks touch views. It is called from onLoad and again from the error view's reload
     * action.
     */
    fun refushData(){
        KRetrofitFactory.createService(Api::class.java).approval(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<ApprovalBean>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
                // Sets the reload action before showing the error view, so a retry calls
                // refushData again with the same id.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                // Reached for the code returned by getExpireLoginCode; it opens the login entry
                // screen and does not finish this activity.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@LeaseDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<ApprovalBean>) {
                    loadingStateView.showContentView()
                    // Every EventBus subscriber registered for ApprovalBean gets the freshly
                    // loaded record.
                    EventBus.getDefault().post(t.data)
                    val bundle= Bundle()
                    bundle.putInt("id",t.data.id)
                    // This sets the arguments on the template at index 1, not on a live page. A
                    // CommentAreaFragment that createFragment builds afterwards gets this bundle,
                    // but one it has already built keeps the arguments it was given then.
                    vpAdapter.mFragmentLists[1].arguments=bundle
                    // Status 1 is under review, 2 approved, 3 refused and 4 revoked. Any other
                    // value leaves the state text and image as they were.
                    when(t.data.status){
                        1->{
                            binding.tvState.text= "租赁审核中"
                            binding.stateDetail.text="您的申请还未审批，请耐心等待~"
                            binding.ivLease.setImageResource(R.drawable.icon_lease_detail)
                        }
                        2->{
                            binding.tvState.text= "租赁申请已通过"
                            binding.stateDetail.text="恭喜您租赁申请已通过，希望您再接再厉~"
                            binding.ivLease.setImageResource(R.drawable.icon_lease_detail)
                        }
                        3->{
                            binding.tvState.text= "租赁申请已拒绝"
                            binding.stateDetail.text="具体原因查看评论区或者联系管理~"
                            binding.ivLease.setImageResource(R.drawable.icon_lease_refuse)
                        }
                        4->{
                            binding.tvState.text= "租赁已撤销"
                            binding.stateDetail.text="您已主动撤销申请租赁~"
                            binding.ivLease.setImageResource(R.drawable.icon_lease_cancel)
                        }
                    }
                    binding.tvMoney.text=t.data.rentApply.finalPrice
                    binding.tvTitle.text=t.data.rentApply.storeName
                    binding.tvPrice.text=t.data.rentApply.originPrice
                    binding.tvCustomerName.text=t.data.rentApply.dishwasherName
                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@LeaseDetailActivity,t.data.rentApply.dishwasherImage,binding.ivIcon)
                    // The discount label comes from BigDecimalUtil.div applied to finalPrice and
                    // originPrice with 2 as the third argument.
                    binding.tvRight.text="折扣率:"+BigDecimalUtil.div(t.data.rentApply.finalPrice,t.data.rentApply.originPrice,2)
                    binding.tvEverPay.text=getString(R.string._money)+t.data.rentApply.cyclePrice
                    binding.tvDeposit.text=getString(R.string._money)+t.data.rentApply.deposit
                    binding.tvWorkbenchPrice.text=getString(R.string._money)+t.data.rentApply.workbenchPrice
                    // These click handlers are subscribed inside onSuccess, so each one uses the
                    // record from this load; a reload subscribes them again with the new record.
                    RxView.clicks(binding.ccGoods).throttleFirst(1,TimeUnit.SECONDS).subscribe {
                        CustomerDetailActivity.jump(this@LeaseDetailActivity,t.data.storeId.toInt())
                    }
                    RxView.clicks(binding.ccStaging).throttleFirst(1,TimeUnit.SECONDS).subscribe {
                        StagingActivity.jump(this@LeaseDetailActivity,t.data.rentApply)
                    }
                    RxView.clicks(binding.install).throttleFirst(1,TimeUnit.SECONDS).subscribe {
                        InstallActivity.jump(this@LeaseDetailActivity,t.data.rentApply)
                    }
                    RxView.clicks(binding.afterSale).throttleFirst(1,TimeUnit.SECONDS).subscribe {
                        AfterSaleActivity.jump(this@LeaseDetailActivity,t.data.rentApply)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<ApprovalBean>) {
                    toast(t.msg)
                }

                // Tells ExBaseObserver which response code means the login has expired, which
                // routes that response to onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Supplies the two detail pages to the ViewPager2; the page count and the type of each page
     * come from mFragmentLists.
     */
    class TabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * This order fixes the tab positions labelled by the mediator: 0 is the approval flow and
         * 1 is the comment area. createFragment builds a new instance of each with the arguments
         * set on it, so arguments set on mFragmentLists reach the pages created afterwards.
         */
        var mFragmentLists:Array<Fragment> = arrayOf(LeaseDetailLineFragment(),CommentAreaFragment())
        /**
         * Always 2, the size of the template array.
         */
        override fun getItemCount(): Int {
            return mFragmentLists.size
        }
        override fun createFragment(position: Int): Fragment {
            val template = mFragmentLists[position]
            // Builds a fresh instance of the template's class by reflection, so every fragment
            // class in the array needs a no-argument constructor. The template itself is never
            // shown; only its arguments are passed on.
            return template.javaClass.getDeclaredConstructor().newInstance().apply { arguments = template.arguments }
        }

    }


    companion object{
        /**
         * Puts the record id under "id", the key initControls reads back into id.
         */
        fun jump(mContext: Context, id: Int) {
            val intent= Intent(mContext,LeaseDetailActivity::class.java)
            intent.putExtra("id",id)
            mContext.startActivity(intent)
        }
    }
}
