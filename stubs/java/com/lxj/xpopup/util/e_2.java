// Stand-in for XPopupUtils (shrunk name com.lxj.xpopup.util.e_2): window sizes.
package com.lxj.xpopup.util;

import android.content.Context;

public class e_2 {

    /** Window height in px. */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Window width in px. */
    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
