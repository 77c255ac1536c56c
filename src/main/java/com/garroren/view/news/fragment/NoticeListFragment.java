/*
 * Shows a paged, pull-to-refresh list of notices for the current user's company. It starts by
 * triggering an automatic refresh, which loads page 1 through the same listener used for manual
 * pulls. Load-more advances pageIndex before each request. Responses replace or extend notices,
 * and tapping an item opens its detail screen by notice id.
 */
package com.garroren.view.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.util.StringUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelNotice;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.news.NoticeDetailActivity;
import com.garroren.view.news.adapter.NoticeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import timber.log.Timber;

/**
 * 通知公告
 */
public class NoticeListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * No arguments are needed, so the bundle stays empty.
     */
    public static NoticeListFragment newInstance() {
        final NoticeListFragment fragment = new NoticeListFragment();
        final Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected NoticeAdapter adapter;
    protected ArrayList<ModelNotice> notices = new ArrayList<>();
    private EmptyViewHelper emptyLayout;

    /**
     * Advanced by load-more before each request and corrected by the response handler.
     */
    private int pageIndex = 0;
    private int pageSize = 12;

    /**
     * Nothing to read, because the fragment takes no arguments.
     */
    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyLayout = new EmptyViewHelper(getActivity());
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                loadNotices(++pageIndex);
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadNotices(pageIndex);
            }
        });
        adapter = new NoticeAdapter();
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 1, false));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    protected void loadNotices(int page) {
        // The signed-in user's company id scopes the notices, which assumes a user is already
        // loaded here.
        final String groupId = TUser.getInstance().getUser().getCompanyId();
        CadreApiRepository.getInstance().getNoticePage(groupId, page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelNotice>>() {
                    @Override
                    public void onFailure(@androidx.annotation.NonNull int code, String message, RespList<ModelNotice> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            pageIndex = data.getPageIndex();
                            if (pageIndex == 1)
                                notices.clear();
                            if (StringUtils.isEmpty(data.getData())) {
                                if (pageIndex > 1)
                                    pageIndex--;
                                else if (data.getData() != null)
                                    notices.addAll(data.getData());
                            } else {
                                notices.addAll(data.getData());
                            }
                            adapter.replaceData(notices);
                            updateEmptyView();
                        } else {
                            Timber.e(message);
                            showToast(message);
                            if (pageIndex > 1)
                                pageIndex--;
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // Triggers onRefresh, which sets pageIndex to 1 and loads the first page.
        mRefreshLayout.autoRefresh();
    }

    /**
     * The adapter displays this empty view only when it has no items.
     */
    private void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyLayout.getEmptyView());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Relies on notices matching the adapter's order.
        final ModelNotice notice = notices.get(position);
        if (notice != null) {
            NoticeDetailActivity.start(getActivity(), notice.getNoticeId());
        }
    }
}
