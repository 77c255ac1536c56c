/*
 * Wraps a com.tencent.smtt WebView in an inflated layout with a progress bar and an error view,
 * and loads pages with a fixed set of request headers. init inflates the layout, wires the retry
 * click, configures settings and clients, and builds the headers. loadUrl records currentUrl,
 * which the error handlers and the same-host check then compare against. Page progress goes to the
 * bar and titles go to the optional WebViewListener. A main-frame load error swaps the WebView for
 * the error view until the user taps that view to retry.
 */
package com.garroren.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garroren.listener.WebViewListener;
import com.garroren.model.TUser;
import com.govern.cadre.R;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import timber.log.Timber;

public class SWebView extends RelativeLayout {
    private WebView webView;
    private Context context;
    private ProgressBar progressBar;
    private WebViewListener listener;
    private View errorView;
    /**
     * Set only by loadUrl; navigations handled in shouldOverrideUrlLoading do not change it, so
     * retries and host checks keep referring to the last URL passed to loadUrl.
     */
    private String currentUrl;
    /**
     * Filled once in init and sent with loadUrl, retries and same-host navigations; navigations to
     * other hosts are loaded without them.
     */
    private HashMap<String, String> headers = new HashMap<>();

    public SWebView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_webview, this);
        webView = findViewById(R.id.view_webView);
        progressBar = findViewById(R.id.view_webview_progress);
        errorView = findViewById(R.id.sk_web_error);
        // Retry reloads currentUrl with the headers and restores the WebView, undoing the swap the
        // error handlers made.
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl(currentUrl, headers);
                errorView.setVisibility(GONE);
                webView.setVisibility(VISIBLE);
            }
        });
        setupWebSettings();
        // The token is read once, at construction, so the Authorization header reflects the user
        // state at that moment; an empty token leaves the header out entirely.
        String token = TUser.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        headers.put("versionCode", String.valueOf(151));
        headers.put("versionName", "1.5.1");
        headers.put("os", "2");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebSettings() {
        final WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);// 可用JS
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); //支持缩放
        settings.setBuiltInZoomControls(true); //显示缩放按钮
        settings.setDisplayZoomControls(false);// 隐藏缩放按钮
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // JS脚本打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAppCacheEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许https和http混合
            settings.setMixedContentMode(0);
        }

        // 设置背景色
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Images are blocked when a page starts and unblocked here when it finishes, so
                // text renders before network images are fetched.
                settings.setBlockNetworkImage(false);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                settings.setBlockNetworkImage(true);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Timber.e("webView request:" + failingUrl + ", error: " + description);
                // This older callback reacts only to the URL last passed to loadUrl; errors for
                // other resources, or for pages reached by navigation, are only logged.
                if (!TextUtils.isEmpty(failingUrl) && failingUrl.equals(currentUrl)) {
                    // Replaces whatever the failed load left in the WebView before the WebView is
                    // hidden.
                    webView.loadUrl("about:blank");
                    if (errorView != null) {
                        SWebView.this.webView.setVisibility(GONE);
                        errorView.setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Timber.e("webView request: " + request.toString() + ", error: " + error.toString());
                // The newer callback reports every resource, but only a main-frame failure swaps
                // in the error view, so a broken image or script does not.
                if (request.isForMainFrame()) {
                    webView.loadUrl("about:blank");
                    if (errorView != null) {
                        SWebView.this.webView.setVisibility(GONE);
                        errorView.setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Timber.d("webView url: " + s);
                // Every navigation is loaded here and true is returned, so the Authorization
                // header goes only to URLs whose host matches currentUrl's host.
                if (isSameHost(s)) {
                    webView.loadUrl(s, headers);
                } else {
                    webView.loadUrl(s);
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String newtitle) {
                super.onReceivedTitle(webView, newtitle);
                if (listener != null) {
                    listener.onReceivedTitle(webView, newtitle);
                }
            }
        });

    }

    /**
     * Compares hosts ignoring case, so a host that differs only in letter case counts as the same;
     * an empty argument, no currentUrl yet, or a URL with no host such as about:blank gives false.
     */
    private boolean isSameHost(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(currentUrl)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(currentUrl).getHost());
    }

    /**
     * Child views are detached from this layout before the WebView itself is destroyed.
     */
    public void destroy() {
        this.removeAllViews();
        webView.destroy();
    }

    public void addJsCallback(JsCallback callback) {
        // Registers a new JsBridge under the JavaScript name native, so a page script calls, for
        // example, native.onToast(text); WebViewActivity does this before its first loadUrl.
        webView.addJavascriptInterface(new JsBridge(getContext(), callback), "native");
    }

    public void evaluateJs(String js) {
        // The value returned by the script is ignored; this callback exists only to satisfy the
        // API.
        webView.evaluateJavascript(js, new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) {
                // 结果不使用
            }
        });
    }

    public void onResume() {
        webView.onResume();
    }

    public void loadUrl(String url) {
        // currentUrl is set before loading so that an error from this load can be matched against
        // it.
        this.currentUrl = url;
        Timber.d("loadUrl: " + url);
        webView.loadUrl(url, headers);
    }

    public WebViewListener getOnWebviewListener() {
        return listener;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setOnWebviewListener(WebViewListener listener) {
        this.listener = listener;
    }
}
