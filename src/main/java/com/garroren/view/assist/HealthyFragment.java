/*
 * Shows a rotating banner above a sectioned service list in which each theme is a header row
 * followed by its services. loadData fetches the home data; on code 1 bindHomeData rebuilds
 * bannerList and sections, restarts the banner and refreshes the adapter, and an empty view is
 * then set. Banner taps, theme-header taps and service taps each navigate using the entry at the
 * tapped index, so bannerList and sections must stay in the order in which the rows are shown.
 */
package com.garroren.view.assist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.util.BannerJumpUtil;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelBanner;
import com.garroren.model.entity.ModelSection;
import com.garroren.model.entity.ModelService;
import com.garroren.model.entity.ModelServiceHomeList;
import com.garroren.security.RoundedBannerImageLoader;
import com.garroren.view.assist.adapter.ServicesHomeAdapter;
import com.garroren.view.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * 功能：精准服务
 **/

public class HealthyFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected ServicesHomeAdapter servicesAdapter;
    /**
     * The banners actually shown, in display order; entries are kept in step with the image URLs,
     * so a banner click index selects the matching entry.
     */
    private List<ModelBanner> bannerList=new ArrayList<>();
    private Banner banner;
    private EmptyViewHelper loadingView;

    /**
     * Flat row list: one header section per theme followed by one section per service. For
     * example, themes with 3 and 2 services give 7 entries, with headers at 0 and 4.
     */
    private List<ModelSection<ModelService>> sections = new ArrayList<>();
    private void bindHomeData(ModelServiceHomeList homeList) {
        // Both lists are cleared up front, so an empty payload still ends with an empty banner and
        // an empty list instead of old rows.
        sections.clear();
        bannerList.clear();
        List<String> bannerUrls=new ArrayList<>();
        if (StringUtils.isNotEmpty(homeList)) {
            if (StringUtils.isNotEmpty(homeList.getBannerList())){
                for (ModelBanner item : homeList.getBannerList()){
                    // Banners without a photo are left out of both bannerUrls and bannerList,
                    // so banner click positions match bannerList entries.
                    if(!item.getCoverPhoto().isEmpty()){
                        bannerList.add(item);
                        bannerUrls.add(item.getCoverPhoto());
                    }
                }
            }
            if (StringUtils.isNotEmpty(homeList.getServiceList())){
                List<ModelServiceHomeList.ServiceDataListEntity> serviceList=homeList.getServiceList();
                for (int i=0;i<serviceList.size();i++){
                    ModelServiceHomeList.ServiceDataListEntity serviceItem=serviceList.get(i);
                    // A header row holds the theme name as its header text and the theme id, and
                    // onItemClick passes both on when that header is tapped.
                    ModelSection<ModelService> section=new ModelSection<ModelService>(true,serviceList.get(i).getThemeName());
                    section.setId(serviceItem.getThemeId());
                    sections.add(section);
                    List<ModelService> subServices=serviceItem.getServiceList();
                    for (int j=0;j<subServices.size();j++){
                        ModelSection<ModelService> section11=new ModelSection<>(subServices.get(j));
                        sections.add(section11);
                    }
                }
            }
        }
        // Runs even when nothing was fetched, so the banner restarts with whatever images passed
        // the filter, possibly none, drawn with 4 dp rounded corners.
        banner.setImages(bannerUrls);
        banner.setImageLoader(new RoundedBannerImageLoader(DensityUtils.dpToPx(4)));
        banner.start();
        servicesAdapter.replaceData(sections);
    }
    /**
     * The null check makes this do nothing if initData has not yet created the adapter.
     */
    private void showEmptyView() {
        if (servicesAdapter != null) {
            servicesAdapter.setEmptyView(loadingView.getEmptyView());
        }
    }
    public static HealthyFragment newInstance() {
        HealthyFragment fragment = new HealthyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created here because showEmptyView reads it, so initData has to run before a load result
        // arrives.
        loadingView = new EmptyViewHelper(getActivity());

        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        servicesAdapter = new ServicesHomeAdapter(sections);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 1.0f));

        //轮播条
        View headerBanner = LayoutInflater.from(getActivity()).inflate(R.layout.banner_time, null);
        banner = headerBanner.findViewById(R.id.banner);
        servicesAdapter.addHeaderView(headerBanner);
        mList.setAdapter(servicesAdapter);
        servicesAdapter.setOnItemClickListener(this);
        // Slides change every 3000 ms.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions outside bannerList are ignored, for example a click that arrives after
                // a refresh has shortened the list.
                if (position < bannerList.size()&&position >= 0) {
                    ModelBanner item = bannerList.get(position);
                    BannerJumpUtil.navigateToBanner(getActivity(), item);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_healthy_list;
    }

    @Override
    public void initView() {
        loadData();
    }
    /**
     * Fetches the home data, bound to the fragment's lifecycle through bindToLifecycle.
     */
    protected void loadData() {
        CadreApiRepository.getInstance().getServiceHome().compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelServiceHomeList>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, ModelServiceHomeList data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        // Only code 1 binds data and sets the empty view; any other code leaves
                        // the current rows as they are and only logs the message.
                        if (code == 1) {
                            bindHomeData(data);
                            showEmptyView();
                        } else {
                            Timber.e(message);
                        }
                    }
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes sections directly, so it must line up with the rows that the adapter
        // shows.
        ModelSection<ModelService> section = (ModelSection<ModelService>) sections.get(position);
        if (!section.isHeader) {
            ModelService item = section.t;
            if (item != null) {
                // Type 1 opens the external link, types 0 and 2 open the detail screen by id, and
                // any other type does nothing.
                switch (item.getInfoType()) {
                    case 1://外链
                        openLink(item.getExternalLink());
                        break;
                    case 0://内部
                    case 2://H5
                        ServiceDetailActivity.start(getActivity(), item.getId());
                        break;
                }
            }
        } else {
            // A header row opens the theme's full list, using the id and name that bindHomeData
            // stored on it.
            ServiceListActivity.start(getActivity(), section.getId(), section.header);
        }
    }
}
