/*
 * Shows one approval record, fetched by the id passed to jump, as a header plus two ViewPager2
 * pages: the process line and the comments. initControls reads the id and builds the pager and the
 * error state view. refushData then calls Api.approval on the io scheduler and handles the result
 * on the main thread. On success it fills the header, posts the bean on EventBus and hands the
 * record id to the comment page. A failure shows an error view whose reload runs refushData again.
 */
package com.solvivia.glayacrm.function.approval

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
import com.solvivia.glayacrm.databinding.ActivityApprovalDetailBinding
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

class ApprovalDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityApprovalDetailBinding
    /**
     * Stays -1 when the intent has no "id" extra, and refushData sends whatever value is here.
     */
    private var id = -1

    private lateinit var loadingStateView: LoadingStateView

    override fun init() {
        binding = ActivityApprovalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        id = intent.getIntExtra("id", -1)
        // Both loadingStateView and vpAdapter are lateinit and are used in refushData's callbacks,
        // so initControls has to run before a response arrives or that access throws.
        loadingStateView = LoadingStateView(this)
        loadingStateView.register(
            ViewType.ERROR,
            ErrorViewDelegate()
        )
        binding.titleLayout.title.text = "合同详情"
        // Inside this class the name resolves to the nested two-page TabAdapter below, not the
        // four-page one at package level.
        vpAdapter = TabAdapter(this)
        binding.vp.adapter = vpAdapter

        // Titles follow the nested adapter's order: index 0 is LeaseDetailLineFragment and index 1
        // is CommentAreaFragment.
        TabLayoutMediator(binding.tbVp, binding.vp) { tab, position ->
            when (position) {
                0 -> tab.text = "审批流程"
                1 -> tab.text = "评论区"
            }
        }.attach()
    }

    private lateinit var vpAdapter: TabAdapter

    override fun setListener() {
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        // Collapses or expands the price block and swaps the arrow icon to match its new state.
        RxView.clicks(binding.ivDown)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.ccPrice.visibility == View.VISIBLE) {
                    binding.ccPrice.visibility = View.GONE
                    binding.ivDown.setImageResource(R.drawable.icon_down2)
                } else {
                    binding.ccPrice.visibility = View.VISIBLE
                    binding.ivDown.setImageResource(R.drawable.icon_up)
                }
            }
    }

    override fun onLoad() {
        refushData()
    }

    /**
     * Returns the instances it built up front, so onSuccess can reach the comment page through
     * mFragmentLists[1].
     */
    class TabAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        var mFragmentLists: Array<Fragment> = arrayOf(
            LeaseDetailLineFragment(),
            CommentAreaFragment()
        )


        override fun getItemCount(): Int {
            return mFragmentLists.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentLists[position]
        }
    }

    /**
     * Builds a loading popup that a touch outside cannot dismiss, stores it in the inherited
     * loadingDialog and returns it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }


    /**
     * Sends one request per call, and runs from onLoad and again from the error view's reload
     * listener.
     */
    fun refushData() {
        KRetrofitFactory.createService(Api::class.java)
            .approval(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ApprovalBean>>() {
                // onStart shows the loading dialog and hideLoading stops it, so the dialog spans
                // the request.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The listener is set again on every failure, so each retry goes back through
                    // this same method.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@ApprovalDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<ApprovalBean>) {
                    loadingStateView.showContentView()
                    EventBus.getDefault().post(t.data)
                    val bundle = Bundle()
                    bundle.putInt("id", t.data.id)
                    // Index 1 is CommentAreaFragment, which gets the record id through its
                    // arguments.
                    vpAdapter.mFragmentLists[1].arguments = bundle

                    // Status 1 to 4 picks the header text and image, and any other value leaves
                    // the header as it was.
                    when (t.data.status) {
                        1 -> {
                            binding.tvState.text = "租赁审核中"
                            binding.stateDetail.text = "您的申请还未审批，请耐心等待~"
                            binding.ivLease.setImageResource(R.drawable.icon_lease_detail)
                        }
                        2 -> {
                            binding.tvState.text = "租赁申请已通过"
                            binding.stateDetail.text = "恭喜您租赁申请已通过，希望您再接再厉~"
                            binding.ivLease.setImageResource(R.drawable.icon_lease_detail)
                        }
                        3 -> {
                            binding.tvState.text = "租赁申请已拒绝"
                            binding.stateDetail.text = "具体原因查看评论区或者联系管理~"
                            binding.ivLease.setImageResource(R.drawable.icon_lease_refuse)
                        }
                        4 -> {
                            binding.tvState.text = "租赁已撤销"
                            binding.stateDetail.text = "您已主动撤销申请租赁~"
                            binding.ivLease.setImageResource(R.drawable.icon_lease_cancel)
                        }
                    }

                    binding.tvMoney.text = t.data.rentApply.finalPrice
                    binding.tvTitle.text = t.data.rentApply.storeName
                    binding.tvPrice.text = t.data.rentApply.originPrice
                    binding.tvCustomerName.text = t.data.rentApply.dishwasherName

                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(
                        this@ApprovalDetailActivity,
                        t.data.rentApply.dishwasherImage, binding.ivIcon
                    )

                    // Shows finalPrice divided by originPrice through BigDecimalUtil.div, with 2
                    // as its third argument.
                    binding.tvRight.text =
                        "折扣率:" + BigDecimalUtil.div(
                            t.data.rentApply.finalPrice,
                            t.data.rentApply.originPrice, 2
                        )
                    // Each amount is prefixed with the R.string._money text.
                    binding.tvEverPay.text = getString(R.string._money) + t.data.rentApply.cyclePrice
                    binding.tvDeposit.text = getString(R.string._money) + t.data.rentApply.deposit
                    binding.tvWorkbenchPrice.text =
                        getString(R.string._money) + t.data.rentApply.workbenchPrice

                    // The click handler captures this response and converts its storeId with toInt
                    // before calling CustomerDetailActivity.jump.
                    RxView.clicks(binding.ccGoods)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            CustomerDetailActivity.jump(this@ApprovalDetailActivity, t.data.storeId.toInt())
                        }


                }

                // Supplies "401" to ExBaseObserver as the expired-login code.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // Shows the server's msg as a toast and leaves the loading state view unchanged.
                override fun onCodeError(t: BaseAppEntity<ApprovalBean>) {
                    toast(t.msg)
                }

            })
    }

    companion object {
        /**
         * Starts the activity with id under the "id" key, which initControls reads back.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, ApprovalDetailActivity::class.java)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }
}
