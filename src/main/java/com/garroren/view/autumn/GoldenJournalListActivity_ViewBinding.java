/*
 * Attaches GoldenJournalListActivity's list and refresh layout fields to their views by ID when
 * the activity is bound, and nulls them again in unbind. The target reference is cleared first, so
 * a second call to unbind throws IllegalStateException.
 */
package com.garroren.view.autumn;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoldenJournalListActivity_ViewBinding implements Unbinder {
  private GoldenJournalListActivity target;

  @UiThread
  public GoldenJournalListActivity_ViewBinding(GoldenJournalListActivity target, View source) {
    this.target = target;

    // A missing ID or a view of another type fails here, at bind time, rather than at first use.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldenJournalListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
