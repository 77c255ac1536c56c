/*
 * Shows a paged, pull-to-refresh list of news items that can be filtered by region. For group type
 * 2 it first loads the region list, fills the region tabs and starts at the first region. For
 * other types it loads page 1 of the default region straight away. Refresh, load-more and tab
 * selection all go through loadNews and share pageIndex: callers set or advance it before the
 * request, and the response either adopts the server's page or rolls it back. Tapping an item
 * opens its detail screen or, for external links, the link itself.
 */
package com.garroren.view.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.component.multilayout.MultiLayout;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelNews;
import com.garroren.model.entity.ModelRegion;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.news.NewsDetailActivity2;
import com.garroren.view.news.adapter.NewsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class NewsListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The group type travels in the arguments bundle and is read back in parseIntent.
     */
    public static NewsListFragment newInstance(int groupType) {
        final NewsListFragment fragment = new NewsListFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_GROUP_TYPE", groupType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.list)
    public RecyclerView mList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.regionlayout)
    public MultiLayout mRegionlayout;
    protected NewsAdapter adapter;
    /**
     * This is the adapter's backing list. Page 1 clears it and later pages append to it.
     */
    protected ArrayList<ModelNews> news = new ArrayList<>();
    /**
     * Kept in the same order as the region tabs, which tab selection depends on.
     */
    protected List<ModelRegion> regions = new ArrayList<>();
    protected EmptyViewHelper emptyLayout;
    protected int groupType = 1;
    /**
     * The default region until one is picked. The same value is passed as the parent in
     * loadRegions.
     */
    protected int regionId = 610000;

    /**
     * Loads the child regions. When any exist, it shows them as tabs and loads page 1 for the
     * first region. An empty result hides the tab bar and loads no news.
     */
    private void loadRegions() {
        CadreApiRepository.getInstance().getRegionList("610000").compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelRegion>>() {
                    @Override
                    public void onFailure(@androidx.annotation.NonNull int code, String message, List<ModelRegion> data) {
                        if (code == 1) {
                            regions.clear();
                            if (StringUtils.isNotEmpty(data)) {
                                regions.addAll(data);
                                List<String> regionNames = new ArrayList<>();
                                for (int i = 0; i < regions.size(); i++) {
                                    regionNames.add(regions.get(i).getValue());
                                }
                                mRegionlayout.setTabs(regionNames);
                                mRegionlayout.setVisibility(View.VISIBLE);
                                final ModelRegion region = regions.get(0);
                                // Region keys must be numeric strings, because parseInt throws on
                                // anything else.
                                regionId = Integer.parseInt(region.getKey());
                                pageIndex = 1;
                                loadNews(1);
                            } else {
                                mRegionlayout.setVisibility(View.GONE);
                            }
                        } else {
                            Timber.e(message);
                        }
                    }
                });
    }

    /**
     * Stays 0 until the first load and is set to 1 before each first-page request.
     */
    protected int pageIndex = 0;
    protected int pageSize = 12;

    @Override
    public void parseIntent(Intent intent) {
        // Replaces the default of 1 with the argument set by newInstance.
        groupType = getArguments().getInt("EXTRA_GROUP_TYPE");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyLayout = new EmptyViewHelper(getActivity());
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Pre-increments so the next page is requested. loadNews rolls it back if that
                // page fails or comes back empty.
                loadNews(++pageIndex);
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadNews(pageIndex);
            }
        });
        adapter = new NewsAdapter();
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 1, false));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mRegionlayout.setOnTabSelectListener(new MultiLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(TextView label, int column, int position) {
                // The selected region is looked up by position, which relies on tabs being in
                // the same order as regions.
                final ModelRegion region = regions.get(position);
                regionId = Integer.parseInt(region.getKey());
                // Switching region restarts paging at page 1, which clears the list on success.
                pageIndex = 1;
                loadNews(pageIndex);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests one page for the current region and merges it into news, trusting the server's page
     * index over the requested one. Page 1 replaces the list and later pages append. An empty
     * later page undoes the increment: with pageIndex 3, load-more asks for page 4, an empty page
     * 4 sets it back to 3, and the next load-more asks for page 4 again.
     */
    protected void loadNews(int page) {
        CadreApiRepository.getInstance().getNewsPage(regionId, page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelNews>>() {
                    @Override
                    public void onFailure(@androidx.annotation.NonNull int code, String message, RespList<ModelNews> data) {
                        // The refresh and loading indicators are stopped on both outcomes.
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            pageIndex = data.getPageIndex();
                            if (pageIndex == 1)
                                news.clear();
                            if (StringUtils.isEmpty(data.getData())) {
                                if (pageIndex > 1)
                                    pageIndex--;
                                else if (data.getData() != null)
                                    news.addAll(data.getData());
                            } else {
                                news.addAll(data.getData());
                            }
                            // The adapter is rebound to the whole accumulated list each time, not
                            // only the new page.
                            adapter.replaceData(news);
                            updateEmptyView();
                        } else {
                            // On an error after the first page, pageIndex returns to the previous
                            // page, so a failed request for page 4 leaves it at 3.
                            if (page > 1)
                                pageIndex = page - 1;
                            Timber.e(message);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // Only group type 2 uses regions. Other types load the default region directly.
        if (groupType == 2)
            loadRegions();
        else {
            pageIndex = 1;
            loadNews(1);
        }
    }

    /**
     * The adapter displays this empty view only when it has no items.
     */
    protected void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyLayout.getEmptyView());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Relies on news holding the same items in the same order as the adapter.
        final ModelNews notice = news.get(position);
        if (notice != null) {
            // Types 0 and 2 open the detail screen by id, type 1 opens its external link, and any
            // other type does nothing.
            switch (notice.getInfoType()) {
                case 0:
                case 2://视频
                    NewsDetailActivity2.start(getActivity(), notice.getId());
                    break;
                case 1://外链
                    openLink(notice.getExternalLink());
                    break;
            }
        }
    }
}
