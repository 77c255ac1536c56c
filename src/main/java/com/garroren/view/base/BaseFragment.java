/*
 * Gives each fragment the same frame as BaseActivity. onCreateView inflates the base layout
 * without attaching it, nests the subclass layout in its content area, and binds views against
 * that root. onViewCreated then calls parseIntent with the host activity's intent, then initData,
 * then initView; the activity runs initView before initData. Streams composed with bindToLifecycle
 * end when the view is destroyed, and the EventBus registration made through registerEventBus is
 * dropped in onDestroy.
 */
package com.garroren.view.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.webview.WebViewActivity;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Every tab and page fragment's base: puts the layout under an optional title bar, binds its
 * views, and runs the hooks in order: parseIntent, initData, initView.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected Toolbar titleBar;
    private View titleDivider;
    private View loadingView;
    private Unbinder unbinder;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_base, container, false);
        titleBar = rootView.findViewById(R.id.base_toolbar);
        titleDivider = rootView.findViewById(R.id.base_title_divider);
        loadingView = rootView.findViewById(R.id.base_loading);
        FrameLayout content = rootView.findViewById(R.id.base_content);
        inflater.inflate(getLayoutId(), content, true);
        // Binding against rootView rather than the activity limits lookups to this fragment's
        // views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The intent belongs to the host activity, so a fragment reads the same extras as its
        // screen, and getActivity must be non-null here.
        parseIntent(getActivity().getIntent());
        initData(savedInstanceState);
        initView();
    }

    protected void parseIntent(Intent intent) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    @Override
    public void onDestroyView() {
        // Fires when the view goes, not the fragment, so a fragment whose view is recreated ends
        // its streams each time, and later streams wait for the next emission.
        destroyed.onNext(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void registerEventBus() {
        // The isRegistered check makes repeated calls harmless, since EventBus throws when one
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Ends the call it is composed into when this fragment's view is destroyed.
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    public void initToolbar(View root) {
        titleBar.setVisibility(View.VISIBLE);
        titleDivider.setVisibility(View.VISIBLE);
    }

    public void applyToolbarStyle() {
        // getContext must be non-null, so this works only while the fragment is attached.
        titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        titleBar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    public void hideTitleDivider() {
        titleDivider.setVisibility(View.GONE);
    }

    public void setTitleRes(@StringRes int titleId) {
        titleBar.setTitle(titleId);
    }

    public void setTitleText(String title) {
        titleBar.setTitle(title);
    }

    public void showLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showToast(String message) {
        if (StringUtils.isNotEmpty(message)) {
            ToastUtils.showToast(message);
        }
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
            WebViewActivity.start(getContext(), "", url);
        }
    }

    public void callPhone(String phone) {
        if (StringUtils.isNotEmpty(phone)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
