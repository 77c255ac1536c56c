/*
 * Contract for the calls that page JavaScript makes through the bridge; the bridge delivers each
 * method on the main thread.
 */
package com.garroren.view.webview;

public interface JsCallback {
    void onToast(String msg);

    void onTitle(String title);

    void close();

    void onProgress(int progress);

    void onJump(String scheme, String url);

    void onAlertOne(String title, String message, String positiveButton, String positiveScript);

    void onAlertTwo(String title, String message, String positiveButton, String positiveScript, String negativeScript, String negativeButton);

}
