/*
 * Binds the time list fragment's RecyclerView and refresh layout by id from the inflated view. The
 * lookup fails with the field name if a view is missing or has the wrong type.
 */
package com.garroren.view.subject.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimeListFragment_ViewBinding implements Unbinder {
    private TimeListFragment target;

    @UiThread
    public TimeListFragment_ViewBinding(TimeListFragment target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeListFragment target = this.target;
        // The target is nulled before the fields are cleared, so calling unbind a second time
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mRefreshLayout = null;
    }
}
