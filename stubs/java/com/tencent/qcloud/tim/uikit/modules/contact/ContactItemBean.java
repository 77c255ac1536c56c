// Stand-in for Tencent TUIKit's ContactItemBean: one row of a contact list (a user or a group).
package com.tencent.qcloud.tim.uikit.modules.contact;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    private final String id;
    private final String nickname;

    public ContactItemBean(String id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    /** Remarks are not kept here. */
    public String getRemark() {
        return null;
    }

    /** Avatars are not kept here. */
    public String getAvatarurl() {
        return null;
    }

    public String getDisplayName() {
        return nickname == null || nickname.isEmpty() ? id : nickname;
    }
}
