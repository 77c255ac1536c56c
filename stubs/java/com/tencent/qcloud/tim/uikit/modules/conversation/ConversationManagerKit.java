// Stand-in for Tencent TUIKit's ConversationManagerKit: loads the current user's conversations from ImStore.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.ImStore;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Hands a ConversationProvider to onSuccess; a group's title is its name, a one-to-one chat's the peer's nickname or id. */
    public void loadConversation(IUIKitCallBack callBack) {
        if (ImStore.self() == null) {
            callBack.onError("ConversationManagerKit", 6014, "not logged in");
            return;
        }
        List<ConversationInfo> list = new ArrayList<>();
        for (ImStore.Conv c : ImStore.conversations()) {
            ImStore.Group g = c.group ? ImStore.group(c.peer) : null;
            String title = g != null ? g.name : ImStore.name(c.peer);
            list.add(new ConversationInfo(c, title == null || title.isEmpty() ? c.peer : title));
        }
        callBack.onSuccess(new ConversationProvider(list));
    }
}
