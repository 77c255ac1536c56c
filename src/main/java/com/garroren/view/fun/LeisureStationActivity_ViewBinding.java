/*
 * Assigns LeisureStationActivity's TabLayout and VNoScrollViewPager fields from views looked up by
 * id, and nulls them when unbinding.
 */
package com.garroren.view.fun;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.VNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class LeisureStationActivity_ViewBinding implements Unbinder {
  private LeisureStationActivity target;

  @UiThread
  public LeisureStationActivity_ViewBinding(LeisureStationActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup fail, with the quoted field name
    // in the message.
    target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", VNoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeisureStationActivity target = this.target;
    // Throws when unbind runs a second time, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBarLayout = null;
    target.mViewPager = null;
  }
}
