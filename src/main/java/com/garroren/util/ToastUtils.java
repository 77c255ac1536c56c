package com.garroren.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;

/**
 * 自定义 Toast 工具
 */
public final class ToastUtils {

    /**
     * The weak reference lets the last toast be collected. It is kept only so the toast can be
     * cancelled.
     */
    private static WeakReference<Toast> lastToast = null;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static int gravity = -1;
    private static int xOffset = -1;
    private static int yOffset = -1;
    /**
     * -16777217 marks "no color set" for the two color settings. -1 marks "not set" for the
     * others.
     */
    private static int textBackgroundColor = -16777217;
    private static int backgroundResource = -1;
    private static int textColor = -16777217;
    private static int textSize = -1;


    /**
     * Show the toast with R.string id
     *
     * @param stringId the res id of string
     */
    public static void showToast(@StringRes int stringId) {
        showToast(stringId, Toast.LENGTH_SHORT);
    }

    /**
     * Show the toast for custom duration with R.string id
     *
     * @param stringId the res id of string
     * @param duration the toast duration
     */
    private static void showToast(@StringRes int stringId, int duration) {
        CharSequence text = ImageUrlUtils.getContext().getResources().getText(stringId);
        showToast(text.toString(), duration);
    }


    /**
     * Show the short toast with string
     *
     * @param message the message to show
     */
    public static void showToast(@NonNull CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Show the toast for custom duration with string
     *
     * @param message  the message to show
     * @param duration the toast duration
     */
    private static void showToast(final CharSequence message, final int duration) {
        // Posting to the main looper lets callers use this from any thread. The static settings
        // are read when the runnable runs, not at call time.
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // The previous toast is cancelled first, so rapid calls replace each other instead
                // of queuing.
                cancel();
                Toast toast = Toast.makeText(ImageUrlUtils.getApplicationContext(), message, duration);
                lastToast = new WeakReference<>(toast);
                // Text toasts on Android 11 and later carry no view to style.
                if (toast.getView() == null) {
                    toast.show();
                    return;
                }

                // Assumes the default view from makeText contains android.R.id.message.
                TextView textView = toast.getView().findViewById(android.R.id.message);
                // The default color is read before setTextAppearance resets it, so it can be
                // restored when no textColor is configured.
                final int colorDefault = textView.getCurrentTextColor();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAppearance(android.R.style.TextAppearance);
                } else {
                    textView.setTextAppearance(textView.getContext(), android.R.style.TextAppearance);
                }
                final int color = textColor != -16777217 ? textColor : colorDefault;
                textView.setTextColor(color);

                if (textSize != -1) {
                    textView.setTextSize(textSize);
                }
                // If any of the three values is set, all three are applied, and -1 is passed as a
                // real value for the unset ones.
                if (gravity != -1 || xOffset != -1 || yOffset != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }

                applyBackground(toast, textView);
                toast.show();
            }
        });
    }

    private static void applyBackground(Toast toast, TextView textView) {
        View layout = toast.getView();
        // A background resource takes precedence over textBackgroundColor.
        if (backgroundResource != -1) {
            layout.setBackgroundResource(backgroundResource);
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else if (textBackgroundColor != -16777217) {
            Drawable tvBg = textView.getBackground();
            Drawable toastBg = layout.getBackground();

            // SRC_IN tinting keeps each drawable's shape and replaces its color. The text view's
            // own background is cleared so only one tinted layer shows.
            if (toastBg != null && tvBg != null) {
                toastBg.setColorFilter(new PorterDuffColorFilter(textBackgroundColor, PorterDuff.Mode.SRC_IN));
                textView.setBackgroundColor(Color.TRANSPARENT);
            } else if (toastBg != null) {
                toastBg.setColorFilter(new PorterDuffColorFilter(textBackgroundColor, PorterDuff.Mode.SRC_IN));
            } else if (tvBg != null) {
                tvBg.setColorFilter(new PorterDuffColorFilter(textBackgroundColor, PorterDuff.Mode.SRC_IN));
            } else {
                // With no background drawable on either view, a plain color is set on the layout.
                layout.setBackgroundColor(textBackgroundColor);
            }
        }
    }

    /**
     * Show the long toast with string
     *
     * @param message the message to show
     */
    public static void showLongToast(@NonNull CharSequence message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * Cancel the last shown toast
     */
    public static void cancel() {
        // The reference is cleared only while the toast is still reachable. A collected one stays
        // referenced until the next show replaces it.
        if (lastToast != null) {
            Toast toast = lastToast.get();
            if (toast != null) {
                toast.cancel();
                lastToast = null;
            }
        }
    }

}
