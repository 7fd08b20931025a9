// Stand-in for TUIKit's ConversationLayout (the conversation list view; a plain layout here).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConversationLayout extends RelativeLayout {
    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
