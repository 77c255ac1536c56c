/*
 * Looks up ActivitySchool's tab bar and pager by id in the inflated view and assigns them to its
 * fields, then nulls them again on unbind. findRequiredViewAsType fails at bind time if either
 * view is missing or has another type.
 */
package com.garroren.view.school;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.VNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class ActivitySchool_ViewBinding implements Unbinder {
  private ActivitySchool target;

  @UiThread
  public ActivitySchool_ViewBinding(ActivitySchool target, View source) {
    this.target = target;

    target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", VNoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySchool target = this.target;
    // target is nulled on the first unbind, so a second call throws rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBarLayout = null;
    target.mViewPager = null;
  }
}
