package com.garroren.listener;

import com.tencent.smtt.sdk.WebView;

/**
 * Told the title of the page a web view has loaded.
 */
public interface WebViewListener {
    /**
     * title is whatever the loaded page reports and may be empty.
     */
    void onReceivedTitle(WebView webView, String title);
}
