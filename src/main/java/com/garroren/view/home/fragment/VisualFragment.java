package com.garroren.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.view.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class VisualFragment extends BaseFragment {

    @BindView(R.id.mViewPager)
    VNoScrollViewPager mViewPager;

    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;
    protected List<BaseFragment> fragments =new ArrayList<>();
    protected List<String> titles = new ArrayList<>();
    protected TabPagerAdapter pagerAdapter;

    @Override
    public void parseIntent(Intent intent) {
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(rootView);
        setTitleRes(R.string.nav_title_video);

        initTabs();


        mViewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        tabBarLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visual;
    }

    @Override
    public void initView() {

    }

    protected void initTabs(){
        fragments.clear();
        titles.clear();
        fragments.add(VideoFragment.newInstance(1));
        fragments.add(VideoFragment.newInstance(2));
        fragments.add(VideoFragment.newInstance(0));


        titles.add("看电视");
        titles.add("专题视频");
        titles.add("听广播");
    }

}
