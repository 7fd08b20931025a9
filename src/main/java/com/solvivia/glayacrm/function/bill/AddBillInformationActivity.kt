/*
 * Builds a bill from a chosen customer: tapping the store row opens ChooseCustomerActivity, and
 * the ChooseCustomerEvent that arrives over EventBus fills in the customer name and starts the
 * approval request for that id. The response fills store labels, machine image, discount and price
 * fields. A failed request swaps in an error view whose reload button repeats the request.
 * Registration in init and unregistration in onDestroy bound the window in which events reach this
 * screen.
 */
package com.solvivia.glayacrm.function.bill

import android.content.Context
import android.content.Intent
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityBillAddInformationBinding
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.ApprovalBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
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

class AddBillInformationActivity : BaseActivity() {
    private lateinit var binding: ActivityBillAddInformationBinding
    /**
     * Only ERROR has a delegate registered here; it switches between that error view and the
     * normal content.
     */
    private lateinit var loadingStateView: LoadingStateView

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext,
                AddBillInformationActivity::class.java))
        }
    }

    override fun init() {
        binding = ActivityBillAddInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering here and unregistering in onDestroy keeps a destroyed screen from being sent
        // events.
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        loadingStateView = LoadingStateView(this).apply {
            register(
                ViewType.ERROR,
                ErrorViewDelegate()
            )
        }
        binding.titleLayout.title.setText("生成账单")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setListener() {
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        RxView.clicks(binding.ccLayoutStore).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The customer list is opened with the argument 6; the chosen customer comes back
                // as a ChooseCustomerEvent, not as an activity result.
                ChooseCustomerActivity.jump(this,6)
            }
    }

    /**
     * MAIN delivery runs the handler on the UI thread, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    fun onMessageEvent(event: ChooseCustomerEvent) {
        binding.tvCustomerName.setText( event.personalBean.name)
        refushData(event.personalBean.id)
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * The request runs on the io scheduler and its callbacks on the main thread; onStart shows the
     * loading popup and hideLoading stops it.
     */
    fun refushData(storeId: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .approval(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ApprovalBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // The reload listener captures the same storeId, so a retry asks for the same
                    // customer again.
                    loadingStateView.setOnReloadListener { refushData(storeId) }
                    loadingStateView.showErrorView()
                }

                override fun onSuccess(t: BaseAppEntity<ApprovalBean>) {
                    // Clears any error view left over from an earlier failed attempt.
                    loadingStateView.showContentView()
                    binding.tvStoneName.setText(t.data.deliveryApply.storeName)
                    // Codes 1, 2 and 3 each set a label; any other code, null included, leaves
                    // whatever tvNotice1 showed before.
                    if ("1" == t.data.deliveryApply.storeType) {
                        binding.tvNotice1.setText("连锁")
                    } else if ("2" == t.data.deliveryApply.storeType) {
                        binding.tvNotice1.setText("自营")
                    } else if ("3" == t.data.deliveryApply.storeType) {
                        binding.tvNotice1.setText("加盟")
                    }
                    // Unlike the other two labels, an unknown level still writes the fallback text
                    // to tvNotice2.
                    if ("0" == t.data.deliveryApply.storeLevel) {
                        binding.tvNotice2.setText("0-5家")
                    } else if ("1" == t.data.deliveryApply.storeLevel) {
                        binding.tvNotice2.setText("6-20家")
                    } else if ("2" == t.data.deliveryApply.storeLevel) {
                        binding.tvNotice2.setText("20家以上")
                    } else {
                        binding.tvNotice2.setText("未设置")
                    }
                    // As with store type, a status outside 0 to 3 leaves tvNotice3 unchanged.
                    if ("0" == t.data.deliveryApply.storeStatus) {
                        binding.tvNotice3.setText("未合作")
                    } else if ("1" == t.data.deliveryApply.storeStatus) {
                        binding.tvNotice3.setText("已领取")
                    } else if ("2" == t.data.deliveryApply.storeStatus) {
                        binding.tvNotice3.setText("已合作")
                    } else if ("3" == t.data.deliveryApply.storeStatus) {
                        binding.tvNotice3.setText("已终止")
                    }
                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@AddBillInformationActivity, t.data.billApply.dishwasherImage, binding.ivIcon)

                    // The label is the result of BigDecimalUtil.div on finalPrice and originPrice
                    // with the argument 2, put after a fixed prefix.
                    binding.tvRight.setText("折扣率:"+BigDecimalUtil.div( t.data.billApply.finalPrice, t.data.billApply.originPrice,2))
                    binding.tvMachineName.setText( t.data.billApply.dishwasherName)
                    // Each price is shown as the _money string resource followed by the raw value,
                    // with no formatting.
                    binding.tvEverPay.setText(getString(R.string._money)+t.data.billApply.cyclePrice)
                    binding.tvDeposit.setText(getString(R.string._money)+t.data.billApply.deposit)
                    binding.tvWorkbenchPrice.setText(getString(R.string._money)+t.data.billApply.workbenchPrice)

                }

                // A reply with an error code shows the server message.
                override fun onCodeError(t: BaseAppEntity<ApprovalBean>) {
                    toast(t.msg)
                }

                // A response code of "401" is treated as an expired login and sent to
                // onExpireLogin, not onCodeError.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // Opens the login entry screen but does not finish this one, so going back from
                // login returns here.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@AddBillInformationActivity)
                }

            })
    }

    override fun onLoad() {

    }
}
