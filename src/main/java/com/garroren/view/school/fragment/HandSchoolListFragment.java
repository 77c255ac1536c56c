/*
 * Shows hand-school classrooms grouped under theme headers for one selected region, with a row of
 * region tabs above the list. initView requests the regions. The first region's key becomes
 * regionKey and starts loadHomeData. Later tab picks and pull-to-refresh reload the list with the
 * current key. Each home response is flattened by bindSections into the sections list that backs
 * the adapter, and onItemClick reads that same list to open a theme list, a classroom detail
 * screen or an external link.
 */
package com.garroren.view.school.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.component.multilayout.MultiLayout;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelElderlyUniversityRegion;
import com.garroren.model.entity.ModelHandSchool;
import com.garroren.model.entity.ModelHandSchoolHomeData;
import com.garroren.model.entity.ModelSection;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.school.ClassroomDetailActivity;
import com.garroren.view.school.SchoolListActivity;
import com.garroren.view.school.adapter.HandSchoolHomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class HandSchoolListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.regionlayout)
    public MultiLayout mRegionlayout;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Flat list of header and item entries shown by the adapter and indexed by onItemClick. It is
     * cleared and refilled on each successful response, never reassigned, so the adapter keeps
     * working on this same object.
     */
    private List<ModelSection<ModelHandSchool>> sections = new ArrayList<>();
    private EmptyViewHelper emptyViewProvider;
    protected HandSchoolHomeAdapter adapter;
    /**
     * Kept in the same order the tabs were built from, so a tab position indexes this list
     * directly.
     */
    protected List<ModelElderlyUniversityRegion> regions = new ArrayList<>();
    /**
     * Used by loadHomeData; the first region response replaces it, and a refresh before then sends
     * this default.
     */
    protected String regionKey = "60001";

    /**
     * Each theme adds a header entry carrying its name and id, followed by one non-header entry
     * per classroom. For example, two themes with 3 and 2 classrooms give 7 entries: header, 3
     * items, header, 2 items. A null or empty input leaves the list empty, and the adapter is
     * refreshed either way. The adapter must already exist from initData.
     */
    private void bindSections(List<ModelHandSchoolHomeData> datas) {
        sections.clear();
        if (StringUtils.isNotEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                ModelHandSchoolHomeData data = datas.get(i);
                ModelSection<ModelHandSchool> section = new ModelSection<>(true, data.getThemeName());
                section.setId(data.getThemeId());
                sections.add(section);
                List<ModelHandSchool> items = data.getNetworkClassroomList();
                for (int m = 0; m < items.size(); m++) {
                    ModelSection<ModelHandSchool> item = new ModelSection<>(items.get(m));
                    sections.add(item);
                }
            }
        }
        adapter.replaceData(sections);
    }
    
    /**
     * Only result code 1 is treated as success; any other code is just logged. On success the tabs
     * are rebuilt from each region's value and the first region's key is loaded. An empty result
     * hides the tab row and loads no classrooms.
     */
    private void loadRegions() {
        CadreApiRepository.getInstance()
                .getElderlyRegions()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelElderlyUniversityRegion>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, List<ModelElderlyUniversityRegion> bean) {
                        if (code == 1) {
                            regions.clear();
                            if (StringUtils.isNotEmpty(bean)) {
                                regions.addAll(bean);
                                List<String> tabs = new ArrayList<>();
                                for (int i = 0; i < regions.size(); i++) {
                                    tabs.add(regions.get(i).getValue());
                                }
                                mRegionlayout.setTabs(tabs);
                                mRegionlayout.setVisibility(View.VISIBLE);
                                ModelElderlyUniversityRegion region = regions.get(0);
                                regionKey = region.getKey();
                                loadHomeData();
                            } else {
                                mRegionlayout.setVisibility(View.GONE);
                            }
                        } else {
                            Logger.error(msg);
                        }
                    }
                });
    }

    /**
     * Does nothing if initData has not created the adapter yet.
     */
    private void refreshEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyViewProvider.getEmptyView());
        }
    }

    public static HandSchoolListFragment newInstance() {
        HandSchoolListFragment fragment = new HandSchoolListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void parseIntent(Intent data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyViewProvider = new EmptyViewHelper(getActivity());
        // Load-more is switched off, so only pull-to-refresh fires. Both callbacks reload the
        // whole, unpaged home list for the current regionKey.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHomeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHomeData();
            }
        });

        adapter = new HandSchoolHomeAdapter(sections);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 1, false));
        mList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // The selected position maps straight to its region because the tabs follow the regions
        // order.
        mRegionlayout.setOnTabSelectListener(new MultiLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(TextView v, int column, int position) {
                ModelElderlyUniversityRegion region = regions.get(position);
                regionKey = region.getKey();
                loadHomeData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout must hold the regionlayout, list and refreshLayout views, because the binding
        // requires all three.
        return R.layout.fragment_news_list;
    }

    @Override
    public void initView() {
        loadRegions();
    }

    /**
     * The refresh animation and loading indicator are stopped before the code check, so they end
     * on both success and failure. Only code 1 rebinds the list and the empty view; other codes
     * keep the old entries.
     */
    protected void loadHomeData() {
        CadreApiRepository.getInstance()
                .getHandSchoolHome(regionKey)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelHandSchoolHomeData>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, List<ModelHandSchoolHomeData> bean) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            bindSections(bean);
                            refreshEmptyView();
                        } else {
                            Logger.error(msg);
                        }
                    }
                });
    }

    /**
     * Position indexes sections. A header entry opens the theme's list screen with its id and
     * name. An item entry is routed by info type: 0 and 2 open the classroom detail by id, 1 opens
     * its external link, and any other type does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelSection<ModelHandSchool> section = sections.get(position);
        if (!section.isHeader) {
            ModelHandSchool data = section.t;
            if (data != null) {
                switch (data.getInfoType()){
                    case 0:
                    case 2:
                        ClassroomDetailActivity.start(getActivity(), data.getId());
                        break;
                    case 1:
                        openLink(data.getExternalLink());
                        break;
                }

            }
        } else {
            SchoolListActivity.start(getActivity(), section.getId(), section.header);
        }
    }

}
