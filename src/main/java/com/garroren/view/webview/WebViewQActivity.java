/*
 * Page viewer built on the platform android.webkit WebView, without SWebView's custom headers,
 * JavaScript bridge or error view. parseIntent reads the URL and title from a data URI or from
 * extras. initView configures the settings, attaches a download handler and a client, then loads
 * the URL. Downloads are handed to an external browser, and every link is loaded inside this same
 * WebView.
 */
package com.garroren.view.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

public class WebViewQActivity extends BaseActivity {
    /**
     * Package-private so the Butter Knife binder in this package can assign it.
     */
    @BindView(R.id.sk_web_root)
    WebView webView;
    private String url = "";
    private String title = "";
    @BindView(R.id.action_bar_layout)
    View actionBarLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webq_view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void parseIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            url = uri.getQueryParameter("url");
            title = uri.getQueryParameter("title");
        } else {
            url = intent.getStringExtra("extra_url");
            title = intent.getStringExtra("extra_title");
            intent.getBooleanExtra("extra_title_show", true);
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        refreshTitleBar();
        final WebSettings ws = webView.getSettings();
        //https页面可加载http图片等被动内容，不加载http脚本
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The check is strictly greater than LOLLIPOP, so API 21 itself keeps the WebView's
            // default mixed content mode.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setBlockNetworkImage(false);
        //不支持多窗口
        ws.setSupportMultipleWindows(false);
        //设置初始布局和缩放尺寸
        ws.setUseWideViewPort(true);
        //设置是否读取资源
        ws.setAllowContentAccess(true);
        //设置是否可存取
        ws.setDomStorageEnabled(true);
        //设置是否自动加载图片
        ws.setLoadsImagesAutomatically(true);
        //设置网页缩放比例
        ws.setLoadWithOverviewMode(true);
        ws.setAppCacheEnabled(true);

        // 用户可操作文件
        ws.setAllowFileAccess(true);
        // JS脚本打开新窗口
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // SINGLE_COLUMN, unlike SWebView's NORMAL, moves the content into one column as wide as
        // the view.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setDisplayZoomControls(false);
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(true);
        ws.setSupportZoom(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setDefaultTextEncodingName("utf-8");
        //启用数据库
        ws.setDatabaseEnabled(true);
        //启用地理定位
        ws.setGeolocationEnabled(true);
        // Downloads go to FileDownloadListener, which passes them on to a browser app.
        webView.setDownloadListener(new FileDownloadListener());
        webView.setWebViewClient(new BrowserClient());
        // A plain WebChromeClient, so page progress and titles are not reported back to this
        // screen.
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);

    }


    // 下载链接交给浏览器打开
    private class FileDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.e("TAG", url);
            Uri uri = Uri.parse(url);
            // ACTION_VIEW with the browser category targets a browsing app; if none is installed,
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_APP_BROWSER);
            intent.setData(uri);
            startActivity(intent);
        }
    }


    public class BrowserClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Each navigation is loaded in this WebView and true is returned, so this client hands
            // no link to an external app.
            webView.loadUrl(s);
            return true;
        }

    }
}
