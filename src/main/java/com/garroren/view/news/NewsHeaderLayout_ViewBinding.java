/*
 * Binds the header layout's views to fields of a NewsHeaderLayout target and wires the mark button
 * to its onViewClicked method. The constructor fills every bound field from the source view. It
 * also keeps the button view so that unbind can later clear the click listener. Unbind nulls the
 * fields and the listener, and it may run only once per binding.
 */
package com.garroren.view.news;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.LandLayoutVideo;
import com.garroren.view.webview.SWebView;
import com.govern.cadre.R;

public class NewsHeaderLayout_ViewBinding implements Unbinder {
    private NewsHeaderLayout target;

    /**
     * Held apart from target.btnMark so unbind can still detach the click listener after the
     * target's fields are nulled.
     */
    private View btnMarkView;

    @UiThread
    public NewsHeaderLayout_ViewBinding(NewsHeaderLayout target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.infoTitle, "field 'mTitle'", TextView.class);
        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
        target.mDdate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDdate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_mark, "field 'btnMark' and method 'onViewClicked'");
        target.btnMark = Utils.castView(view, R.id.btn_mark, "field 'btnMark'", Button.class);
        btnMarkView = view;
        // DebouncingOnClickListener routes the click to doClick, which calls the target without
        // passing the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", SWebView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
        target.commitTitle = Utils.findRequiredViewAsType(source, R.id.commitTitle, "field 'commitTitle'", TextView.class);
        target.mDetailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mDetailPlayer'", LandLayoutVideo.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsHeaderLayout target = this.target;
        // A second unbind call fails here, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mAuthor = null;
        target.mDdate = null;
        target.btnMark = null;
        target.mWebView = null;
        target.count = null;
        target.link = null;
        target.commitTitle = null;
        target.mDetailPlayer = null;

        btnMarkView.setOnClickListener(null);
        btnMarkView = null;
    }
}
