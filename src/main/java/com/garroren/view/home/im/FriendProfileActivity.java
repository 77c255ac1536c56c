/*
 * Shows a profile for the Serializable payload it is started with by handing it to
 * FriendProfileLayout. Callers here pass a ContactItemBean from contact lists or a ChatInfo from a
 * chat avatar tap. Deleting the friend closes the screen, and starting a conversation opens
 * ChatActivity as a one-to-one chat with that contact.
 */
package com.garroren.view.home.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.garroren.util.LayoutUtils;
import com.garroren.util.StatusBarModeUtil;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

import java.io.Serializable;

public class FriendProfileActivity extends BaseActivity {


    /**
     * The new-task flag allows a non-Activity context; the payload is stored under "content".
     */
    public static void start(Context context, Serializable serializable) {
        Intent intent = new Intent(context, FriendProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", serializable);
        context.startActivity(intent);
    }

    @BindView(R.id.friend_profile)
    FriendProfileLayout profileLayout;

    private Object profileData;

    @Override
    public void parseIntent(Intent intent) {
        // Reads the extra from getIntent() rather than from the intent parameter.
        profileData = getIntent().getSerializableExtra("content");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        profileLayout.initData(profileData);
        profileLayout.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onDeleteFriendClick(String id) {
                finish();
            }

            @Override
            public void onStartConversationClick(ContactItemBean contact) {
                ChatInfo info = new ChatInfo();
                info.setType(TIMConversationType.C2C);
                info.setId(contact.getId());
                // The chat title falls back from remark to nickname to id: with an empty remark
                // and nickname "nick" the title is "nick", and with both empty it is the id.
                String name = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    name = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    name = contact.getNickname();
                }
                info.setChatName(name);
                ChatActivity.start(FriendProfileActivity.this, info);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_friend_profile;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initStatusBar() {
        // Replaces the base status bar setup with the colorBg colour and light mode.
        LayoutUtils.setStatusBarColor(this, getResources().getColor(R.color.colorBg));
        StatusBarModeUtil.setLightMode(this, true);
    }
}
