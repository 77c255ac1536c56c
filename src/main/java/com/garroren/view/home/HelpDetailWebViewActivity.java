/*
 * Help detail screen that reads an id and a title from its launch intent and loads a detail page
 * into a web view. initData passes the title to loadContent, which shows it in the title view and
 * loads a URL built from the id field.
 */
package com.garroren.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.garroren.config.ApiConstants;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

/**
 * 帮助Web页
 */
public class HelpDetailWebViewActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.webview)
    WebView mWebView;
    /**
     * getStringExtra returns null when an extra is absent, so in that case parseIntent replaces
     * these empty defaults with null.
     */
    protected String id = "";
    protected String title = "";

    @Override
    public void parseIntent(Intent intent) {
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("帮助详情");
        showBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    protected void loadContent(String title, String content) {
        mTitle.setText(title);
        // The URL comes from the id field set in parseIntent, not from the method arguments.
        String webUrl = String.format(ApiConstants.detailUrl, id, 18);
        mWebView.loadUrl(webUrl);
    }

    @Override
    public void initData() {
        loadContent(title, "");
    }
}
