/*
 * Binds the fragment's RecyclerView and refresh layout from the inflated view by their ids. Each
 * lookup fails with an error naming the field if its view is missing or has the wrong type.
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

public class NewWorksFragment_ViewBinding implements Unbinder {
    private NewWorksFragment target;

    @UiThread
    public NewWorksFragment_ViewBinding(NewWorksFragment target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewWorksFragment target = this.target;
        // Clearing the target first means a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views that belong to the destroyed
        // layout.
        target.mList = null;
        target.mRefreshLayout = null;
    }
}
