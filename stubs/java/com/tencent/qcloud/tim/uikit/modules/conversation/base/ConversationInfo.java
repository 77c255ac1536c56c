// Stand-in for Tencent TUIKit's ConversationInfo: one row of the conversation list, taken from ImStore.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.ImStore;

public class ConversationInfo {
    private final ImStore.Conv conv;
    private final String title;

    public ConversationInfo(ImStore.Conv conv, String title) {
        this.conv = conv;
        this.title = title;
    }

    public String getId() {
        return conv.peer;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGroup() {
        return conv.group;
    }

    public boolean isTop() {
        return conv.top;
    }

    public int getUnRead() {
        return conv.unread;
    }

    public String getLastText() {
        return conv.lastText;
    }

    public long getLastTime() {
        return conv.lastTime;
    }
}
