/*
 * Butter Knife binder that fills WebViewActivity's @BindView fields from the inflated view and
 * clears them on unbind.
 */
package com.garroren.view.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, if the id is missing or holds another
        // view type, so the layout and the fields must stay in step.
        target.webView = Utils.findRequiredViewAsType(source, R.id.sk_web_root, "field 'webView'", SWebView.class);
        target.actionBarLayout = Utils.findRequiredView(source, R.id.action_bar_layout, "field 'actionBarLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            // A second unbind is an error rather than a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.webView = null;
            target.actionBarLayout = null;
        }
    }
}
