/*
 * Sets the conversation list's text sizes for the top line (16), the bottom line (12) and the date
 * (10), rounds item avatars with radius 50, and passes false to disableItemUnreadDot.
 */
package com.garroren.view.home.im.style;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public class ConversationLayoutStyle {

    // 会话界面样式设置
    public static void applyStyle(ConversationLayout conversationLayout) {

        ConversationListLayout mConversationListLayout = conversationLayout.getConversationList();


        mConversationListLayout.setItemTopTextSize(16);
        mConversationListLayout.setItemBottomTextSize(12);
        mConversationListLayout.setItemDateTextSize(10);
        mConversationListLayout.setItemAvatarRadius(50);
        mConversationListLayout.disableItemUnreadDot(false);
    }
}
