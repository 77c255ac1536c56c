/*
 * Fills BookTypelistAvtivity's grid and refresh-layout fields from the inflated view by id, and
 * nulls them again on unbind.
 */
package com.garroren.view.fun;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookTypelistAvtivity_ViewBinding implements Unbinder {
  private BookTypelistAvtivity target;

  @UiThread
  public BookTypelistAvtivity_ViewBinding(BookTypelistAvtivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view is of another type.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookTypelistAvtivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
