/*
 * Finds the RecyclerView and SmartRefreshLayout in the inflated view by id and stores them in the
 * activity's fields, and unbind clears them again. findRequiredViewAsType fails if either id is
 * missing or has another view type.
 */
package com.garroren.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAdviceActivity_ViewBinding implements Unbinder {
  private MyAdviceActivity target;

  @UiThread
  public MyAdviceActivity_ViewBinding(MyAdviceActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdviceActivity target = this.target;
    // Unbinding is allowed only once, because target is nulled right after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
