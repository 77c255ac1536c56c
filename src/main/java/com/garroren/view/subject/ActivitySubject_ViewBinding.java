/*
 * Connects ActivitySubject's fields to views in the inflated layout, and routes clicks on the
 * add-works button to onViewClicked through a debouncing listener. The constructor binds the
 * parent's fields first. unbind clears this class's fields and listener and then the parent's, and
 * it may run only once.
 */
package com.garroren.view.subject;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.view.news.NewsActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class ActivitySubject_ViewBinding extends NewsActivity_ViewBinding {
  private ActivitySubject target;

  private View addWorksView;

  @UiThread
  public ActivitySubject_ViewBinding(final ActivitySubject target, View source) {
    super(target, source);

    this.target = target;

    target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", VNoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addWorks, "field 'addWorks' and method 'onViewClicked'");
    target.addWorks = Utils.castView(view, R.id.addWorks, "field 'addWorks'", Button.class);
    // Kept so that unbind can still detach the click listener after the target's field has been
    // set to null.
    addWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySubject target = this.target;
    // A second unbind finds the target already null and fails instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabBarLayout = null;
    target.mViewPager = null;
    target.addWorks = null;

    addWorksView.setOnClickListener(null);
    addWorksView = null;

    super.unbind();
  }
}
