/*
 * Hosts a three-tab screen where one pager adapter is built from parallel fragment and title
 * lists, and the add-works button is shown or hidden as the user changes page. initView fills
 * those lists through initFragments before it creates the adapter, so the adapter, the tab labels
 * and the offscreen limit all see the three entries. Tapping the button opens the publish screen.
 */
package com.garroren.view.subject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.news.NewsActivity;
import com.garroren.view.subject.fragment.NewWorksFragment;
import com.garroren.view.subject.fragment.TimeListFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 夕阳风采
 */
public class ActivitySubject extends NewsActivity {

    /**
     * Starts this screen with no extras, and parseIntent reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ActivitySubject.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;
    @BindView(R.id.mViewPager)
    VNoScrollViewPager mViewPager;
    @BindView(R.id.addWorks)
    Button addWorks;

    /**
     * These are parallel lists: the fragment at index i is labelled by the title at index i, and
     * those indices are the page numbers that updateAddWorksVisibility switches on.
     */
    protected List<BaseFragment> fragments2 = new ArrayList<>();
    protected List<String> titles2 = new ArrayList<>();

    @Override
    public void parseIntent(Intent intent) {
    }

    protected TabPagerAdapter pagerAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("夕阳风采");
        showBackButton();

        initFragments();
        // This must follow initFragments, because the list is empty before it. With three pages
        // the limit is 3, so no page is destroyed when swiping between them.
        mViewPager.setOffscreenPageLimit(fragments2.size());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments2, titles2);
        pagerAdapter.setFragments(fragments2);
        mViewPager.setAdapter(pagerAdapter);
        tabBarLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on each page change, so the button follows the tab the user lands on.
                updateAddWorksVisibility(toolbar.getMenu());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_list;
    }

    @Override
    public void initData() {

    }

    private void updateAddWorksVisibility(Menu menu) {
        int index = mViewPager.getCurrentItem();
        // Pages 0 and 1 are the two works lists and show the button. Page 2, the time list, hides
        // it. Any other index leaves the visibility as it was.
        switch (index) {
            case 0:
            case 1:
                addWorks.setVisibility(View.VISIBLE);
                break;
            case 2:
                addWorks.setVisibility(View.GONE);
                break;
            default:
                return;
        }
    }

    private void openPublishWorks() {
        PublishWorksActivity.start(this);
    }

    @OnClick(R.id.addWorks)
    public void onViewClicked() {
        openPublishWorks();
    }

    @Override
    protected void initFragments() {
        // Clearing first keeps a repeated call from appending a second set of pages and titles.
        fragments2.clear();
        titles2.clear();
        // The two works pages differ only in the argument passed, 0 and 1, which matches their
        // page positions.
        fragments2.add(NewWorksFragment.newInstance(0));
        fragments2.add(NewWorksFragment.newInstance(1));
        fragments2.add(TimeListFragment.newInstance());
        titles2.add("新品展播");
        titles2.add("人气排行");
        titles2.add("流金岁月");
    }
}
