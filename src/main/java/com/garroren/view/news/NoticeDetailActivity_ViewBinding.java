/*
 * Binds the notice screen's views to fields of a NoticeDetailActivity target and routes clicks on
 * the retry and read buttons to its onViewClicked. The constructor looks up each required view by
 * id and keeps the two button views so their listeners can be detached. Unbind clears every bound
 * field and both listeners, and it may run only once.
 */
package com.garroren.view.news;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.LandLayoutVideo;
import com.garroren.view.webview.SWebView;
import com.govern.cadre.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
    private NoticeDetailActivity target;

    /**
     * Button views kept apart from the target's fields so unbind can remove their listeners after
     * those fields are nulled.
     */
    private View btnRetryView;
    private View btnReadView;

    @UiThread
    public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mDetailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mDetailPlayer'", LandLayoutVideo.class);
        target.title_ = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title_'", TextView.class);
        // This lookup uses butterknife.R.id.title, so the title view is found under the library's
        // id rather than the app's R.
        target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
        target.mDdate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDdate'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", SWebView.class);
        target.webviewLayout = Utils.findRequiredViewAsType(source, R.id.webviewLayout, "field 'webviewLayout'", RelativeLayout.class);
        // findRequiredView throws when the layout has no view with this id, and the message names
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onViewClicked'");
        target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
        btnRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so the target can tell the two buttons apart by
                // id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRead, "field 'btnRead' and method 'onViewClicked'");
        target.btnRead = Utils.castView(view, R.id.btnRead, "field 'btnRead'", Button.class);
        btnReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.readLayout = Utils.findRequiredViewAsType(source, R.id.readLayout, "field 'readLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeDetailActivity target = this.target;
        // Guards against a second unbind, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDetailPlayer = null;
        target.title_ = null;
        target.mTitle = null;
        target.mAuthor = null;
        target.mDdate = null;
        target.mWebView = null;
        target.webviewLayout = null;
        target.btnRetry = null;
        target.btnRead = null;
        target.readLayout = null;

        // Listeners are removed so the buttons no longer call into the unbound activity.
        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
        btnReadView.setOnClickListener(null);
        btnReadView = null;
    }
}
