// Stand-in for TUIKit's ConversationLayout (the conversation list view): initDefault fills its ConversationListLayout from ConversationManagerKit.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConversationLayout extends RelativeLayout {
    private final ConversationListLayout mConversationList;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mConversationList = new ConversationListLayout(context);
        addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initDefault() {
        // Only conversations kept in this process for the logged-in user are listed, not the ones
        // TUIKit would load from the IM server.
        ConversationManagerKit.getInstance().loadConversation(mConversationList);
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }
}
