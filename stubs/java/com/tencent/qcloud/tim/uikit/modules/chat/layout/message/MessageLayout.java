// Stand-in for Tencent TUIKit's MessageLayout: the chat's messages from ImStore, avatar taps, long press and its copy/delete menu.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.ImStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.RowAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is a ListView here, while TUIKit's message list is a RecyclerView, so scrolling and the
 * adapter use ListView calls such as setAdapter and setSelection.
 */
public class MessageLayout extends MessageLayoutUI {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private OnItemClickListener listener;
    private ChatInfo chat;

    /** Positions given to the listener count a header row first, as TUIKit's list does: message i is i + 1. */
    private final RowAdapter<MessageInfo> adapter = new RowAdapter<MessageInfo>() {
        @Override
        protected View row(Context context, int position, MessageInfo info) {
            TIMMessage m = info.getTIMMessage();
            LinearLayout row = new LinearLayout(context);
            ImageView icon = new ImageView(context);
            if (avatar != 0) {
                icon.setImageResource(avatar);
            }
            TextView body = text(context, m.getSender() + "\n" + m.getText(), 0);
            LinearLayout.LayoutParams iconSize = new LinearLayout.LayoutParams(ScreenUtil.getPxByDp(40), ScreenUtil.getPxByDp(40));
            if (m.getSender().equals(ImStore.self())) {
                row.setGravity(Gravity.END);
                body.setGravity(Gravity.END);
                row.addView(body);
                row.addView(icon, iconSize);
            } else {
                row.addView(icon, iconSize);
                row.addView(body);
            }
            icon.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUserIconClick(v, position + 1, info);
                }
            });
            body.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onMessageLongClick(v, position + 1, info);
                }
                return true;
            });
            return row;
        }
    };

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(ChatInfo chat) {
        this.chat = chat;
        refresh();
    }

    public void refresh() {
        List<MessageInfo> list = new ArrayList<>();
        if (chat != null) {
            for (TIMMessage m : ImStore.messages(chat.getId(), chat.getType() == TIMConversationType.Group)) {
                list.add(new MessageInfo(m));
            }
        }
        adapter.setItems(list);
        setSelection(list.size() - 1);
    }

    /** Copy or delete the message (index is its place in the list). */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        new AlertDialog.Builder(getContext()).setItems(new String[]{"复制", "删除"}, (dialog, which) -> {
            TIMMessage m = messageInfo.getTIMMessage();
            if (which == 0) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("message", m.getText()));
            } else if (chat != null) {
                ImStore.deleteMessage(chat.getId(), chat.getType() == TIMConversationType.Group, m);
                refresh();
            }
        }).show();
    }
}
