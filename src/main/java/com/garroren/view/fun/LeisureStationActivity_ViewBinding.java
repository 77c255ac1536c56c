package com.garroren.view.fun;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.garroren.component.VNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class LeisureStationActivity_ViewBinding implements Unbinder {
  private LeisureStationActivity target;

  @UiThread
  public LeisureStationActivity_ViewBinding(LeisureStationActivity target, View source) {
    this.target = target;

    target.tabBarLayout = c_2.b(source, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
    target.mViewPager = c_2.b(source, R.id.mViewPager, "field 'mViewPager'", VNoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeisureStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBarLayout = null;
    target.mViewPager = null;
  }
}
