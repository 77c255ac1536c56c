// Stand-in for Tencent TUIKit's MessageLayoutUI: the message list and its avatar style.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MessageLayoutUI extends ListView {
    protected int avatar;

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(int resId) {
        avatar = resId;
    }

    /** Avatars are drawn square here. */
    public void setAvatarRadius(int radius) {
    }
}
