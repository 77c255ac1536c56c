/*
 * Supplies a layout and binds a TabLayout and a VNoScrollViewPager from it; nothing in this class
 * fills either view.
 */
package com.garroren.view.home.fragment;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.view.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

public class WorksFragment extends BaseFragment {

    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;
    @BindView(R.id.mViewPager)
    VNoScrollViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visual;
    }
}
