/*
 * Hosts one chat conversation in the IM kit's ChatLayout, described by the ChatInfo in the
 * chat_info extra. parseIntent reads that ChatInfo. initView then uses it for the toolbar title,
 * adds a group-info menu for any conversation that is not one-to-one, styles the layout and opens
 * the conversation. Long-pressing a message shows its pop-up menu, and tapping a sender's avatar
 * opens that user's profile. Pausing stops audio recording and playback, and destruction exits the
 * chat.
 */
package com.garroren.view.home.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.im.style.ChatLayoutStyle;
import com.govern.cadre.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatActivity extends BaseActivity {

    /**
     * Set in parseIntent; initView calls methods on it directly, so every launch must carry a
     * chat_info extra.
     */
    private ChatInfo chatInfo;
    @BindView(R.id.chat_layout)
    ChatLayout mChatLayout;

    /**
     * The new-task flag allows a non-Activity context; ChatInfo travels as a Serializable extra
     * under "chat_info".
     */
    public static void start(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chat_info", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the kit's group info screen for this conversation's id; with no ChatInfo it shows a
     * long toast asking the user to try again later.
     */
    private void openGroupInfo() {
        if (chatInfo != null) {
            Intent intent = new Intent(this, GroupInfoActivity.class);
            intent.putExtra("group_id", chatInfo.getId());
            startActivity(intent);
        } else {
            ToastUtils.showLongToast("请稍后再试试~");
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        chatInfo = (ChatInfo) intent.getSerializableExtra("chat_info");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(chatInfo.getChatName());
        showBackButton();
        hideTitleDivider();
        //群点击事件
        if (chatInfo.getType() != TIMConversationType.C2C) {
            //显示右上角按钮
            setToolbarMenu(R.menu.menu_im_group, item -> {
                // Only the group action opens group info; returning true marks every menu item as
                // handled.
                if (item.getItemId() == R.id.action_group) {
                    openGroupInfo();
                }
                return true;
            });
        }

        mChatLayout.initDefault();
        // The kit's own title bar is hidden; the activity toolbar shows the chat name instead.
        mChatLayout.getTitleBar().setVisibility(View.GONE);
        ChatLayoutStyle.applyStyle(this, mChatLayout);
        mChatLayout.setChatInfo(chatInfo); //展示聊天界面
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The pop-up menu receives position - 1, one less than the position the listener
                // was given.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // An avatar tap with no underlying message does nothing.
                if (messageInfo == null || messageInfo.getTIMMessage() == null) {
                    return;
                }
                // Only the sender id is set; FriendProfileActivity receives this ChatInfo as its
                // payload.
                ChatInfo info = new ChatInfo();
                info.setId(messageInfo.getTIMMessage().getSender());
                FriendProfileActivity.start(ChatActivity.this, info);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }


    @Override
    public void initData() {


    }

    @Override
    public void onDestroy() {
        mChatLayout.exitChat();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any recording or playback still running when the screen is paused.
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();
    }

}
