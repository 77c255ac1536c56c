/*
 * Shows a paged list of school works for one region, with a strip of region tabs above it.
 * initView asks for the region list and also loads page 1 at once with the default regionKey. When
 * the regions arrive, the first region's key replaces regionKey and page 1 is loaded again.
 * Pull-to-refresh, load-more and tab selection all go through loadWorks. Its result callback
 * shares pageIndex, regionKey and works with those triggers, adds each page's items to works and
 * hands the whole list to the adapter. Tapping a row opens a detail screen or an external link,
 * chosen by the item's info type.
 */
package com.garroren.view.school.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.component.multilayout.MultiLayout;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelElderlyUniversityRegion;
import com.garroren.model.entity.ModelSchoolWorks;
import com.garroren.model.resp.RespList;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.school.SchoolDetailActivity;
import com.garroren.view.school.adapter.SckhoolWorksAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class WorsListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list)
    public RecyclerView mList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.regionlayout)
    public MultiLayout mRegionlayout;

    /**
     * Holds every item loaded so far for the current region, across pages. It is cleared only when
     * a page-1 response arrives.
     */
    protected List<ModelSchoolWorks> works = new ArrayList<>();
    /**
     * Kept in the same order as the tab titles, because onTabSelect turns a tab position straight
     * into an index here.
     */
    protected List<ModelElderlyUniversityRegion> regions = new ArrayList<>();
    protected EmptyViewHelper emptyHolder;
    protected SckhoolWorksAdapter adapter;
    /**
     * Used for requests until loadRegions replaces it with the first region's key. If no regions
     * come back, it stays in use.
     */
    protected String regionKey = "60001";

    /**
     * Becomes 1 before the first request and is then overwritten by the page index the server
     * returns. 0 is only the value before loading starts.
     */
    protected int pageIndex = 0;
    protected int pageSize = 12;

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle arguments) {
        emptyHolder = new EmptyViewHelper(getActivity());
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index is advanced before the request is sent. The callback steps it back if
                // the page comes back empty or fails, so the next load-more asks for the same page
                // again.
                pageIndex++;
                loadWorks(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the callback clear works before adding the fresh items.
                pageIndex = 1;
                loadWorks(pageIndex);
            }
        });
        adapter = new SckhoolWorksAdapter();
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 1, false));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        mRegionlayout.setOnTabSelectListener(new MultiLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(TextView tabView, int column, int position) {
                // position is used as an index into regions. This holds only while the tab titles
                // are built from regions in the same order, as loadRegions does.
                ModelElderlyUniversityRegion region = regions.get(position);
                // Changing region restarts at page 1, so the old region's items are cleared when
                // the new response arrives.
                regionKey = region.getKey();
                pageIndex = 1;
                loadWorks(pageIndex);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    protected void loadWorks(int page) {
        // Records the region this request was made for. The callback drops any response whose
        // region is no longer selected, so a slow reply that lands after a tab switch cannot mix
        // two regions' items.
        final String requestKey = regionKey;
        CadreApiRepository.getInstance()
                .getSchoolWorksPage(regionKey, page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelSchoolWorks>>() {

                    @Override
                    public void onFailure(@NonNull int code, String msg, RespList<ModelSchoolWorks> data) {
                        // A dropped response returns before finishRefresh and showLoading, so the
                        // request that replaced it has to end those states.
                        if (!TextUtils.equals(requestKey, regionKey)) {
                            return;
                        }
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        // ResultObserver sends every outcome to onFailure, and code 1 is treated
                        // as success. Any other code keeps the current list and only logs msg.
                        if (code == 1) {
                            // The server's page index wins over the local one. For example, if
                            // load-more asks for page 3 and the server answers 3 with no items,
                            // the branch below lowers pageIndex to 2, so the next load-more asks
                            // for 3 again.
                            pageIndex = data.getPageIndex();
                            if (pageIndex == 1) {
                                works.clear();
                            }
                            // On page 1, an empty but non-null list adds nothing. works stays
                            // cleared and the empty view shows.
                            if (StringUtils.isEmpty(data.getData())) {
                                if (pageIndex > 1)
                                    pageIndex--;
                                else if (data.getData() != null)
                                    works.addAll(data.getData());
                            } else {
                                works.addAll(data.getData());
                            }
                            // The adapter always receives the whole accumulated list, not just the
                            // new page.
                            adapter.replaceData(works);
                            refreshEmptyView();
                        } else {
                            // Only a failed load-more whose page is still the current index is
                            // rolled back. For example, a failed page 3 sets pageIndex back to 2.
                            // A failed page 1 is left alone.
                            if (page > 1 && pageIndex == page) {
                                pageIndex--;
                            }
                            Timber.e(msg);
                        }
                    }
                });

    }

    private void loadRegions() {
        CadreApiRepository.getInstance().getElderlyRegions()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelElderlyUniversityRegion>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, List<ModelElderlyUniversityRegion> obj) {
                        if (code == 1) {
                            // A successful reply replaces the region list rather than appending to
                            // it.
                            regions.clear();
                            if (StringUtils.isNotEmpty(obj)) {
                                regions.addAll(obj);
                                List<String> regionStrs = new ArrayList<>();
                                for (int i = 0; i < regions.size(); i++) {
                                    regionStrs.add(regions.get(i).getValue());
                                }
                                // Tab titles are built from regions in the same order, which keeps
                                // tab position and region index in step.
                                mRegionlayout.setTabs(regionStrs);
                                mRegionlayout.setVisibility(View.VISIBLE);
                                // The first region becomes the selection and its page 1 is loaded.
                                // This can overtake the default-key load started in initView,
                                // whose reply is then dropped.
                                ModelElderlyUniversityRegion region = regions.get(0);
                                regionKey = region.getKey();

                                pageIndex = 1;
                                loadWorks(pageIndex);

                            } else {
                                // With no regions, the tab strip is hidden and regionKey keeps its
                                // default.
                                mRegionlayout.setVisibility(View.GONE);
                            }
                        } else {
                            Timber.e(msg);
                        }
                    }
                });

    }


    @Override
    public void initView() {
        // Both loads start at once. The regions reply can change regionKey, and that sends a
        // second page-1 request.
        loadRegions();
        pageIndex = 1;
        loadWorks(pageIndex);
    }

    protected void refreshEmptyView() {
        // Called after every accepted page so the adapter has its empty view. The adapter shows it
        // whenever the list is empty.
        if (adapter != null)
            adapter.setEmptyView(emptyHolder.getEmptyView());
    }

    public static WorsListFragment newInstance() {
        // No arguments are passed, and initData ignores its bundle.
        WorsListFragment myFragment = new WorsListFragment();
        Bundle bundle = new Bundle();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // i indexes works directly, because the adapter was filled from works in the same order.
        ModelSchoolWorks info = works.get(i);
        if (info != null) {
            // Types 0 and 2 open SchoolDetailActivity with page type 4, and type 1 opens the
            // external link. Any other type does nothing.
            switch (info.getInfoType()) {
                case 0:
                case 2:
                    SchoolDetailActivity.start(getActivity(), info.getId(), 4);
                    break;
                case 1:
                    openLink(info.getExternalLink());
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
