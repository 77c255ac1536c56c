/*
 * Connects the fragment's list and refresh layout fields to views found by id in an inflated
 * layout, and clears those references again on unbind. The constructor fills the fields, and
 * unbind must run at most once afterwards.
 */
package com.garroren.view.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.VRecyclerView;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineRadioFragment_ViewBinding implements Unbinder {
  private OnlineRadioFragment target;

  @UiThread
  public OnlineRadioFragment_ViewBinding(OnlineRadioFragment target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or of another type, using the quoted field name in
    // the message.
    target.mList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mList'", VRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRadioFragment target = this.target;
    // A second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
