/*
 * Connects SliverGooseListActivity's list and refresh-layout fields to the views with matching ids
 * in the given root, and sets them back to null on unbind. Utils.findRequiredViewAsType throws if
 * either view is missing or has the wrong type.
 */
package com.garroren.view.silvergoose;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SliverGooseListActivity_ViewBinding implements Unbinder {
  private SliverGooseListActivity target;

  @UiThread
  public SliverGooseListActivity_ViewBinding(SliverGooseListActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SliverGooseListActivity target = this.target;
    // Clearing target makes unbind a one-time call. A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
