/*
 * Shows a recruitment notice as a web page, loading the "id" extra directly as the page URL once
 * initData runs. The WebView client hides the loader when a page finishes and sends every link the
 * page follows to MyWebActivity. Downloads are handed to an external viewer.
 */
package com.garroren.view.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

public class RecruitStudentInfolActivity extends BaseActivity{

    protected String newsId = "";
    @BindView(R.id.content)
    WebView content;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, RecruitStudentInfolActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }
    @Override
    public void parseIntent(Intent intent) {
        newsId = intent.getStringExtra("id");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("招生简章");

        showBackButton();

        showLoading(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruit_student_info;
    }

    @Override
    public void initData() {
        loadContent();
    }

    /**
     * Hands a download URL to any app that can view it, through an ACTION_VIEW intent in the
     * browsable category, instead of downloading in the WebView.
     */
    private class DownloadHandler implements DownloadListener {
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri mUri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(mUri);
            startActivity(intent);
        }
    }
    protected void loadWebPage(String content_url) {
        WebSettings mWebSettings = content.getSettings();
        // Mixed-content mode is set only on API levels above LOLLIPOP; compatibility mode lets a
        // secure page load some insecure resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        mWebSettings.setLoadsImagesAutomatically(true);
        // 与 setUseWideViewPort(boolean) 方法配套使用，设置不是 view 的视图（如html界面）的宽度自适应屏幕大小（缩放至屏幕的大小）
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(true); // 开启 application Cache 功能
        // File access through the WebView, and from file URLs to other origins, is turned off.
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setJavaScriptEnabled(true);
        // Pinch zoom stays on while the on-screen zoom buttons stay hidden by the earlier
        // setDisplayZoomControls(false).
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSupportZoom(true); // 支持缩放
        content.setDownloadListener(new DownloadHandler());
        content.setWebViewClient(new ContentWebViewClient());
        content.setWebChromeClient(new WebChromeClient());
        content.loadUrl(content_url);
    }

    protected void loadContent() {
        // The id extra is not resolved further; it must already be a loadable URL.
        loadWebPage(newsId);
    }

    public class ContentWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The loader shown in initView is hidden here, after each page finishes.
            showLoading(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops this WebView from following the link, so it keeps the first
            // page while the link opens in a new MyWebActivity.
            MyWebActivity.start(RecruitStudentInfolActivity.this,url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen at once, even if the WebView has pages in its history.
        finish();
    }
}
