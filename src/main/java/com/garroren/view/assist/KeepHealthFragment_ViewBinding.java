/*
 * Assigns KeepHealthFragment's list and refresh-layout fields from the inflated view by resource
 * id, and nulls them on unbind. Both lookups are required views of the stated type.
 */
package com.garroren.view.assist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeepHealthFragment_ViewBinding implements Unbinder{
    private KeepHealthFragment target;

    @UiThread
    public KeepHealthFragment_ViewBinding(KeepHealthFragment target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        KeepHealthFragment target = this.target;
        // The first unbind nulls target, so a second call on the same binding throws rather than
        // clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mRefreshLayout = null;
    }
}
