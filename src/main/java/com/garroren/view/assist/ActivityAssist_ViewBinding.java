/*
 * Assigns ActivityAssist's tab bar and pager fields from an inflated view by resource id, and
 * nulls them again on unbind. Each lookup is a required view of the stated type.
 */
package com.garroren.view.assist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.VNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class ActivityAssist_ViewBinding implements Unbinder{
    private ActivityAssist target;

    @UiThread
    public ActivityAssist_ViewBinding(ActivityAssist target, View source) {
        this.target = target;

        target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", VNoScrollViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivityAssist target = this.target;
        // A binding can be cleared once: the first call nulls target, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabBarLayout = null;
        target.mViewPager = null;
    }
}
