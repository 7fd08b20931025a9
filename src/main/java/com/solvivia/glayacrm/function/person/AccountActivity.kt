/*
 * Shows the account-management screen, with a WeChat binding label taken from whether the stored
 * user has an openId and a throttled row that opens the password-reset screen. The activity
 * registers with the default EventBus in init and unregisters in onDestroy, so a WxBindEvent
 * switches the label to bound only while the screen exists.
 */
package com.solvivia.glayacrm.function.person

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.solvivia.glayacrm.databinding.ActivityAccountBinding
import com.solvivia.glayacrm.event.WxBindEvent
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.login.ForgetLoginPasswordActivity
import com.solvivia.glayacrm.manager.LoginManager
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class AccountActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountBinding

    override fun init() {
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must stay paired with the unregister in onDestroy, or the bus keeps calling into a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun onLoad() {

    }

    override fun initControls() {

        // TextUtils.isEmpty treats both null and empty as true, so only a non-empty openId shows
        // the bound label.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getUserInfo(this).openId)) {
            binding.tvBind.text = "已绑定"
        } else {
            binding.tvBind.text = "未绑定"
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setListener() {
        // 第三方账号点击暂不处理
        RxView.clicks(binding.thirdAccount).throttleFirst(1, TimeUnit.SECONDS).subscribe {
        }


        // throttleFirst lets the first click through and drops clicks for the next second, so a
        // double tap opens one password screen.
        RxView.clicks(binding.loginPassword).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //登录密码
            ForgetLoginPasswordActivity.jump(this)
        }
    }

    fun btnWxunbind() {
    }

    /**
     * Tapping outside does not dismiss this loading popup; it is kept in the inherited
     * loadingDialog field as well as returned.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)    //点击外部是否销毁弹窗，只针对此次的弹窗
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * Runs on the main thread because it writes to a view; it sets the label directly without
     * re-reading the user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(wxBindEvent: WxBindEvent) {
        toast("绑定微信成功")
        binding.tvBind.text = "已绑定"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, AccountActivity::class.java))
        }
    }
}
