/*
 * Finds the TabLayout and VNoScrollViewPager in the inflated view by id and stores them in the
 * activity's fields, and unbind sets them back to null. findRequiredViewAsType fails if either
 * view is missing or has the wrong type.
 */
package com.garroren.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.VNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", VNoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Unbinding is allowed only once, because target is cleared right after this check and a
    // repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBarLayout = null;
    target.mViewPager = null;
  }
}
