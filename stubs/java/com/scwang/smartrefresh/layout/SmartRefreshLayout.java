// Stand-in for SmartRefreshLayout 1.1 (not served): a FrameLayout holding its content that calls the
// refresh/load-more listeners; no pull gesture or header/footer drawing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.e.j_2;
import com.scwang.smartrefresh.layout.g.e_2;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements j_2 {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** Shrunk setOnRefreshLoadMoreListener taking the shrunk listener (a = load more, b = refresh). */
    public SmartRefreshLayout a(final e_2 listener) {
        return setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                listener.b(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                listener.a(SmartRefreshLayout.this);
            }
        });
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Shrunk setEnableLoadMore. */
    public SmartRefreshLayout h(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    public SmartRefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        return this;
    }

    /** Shrunk setNoMoreData. */
    public SmartRefreshLayout i(boolean noMore) {
        return setNoMoreData(noMore);
    }

    /** Shrunk resetNoMoreData. */
    public SmartRefreshLayout h() {
        return setNoMoreData(false);
    }

    /** Starts a refresh as a pull would: calls the refresh listener. */
    public boolean autoRefresh() {
        if (refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    /** Shrunk autoRefresh. */
    public boolean b() {
        return autoRefresh();
    }

    /** Starts a load-more as scrolling to the end would, unless load-more is off or no more data is left. */
    public boolean autoLoadMore() {
        if (loading || !enableLoadMore || noMoreData || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }
}
