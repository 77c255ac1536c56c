/*
 * Connects UserSettingActivity's bound fields to views in the inflated layout and sends clicks on
 * five row layouts and the exit button to onViewClicked, then undoes all of it in unbind. Each
 * clickable view is kept in its own field so unbind can still remove its listener after the target
 * reference has been dropped. Lookups throw at bind time if an id is missing from the layout or
 * has another view type.
 */
package com.garroren.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.govern.cadre.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; null means the bindings are already gone.
   */
  private UserSettingActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also stored on the target.
   */
  private View avatarLayoutView;

  private View nameLayoutView;

  private View phoneLayoutView;

  private View accountLayoutView;

  private View modifyLayoutView;

  private View btnExitView;

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast for the field, saved for unbind and
    // given a listener.
    View view;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branchName, "field 'branchName'", TextView.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.userid, "field 'mId'", TextView.class);
    // The description names both the field and onViewClicked, and it appears in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.avatarLayout, "field 'avatarLayout' and method 'onViewClicked'");
    target.avatarLayout = Utils.castView(view, R.id.avatarLayout, "field 'avatarLayout'", LinearLayout.class);
    avatarLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap cannot open two screens; this block is shared
    // by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the avatar row.
    view = Utils.findRequiredView(source, R.id.nameLayout, "field 'nameLayout' and method 'onViewClicked'");
    target.nameLayout = Utils.castView(view, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout' and method 'onViewClicked'");
    target.phoneLayout = Utils.castView(view, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountLayout, "field 'accountLayout' and method 'onViewClicked'");
    target.accountLayout = Utils.castView(view, R.id.accountLayout, "field 'accountLayout'", LinearLayout.class);
    accountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyLayout, "field 'modifyLayout' and method 'onViewClicked'");
    target.modifyLayout = Utils.castView(view, R.id.modifyLayout, "field 'modifyLayout'", LinearLayout.class);
    modifyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit button is wired last; its click opens the logout confirmation in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnExit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btnExit, "field 'btnExit'", Button.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    // Copying target into a local before nulling the field lets the rest of unbind clear the
    // views, while a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view tree.
    target.mAvatar = null;
    target.mName = null;
    target.mPhone = null;
    target.companyName = null;
    target.branchName = null;
    target.mId = null;
    target.avatarLayout = null;
    target.nameLayout = null;
    target.phoneLayout = null;
    target.accountLayout = null;
    target.modifyLayout = null;
    target.btnExit = null;

    // Listeners are removed because each one holds the target; leaving them would keep the
    // activity reachable through its views.
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    accountLayoutView.setOnClickListener(null);
    accountLayoutView = null;
    modifyLayoutView.setOnClickListener(null);
    modifyLayoutView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
