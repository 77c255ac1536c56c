package com.garroren.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and drawing the screen under the status bar.
 */
public class LayoutUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color, 0);
    }

    /**
     * alpha (0-255): how much black is laid over the colour; 0 keeps the colour as it is.
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the bar-background flag set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha 128 keeps 1 - 128/255 ≈ 0.498, so red 200 becomes 99; the colour's own alpha
        // stays.
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    /**
     * The colour, with offsetView (when given) moved down below the status bar.
     */
    public static void setStatusBarColor(Activity activity, int color, View offsetView) {
        setStatusBarColor(activity, color, 0);
        offsetBelowStatusBar(offsetView);
    }

    /**
     * The screen drawn under a transparent status bar.
     */
    public static void setImmersiveStatusBar(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT, 0);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * The screen (its picture) drawn under the status bar, which is black at the given alpha;
     * offsetView (when given) is moved down below the bar.
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View offsetView) {
        setImmersiveStatusBar(activity);
        // Replaces the transparent colour that setImmersiveStatusBar just set; alpha 0 leaves the
        // bar clear.
        activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        offsetBelowStatusBar(offsetView);
    }

    private static void offsetBelowStatusBar(View view) {
        // Only views with margin params can be moved down; others are left as they are.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the system dimen is missing the height is 0 and the view does not move.
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Adds to the existing margin, so each call pushes the view down again; call it once per
        // view.
        params.topMargin += height;
        view.setLayoutParams(params);
    }
}
