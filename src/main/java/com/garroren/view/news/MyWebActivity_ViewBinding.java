/*
 * Looks up MyWebActivity's WebView and root container by id and fails at once if either is
 * missing. unbind sets both fields to null and throws if it is called again.
 */
package com.garroren.view.news;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.tencent.smtt.sdk.WebView;

public class MyWebActivity_ViewBinding implements Unbinder {
  private MyWebActivity target;

  @UiThread
  public MyWebActivity_ViewBinding(MyWebActivity target, View source) {
    this.target = target;

    target.myweb = Utils.findRequiredViewAsType(source, R.id.myweb, "field 'myweb'", WebView.class);
    target.mFlRoot = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebActivity target = this.target;
    // The first unbind clears target, so this check catches a repeat call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.myweb = null;
    target.mFlRoot = null;
  }
}
