/*
 * A tabbed screen with three lists: two NewsListFragment instances of types 1 and 2 and one
 * NoticeListFragment. They are shown in a ViewPager linked to a TabLayout. start() passes the tab
 * to open and parseIntent stores it. initView builds the fragments and titles, wires up the
 * adapter and tabs, then selects that tab. The fragment and title lists are matched by index, so
 * title i labels fragment i.
 */
package com.garroren.view.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.news.fragment.NewsListFragment;
import com.garroren.view.news.fragment.NoticeListFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻动态对外展示的activity
 */
public class NewsActivity extends BaseActivity {

    @BindView(R.id.tabBarLayout)
    TabLayout tabBarLayout;
    @BindView(R.id.mViewPager)
    VNoScrollViewPager mViewPager;

    protected TabPagerAdapter adapter;
    //放用来盛放Fragment的List
    protected List<BaseFragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();

    /**
     * Defaults to 0, the first tab, when the extra is missing.
     */
    private int startIndex = 0;

    private static final String EXTRA_INDEX = "extra_req_index";

    /**
     * 启动Activity
     * @param context 上下文
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        context.startActivity(intent);
    }


    @Override
    public void parseIntent(Intent intent) {
        //获取intent传递过来的数据，
        startIndex = intent.getIntExtra(EXTRA_INDEX, 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("新闻动态");
        showBackButton();
        //初始化Fragment
        initFragments();
        //设置ViewPager缓存剩余的所有Fragment
        mViewPager.setOffscreenPageLimit(fragments.size());
        //初始化适配器，传入FragmentManager、Fragment列表和标题
        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        adapter.setFragments(fragments);
        mViewPager.setAdapter(adapter);
        //将设置好适配器的ViewPager和我们的TabLayout绑定在一起。
        tabBarLayout.setupWithViewPager(mViewPager);
        // Set after setupWithViewPager so the tabs follow the selection. ViewPager clamps an index
        // greater than 2 to the last page.
        mViewPager.setCurrentItem(startIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initData() {

    }

    /**
     * 用来初始化Fragment的方法
     */
    protected void initFragments() {
        // Clearing first stops a repeated call from adding duplicate pages or titles.
        fragments.clear();
        titles.clear();
        fragments.add(NewsListFragment.newInstance(1));
        fragments.add(NewsListFragment.newInstance(2));
        fragments.add(NoticeListFragment.newInstance());

        titles.add("新闻资讯");
        titles.add("市县信息");
        titles.add("通知公告");
    }
}
