/*
 * Shows three tabbed pages (service, honour roll, suggestions) in a pager under a titled toolbar
 * with a back button. initView first fills the parallel fragments and tabTitles lists through
 * initTabs, then passes both lists to one TabPagerAdapter and links the TabLayout to the pager.
 * Because the adapter gets both lists together, a fragment and its title must sit at the same
 * index.
 */
package com.garroren.view.silverlight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.silverlight.fragment.ExampFragment;
import com.garroren.view.silverlight.fragment.ServiceFragment;
import com.garroren.view.silverlight.fragment.SuggestionFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 发挥作用、光荣榜、建言献策 三个标签页
 */
public class ActivitySilverLight extends BaseActivity {

    @BindView(R.id.mViewPager)
    VNoScrollViewPager mViewPager;

    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;

    protected TabPagerAdapter pagerAdapter;

    /**
     * Parallel to tabTitles: index i in each list describes the same tab, so entries must be added
     * in matching order.
     */
    protected List<BaseFragment> fragments = new ArrayList<>();
    protected List<String> tabTitles = new ArrayList<>();

    /**
     * Needs no extras, which is why parseIntent below is empty.
     */
    public static void start(Context from) {
        Intent intent = new Intent(from, ActivitySilverLight.class);
        from.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("枫叶正红");
        showBackButton();

        initTabs();

        // The limit equals the fragment count, which is 3 here. Every page sits within that
        // distance of any other, so once a fragment is created it stays retained while the user
        // switches tabs.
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

    protected void initTabs() {
        // Both lists are cleared first, so a second run of initTabs rebuilds the three tabs
        // instead of adding three more to each list.
        fragments.clear();
        tabTitles.clear();

        fragments.add(ServiceFragment.newInstance());
        fragments.add(ExampFragment.newInstance());
        fragments.add(SuggestionFragment.newInstance());

        tabTitles.add("发挥作用");
        tabTitles.add("光荣榜");
        tabTitles.add("建言献策");
    }
}
