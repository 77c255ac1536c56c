// Stand-in for the Tencent IM SDK's TIMFriendPendencyItem: one friend request (type 1 received, 2 sent).
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.ImStore;

import java.io.Serializable;

public class TIMFriendPendencyItem implements Serializable {
    private final String identifier;
    private final String addWording;
    private final int type;
    private final long addTime = System.currentTimeMillis() / 1000;

    public TIMFriendPendencyItem(String identifier, String addWording, int type) {
        this.identifier = identifier;
        this.addWording = addWording;
        this.type = type;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickname() {
        return ImStore.name(identifier);
    }

    public String getAddWording() {
        return addWording;
    }

    public int getType() {
        return type;
    }

    public long getAddTime() {
        return addTime;
    }
}
