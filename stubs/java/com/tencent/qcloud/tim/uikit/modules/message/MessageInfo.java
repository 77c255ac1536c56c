// Stand-in for Tencent TUIKit's MessageInfo: a shown message wrapping its TIMMessage.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    private final TIMMessage message;

    public MessageInfo(TIMMessage message) {
        this.message = message;
    }

    public TIMMessage getTIMMessage() {
        return message;
    }
}
