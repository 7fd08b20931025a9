/*
 * Takes a device number from the "code" extra at start-up or from InputCodeActivity's result, cuts
 * it down to the deviceNo query parameter when there is one, and keeps it in equipmentNo. It then
 * opens ChooseCustomerActivity and waits. The chosen customer arrives as a ChooseCustomerEvent on
 * EventBus, not as an activity result, so the activity stays registered from init until onDestroy.
 * The event handler posts the bind request, and only a successful answer closes the screen; an
 * error keeps the number, so choosing a customer again retries.
 */
package com.solvivia.glayacrm.function.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.solvivia.glayacrm.databinding.ActivityScanCodeBinding
import com.solvivia.glayacrm.event.ChooseCustomerEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.customer.ChooseCustomerActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 扫码绑定设备：读到设备编号后选择客户，再把设备绑定到该客户（store/bindEquipmentStore）。
 * 没有相机：扫码框里解出的编号由启动时的 "code" 额外参数代替，也可以在"手动输入"里输入。
 */
class ScanCodeActivity : BaseActivity() {
    private lateinit var binding: ActivityScanCodeBinding

    /**
     * The device number read last; it waits here while the customer is chosen.
     */
    private var equipmentNo = ""

    companion object {
        /**
         * Puts no "code" extra on the intent, so onLoad finds nothing and the number has to come
         * from manual input.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, ScanCodeActivity::class.java))
        }
    }

    override fun init() {
        binding = ActivityScanCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without this registration onMessageEvent is never called and the chosen customer is
        // lost.
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
    }

    override fun setListener() {
        // throttleFirst lets one tap through per second, so a double tap does not run the action
        // twice.
        RxView.clicks(binding.backImg).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
        //手动输入设备编号
        RxView.clicks(binding.billsList).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Request code 1 is what onActivityResult matches, and the number is read back from
            // the result's "code" extra.
            startActivityForResult(Intent(this, InputCodeActivity::class.java), 1)
        }
    }

    override fun onLoad() {
        // A missing extra gives null, and then nothing happens until the user types a number.
        intent.getStringExtra("code")?.let { onDecoded(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled input screen or a result with no data is ignored, and any earlier
        // equipmentNo is kept.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // A result without the extra becomes "", which onDecoded turns away with a toast.
            onDecoded(data.getStringExtra("code") ?: "")
        }
    }

    /**
     * A device's QR code is its share link (…?deviceNo=…); a plain number is taken as it is.
     */
    private fun onDecoded(code: String) {
        val no = Uri.parse(code.trim()).getQueryParameter("deviceNo") ?: code.trim()
        if (TextUtils.isEmpty(no)) {
            toast("请输入设备编号")
            return
        }
        // Stored before the picker opens, because the customer comes back later in a separate
        // event.
        equipmentNo = no
        // The customer picked there is delivered to onMessageEvent.
        ChooseCustomerActivity.jumpStatusData(this, 1, 2)
    }

    /**
     * MAIN thread mode is needed because the handler leads to dialogs and toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCustomerEvent) {
        // Events that come before any number has been read are dropped, so nothing is bound with
        // an empty equipment number.
        if (equipmentNo.isNotEmpty()) bindEquipmentStore(event.personalBean.id)
    }

    private fun bindEquipmentStore(storeId: Int) {
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        map["equipmentNo"] = equipmentNo
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // toasts and finish are allowed.
        KRetrofitFactory.createService(Api::class.java).bindEquipmentStore(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                // The loading popup is shown as the subscription starts, and the hideLoading
                // override below closes it again.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Only a successful bind closes the screen. The server's message is shown first.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    finish()
                }

                // The screen stays open and equipmentNo is kept, so picking a customer again sends
                // a new request.
                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Sends the user to the login screen and leaves this activity in the back stack.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@ScanCodeActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun getDialog(): BasePopupView {
        // The loading popup cannot be dismissed by a touch outside, so the user cannot cancel it
        // while a request is running.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops a finished activity from receiving further customer events.
        EventBus.getDefault().unregister(this)
    }
}
