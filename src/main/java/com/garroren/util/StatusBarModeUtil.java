package com.garroren.util;

import android.app.Activity;
import android.view.View;

/**
 * Chooses dark or light status bar icons.
 */
public class StatusBarModeUtil {

    /**
     * light = true: a light status bar, drawn with dark icons (for white backgrounds).
     */
    public static void setLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags, so only the light-status bit changes and the others stay.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR takes effect only from API 23.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
