/*
 * Gives every screen a shared frame and lifecycle. onCreate sets a base layout holding a toolbar,
 * divider, loading view and content area, inflates the subclass layout into that area, and binds
 * annotated views. It then calls the three hooks. A subject fired in onDestroy lets
 * bindToLifecycle end network calls together with the screen. The remaining methods are small
 * helpers for the toolbar, loading view, toasts, dialogs, refresh layouts, links and dialing.
 */
package com.garroren.view.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.webview.WebViewActivity;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Every screen's base: puts the screen's layout under a title bar, binds its views, and runs the
 * hooks in order: parseIntent, initView, initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Toolbar toolbar;
    private View titleDivider;
    private View loadingView;
    private Unbinder unbinder;
    /**
     * Emits once, in onDestroy, and every stream composed with bindToLifecycle completes on that
     * emission.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        super.setContentView(R.layout.activity_base);
        toolbar = findViewById(R.id.base_toolbar);
        titleDivider = findViewById(R.id.base_title_divider);
        loadingView = findViewById(R.id.base_loading);
        FrameLayout content = findViewById(R.id.base_content);
        // With attachToRoot true the subclass layout is placed inside base_content, so its ids are
        // on the activity's window where ButterKnife.bind(this) searches.
        getLayoutInflater().inflate(getLayoutId(), content, true);
        // Binding sits after inflation and before the hooks, because initView reads bound fields,
        // as PaymentSearchActivity does with mList.
        unbinder = ButterKnife.bind(this);
        // parseIntent runs first so values from the intent, such as a title, are ready when
        // initView sets up the toolbar.
        parseIntent(getIntent());
        initView(savedInstanceState);
        initData();
    }

    protected void initStatusBar() {
    }

    protected void parseIntent(Intent intent) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // The subject fires before unbinding, so streams are ended before the bound view fields
        // become null.
        destroyed.onNext(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Ends the call it is composed into when this screen is destroyed.
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        // takeUntil passes items until destroyed emits, then completes downstream and disposes
        // upstream. A stream subscribed after onDestroy is not ended, since a PublishSubject
        // replays nothing.
        return upstream -> upstream.takeUntil(destroyed);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void initToolbar() {
        showTitleBar();
    }

    public void showTitleBar() {
        toolbar.setVisibility(View.VISIBLE);
        titleDivider.setVisibility(View.VISIBLE);
    }

    public void hideTitleBar() {
        toolbar.setVisibility(View.GONE);
        titleDivider.setVisibility(View.GONE);
    }

    public void hideTitleDivider() {
        titleDivider.setVisibility(View.GONE);
    }

    /**
     * Shows the screen's current title in the title bar.
     */
    public void refreshTitleBar() {
        toolbar.setTitle(getTitle());
    }

    /**
     * Clears the title bar's menu and back button.
     */
    public void resetTitleBar() {
        toolbar.getMenu().clear();
        toolbar.setNavigationIcon(null);
    }

    public void showBackButton() {
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void setTitleRes(@StringRes int titleId, boolean showBack) {
        setTitle(titleId);
        if (showBack) {
            showBackButton();
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // toolbar stays null until onCreate has set the base layout, and a title change before
        // that only updates the activity's own title.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public void setToolbarMenu(@MenuRes int menuId, Toolbar.OnMenuItemClickListener listener) {
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuId);
        toolbar.setOnMenuItemClickListener(listener);
    }

    public void showLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showToast(String message) {
        // Messages StringUtils treats as empty are dropped, so answer handlers can pass a server
        // message without checking it.
        if (StringUtils.isNotEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Ends a pull to refresh or a load of the next page, whichever is running.
     */
    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void openLink(String url) {
        if (StringUtils.isNotEmpty(url)) {
            WebViewActivity.start(this, "", url);
        }
    }

    public void callPhone(String phone) {
        if (StringUtils.isNotEmpty(phone)) {
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission,
            // and the user still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
