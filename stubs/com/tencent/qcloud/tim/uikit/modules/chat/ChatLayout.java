// Stand-in for TUIKit's ChatLayout (the chat view): the chat partner's name, the texts kept for the conversation, and an input
// with a send button; a sent text is kept by ConversationManagerKit.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public class ChatLayout extends LinearLayout {
    private final TextView mTitle;
    private final LinearLayout mMessages;
    private final EditText mInput;
    private final Button mSend;
    private ChatInfo mChatInfo;

    public ChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mTitle.setTextSize(17);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(0, 40, 0, 40);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessages = new LinearLayout(context);
        mMessages.setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(mMessages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout input = new LinearLayout(context);
        mInput = new EditText(context);
        input.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSend = new Button(context);
        mSend.setText("发送");
        input.addView(mSend);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        mSend.setOnClickListener(v -> {
            String text = mInput.getText().toString();
            if (text.trim().isEmpty()) return;
            // No message goes through the IM SDK to the chat partner, unlike TUIKit's chat layout,
            // so texts from the partner never appear.
            ConversationManagerKit.getInstance().sendText(mChatInfo, text);
            showText(text);
            mInput.setText("");
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        mTitle.setText(chatInfo.getChatName());
        for (String text : ConversationManagerKit.getInstance().getTexts(chatInfo)) showText(text);
    }

    private void showText(String text) {
        TextView message = new TextView(getContext());
        message.setText(text);
        // Every text is drawn on the right as the user's own, unlike TUIKit, which shows received
        // messages on the other side with avatars.
        message.setGravity(Gravity.END);
        message.setPadding(32, 16, 32, 16);
        mMessages.addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
