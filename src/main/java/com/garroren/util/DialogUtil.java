package com.garroren.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Plain alert dialogs. Listeners get the pressed button in which (DialogInterface.BUTTON_*).
 */
public class DialogUtil {

    /**
     * "确定" and "取消"; both go to the listener.
     */
    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // With a null title the dialog shows no title.
        showDialog(context, null, message, listener);
    }

    /**
     * A titled dialog with "确定" and "取消"; both go to the listener.
     */
    public static void showDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        // Back or an outside tap closes this dialog without calling the listener; which tells the
        // two buttons apart.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", listener)
                .show();
    }

    /**
     * A message with one "确定" button; it can only be closed by that button.
     */
    public static void showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
        showMessageWithAction(context, message, "确定", listener);
    }

    /**
     * A message with one button named action; it can only be closed by that button.
     */
    public static void showMessageWithAction(Context context, String message, String action, DialogInterface.OnClickListener listener) {
        // Not cancelable, so the listener always gets BUTTON_POSITIVE.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(action, listener)
                .show();
    }
}
