/*
 * Shows the current user's suggestions as a paged list with pull-to-refresh and load-more, and
 * lets the user delete one after confirming. The first load, a refresh and a successful delete all
 * request page 1 through loadPage, while load-more asks for the next page. The response handler
 * takes the page number from the server, clears the shared suggestions list on page 1, appends the
 * returned items and hands the list to the adapter. The suggestions list and pageIndex are shared
 * by the loader, the click handlers and the delete flow, so click positions must match indices in
 * suggestions.
 */
package com.garroren.view.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.util.DialogUtil;
import com.garroren.util.StringUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelSuggestion;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.adapter.MySuggestionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyAdviceActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
		BaseQuickAdapter.OnItemChildClickListener {

	@BindView(R.id.list)
	RecyclerView mList;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mRefreshLayout;

	protected MySuggestionAdapter adapter;
	protected EmptyViewHelper emptyViewHelper;
	/**
	 * Holds every loaded page in order, and click positions index into it, so it must stay in step
	 * with the adapter's data.
	 */
	protected List<ModelSuggestion> suggestions=new ArrayList<>();
	/**
	 * Pages are 1-based, and initData sets this to 1 before any request, so the starting 0 is
	 * never sent.
	 */
	protected int pageIndex = 0;
	protected int pageSize = 20;

	public static void start(Context context){
		Intent intent = new Intent(context, MyAdviceActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void parseIntent(Intent intent) {

	}

	@Override
	public void initView(Bundle state) {
		initToolbar();
		setTitle("我的建言");
		showBackButton();

		emptyViewHelper = new EmptyViewHelper(this);
		mRefreshLayout.setEnableLoadMore(true);
		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Pre-increments so the request asks for the page after the last one kept. If that
				// page is empty or fails, loadPage steps pageIndex back so the next load-more asks
				// for it again. For example, on page 2 load-more requests 3, and an empty page 3
				// sets pageIndex back to 2.
				loadPage(++pageIndex);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pageIndex = 1;
				loadPage(pageIndex);
			}
		});

		adapter = new MySuggestionAdapter();
		mList.setLayoutManager(new LinearLayoutManager(this));
		mList.addItemDecoration(new SpaceItemDecoration(this, 10, false));
		mList.setAdapter(adapter);

		adapter.setOnItemClickListener(this);
		adapter.setOnItemChildClickListener(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_advice;
	}

	@Override
	public void initData() {
		pageIndex = 1;
		loadPage(pageIndex);
	}

	protected void loadPage(int index){
		CadreApiRepository.getInstance().getSuggestionPageByUser(TUser.getInstance().getUid(), index, pageSize)
				.compose(bindToLifecycle())
				.subscribe(new ResultObserver<RespList<ModelSuggestion>>() {
					@Override
					public void onFailure(@NonNull int code, String message, RespList<ModelSuggestion> result) {
						finishRefresh(mRefreshLayout);
						showLoading(false);
						// This callback receives every outcome. Code 1 is the success case, and
						// any other code is only logged.
						if (code == 1) {
							// Takes the page number from the server, so a refresh answered as page
							// 1 clears old items before new ones are added.
							pageIndex = result.getPageIndex();
							if (pageIndex == 1) {
								suggestions.clear();
							}

							if(StringUtils.isEmpty(result.getData())){
								// An empty later page means there is no more data, so the
								// load-more increment is undone. An empty first page leaves the
								// list cleared, so the empty view can show.
								if(pageIndex > 1) {
									pageIndex--;
								} else if (result.getData() != null) {
									suggestions.addAll(result.getData());
								}
							} else {
								suggestions.addAll(result.getData());
							}

							adapter.replaceData(suggestions);
							setEmptyView();
						} else {
							// Rolls back the load-more increment only when pageIndex still equals
							// the requested page and that page is beyond 1, so page 1 is never
							// stepped below.
							if (index > 1 && pageIndex == index) {
								pageIndex--;
							}
							Logger.error(message);
						}
					}
				});
	}

	protected void deleteSuggestion(ModelSuggestion suggestion){
		showLoading(true);
		CadreApiRepository.getInstance().removeSuggestion(suggestion.getId())
				.compose(bindToLifecycle())
				.subscribe(new ResultObserver<Object>(){

					@Override
					public void onFailure(@NonNull int code, String message, Object result) {
						showLoading(false);
						if(code == 1){
							// Reloads from page 1 after the delete succeeds, so the list and click
							// positions match the server again.
							pageIndex = 1;
							loadPage(pageIndex);
						} else {
							Logger.error(message);
						}
					}
				});
	}

	private void confirmDelete(ModelSuggestion suggestion){
		DialogUtil.showConfirmDialog(this, "确定删除该条建言？",
				(DialogInterface dialog, int which) -> {
					// Only the positive button starts the delete; any other button does nothing
					// here.
					if(which == DialogInterface.BUTTON_POSITIVE){
						deleteSuggestion(suggestion);
					}
				});
	}

	private void setEmptyView(){
		if(adapter != null){
			adapter.setEmptyView(emptyViewHelper.getEmptyView());
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		ModelSuggestion suggestion = suggestions.get(position);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Uses the adapter position directly against suggestions, which relies on both holding the
		// same items in the same order.
		ModelSuggestion suggestion = suggestions.get(position);
		if(suggestion != null){
			if(view.getId() == R.id.btnDeleTe){
				confirmDelete(suggestion);
			}
		}
	}
}
