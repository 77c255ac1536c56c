/*
 * Adds ActivitySliverGoose's tab bar and pager to the bindings that NewsActivity_ViewBinding
 * already makes. The parent constructor runs first and binds the inherited fields from the same
 * root view.
 */
package com.garroren.view.silvergoose;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.view.news.NewsActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class ActivitySliverGoose_ViewBinding extends NewsActivity_ViewBinding {
  private ActivitySliverGoose target3;

  @UiThread
  public ActivitySliverGoose_ViewBinding(ActivitySliverGoose target3, View source) {
    super(target3, source);

    // Kept in its own field, separate from any target the parent binding stores, so each class
    // clears only its own fields.
    this.target3 = target3;

    target3.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
    target3.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", VNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ActivitySliverGoose target3 = this.target3;
    // A second unbind throws here, before the parent's unbind is reached.
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.tabBarLayout = null;
    target3.mViewPager = null;

    // The subclass fields are cleared first, then the parent clears the inherited ones.
    super.unbind();
  }
}
