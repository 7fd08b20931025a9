package com.solvivia.glayacrm.function.chat

import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

import com.solvivia.glayacrm.databinding.ChatActivityBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 聊天：TUIKit 的聊天界面在这里只是一个空的容器，页面上显示聊天对象的名字
 */
class ChatActivity : BaseActivity() {
    private lateinit var binding: ChatActivityBinding

    override fun init() {
        binding = ChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        val chatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo
        binding.emptyView.addView(TextView(this).apply {
            text = chatInfo.chatName
            textSize = 17f
            gravity = Gravity.CENTER
            setPadding(0, 40, 0, 40)
        }, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
    }

    override fun setListener() {
    }

    override fun onLoad() {
    }

    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this).isRequestFocus(false).asLoading("")
        return loadingDialog
    }
}
