/*
 * Shows system notices in a list that refreshes on pull-down, and sends a mark-read request each
 * time the screen resumes. initData and refresh load page 1 through loadPage. The handler takes
 * the page number from the server, clears notices on page 1, appends the returned items, and
 * updates the adapter and empty view. Load-more is disabled on the layout, so later pages are
 * reached only if onLoadMore is invoked.
 */
package com.garroren.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelSysNotice;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.adapter.SysNoticListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

	@BindView(R.id.list)
	RecyclerView mList;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mRefreshLayout;

	protected SysNoticListAdapter adapter;
	protected EmptyViewHelper emptyViewHelper;
	protected List<ModelSysNotice> notices = new ArrayList<>();
	private int pageIndex = 0;
	/**
	 * Each request asks for at most twelve notices.
	 */
	private int pageSize = 12;

	public static void start(Context context){
		Intent intent = new Intent(context, NoticeListActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void parseIntent(Intent intent) {

	}

	@Override
	public void initView(Bundle state) {
		initToolbar();
		setTitle("系统通知");
		showBackButton();

		emptyViewHelper = new EmptyViewHelper(this);
		// With load-more off, the layout does not fire onLoadMore on scroll, and the same listener
		// still handles pull-to-refresh.
		mRefreshLayout.setEnableLoadMore(false);
		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Increments before the request, so loadPage can step back if the page comes back
				// empty or fails.
				pageIndex++;
				loadPage(pageIndex);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pageIndex = 1;
				loadPage(pageIndex);
			}
		});

		adapter = new SysNoticListAdapter();
		mList.setLayoutManager(new LinearLayoutManager(this));
		mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
		mList.setAdapter(adapter);

		adapter.setOnItemClickListener(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_notice_list;
	}

	@Override
	public void initData() {
		pageIndex = 1;
		loadPage(1);
	}

	protected void loadPage(int index){
		CadreApiRepository.getInstance().getSysNoticePage(index, pageSize)
				.compose(bindToLifecycle())
				.subscribe(new ResultObserver<RespList<ModelSysNotice>>() {
					@Override
					public void onFailure(@NonNull int code, String message, RespList<ModelSysNotice> result) {
						finishRefresh(mRefreshLayout);
						showLoading(false);
						// Code 1 is the success case. Any other code is both logged and shown as a
						// toast.
						if (code == 1) {
							// Takes the page number from the server, so a page-1 answer clears old
							// notices before new ones are added.
							pageIndex = result.getPageIndex();
							if (pageIndex == 1) {
                                notices.clear();
							}

							if(StringUtils.isEmpty(result.getData())){
								// An empty later page means there is no more data, so the
								// increment is undone. An empty first page leaves the list
								// cleared.
								if(pageIndex > 1){
									pageIndex--;
								} else if (result.getData() != null) {
									notices.addAll(result.getData());
								}
							} else{
								notices.addAll(result.getData());
							}

							adapter.replaceData(notices);
						} else {
							// Rolls back only when pageIndex still equals the requested page and
							// that page is beyond 1.
							if (index > 1 && pageIndex == index) {
								pageIndex--;
							}
							Logger.error(message);
							showToast(message);
						}
						// Runs after every response, success or failure, so an empty list still
						// gets its placeholder view.
						setEmptyView();
					}
				});
	}

	protected void loadUnreadCount(){
		// Sends markSysNoticeRead. The result changes nothing on screen, and only a code other
		// than 1 is logged.
		CadreApiRepository.getInstance().markSysNoticeRead()
				.compose(bindToLifecycle())
				.subscribe(new ResultObserver<Object>(){

					@Override
					public void onFailure(@NonNull int code, String message, Object result) {
						if(code != 1){
							Logger.error(message);
						}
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
		ModelSysNotice model = notices.get(position);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after creation, so returning to this
		// screen sends the mark-read request again.
		loadUnreadCount();
	}
}
