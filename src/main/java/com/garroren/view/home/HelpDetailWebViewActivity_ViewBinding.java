/*
 * Binds HelpDetailWebViewActivity's title text view and web view from a source view and clears
 * them on unbind. unbind throws IllegalStateException if called twice, because the target is
 * nulled first.
 */
package com.garroren.view.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HelpDetailWebViewActivity_ViewBinding implements Unbinder {
  private HelpDetailWebViewActivity target;

  @UiThread
  public HelpDetailWebViewActivity_ViewBinding(HelpDetailWebViewActivity target, View source) {
    this.target = target;

    // The title id comes from the R class imported here, while the web view id is qualified with
    // the app's R class, so the two ids come from different resource classes.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, com.govern.cadre.R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mWebView = null;
  }
}
