/*
 * Assigns the three required views from a HandSchoolListFragment's inflated layout into its
 * package-visible fields, and clears them again on unbind. Each lookup fails at bind time if its
 * id is missing or the view has the wrong type.
 */
package com.garroren.view.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.multilayout.MultiLayout;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandSchoolListFragment_ViewBinding implements Unbinder {
    private HandSchoolListFragment target;

    @UiThread
    public HandSchoolListFragment_ViewBinding(HandSchoolListFragment target, View source) {
        this.target = target;

        target.mRegionlayout = Utils.findRequiredViewAsType(source, R.id.regionlayout, "field 'mRegionlayout'", MultiLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HandSchoolListFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRegionlayout = null;
        target.mList = null;
        target.mRefreshLayout = null;
    }
}
