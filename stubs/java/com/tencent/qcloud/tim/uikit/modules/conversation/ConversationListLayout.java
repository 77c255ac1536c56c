// Stand-in for Tencent TUIKit's ConversationListLayout: the conversation rows (title, unread count, last message, time) with tap and long press.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.qcloud.tim.uikit.base.RowAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A ListView here, whereas TUIKit's ConversationListLayout is a RecyclerView, so RecyclerView
 * methods are not available on this one.
 */
public class ConversationListLayout extends ListView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private OnItemClickListener click;
    private OnItemLongClickListener longClick;
    private int topSize;
    private int bottomSize;
    private int dateSize;
    private boolean noUnreadDot;
    private final ConversationListAdapter adapter = new ConversationListAdapter();

    public class ConversationListAdapter extends RowAdapter<ConversationInfo> {
        public void setDataProvider(ConversationProvider provider) {
            setItems(provider.getDataSource());
        }

        @Override
        protected View row(Context context, int position, ConversationInfo info) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            if (info.isTop()) {
                row.setBackgroundColor(Color.parseColor("#EEEEEE"));
            }
            row.addView(text(context, info.getTitle(), topSize));
            if (!noUnreadDot && info.getUnRead() > 0) {
                row.addView(text(context, String.valueOf(info.getUnRead()), dateSize));
            }
            row.addView(text(context, info.getLastText(), bottomSize));
            row.addView(text(context, new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(info.getLastTime())), dateSize));
            row.setOnClickListener(v -> {
                if (click != null) {
                    click.onItemClick(v, position, info);
                }
            });
            row.setOnLongClickListener(v -> {
                if (longClick != null) {
                    longClick.OnItemLongClick(v, position, info);
                }
                return true;
            });
            return row;
        }
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        click = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClick = listener;
    }

    public void setItemTopTextSize(int sp) {
        topSize = sp;
    }

    public void setItemBottomTextSize(int sp) {
        bottomSize = sp;
    }

    public void setItemDateTextSize(int sp) {
        dateSize = sp;
    }

    /** Avatars are not drawn here. */
    public void setItemAvatarRadius(int radius) {
    }

    public void disableItemUnreadDot(boolean disable) {
        noUnreadDot = disable;
    }
}
