/*
 * Loads one contract by the id carried in the launching intent and fills the detail screen with
 * its status, store info, images and remark. The overridden hooks split the work: init inflates
 * the binding, initControls reads the id and builds the error-state view and a three-column image
 * grid, setListener wires the back arrow, and onLoad starts the request. refushData runs
 * contractDetail on the io scheduler and delivers to an ExBaseObserver on the main thread, whose
 * callbacks show or hide loading, offer a retry view, send the user to login, or bind the data.
 * Those callbacks use the lateinit loadingStateView and mAdapter, so initControls must have run
 * before any result arrives.
 */
package com.solvivia.glayacrm.function.contract

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.AddVisitAdapter
import com.solvivia.glayacrm.databinding.ActivityContractDetailBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ContractDetailBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.ErrorViewDelegate
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ContractDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityContractDetailBinding
    private lateinit var loadingStateView: LoadingStateView
    private lateinit var mAdapter: AddVisitAdapter
    /**
     * Stays -1 when the intent has no "id" extra, and that value is passed to contractDetail
     * as-is.
     */
    private var id = -1

    companion object {
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, ContractDetailActivity::class.java)
            // The "id" key must match the one read in initControls.
            intent.putExtra("id", id)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityContractDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        id = intent.getIntExtra("id", -1)
        // Registering ErrorViewDelegate for ViewType.ERROR is what gives showErrorView in
        // onFailure a view to show.
        loadingStateView = LoadingStateView(this@ContractDetailActivity).apply {
            register(ViewType.ERROR, ErrorViewDelegate())
        }
        binding.titleLayout.title.text = "合同详情"
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        // The decoration gets the same span count as the grid, with 12dp converted to pixels for
        // the spacing.
        binding.rvImg.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 12f), true
            )
        )
        // The adapter gets the same layout manager instance, cast back because the layoutManager
        // property is typed as the base class.
        mAdapter = AddVisitAdapter(binding.rvImg.layoutManager as GridLayoutManager)
        binding.rvImg.adapter = mAdapter
    }

    override fun setListener() {
        // throttleFirst passes the first tap and drops any others within the next second, so quick
        // repeated taps call finish once.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onLoad() {
        refushData()
    }

    /**
     * Builds a new popup on each call, stores it in loadingDialog and returns that same instance.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).isRequestFocus(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Each call creates a fresh service and subscription, and the retry listener set in onFailure
     * calls this again with the current id.
     */
    fun refushData() {
        KRetrofitFactory.createService(Api::class.java).contractDetail(id).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            object :
                ExBaseObserver<BaseAppEntity<ContractDetailBean>>() {

                override fun onStart() {
                    super.onStart()
                    // The loading indicator appears when the subscription starts; the hideLoading
                    // override below adds stopLoading to the base behaviour.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Only toasts t.msg; unlike onFailure it neither switches to the error view nor
                // sets a retry.
                override fun onCodeError(t: BaseAppEntity<ContractDetailBean>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    // Setting the listener on each failure replaces the earlier one, so a tap
                    // reruns the whole request.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun getExpireLoginCode(): String {
                    // Handed to ExBaseObserver as the expired-login code, with onExpireLogin below
                    // as its handler.
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // This activity is not finished here, so it stays on the back stack under the
                    // login screen.
                    LoginPreActivity.jump(this@ContractDetailActivity)
                }

                override fun onSuccess(t: BaseAppEntity<ContractDetailBean>) {
                    // Showing content first means a successful retry after onFailure removes the
                    // error view.
                    loadingStateView.showContentView()
                    // Contract status; codes without a case leave the views unchanged
                    when (t.data!!.status) {
                        1 -> {
                            binding.tvState.text = "合同待签署"
                            binding.stateDetail.text = "请尽快签署合同，还剩xxxxx"
                            binding.ivLease.setImageResource(R.drawable.icon_contract_1)
                        }
                        2 -> {
                            binding.tvState.text = "合同已签订完成"
                            binding.stateDetail.text = "恭喜您完成合同签订，希望您再接再厉~"
                            binding.ivLease.setImageResource(R.drawable.icon_contract_2)
                        }
                        3 -> {
                            binding.tvState.text = "合同撤销"
                            binding.stateDetail.text = "撤销理由撤销理由撤销理由撤销理由撤销"
                            binding.ivLease.setImageResource(R.drawable.icon_contract_7)
                        }
                        4 -> {
                            binding.tvState.text = "合同已终止"
                            binding.stateDetail.text = "合同内期限已完成，请继续追踪客户需求~"
                            binding.ivLease.setImageResource(R.drawable.icon_contract_4)
                        }
                        5 -> {
                            binding.tvState.text = "合同已过期"
                            binding.stateDetail.text = "客户在期限时间未签署合同已过期~"
                            binding.ivLease.setImageResource(R.drawable.icon_contract_2)
                        }
                        7 -> {
                            binding.tvState.text = "合同拒签"
                            binding.stateDetail.text = "客户选择拒绝合作，停止签约~"
                            binding.ivLease.setImageResource(R.drawable.icon_contract_3)
                        }
                    }
                    binding.tvStoneName.text = t.data!!.storeName
                    // Only 0, 1 and 2 are mapped; any other type leaves tvType with its layout
                    // text.
                    when (t.data!!.type) {
                        0 -> binding.tvType.text = "未知"
                        1 -> binding.tvType.text = "电子合同"
                        2 -> binding.tvType.text = "纸质合同"
                    }
                    binding.tvUserName.text = t.data!!.userName

                    binding.tvTime.text = t.data!!.createTime
                    binding.tvOrgnameName.text = t.data!!.orgName
                    // The cast is unchecked, and a null imageArr goes to setNewData as null.
                    mAdapter.setNewData(t.data!!.imageArr as MutableList<Any>?)


                    // storeType, storeLevels and storeStatus are strings, so the branches match
                    // "1" rather than 1, and an unmatched or null value leaves the view unchanged.
                    when (t.data!!.storeType) {
                        "1" -> binding.tvNotice1.text = "连锁"
                        "2" -> binding.tvNotice1.text = "自营"
                        "3" -> binding.tvNotice1.text = "加盟"
                    }

                    when (t.data!!.storeLevels) {
                        "0" -> binding.tvNotice2.text = "0-5家小型"
                        "1" -> binding.tvNotice2.text = "6-20家中型"
                        "2" -> binding.tvNotice2.text = "20家以上"
                    }
                    when (t.data!!.storeStatus) {
                        "0" -> binding.tvNotice3.text = "未合作"
                        "1" -> binding.tvNotice3.text = "已领取"
                        "2" -> binding.tvNotice3.text = "已合作"
                        "3" -> binding.tvNotice3.text = "已终止"
                    }

                    // The remark goes into an editable field, so it is set with setText rather
                    // than by assigning text.
                    binding.edDetail.setText(t.data!!.remark)
                }
            })

    }
}
