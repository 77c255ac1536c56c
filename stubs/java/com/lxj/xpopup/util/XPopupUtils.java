// Stand-in for XPopupUtils (com.lxj.xpopup.util.XPopupUtils), written from its callers: window sizes.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** Window height in px. */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Window width in px. */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
