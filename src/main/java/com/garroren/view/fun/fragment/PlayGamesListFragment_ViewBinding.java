/*
 * Binds PlayGamesListFragment's list and refresh-layout fields to views found in a source view,
 * and clears them again on unbind. The constructor fills both fields. unbind nulls the stored
 * target before the fields, so a second call finds no target and throws IllegalStateException
 * instead of clearing again.
 */
package com.garroren.view.fun.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.VRecyclerView;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlayGamesListFragment_ViewBinding implements Unbinder {
  private PlayGamesListFragment target;

  @UiThread
  public PlayGamesListFragment_ViewBinding(PlayGamesListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType needs each id to be present in the source view with the given type,
    // so the layout must contain both ids.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", VRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayGamesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
