/*
 * Connects a DramaListFragment to its layout. The constructor looks up the list and refresh views
 * by id and stores them in the fragment's fields, and unbind clears those fields along with the
 * target.
 */
package com.garroren.view.fun.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.VRecyclerView;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DramaListFragment_ViewBinding implements Unbinder {

	private DramaListFragment target;

	@UiThread
	public DramaListFragment_ViewBinding(DramaListFragment target, View source) {
		this.target = target;
		this.target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", VRecyclerView.class);
		this.target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		DramaListFragment target = this.target;
		// On a second unbind the target is already null, so the call throws. Each binding can
		// therefore be unbound only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.mList = null;
		target.mRefreshLayout = null;
	}

}
