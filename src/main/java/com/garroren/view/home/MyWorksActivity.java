/*
 * Shows two fixed tabs, latest comments and the user's works, in a view pager joined to a tab bar.
 * initView fills the fragment and title lists through initTabs before it builds the adapter, so
 * the pager never starts empty. initData fetches nothing.
 */
package com.garroren.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.home.fragment.WorksCommentFragemnt;
import com.garroren.view.subject.fragment.NewWorksFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class MyWorksActivity extends BaseActivity {

	@BindView(R.id.tabBarLayout)
	TabLayout tabBarLayout;
	@BindView(R.id.mViewPager)
	VNoScrollViewPager mViewPager;

	protected TabPagerAdapter pagerAdapter;
	protected List<BaseFragment> fragments = new ArrayList<>();
	protected List<String> titles = new ArrayList<>();

	public static void start(Context context){
		Intent intent = new Intent(context, MyWorksActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void parseIntent(Intent intent) {

	}

	@Override
	public void initView(Bundle state) {
		initToolbar();
		setTitle("我的作品");
		showBackButton();

		initTabs();
		// The limit equals the tab count, so with two tabs both pages stay alive while switching.
		mViewPager.setOffscreenPageLimit(fragments.size());
		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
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

	protected void initTabs(){
		// Clearing first keeps both lists at exactly two entries if this runs again.
		fragments.clear();
		titles.clear();
		// Fragments and titles are added in the same order: index 0 is the comment list and index
		// 1 the works list, created with argument 2.
		fragments.add(WorksCommentFragemnt.newInstance());
		fragments.add(NewWorksFragment.newInstance(2));

		titles.add("最新评论");
		titles.add("我的作品");
	}
}
