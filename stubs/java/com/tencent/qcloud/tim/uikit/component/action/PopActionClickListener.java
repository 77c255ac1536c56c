// Stand-in for Tencent TUIKit's PopActionClickListener: a pop-menu entry was picked.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
