/*
 * Exposes methods that page JavaScript can call and forwards each one to a JsCallback on the app's
 * main thread. Each @JavascriptInterface method checks for a callback, captures its arguments and
 * posts a Runnable to a Handler bound to the main Looper. The callback therefore runs later on the
 * UI thread, not on the thread the WebView used for the JavaScript call. The callback is fixed at
 * construction; with a null callback every call returns at once and nothing is posted.
 */
package com.garroren.view.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;

public class JsBridge {
    /**
     * Bound to the context's main Looper, so every Runnable posted here runs on the UI thread,
     * which the dialogs, toasts and title changes done by the callback need.
     */
    private UiHandler handler;
    private JsCallback callback;

    public JsBridge(Context context, JsCallback callback) {
        handler = new UiHandler(context.getMainLooper());
        this.callback = callback;
    }

    @JavascriptInterface
    public void onAlertOne(final String title, final String message, final String positiveButton, final String positiveScript) {
        // The callback is only assigned in the constructor, so a null here makes the bridge ignore
        // every call from the page.
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAlertOne(title, message, positiveButton, positiveScript);
            }
        });
    }

    /**
     * JavaScript must pass arguments in the order title, message, positive label, positive script,
     * negative script, then negative label; the negative script comes before its label.
     */
    @JavascriptInterface
    public void onAlertTwo(final String title, final String message, final String positiveButton, final String positiveScript, final String negativeScript, final String negativeButton) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAlertTwo(title, message, positiveButton, positiveScript, negativeScript, negativeButton);
            }
        });
    }

    @JavascriptInterface
    public void onFinish() {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.close();
            }
        });
    }

    @JavascriptInterface
    public void onJump(final String scheme, final String url) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onJump(scheme, url);
            }
        });
    }

    /**
     * The int comes straight from the page with no range check here; the receiver decides what
     * each value means.
     */
    @JavascriptInterface
    public void onProgress(final int progress) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(progress);
            }
        });
    }

    @JavascriptInterface
    public void onTitle(final String title) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTitle(title);
            }
        });
    }

    @JavascriptInterface
    public void onToast(final String toast) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onToast(toast);
            }
        });
    }

    class UiHandler extends Handler {
        public UiHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
