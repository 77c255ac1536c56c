/*
 * Hosts three tabbed fragments in a pager under a titled toolbar with a back button. initView
 * fills the fragment and title lists through loadTabs before it sizes the pager and builds the
 * adapter. It then links the tab bar to the pager, so the tab labels come from tabTitles.
 */
package com.garroren.view.assist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityAssist extends BaseActivity {
    @BindView(R.id.mViewPager)
    VNoScrollViewPager mViewPager;
    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;
    /**
     * Kept index-aligned with tabTitles: the fragment at index i is shown under the title at index
     * i.
     */
    protected List<BaseFragment> fragments = new ArrayList<>();
    protected List<String> tabTitles = new ArrayList<>();
    protected TabPagerAdapter pagerAdapter;
    public static void start(Context context) {
        Intent starter = new Intent(context, ActivityAssist.class);
        context.startActivity(starter);
    }
    @Override
    public void parseIntent(Intent intent) {
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("颐馨家园");
        showBackButton();
        // Must run before the next two steps, which read fragments and tabTitles.
        loadTabs();
        // Sized from fragments, so with the three tabs from loadTabs the limit is 3 and every page
        // stays alive when it is offscreen.
        mViewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        tabBarLayout.setupWithViewPager(mViewPager);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }
    @Override
    public void initData() {
    }
    /**
     * Both lists are cleared before refilling, so a repeated call cannot duplicate tabs; the order
     * of the adds sets the tab order.
     */
    protected void loadTabs() {
        fragments.clear();
        tabTitles.clear();
        fragments.add(HealthyFragment.newInstance());
        fragments.add(KeepHealthFragment.newInstance());
        fragments.add(ConvenientFragment2.newInstance());
        tabTitles.add("精准服务");
        tabTitles.add("养生保健");
        tabTitles.add("生活助手");
    }
}
