/*
 * Binds WorksFragment's tabBarLayout and mViewPager from the inflated view in the constructor, and
 * clears both in unbind. Each lookup fails with a message naming the field if the id is missing or
 * the view has another type.
 */
package com.garroren.view.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.VNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class WorksFragment_ViewBinding implements Unbinder {
  private WorksFragment target;

  @UiThread
  public WorksFragment_ViewBinding(WorksFragment target, View source) {
    this.target = target;

    target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", VNoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksFragment target = this.target;
    // Throws on a second call because target is nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabBarLayout = null;
    target.mViewPager = null;
  }
}
