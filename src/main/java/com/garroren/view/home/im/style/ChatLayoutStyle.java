/*
 * Styles a chat screen's message list so that every avatar uses the app's default avatar image
 * with a corner radius of 50; the input layout is fetched but left unchanged.
 */
package com.garroren.view.home.im.style;

import android.content.Context;

import com.govern.cadre.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

//聊天界面样式设置类
public class ChatLayoutStyle {

    public static void applyStyle(Context context, ChatLayout chatLayout) {

        MessageLayoutUI mMessageLayout = chatLayout.getMessageLayout();

        mMessageLayout.setAvatar(R.mipmap.icon_default_avatar);
        mMessageLayout.setAvatarRadius(50);

        chatLayout.getInputLayout();
    }
}
