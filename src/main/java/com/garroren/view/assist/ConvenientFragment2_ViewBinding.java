/*
 * Assigns ConvenientFragment2's list and refresh-layout fields from the inflated view by resource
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

public class ConvenientFragment2_ViewBinding implements Unbinder{
    private ConvenientFragment2 target;

    @UiThread
    public ConvenientFragment2_ViewBinding(ConvenientFragment2 target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConvenientFragment2 target = this.target;
        // A binding can be cleared once; after the first unbind target is null, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mRefreshLayout = null;
    }
}
