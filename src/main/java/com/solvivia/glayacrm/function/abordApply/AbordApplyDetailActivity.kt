/*
 * Shows one termination application, fetched by the id passed to jump, as a status header, a
 * three-column image grid and two tabs over a ViewPager2. init inflates the binding, and the other
 * methods all read it, so it must run before them. refushData asks Api.approval for the record and
 * fills the status views from the reply. The reply is also posted on EventBus, and the comment
 * tab's template fragment gets the record id as arguments. On failure, an error view with a reload
 * action is shown; an expired login goes to LoginPreActivity.
 */
package com.solvivia.glayacrm.function.abordApply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.AddDeliverGoodsAdapter
import com.solvivia.glayacrm.databinding.ActivityAbordApplyDetailBinding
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

class AbordApplyDetailActivity : BaseActivity() {

    /**
     * Assigned in init; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAbordApplyDetailBinding

    /**
     * Starts on its content view; refushData switches it to the error view on failure and back to
     * content on success.
     */
    private lateinit var loadingStateView: LoadingStateView



    /**
     * Held as a field so onSuccess can reach the fragment templates in mFragmentLists.
     */
    private lateinit var vpAdapter: TabAdapter
    private lateinit var mAdapter: AddDeliverGoodsAdapter

    /**
     * Stays -1 when the intent has no "id" extra, and refushData then requests approval(-1).
     */
    private var id =-1

    companion object {
        /**
         * Puts the id under the "id" key, which initControls reads back with a default of -1.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, AbordApplyDetailActivity::class.java)
            intent.putExtra("id",id)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityAbordApplyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        id = intent.getIntExtra("id",-1)

        loadingStateView = LoadingStateView(this)
        // Registers the error view; showErrorView in onFailure depends on it.
        loadingStateView.register(ViewType.ERROR, ErrorViewDelegate())

        binding.titleLayout.title.text ="终止申请详情"

        //初始化tabs和viewpager
        vpAdapter = TabAdapter(this)
        binding.vp.adapter = vpAdapter
        // The title lambda covers positions 0 and 1, matching the two entries of
        // TabAdapter.mFragmentLists.
        TabLayoutMediator(binding.tbVp, binding.vp) { tab, position ->
            if (position == 0) {
                tab.setText("审批流程")
            } else if (position == 1) {
                tab.setText("评论区")
            }
        }.attach()



        //初始化图片列表
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        binding.rvImg.addItemDecoration(
            GridSpacingItemDecorationMy(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 12f),
                true
            )
        )
        // The adapter gets the same GridLayoutManager just set on rvImg, so the cast holds.
        mAdapter = AddDeliverGoodsAdapter((binding.rvImg.layoutManager as GridLayoutManager))
        binding.rvImg.adapter = mAdapter
    }


    override fun setListener() {
        // throttleFirst lets only the first click in each one-second window through, so finish is
        // called once per burst of taps.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    override fun onLoad() {
        refushData()
    }

    /**
     * Stores the popup in the inherited loadingDialog field as well as returning it; touches
     * outside do not close it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false).asLoading("")
        return loadingDialog
    }


    /**
     * Each call sends a new request; the reload listener set in onFailure calls it again.
     */
    fun refushData(){

        KRetrofitFactory.createService(Api::class.java).approval(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :ExBaseObserver<BaseAppEntity<ApprovalBean>>() {
                // Shows the loading dialog when the subscription begins, before any response
                // arrives.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Runs the base hideLoading first, then stopLoading to close the dialog started in
                // onStart.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The listener is set again on every failure, each time to a fresh refushData
                    // call.
                    loadingStateView.setOnReloadListener {
                        refushData()
                    }
                    loadingStateView.showErrorView()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AbordApplyDetailActivity)
                }

                // Any status other than 1 to 4 leaves tvState, stateDetail and ivLease as they
                // were. storeName is read without a null check, so the reply must carry
                // stopCooperationApply.
                override fun onSuccess(t: BaseAppEntity<ApprovalBean>) {
                    loadingStateView.showContentView()


                    // Posts the whole ApprovalBean on the default EventBus for any subscriber.
                    EventBus.getDefault().post(t.data)

                    val bundle  = Bundle()
                    bundle.putInt("id",t.data.id)
                    // Only sets the template; createFragment copies these arguments into fragments
                    // it builds after this point. A comment fragment made earlier keeps its old
                    // arguments.
                    vpAdapter.mFragmentLists[1].arguments = bundle

                    when(t.data.status){
                        1->{
                            binding.tvState.text ="审批中"
                            binding.stateDetail.text ="您的申请还未审批，请耐心等待~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_1)
                        }

                        2->{
                            binding.tvState.text ="审批已通过"
                            binding.stateDetail.text = "终止流程已通过审核，请跟进后续情况~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_2)
                        }

                        3->{
                            binding.tvState.text ="审批已拒绝"
                            binding.stateDetail.text ="具体原因查看评论区或者联系管理~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_3)
                        }

                        4->{
                            binding.tvState.text ="审批已撤销"
                            binding.stateDetail.text ="您已主动撤销申请~"
                            binding.ivLease.setImageResource(R.drawable.icon_deliver_4)
                        }

                    }

                    binding.tvStoneName.text=t.data.stopCooperationApply.storeName
                }

                // Shows the server's msg as a toast and leaves loadingStateView as it is.
                override fun onCodeError(t: BaseAppEntity<ApprovalBean>) {
                    toast(t.msg)
                }

                // The observer treats the "401" code as an expired login, which leads to
                // onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })

    }





    /**
     * Two pages; the count comes from the size of mFragmentLists.
     */
    class TabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        /**
         * createFragment builds a new instance of each, with the arguments set on the one here.
         * Their order must match the tab titles set for positions 0 and 1.
         */
        var mFragmentLists = arrayOf<Fragment>(LeaseDetailLineFragment(),CommentAreaFragment())

        override fun getItemCount(): Int {
            return mFragmentLists.size
        }

        override fun createFragment(position: Int): Fragment {
            val template = mFragmentLists[position]
            // Builds each page through the no-argument constructor by reflection, so each fragment
            // class needs one. Otherwise newInstance throws. For example, position 1 gives a new
            // CommentAreaFragment carrying the bundle set in onSuccess.
            return template.javaClass.getDeclaredConstructor().newInstance().apply { arguments = template.arguments }
        }

    }

}
