/*
 * Opens a chat screen: the ChatInfo passed in the "chatInfo" extra configures a TUIKit ChatLayout,
 * which is added at full size into the layout's emptyView. The screen makes no requests of its
 * own.
 */
package com.solvivia.glayacrm.function.chat

import android.widget.RelativeLayout

import com.solvivia.glayacrm.databinding.ChatActivityBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 聊天：TUIKit 的聊天界面（ChatLayout）放在 emptyView 里，与 ChatInfo 中的聊天对象聊天
 */
class ChatActivity : BaseActivity() {
    private lateinit var binding: ChatActivityBinding

    override fun init() {
        binding = ChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // The non-null cast throws if the extra is missing, so callers must always put a ChatInfo
        // under "chatInfo".
        val chatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo
        val chatLayout = ChatLayout(this)
        chatLayout.initDefault()
        chatLayout.setChatInfo(chatInfo)
        binding.emptyView.addView(chatLayout, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun setListener() {
    }

    override fun onLoad() {
    }

    override fun getDialog(): BasePopupView {
        // Loading popup handed to the base class through loadingDialog; it does not take focus.
        loadingDialog = XPopup.Builder(this).isRequestFocus(false).asLoading("")
        return loadingDialog
    }
}
