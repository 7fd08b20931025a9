/*
 * Shows the approval detail for one record, identified by the int extra "id" that jump puts on the
 * Intent. initControls reads that id, sets up the error view and links a two-page ViewPager2 to
 * its tab strip. onLoad calls refushData, which fetches the record on an IO thread and handles the
 * result on the main thread. On success the record goes out on the default EventBus, its id is
 * handed to the comment page as fragment arguments, and the status header and price fields are
 * filled. On failure an error view with a reload action repeats the same request. refushData reads
 * id, vpAdapter and loadingStateView, so initControls must run before it.
 */
package com.solvivia.glayacrm.function.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.PreViewDeliverGoodsAdapter
import com.solvivia.glayacrm.databinding.ActivityBillInformationDetailBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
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
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class BillInformationDetailActivity : BaseActivity() {
    /**
     * -1 stands for a missing extra, and it is sent to the request unchanged.
     */
    private var id = -1
    private lateinit var binding: ActivityBillInformationDetailBinding
    private lateinit var mGoodsAdapter: PreViewDeliverGoodsAdapter
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var vpAdapter: TabAdapter

    override fun init() {
        binding = ActivityBillInformationDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    override fun initControls() {
        // Falls back to -1 when the extra is absent, for example when the activity is started
        // without jump.
        id = intent.getIntExtra("id", -1)
        loadingStateView = LoadingStateView(this)
        // Registers the delegate that showErrorView in onFailure displays.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        binding.titleLayout.title.text = "发货申请详情"
        vpAdapter = TabAdapter(this)

        binding.vp.adapter = vpAdapter
        // The labels follow the adapter positions: 0 is the approval-flow page and 1 is the
        // comment page. attach keeps the tab selection and the paging in step.
        TabLayoutMediator(
            binding.tbVp, binding.vp
        ) { tab, position ->
            when (position) {
                0 -> tab.text = "审批流程"
                1 -> tab.text = "评论区"
            }
        }.attach()
        mGoodsAdapter = PreViewDeliverGoodsAdapter(this)
    }

    override fun setListener() {
        // throttleFirst passes the first tap and ignores taps for one second after it.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onLoad() {
        refushData()
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this@BillInformationDetailActivity).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Each call sends a new request for the current id. The reload listener set in onFailure calls
     * it again, so a retry reuses the same id.
     */
    fun refushData() {
        KRetrofitFactory.createService(Api::class.java).approval(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ApprovalBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }


                // Besides the base behaviour, it also closes this activity's loading dialog
                // through stopLoading.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Points the reload action back at refushData and then swaps to the error view, so
                // a tap repeats the whole request, including the loading dialog.
                override fun onFailure(e: KRetrofitException) {
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }

                    loadingStateView.showErrorView()

                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // Opens the login screen without calling finish, so this activity stays on the
                // back stack under it.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")

                    LoginPreActivity.jump(this@BillInformationDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<ApprovalBean>) {
                    loadingStateView.showContentView()
                    // Hands the whole ApprovalBean to subscribers of the default EventBus.
                    EventBus.getDefault().post(t.data)
                    val bundle = Bundle()
                    bundle.putInt("id", t.data.id)
                    // Sets arguments on the template fragment at index 1. createFragment copies
                    // them onto the page it builds, so a comment page created after this sees the
                    // id. A page that already exists keeps the arguments it was built with.
                    vpAdapter.mFragmentLists[1].arguments = bundle
                    // Statuses 1 to 4 each pick a title, a detail line and an icon. Any other
                    // value leaves these three views as they were.
                    when (t.data.status) {
                        1 -> {
                            binding.tvState.text = "分期账单审批中"
                            binding.stateDetail.text = "请耐心等待，分期账单正在审批~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_1)
                        }
                        2 -> {
                            binding.tvState.text = "申请已通过"
                            binding.stateDetail.text = "您的申请已审核通过，请再接再厉~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_2)

                        }
                        3 -> {
                            binding.tvState.text = "申请已拒绝"
                            binding.stateDetail.text = "具体原因查看评论区或者联系管理~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_3)

                        }
                        4 -> {
                            binding.tvState.text = "申请已撤销"
                            binding.stateDetail.text = "您已主动撤销申请发货~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_4)

                        }
                    }
                    binding.tvStoneName.text = t.data.billApply.storeName
                    MyGlideEngine.createGlideEngine()
                        .loadRoundCornerImage(
                            this@BillInformationDetailActivity,
                            t.data.billApply.dishwasherImage, binding.ivIcon
                        )
                    // The text is finalPrice divided by originPrice, as BigDecimalUtil.div returns
                    // it with 2 as its third argument.
                    binding.tvRight.text = "折扣率:" + BigDecimalUtil.div(
                        t.data.billApply.finalPrice,
                        t.data.billApply.originPrice,
                        2
                    )
                    binding.tvMachineName.text = t.data.billApply.dishwasherName
                    // Each amount is appended to the _money string resource as is, with no
                    // formatting of its own.
                    binding.tvPrice.text = getString(R.string._money) + t.data.billApply.finalPrice
                    binding.tvMoney.text = getString(R.string._money) + t.data.billApply.originPrice
                    binding.tvInstallTime.text = t.data.billApply.startDate
                    binding.tvEverPay.text = getString(R.string._money) + t.data.billApply.cyclePrice
                    binding.tvDeposit.text = getString(R.string._money) + t.data.billApply.deposit
                    binding.tvWorkbenchPrice.text =
                        getString(R.string._money) + t.data.billApply.workbenchPrice
                }

                // Shows the server message when the response carries an error code. The content
                // and error views are left unchanged.
                override fun onCodeError(t: BaseAppEntity<ApprovalBean>) {
                    toast(t.msg)
                }


            })
    }


    companion object {
        /**
         * Puts the "id" extra that initControls reads back.
         */
        fun jump(mContext: Context, id: Int) {
            mContext.startActivity(
                Intent(mContext, BillInformationDetailActivity::class.java).apply {
                    putExtra("id", id)
                }
            )
        }
    }

    /**
     * Supplies the two pager pages to FragmentStateAdapter.
     */
    class TabAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Their order fixes the tab positions. createFragment builds a new fragment of the same
         * class, with the arguments set on the one here.
         */
        var mFragmentLists: Array<Fragment> =
            arrayOf(
                LeaseDetailLineFragment(),
                CommentAreaFragment()
            )

        /**
         * The page count is the array length, which is two here.
         */
        override fun getItemCount(): Int {
            return mFragmentLists.size
        }

        /**
         * Creates a fresh instance through the page class's no-argument constructor, so every page
         * class needs one. The template fragments are never returned themselves. For example,
         * position 1 yields a new CommentAreaFragment that carries whatever arguments onSuccess
         * set on the template.
         */
        override fun createFragment(position: Int): Fragment {
            val template = mFragmentLists[position]
            return template.javaClass.getDeclaredConstructor().newInstance()
                .apply { arguments = template.arguments }
        }
    }
}
