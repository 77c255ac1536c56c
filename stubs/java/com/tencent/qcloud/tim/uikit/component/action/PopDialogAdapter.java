// Stand-in for Tencent TUIKit's PopDialogAdapter: the long-press menu's rows (same rows as PopMenuAdapter).
package com.tencent.qcloud.tim.uikit.component.action;

public class PopDialogAdapter extends PopMenuAdapter {
}
