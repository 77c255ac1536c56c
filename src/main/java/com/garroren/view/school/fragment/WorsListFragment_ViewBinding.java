/*
 * Connects WorsListFragment's three view fields to the views with matching ids inside the given
 * root, and sets them back to null on unbind. Utils.findRequiredViewAsType throws if a view is
 * missing or has the wrong type, so the layout must contain all three ids.
 */
package com.garroren.view.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.multilayout.MultiLayout;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorsListFragment_ViewBinding implements Unbinder {
  private WorsListFragment target;

  @UiThread
  public WorsListFragment_ViewBinding(WorsListFragment target, View source) {
    this.target = target;

    target.mRegionlayout = Utils.findRequiredViewAsType(source, R.id.regionlayout, "field 'mRegionlayout'", MultiLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorsListFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegionlayout = null;
    target.mList = null;
    target.mRefreshLayout = null;
  }
}
