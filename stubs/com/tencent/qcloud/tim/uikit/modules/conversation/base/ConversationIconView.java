// Stand-in for TUIKit's ConversationIconView (a conversation's avatar; a plain layout here).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConversationIconView extends RelativeLayout {
    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
