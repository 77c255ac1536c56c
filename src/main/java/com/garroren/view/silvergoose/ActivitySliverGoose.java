/*
 * A screen with a fixed title and three tabbed pages in a pager. It keeps NewsActivity as its base
 * but supplies its own layout, fragments and titles. initView sets up the toolbar, builds the
 * fragment and title lists, then wires the pager adapter and links the tab bar to the pager.
 * parseIntent and initData do nothing, so the screen needs no intent extras.
 */
package com.garroren.view.silvergoose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.news.NewsActivity;
import com.garroren.view.silvergoose.fragment.GroupNewsFragment;
import com.garroren.view.silvergoose.fragment.MyDepartFragment;
import com.garroren.view.silvergoose.fragment.StudyAssetFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class ActivitySliverGoose extends NewsActivity {

    protected List<BaseFragment> fragments3 = new ArrayList<>();
    protected List<String> titles3 = new ArrayList<>();
    protected TabPagerAdapter pagerAdapter;

    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;
    @BindView(R.id.mViewPager)
    VNoScrollViewPager mViewPager;

    public static void start(Context context) {
        Intent starter = new Intent(context, ActivitySliverGoose.class);
        context.startActivity(starter);
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView(Bundle arguments) {
        initToolbar();
        setTitle("不忘初心");
        refreshTitleBar();
        // Must run before the page limit and adapter lines below, because both read fragments3.
        initFragments();
        // The limit equals the fragment count, 3 here, so every page stays in memory while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments3.size());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments3, titles3);
        pagerAdapter.setFragments(fragments3);
        mViewPager.setAdapter(pagerAdapter);
        // The tab bar takes its labels and its count from the pager adapter, so it has to be
        // linked after setAdapter.
        tabBarLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initFragments() {
        // Both lists are cleared first, so a repeated call does not add duplicates. fragments3 and
        // titles3 are matched by index, so each add must keep its partner at the same position.
        fragments3.clear();
        titles3.clear();
        fragments3.add(MyDepartFragment.newInstance());
        fragments3.add(GroupNewsFragment.newInstance(1));
        fragments3.add(StudyAssetFragment.newInstance());

        titles3.add("我的支部");
        titles3.add("党建资讯");
        titles3.add("学习园地");
    }
}
