/*
 * Connects NewsDetailActivity2 to its inflated layout. The constructor looks up each required view
 * by id in the source view, casts it to the field's type and assigns it. It gives the four
 * clickable views a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * nulling the activity's view fields and detaching the listeners, and it may run only once.
 */
package com.garroren.view.news;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.VRecyclerView;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsDetailActivity2_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind uses this to detect that bindings were already cleared.
     */
    private NewsDetailActivity2 target;

    /**
     * Each clickable view is kept here so unbind can remove the listener set on it.
     */
    private View btnRetryView;
    private View btnReadView;
    private View likeBtnView;
    private View commitBtnView;

    @UiThread
    public NewsDetailActivity2_ViewBinding(final NewsDetailActivity2 target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type fails here with an exception whose message
        // includes the quoted description.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.detailList = Utils.findRequiredViewAsType(source, R.id.detailList, "field 'detailList'", VRecyclerView.class);
        // Clickable views are looked up once, cast into the field, remembered for unbind and given
        // a listener. DebouncingOnClickListener drops a further click that arrives before the
        // first has been handled.
        view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onViewClicked'");
        target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
        btnRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.readLayout = Utils.findRequiredViewAsType(source, R.id.readLayout, "field 'readLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnRead, "field 'btnRead' and method 'onViewClicked'");
        target.btnRead = Utils.castView(view, R.id.btnRead, "field 'btnRead'", Button.class);
        btnReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.likeBtn, "field 'likeBtn' and method 'onViewClicked'");
        target.likeBtn = Utils.castView(view, R.id.likeBtn, "field 'likeBtn'", RelativeLayout.class);
        likeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.likeIcon = Utils.findRequiredViewAsType(source, R.id.likeIcon, "field 'likeIcon'", ImageView.class);
        target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared first, so a repeated call throws
        // instead of nulling fields twice.
        NewsDetailActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.detailList = null;
        target.btnRetry = null;
        target.readLayout = null;
        target.btnRead = null;
        target.commentText = null;
        target.likeBtn = null;
        target.likeIcon = null;
        target.likeCount = null;
        target.commitBtn = null;

        // Clearing listeners stops the views from calling back into a destroyed activity.
        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
        btnReadView.setOnClickListener(null);
        btnReadView = null;
        likeBtnView.setOnClickListener(null);
        likeBtnView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
