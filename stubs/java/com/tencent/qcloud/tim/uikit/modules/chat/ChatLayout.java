// Stand-in for Tencent TUIKit's ChatLayout: title, the chat's messages and a text input whose send appends to the conversation in ImStore.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.ImStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.RowAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import java.util.Collections;

/**
 * The title is a plain TextView and the input row takes only text, so getTitleBar gives a TextView
 * where TUIKit's ChatLayout gives its TitleBarLayout.
 */
public class ChatLayout extends LinearLayout {
    private final TextView titleBar;
    private final MessageLayout messageLayout;
    private final LinearLayout inputLayout;
    private final EditText input;
    private final Button send;
    private ChatInfo chat;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = RowAdapter.text(context, "", 18);
        addView(titleBar);
        messageLayout = new MessageLayout(context, null);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new LinearLayout(context);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        inputLayout.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputLayout.addView(send);
        addView(inputLayout);
    }

    public void initDefault() {
        send.setOnClickListener(v -> sendText());
    }

    private boolean isGroup() {
        return chat.getType() == TIMConversationType.Group;
    }

    /** A group opened by an id the store does not know yet (made by the backend) is registered with the current user. */
    public void setChatInfo(ChatInfo chatInfo) {
        chat = chatInfo;
        titleBar.setText(chatInfo.getChatName());
        String self = ImStore.self();
        if (self != null && isGroup() && ImStore.group(chatInfo.getId()) == null) {
            ImStore.createGroup(chatInfo.getId(), chatInfo.getChatName(), self, Collections.<String>emptyList());
        }
        ImStore.markRead(chatInfo.getId(), isGroup());
        messageLayout.show(chatInfo);
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (chat == null || text.isEmpty()) {
            return;
        }
        if (ImStore.send(chat.getId(), isGroup(), text)) {
            input.setText("");
            messageLayout.refresh();
        } else {
            Toast.makeText(getContext(), "发送失败", Toast.LENGTH_SHORT).show();
        }
    }

    public TextView getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public LinearLayout getInputLayout() {
        return inputLayout;
    }

    /** Leaves the chat: what arrived while it was open counts as read. */
    public void exitChat() {
        if (chat != null) {
            ImStore.markRead(chat.getId(), isGroup());
            chat = null;
        }
    }
}
