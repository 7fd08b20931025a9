// Stand-in for TUIKit's ConversationInfo (one conversation of the list: the chat partner's id and name, and here the texts kept for it).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.util.ArrayList;
import java.util.List;

public class ConversationInfo {
    private final String id;
    private final String title;
    private final List<String> texts = new ArrayList<>();

    public ConversationInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTexts() {
        return texts;
    }
}
