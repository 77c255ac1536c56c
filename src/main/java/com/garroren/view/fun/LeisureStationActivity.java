/*
 * Hosts three fragment tabs (games, drama and books) in a VNoScrollViewPager linked to a
 * TabLayout, under a fixed toolbar title. initView builds the fragment and title lists, gives both
 * to a TabPagerAdapter and then attaches the pager to the tabs.
 */
package com.garroren.view.fun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.fun.fragment.BookListFragment;
import com.garroren.view.fun.fragment.DramaListFragment;
import com.garroren.view.fun.fragment.PlayGamesListFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class LeisureStationActivity extends BaseActivity {

    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;
    @BindView(R.id.mViewPager)
    VNoScrollViewPager mViewPager;
    protected List<BaseFragment> fragments = new ArrayList<>();
    protected List<String> tabTitles = new ArrayList<>();
    protected TabPagerAdapter pagerAdapter;

    public static void launch(Context context){
        Intent intent=new Intent(context, LeisureStationActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("休闲驿站");
        showBackButton();


        initFragments();
        // This runs after initFragments so the limit is 3 rather than 0, which keeps every tab's
        // fragment loaded while another tab is shown.
        mViewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and titles.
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
     * Clears both lists first so repeat calls add no duplicates. The lists are index-aligned, so
     * the fragment at position i is labelled with the title at position i.
     */
    protected void initFragments() {
        fragments.clear();
        tabTitles.clear();
        fragments.add(PlayGamesListFragment.newInstance());
        fragments.add(DramaListFragment.newInstance());
        fragments.add(BookListFragment.newInstance());
        tabTitles.add("游戏乐园");
        tabTitles.add("曲苑天地");
        tabTitles.add("好书共读");

    }
}
