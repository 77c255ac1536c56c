/*
 * Binds HelpCenterActivity's list, refresh layout and call button from a source view, and sends
 * button taps to onViewClicked through a debouncing listener. unbind clears the three fields and
 * the button's listener. It throws IllegalStateException on a second call because the target is
 * nulled first.
 */
package com.garroren.view.home;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View callManageView;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click binding: the view is found once, then cast to
    // Button for mCallManage, and the cast fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.callManage, "field 'mCallManage' and method 'onViewClicked'");
    target.mCallManage = Utils.castView(view, R.id.callManage, "field 'mCallManage'", Button.class);
    callManageView = view;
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
    HelpCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
    target.mCallManage = null;

    // Detaching the listener stops later taps from calling into the cleared activity.
    callManageView.setOnClickListener(null);
    callManageView = null;
  }
}
