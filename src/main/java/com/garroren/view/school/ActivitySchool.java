/*
 * Builds a three-tab screen whose pages hold the university introduction, the hand-school list and
 * the works list. initView first sets up the toolbar. It then calls initTabs to fill the shared
 * fragments and titles lists, and only after that sizes the pager, builds the adapter and attaches
 * the TabLayout. Both lists must therefore be filled before the adapter is created. Fragments and
 * titles are paired by index.
 */
package com.garroren.view.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.school.fragment.HandSchoolListFragment;
import com.garroren.view.school.fragment.UniversityListFragment;
import com.garroren.view.school.fragment.WorsListFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的大学
 */
public class ActivitySchool extends BaseActivity {
    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;
    @BindView(R.id.mViewPager)
    VNoScrollViewPager mViewPager;
    protected TabPagerAdapter pagerAdapter;
    protected List<BaseFragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivitySchool.class);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("我的大学");
        showBackButton();

        initTabs();
        // Keeps as many pages offscreen as there are fragments (three here), so no tab's fragment
        // is torn down while switching. This has to run after initTabs, because the list is empty
        // before it.
        mViewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        // The TabLayout takes its labels from the adapter's page titles, so titles must stay in
        // the same order as fragments.
        tabBarLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public int getLayoutId() {
        // Reuses the news-list layout. That layout must contain views with the ids tabBarLayout
        // and mViewPager, or binding fails.
        return R.layout.activity_news_list;
    }

    @Override
    public void initData() {

    }

    // 栏目页面初始化
    protected void initTabs() {

        // Clearing first means a second call rebuilds the three tabs instead of appending a
        // duplicate set.
        fragments.clear();
        titles.clear();
        fragments.add(UniversityListFragment.newInstance());
        fragments.add(HandSchoolListFragment.newInstance());
        fragments.add(WorsListFragment.newInstance());
        // Each title is added in the same position as its fragment: 0 pairs with
        // UniversityListFragment, 1 with HandSchoolListFragment and 2 with WorsListFragment.
        titles.add("大学简介");
        titles.add("掌上学堂");
        titles.add("作品赏析");
    }

}
