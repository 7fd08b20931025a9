/*
 * Shows the details of one delivery application and its approval state, loading them by the id
 * that jump puts in the launching Intent. init inflates the view binding. initControls then builds
 * the loading-state wrapper, the two-tab ViewPager2 and both RecyclerView adapters, so it must run
 * before refushData. refushData fetches an ApprovalBean over Retrofit with RxJava. On success it
 * fills the header, store labels, goods list, receiver fields and image grid, and posts the bean
 * on the default EventBus. The same handler hands the application id to the comment tab by setting
 * arguments on a template fragment in TabAdapter, which createFragment passes on to the fragment
 * it builds.
 */
package com.solvivia.glayacrm.function.delivergoods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.AddDeliverGoodsAdapter
import com.solvivia.glayacrm.adapter.PreViewDeliverGoodsAdapter
import com.solvivia.glayacrm.databinding.ActivityDeliverGoodsDetailBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.lease.detailfragment.CommentAreaFragment
import com.solvivia.glayacrm.function.lease.detailfragment.LeaseDetailLineFragment
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ApprovalBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class DeliverGoodsDetailActivity : BaseActivity() {
    private lateinit var loadingStateView: LoadingStateView
    /**
     * Holds -1 until initControls reads the Intent extra, and is the value refushData sends to
     * approval, including on every reload.
     */
    private var id: Int = -1
    private lateinit var mAdapter: AddDeliverGoodsAdapter
    private lateinit var vpAdapter: TabAdapter
    private lateinit var mGoodsAdapter: PreViewDeliverGoodsAdapter
    private lateinit var binding: ActivityDeliverGoodsDetailBinding


    override fun init() {
        binding = ActivityDeliverGoodsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // If the launcher supplied no "id" extra, -1 is kept and sent to the server unchanged.
        id = intent.getIntExtra("id", -1)
        loadingStateView = LoadingStateView(this)
        // Registers the delegate that showErrorView in onFailure displays, so this must happen
        // before any request can fail.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())
        binding.titleLayout.title.text = "发货申请详情"
        vpAdapter = TabAdapter(this)
        binding.vp.adapter = vpAdapter
        // Tab titles are chosen by position, so 0 (approval flow) and 1 (comment area) must match
        // the order of TabAdapter.mFragmentLists.
        TabLayoutMediator(binding.tbVp, binding.vp, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                0 -> tab.text = "审批流程"
                1 -> {
                    tab.text = "评论区"
                }
            }
        }).attach()
        mGoodsAdapter = PreViewDeliverGoodsAdapter(this)
        binding.rvArr.layoutManager = LinearLayoutManager(this)
        binding.rvArr.adapter = mGoodsAdapter
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        binding.rvImg.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 12.0f), true))
        // The cast only holds because rvImg was given a GridLayoutManager two lines above, so that
        // assignment has to come first.
        mAdapter = AddDeliverGoodsAdapter(binding.rvImg.layoutManager as GridLayoutManager)
        binding.rvImg.adapter = mAdapter
    }

    override fun setListener() {
        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap calls finish once.
        RxView.clicks(binding.titleLayout.backArrow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { finish() }
    }

    override fun onLoad() {
        refushData()
    }

    override fun getDialog(): BasePopupView {
        // Stores the popup in the inherited loadingDialog field as well as returning it, and it
        // cannot be dismissed by tapping outside.
        loadingDialog = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .asLoading("")
        return loadingDialog
    }

    /**
     * Runs the network call on the IO scheduler and every callback below on the main thread, since
     * they all touch views.
     */
    fun refushData() {
        KRetrofitFactory.createService(Api::class.java)
                .approval(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<ApprovalBean>>() {
                    override fun onStart() {
                        super.onStart()
                        // Shows the loading popup as the subscription starts, before any result
                        // arrives.
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        // Closes the popup once ExBaseObserver reaches hideLoading.
                        stopLoading()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        // The retry listener calls refushData again with the same id, so tapping
                        // reload repeats the whole request and callback chain.
                        loadingStateView.setOnReloadListener { this@DeliverGoodsDetailActivity.refushData() }
                        loadingStateView.showErrorView()
                    }

                    override fun onExpireLogin() {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(this@DeliverGoodsDetailActivity)
                    }

                    // Returns "401" as this request's code for an expired login.
                    override fun getExpireLoginCode(): String {
                        return "401"
                    }

                    // A response that came back with an error code only shows its msg, and the
                    // views keep whatever they held before.
                    override fun onCodeError(t: BaseAppEntity<ApprovalBean>) {
                        toast(t.msg)
                    }

                    override fun onSuccess(t: BaseAppEntity<ApprovalBean>) {
                        // Switches back to the content view, so a reload that succeeds after a
                        // failure hides the error view.
                        loadingStateView.showContentView()
                        // Any subscriber registered on the default EventBus for ApprovalBean
                        // receives the whole loaded record.
                        EventBus.getDefault().post(t.data)
                        val bundle = Bundle()
                        bundle.putInt("id", t.data.id)
                        // Index 1 must stay the CommentAreaFragment instance. createFragment copies
                        // the arguments set here to the fragment it builds. If the array order
                        // changes, this index must change with it.
                        vpAdapter.mFragmentLists[1].arguments = bundle
                        // Status maps to pending (1), approved (2), rejected (3) and withdrawn
                        // (4). Only approved shows the express block ccExpress, and any other
                        // status leaves the header as it was.
                        when (t.data.status) {
                            1 -> {
                                binding.tvState.text = "发货申请中"
                                binding.stateDetail.text = "您的申请还未审批，请耐心等待~"
                                binding.ivLease.setImageResource(R.drawable.icon_deliver_1)
                                binding.ccExpress.visibility = View.GONE
                            }
                            2 -> {
                                binding.tvState.text = "发货申请已通过"
                                binding.stateDetail.text = "恭喜您发货申请已通过，请等待送货上门~"
                                binding.ivLease.setImageResource(R.drawable.icon_deliver_2)
                                binding.tvTime.text = t.data.deliveryApply.createTime
                                binding.tvCompany.text = t.data.deliveryApply.companyName
                                binding.tvNum.text = t.data.deliveryApply.deliverNumber
                                binding.ccExpress.visibility = View.VISIBLE
                            }
                            3 -> {
                                binding.tvState.text = "发货申请已拒绝"
                                binding.stateDetail.text = "具体原因查看评论区或者联系管理~"
                                binding.ivLease.setImageResource(R.drawable.icon_deliver_3)
                                binding.ccExpress.visibility = View.GONE
                            }
                            4 -> {
                                binding.tvState.text = "发货申请已撤销"
                                binding.stateDetail.text = "您已主动撤销申请发货~"
                                binding.ivLease.setImageResource(R.drawable.icon_deliver_4)
                                binding.ccExpress.visibility = View.GONE
                            }
                        }
                        binding.tvStoneName.text = t.data.deliveryApply.storeName
                        // The literal is compared on the left, so a null storeType is never equal
                        // and leaves tvNotice1 unchanged, as does any value other than "1" to "3".
                        if ("1" == t.data.deliveryApply.storeType) {
                            binding.tvNotice1.text = "连锁"
                        } else if ("2" == t.data.deliveryApply.storeType) {
                            binding.tvNotice1.text = "自营"
                        } else if ("3" == t.data.deliveryApply.storeType) {
                            binding.tvNotice1.text = "加盟"
                        }
                        // Unlike the other store fields, storeLevel has a fallback: null or any
                        // value outside "0" to "2" shows "not set".
                        if ("0" == t.data.deliveryApply.storeLevel) {
                            binding.tvNotice2.text = "0-5家"
                        } else if ("1" == t.data.deliveryApply.storeLevel) {
                            binding.tvNotice2.text = "6-20家"
                        } else if ("2" == t.data.deliveryApply.storeLevel) {
                            binding.tvNotice2.text = "20家以上"
                        } else {
                            binding.tvNotice2.text = "未设置"
                        }
                        // Store cooperation status has no fallback, so an unknown code keeps the
                        // previous tvNotice3 text.
                        if ("0" == t.data.deliveryApply.storeStatus) {
                            binding.tvNotice3.text = "未合作"
                        } else if ("1" == t.data.deliveryApply.storeStatus) {
                            binding.tvNotice3.text = "已领取"
                        } else if ("2" == t.data.deliveryApply.storeStatus) {
                            binding.tvNotice3.text = "已合作"
                        } else if ("3" == t.data.deliveryApply.storeStatus) {
                            binding.tvNotice3.text = "已终止"
                        }
                        // Delivery type 1 to 4 means machine, gift, free or charged. Other values
                        // leave tvDeliverName as it was.
                        when (t.data.deliveryApply.type) {
                            1 -> binding.tvDeliverName.text = "机器"
                            2 -> binding.tvDeliverName.text = "赠送"
                            3 -> binding.tvDeliverName.text = "不收费"
                            4 -> binding.tvDeliverName.text = "收费"
                        }
                        // Show only the first item until "show more" is tapped
                        if (t.data.deliveryApply.detailArr != null && t.data.deliveryApply.detailArr.size > 1) {
                            mGoodsAdapter.setNewData(t.data.deliveryApply.detailArr.subList(0, 1))
                            binding.llShowMoreTab1.visibility = View.VISIBLE
                        } else {
                            mGoodsAdapter.setNewData(t.data.deliveryApply.detailArr)
                            binding.llShowMoreTab1.visibility = View.GONE
                        }
                        // The click handler captures this response's t, so tapping "show more"
                        // replaces the one-item preview with the full detailArr from this same
                        // load and then hides the button.
                        RxView.clicks(binding.llShowMoreTab1)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    mGoodsAdapter.setNewData(t.data.deliveryApply.detailArr)
                                    binding.llShowMoreTab1.visibility = View.GONE
                                }
                        binding.etDeliverName.setText(t.data.deliveryApply.receivingLinkName)
                        binding.etReceivingLinkPhone.setText(t.data.deliveryApply.receivingLinkPhone)
                        // Province, city and district are joined with no separator.
                        binding.tvArea.setText(t.data.deliveryApply.receivingAddrState + t.data.deliveryApply.receivingAddrCity + t.data.deliveryApply.receivingAddrDistrict)
                        binding.etReceivingAddrAddress.setText(t.data.deliveryApply.receivingAddrAddress)
                        binding.tvDeliverTime.setText(t.data.deliveryApply.deliveryDate)
                        binding.tvInstallTime.setText(t.data.deliveryApply.installDate)
                        binding.etContent.setText(t.data.deliveryApply.remark)
                        mAdapter.setNewData(t.data.deliveryApply.imageArr)
                    }
                })
    }

    /**
     * createFragment builds a new fragment of each class here, with the arguments that the activity
     * set on it through mFragmentLists.
     */
    class TabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * These instances are templates and are never shown themselves. They carry the class to
         * build and the arguments refushData sets on index 1.
         */
        var mFragmentLists: Array<Fragment> = arrayOf(
                LeaseDetailLineFragment(),
                CommentAreaFragment()
        )

        override fun getItemCount(): Int {
            return mFragmentLists.size
        }

        override fun createFragment(position: Int): Fragment {
            val template = mFragmentLists[position]
            // Reflection needs a no-argument constructor in each fragment class. The new fragment
            // gets the template's arguments as they stand at that moment. For example, after a
            // load returning id 57, position 1 yields a fresh CommentAreaFragment whose arguments
            // hold id 57. A fragment built before the first successful load gets the template's
            // initial arguments, which are null.
            return template.javaClass.getDeclaredConstructor().newInstance().apply { arguments = template.arguments }
        }

    }

    companion object {
        /**
         * Puts the id under the "id" key that initControls reads back, with -1 as the default when
         * it is absent.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, DeliverGoodsDetailActivity::class.java)
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }
}
