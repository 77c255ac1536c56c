/*
 * Page viewer screen that hosts SWebView and acts as both its JavaScript callback and its title
 * listener. parseIntent takes the URL and title either from a data URI's query parameters or from
 * extras. initView then sets up the title bar, registers the bridge and listener, and loads the
 * URL. Calls from the page arrive here on the main thread and turn into toasts, title changes,
 * closing the screen, or dialogs whose buttons run scripts back in the page.
 */
package com.garroren.view.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.garroren.listener.WebViewListener;
import com.garroren.util.DialogUtil;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity extends BaseActivity implements JsCallback, WebViewListener {

    @BindView(R.id.sk_web_root)
    SWebView webView;

    @BindView(R.id.action_bar_layout)
    View actionBarLayout;

    private String url = "";
    private String title = "";
    private boolean showTitle = true;

    /**
     * start never sets extra_title_show, so screens opened this way always get the title bar
     * through parseIntent's default of true.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onProgress(final int progress) {
        // Loading shows for values 0 to 99; 100 hides it, and so does any negative value the page
        // sends.
        boolean isShow = progress < 100 && progress >= 0;
        showLoading(isShow);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void parseIntent(Intent intent) {
        Uri uri = intent.getData();
        // A data URI takes precedence over extras; on that path the title-bar flag keeps its
        // default of true, and a missing query parameter yields null.
        if (uri != null) {
            url = uri.getQueryParameter("url");
            title = uri.getQueryParameter("title");
        } else {
            url = intent.getStringExtra("extra_url");
            title = intent.getStringExtra("extra_title");
            showTitle = intent.getBooleanExtra("extra_title_show", true);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        refreshTitleBar();
        initActionBar(showTitle);
        webView.addJsCallback(this);
        webView.setOnWebviewListener(this);
        webView.loadUrl(url);
    }

    @Override
    public void onReceivedTitle(WebView webView, String newtitle) {
        // The page's own title is used only when no title came with the intent.
        if (StringUtils.isEmpty(title)) {
            setTitle(newtitle);
        }
    }

    @Override
    public void onToast(String toast) {
        ToastUtils.showToast(toast);
    }

    @Override
    public void onJump(String scheme, String url) {

    }

    @Override
    public void onTitle(String title) {
        setTitle(title);
    }


    @Override
    public void onAlertOne(String title, String message, String positiveButton, final String positiveScript) {
        // The listener runs positiveScript without checking which button was pressed.
        DialogUtil.showDialog(this, title, message, (dialog, which) -> webView.evaluateJs(positiveScript));
    }

    @Override
    public void onAlertTwo(String title, String message, String positiveButton, final String positiveScript, final String negativeScript, String negativeButton) {
        DialogUtil.showDialog(this, title, message, (dialog, which) -> {
            // Any value other than BUTTON_POSITIVE runs negativeScript.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                webView.evaluateJs(positiveScript);
            } else {
                webView.evaluateJs(negativeScript);
            }
        });
    }

    public void initActionBar(boolean showTitle) {
        initToolbar();
        refreshTitleBar();
        resetTitleBar();
        if (showTitle) {
            showTitleBar();
        } else {
            hideTitleBar();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of stepping back through page history.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }

}
