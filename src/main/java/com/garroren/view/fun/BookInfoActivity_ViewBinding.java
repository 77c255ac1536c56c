/*
 * Connects BookInfoActivity's chapter list and refresh layout fields to the views with those ids
 * in the given root. The constructor fails if either view is missing or has another type. unbind()
 * nulls both fields and throws if it is called a second time.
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

public class BookInfoActivity_ViewBinding implements Unbinder {
  private BookInfoActivity target;

  @UiThread
  public BookInfoActivity_ViewBinding(BookInfoActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
