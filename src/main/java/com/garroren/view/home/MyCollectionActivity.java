/*
 * Shows the user's collections as one tab per collection type fetched from the server. initData
 * requests the types. On success, setupTabs rebuilds the titles and fragments lists in matching
 * order, creates a MyCollectionFragment for each type key, and attaches them to the view pager and
 * tab bar. initView only prepares the toolbar and a scrollable tab bar, so tabs appear only after
 * the type request returns.
 */
package com.garroren.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelColletionType;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.home.fragment.MyCollectionFragment;
import com.google.android.material.tabs.TabLayout;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {

	@BindView(R.id.tabBarLayout)
	TabLayout tabBarLayout;
	@BindView(R.id.mViewPager)
	VNoScrollViewPager mViewPager;

	protected TabPagerAdapter pagerAdapter;
	protected List<BaseFragment> fragments = new ArrayList<>();
	protected List<String> titles = new ArrayList<>();

	public static void start(Context context){
		Intent intent = new Intent(context, MyCollectionActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void parseIntent(Intent intent) {

	}

	@Override
	public void initView(Bundle state) {
		initToolbar();
		setTitle("我的收藏");
		showBackButton();
		tabBarLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
	}

	/**
	 * 加载收藏类型
	 */
	protected void loadCollectionTypes(){
		CadreApiRepository.getInstance().getCollectionTypes()
				.compose(bindToLifecycle())
				.subscribe(new ResultObserver<List<ModelColletionType>>() {
					@Override
					public void onFailure(@NonNull int code, String message, List<ModelColletionType> result) {
						// Code 1 is success. Any other code shows the server message as a toast
						// and leaves the pager without tabs.
						if (code == 1) {
							setupTabs(result);
						} else {
							showToast(message);
						}
					}
				});
	}

	protected void setupTabs(List<ModelColletionType> types){
		// Clearing both lists first keeps them the same length and order, so each tab label
		// matches its page.
		titles.clear();
		fragments.clear();
		if(StringUtils.isNotEmpty(types)){
			for(int i=0; i<types.size(); i++){
				ModelColletionType type = types.get(i);
				titles.add(type.getValue());
				// The type key must be a numeric string, because Integer.parseInt throws
				// NumberFormatException for any other text.
				fragments.add(MyCollectionFragment.newInstance(Integer.parseInt(type.getKey())));
			}
		}
		// Keeps up to four pages on each side of the current one alive, so collection tabs near
		// the selected one are not recreated when switching.
		mViewPager.setOffscreenPageLimit(4);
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
		loadCollectionTypes();
	}
}
