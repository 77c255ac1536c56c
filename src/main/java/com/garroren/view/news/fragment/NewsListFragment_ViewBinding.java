/*
 * Connects NewsListFragment's three view fields to views found by id in the given root view, and
 * clears them again on unbind.
 */
package com.garroren.view.news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.multilayout.MultiLayout;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  @UiThread
  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the id is missing or the view has a
    // different type.
    target.mRegionlayout = Utils.findRequiredViewAsType(source, R.id.regionlayout, "field 'mRegionlayout'", MultiLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment target = this.target;
    // Unbinding twice is an error. The target is cleared first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no references to the released views.
    target.mRegionlayout = null;
    target.mList = null;
    target.mRefreshLayout = null;
  }
}
