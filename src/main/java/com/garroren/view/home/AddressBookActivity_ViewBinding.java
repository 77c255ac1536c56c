/*
 * Binds AddressBookActivity's list, refresh layout and search box fields from a source view, and
 * sends taps on the search button to onViewClicked. unbind reverses this: it clears the fields,
 * removes the click listener and drops the button reference. It throws IllegalStateException if
 * called again after the target is cleared.
 */
package com.garroren.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.EditTextWithDel;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  /**
   * Kept so that unbind can later detach the click listener from the same view.
   */
  private View searchView;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditTextWithDel.class);
    View view;
    view = Utils.findRequiredView(source, R.id.searchView, "method 'onViewClicked'");
    searchView = view;
    // The debouncing listener ignores extra taps that follow too quickly, so a fast double tap
    // starts one search rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
    target.searchText = null;

    // Removing the listener stops later taps from reaching an activity whose fields are already
    // null.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
