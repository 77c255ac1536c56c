/*
 * Looks up the list and the refresh layout in the given view and stores them in
 * GoldenListActivity's fields, and unbind sets both back to null. unbind throws if it is called a
 * second time, and @CallSuper requires any overriding subclass to call it.
 */
package com.garroren.view.subject;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoldenListActivity_ViewBinding implements Unbinder {
  private GoldenListActivity target;

  @UiThread
  public GoldenListActivity_ViewBinding(GoldenListActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldenListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
