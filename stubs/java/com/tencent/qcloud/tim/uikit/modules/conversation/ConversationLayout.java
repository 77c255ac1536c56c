// Stand-in for Tencent TUIKit's ConversationLayout: title and conversation list, with pin and delete kept in ImStore.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.ImStore;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.RowAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;

public class ConversationLayout extends LinearLayout {
    /**
     * A plain TextView here; TUIKit's getTitleBar gives a TitleBarLayout with left and right
     * buttons.
     */
    private final TextView titleBar;
    private final ConversationListLayout list;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = RowAdapter.text(context, "会话", 18);
        addView(titleBar);
        list = new ConversationListLayout(context, null);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Loads the list; it shows nothing while no one is logged in. */
    public void initDefault() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                list.getAdapter().setDataProvider((ConversationProvider) data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                list.getAdapter().setDataProvider(new ConversationProvider(new ArrayList<ConversationInfo>()));
            }
        });
    }

    public TextView getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return list;
    }

    /** Toggles the pin. */
    public void setConversationTop(int index, ConversationInfo conversation) {
        ImStore.setTop(conversation.getId(), conversation.isGroup(), !conversation.isTop());
        initDefault();
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        ImStore.deleteConversation(conversation.getId(), conversation.isGroup());
        initDefault();
    }
}
