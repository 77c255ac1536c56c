/*
 * Butterknife binding for SuggestionFragment. It fills the tab layout, list, refresh layout and
 * add button fields from the inflated view, failing if an id is missing or has the wrong type, and
 * routes clicks on the add button to onViewClicked. unbind clears all four fields and the target,
 * then detaches that click listener.
 */
package com.garroren.view.silverlight.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.multilayout.MultiLayout;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SuggestionFragment_ViewBinding implements Unbinder {
  private SuggestionFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View addSuggestionView;

  @UiThread
  public SuggestionFragment_ViewBinding(final SuggestionFragment target, View source) {
    this.target = target;

    target.mRegionlayout = Utils.findRequiredViewAsType(source, R.id.regionlayout, "field 'mRegionlayout'", MultiLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The description names both the field and the method, so a lookup failure points at either
    // use.
    View view = Utils.findRequiredView(source, R.id.addSuggestion, "field 'addSuggestion' and method 'onViewClicked'");
    target.addSuggestion = Utils.castView(view, R.id.addSuggestion, "field 'addSuggestion'", Button.class);
    addSuggestionView = view;
    // Clicks go through Butterknife's DebouncingOnClickListener, whose doClick calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegionlayout = null;
    target.mList = null;
    target.mRefreshLayout = null;
    target.addSuggestion = null;

    addSuggestionView.setOnClickListener(null);
    addSuggestionView = null;
  }
}
