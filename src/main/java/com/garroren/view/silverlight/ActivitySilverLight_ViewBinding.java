/*
 * Connects the activity's tab layout and pager fields to the views with the matching ids under the
 * given root view, and clears those fields on unbind. findRequiredViewAsType throws at bind time
 * if a view is missing or has the wrong type.
 */
package com.garroren.view.silverlight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.VNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class ActivitySilverLight_ViewBinding implements Unbinder {
    private ActivitySilverLight target;

    @UiThread
    public ActivitySilverLight_ViewBinding(ActivitySilverLight target, View source) {
        this.target = target;

        target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tabBarLayout, "field 'tabBarLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", VNoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitySilverLight target = this.target;
        // unbind may run only once. The target reference is nulled before the fields, so a second
        // call throws instead of touching a detached activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabBarLayout = null;
        target.mViewPager = null;
    }
}
