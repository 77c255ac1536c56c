/*
 * Looks up the four views that HomeFragment declares with @BindView and stores them in its fields,
 * then clears those fields on unbind. Utils.findRequiredViewAsType throws if a view is missing or
 * has the wrong type. unbind can succeed only once per binding.
 */
package com.garroren.view.home.fragment;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
	private HomeFragment target;

	@UiThread
	public HomeFragment_ViewBinding(HomeFragment target, View source) {
		this.target = target;

		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
		target.mTextBanner = Utils.findRequiredViewAsType(source, R.id.text_banner, "field 'mTextBanner'", TextBannerView.class);
		target.mGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGrid'", GridView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeFragment target = this.target;
		// A second unbind throws instead of silently clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After these are nulled, any code in HomeFragment that touches the views throws a
		// NullPointerException.
		target.mRefreshLayout = null;
		target.mBanner = null;
		target.mTextBanner = null;
		target.mGrid = null;
	}
}
