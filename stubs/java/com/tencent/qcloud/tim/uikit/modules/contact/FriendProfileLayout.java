// Stand-in for Tencent TUIKit's FriendProfileLayout: a user's name and id, with send message, delete friend and blacklist kept in ImStore.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.ImStore;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.qcloud.tim.uikit.base.RowAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class FriendProfileLayout extends LinearLayout {

    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean contact);

        void onDeleteFriendClick(String id);
    }

    private final TextView name;
    private final TextView id;
    private final Button chat;
    private final Button delete;
    private final Button black;
    private ContactItemBean contact;
    private OnButtonClickListener listener;

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        name = RowAdapter.text(context, "", 20);
        id = RowAdapter.text(context, "", 14);
        chat = new Button(context);
        chat.setText("发送消息");
        delete = new Button(context);
        delete.setText("删除好友");
        black = new Button(context);
        addView(name);
        addView(id);
        addView(chat);
        addView(delete);
        addView(black);
        chat.setOnClickListener(v -> {
            if (listener != null && contact != null) {
                listener.onStartConversationClick(contact);
            }
        });
        delete.setOnClickListener(v -> {
            // The friend is dropped from ImStore at once and the listener is told straight after;
            // TUIKit deletes through the IM SDK and calls onDeleteFriendClick only once that call
            // succeeds.
            ImStore.deleteFriend(contact.getId());
            if (listener != null) {
                listener.onDeleteFriendClick(contact.getId());
            }
        });
        black.setOnClickListener(v -> {
            ImStore.setBlack(contact.getId(), !ImStore.isBlack(contact.getId()));
            refresh();
        });
    }

    /** Takes a ContactItemBean, a ChatInfo or a TIMFriendPendencyItem. */
    public void initData(Object data) {
        if (data instanceof ContactItemBean) {
            contact = (ContactItemBean) data;
        } else if (data instanceof ChatInfo) {
            contact = new ContactItemBean(((ChatInfo) data).getId(), ((ChatInfo) data).getChatName());
        } else if (data instanceof TIMFriendPendencyItem) {
            contact = new ContactItemBean(((TIMFriendPendencyItem) data).getIdentifier(), ((TIMFriendPendencyItem) data).getNickname());
        }
        if (contact != null) {
            refresh();
        }
    }

    private void refresh() {
        name.setText(contact.getDisplayName());
        id.setText("ID: " + contact.getId());
        boolean in = ImStore.self() != null;
        delete.setVisibility(in && ImStore.isFriend(contact.getId()) ? View.VISIBLE : View.GONE);
        black.setVisibility(in ? View.VISIBLE : View.GONE);
        black.setText(in && ImStore.isBlack(contact.getId()) ? "移出黑名单" : "加入黑名单");
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
