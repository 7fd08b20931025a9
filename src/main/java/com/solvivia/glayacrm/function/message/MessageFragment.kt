package com.solvivia.glayacrm.function.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.jpush.android.api.JPushInterface

import com.solvivia.glayacrm.databinding.FragmentMessageBinding
import com.solvivia.glayacrm.event.NewMessageEvent
import com.solvivia.glayacrm.event.RefushNumEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseFragment
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.chat.ChatActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrganizationActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息：通知开启提示、推送提醒入口（未读数）、通讯录入口和会话列表
 */
class MessageFragment : BaseFragment() {

    private var _binding: FragmentMessageBinding? = null
    private val binding get() = _binding!!

    /**
     * Registered from creation, not from when the tab is first shown: the home tab posts its first
     * NewMessageEvent before this tab has a view, and the count still has to reach the tab bar.
     */
    init {
        EventBus.getDefault().register(this)
    }

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMessageBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initControls() {
        binding.tvTitle.text = "消息"
        binding.tvOpenNotice.text = "开启消息通知，及时获取提醒"
        binding.tvOpen.text = "去开启"
        binding.conversationLayout.initDefault()
    }

    override fun setListener(v: View?) {
        RxView.clicks(binding.llNotifaction).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            //推送提醒
            MessageListActivity.jump(mContext)
        }
        RxView.clicks(binding.llOrg).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            //通讯录
            startActivity(Intent(mContext, OrganizationActivity::class.java))
        }
        binding.conversationLayout.conversationList.setOnItemClickListener { view, position, conversationInfo ->
            //会话
            val info = ChatInfo()
            info.setType(1)
            info.setId(conversationInfo.id)
            info.setChatName(conversationInfo.title)
            startActivity(Intent(mContext, ChatActivity::class.java).putExtra("chatInfo", info))
        }
        RxView.clicks(binding.tvOpen).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            JPushInterface.goToAppNotificationSettings(SolviviaApplication.instance())
        }
        RxView.clicks(binding.closeIcon).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            binding.ccNotify.visibility = View.GONE
        }
    }

    override fun onLoad() {
        unReadRemindMsgCount()
    }

    override fun onResume() {
        super.onResume()
        binding.ccNotify.visibility =
            if (JPushInterface.isNotificationEnabled(SolviviaApplication.instance()) == 0) View.VISIBLE else View.GONE
    }

    /**
     * A new IM message or a reminder read elsewhere refreshes the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NewMessageEvent) {
        unReadRemindMsgCount()
    }

    /**
     * The unread reminder count shows on the entry and, through RefushNumEvent, on the tab.
     */
    private fun unReadRemindMsgCount() {
        KRetrofitFactory.createService(Api::class.java).unReadRemindMsgCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onSuccess(t: BaseAppEntity<String>) {
                    val count = t.data?.toIntOrNull() ?: 0
                    _binding?.run {
                        tvCount.text = if (count > 99) "99+" else count.toString()
                        tvCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                    }
                    EventBus.getDefault().post(RefushNumEvent(count))
                }

                // The count is refreshed in the background; the screens that show the user a failure
                // are the ones the user is looking at.
                override fun onCodeError(t: BaseAppEntity<String>) {
                }

                override fun onFailure(e: KRetrofitException) {
                }

                override fun onExpireLogin() {
                    if (isAdded) {
                        toast("登录状态异常，请重新登录")
                        LoginPreActivity.jump(mContext)
                    }
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
