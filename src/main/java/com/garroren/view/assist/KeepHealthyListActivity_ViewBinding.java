/*
 * Connects a KeepHealthyListActivity to its list and refresh-layout views and releases them again.
 * The constructor looks each view up by id in source and casts it, failing when a view is missing
 * or of another type, while unbind nulls both fields.
 */
package com.garroren.view.assist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeepHealthyListActivity_ViewBinding implements Unbinder {
  private KeepHealthyListActivity target;

  @UiThread
  public KeepHealthyListActivity_ViewBinding(KeepHealthyListActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepHealthyListActivity target = this.target;
    // target is cleared before the fields, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
