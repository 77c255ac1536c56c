/*
 * Assigns ConvenientFragment's list and refresh-layout fields from the inflated view by resource
 * id, and nulls them on unbind. Each lookup is a required view of the stated type.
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

public class ConvenientFragment_ViewBinding implements Unbinder{
    private ConvenientFragment target;

    @UiThread
    public ConvenientFragment_ViewBinding(ConvenientFragment target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConvenientFragment target = this.target;
        // The first unbind nulls target, so calling unbind again on the same binding throws
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mRefreshLayout = null;
    }
}
