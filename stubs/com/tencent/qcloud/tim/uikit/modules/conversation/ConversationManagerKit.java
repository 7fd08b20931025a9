// Stand-in for TUIKit's ConversationManagerKit, as a plain in-process IM: keeps in memory, per logged-in user, the texts sent
// from the chat layout for each conversation, and shows the conversations that have texts in the conversation list, newest first.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationManagerKit {
    private static final ConversationManagerKit sInstance = new ConversationManagerKit();
    private final Map<String, LinkedHashMap<String, ConversationInfo>> mConversations = new HashMap<>();
    private ConversationListLayout mConversationList;

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    /** The logged-in user's conversations, the one with the latest text last. */
    private LinkedHashMap<String, ConversationInfo> conversations() {
        return mConversations.computeIfAbsent(V2TIMManager.getInstance().getLoginUser(), user -> new LinkedHashMap<>());
    }

    /** Shows the conversations in this list, now and after every sent text. */
    void loadConversation(ConversationListLayout conversationList) {
        mConversationList = conversationList;
        List<ConversationInfo> newestFirst = new ArrayList<>(conversations().values());
        Collections.reverse(newestFirst);
        conversationList.setConversations(newestFirst);
    }

    public List<String> getTexts(ChatInfo chatInfo) {
        ConversationInfo conversation = conversations().get(chatInfo.getId());
        return conversation == null ? Collections.emptyList() : conversation.getTexts();
    }

    public void sendText(ChatInfo chatInfo, String text) {
        ConversationInfo conversation = conversations().remove(chatInfo.getId());
        if (conversation == null) conversation = new ConversationInfo(chatInfo.getId(), chatInfo.getChatName());
        conversation.getTexts().add(text);
        conversations().put(chatInfo.getId(), conversation);
        if (mConversationList != null) loadConversation(mConversationList);
    }
}
