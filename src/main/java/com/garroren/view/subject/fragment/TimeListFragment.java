/*
 * Loads one home payload for the current user's company and splits it into two parts: a banner
 * carousel shown as the list header, and a flat list of theme header rows, each followed by its
 * item rows. Refresh and load-more both call the same full reload, and load-more is switched off.
 * bindData rebuilds bannerList and sections from scratch each time. Banner clicks index into
 * bannerList, and list clicks index into sections. Item rows open a detail screen or an external
 * link depending on their info type, and header rows open the list for their theme.
 */
package com.garroren.view.subject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.security.RoundedBannerImageLoader;
import com.garroren.util.BannerJumpUtil;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelBanner;
import com.garroren.model.entity.ModelGolden;
import com.garroren.model.entity.ModelGoldenHomeList;
import com.garroren.model.entity.ModelSection;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.subject.GoldenDetailActivity;
import com.garroren.view.subject.GoldenListActivity;
import com.garroren.view.subject.adapter.GoldenHomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class TimeListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected GoldenHomeAdapter adapter;
    private EmptyViewHelper emptyHolder;
    private Banner banner;
    private List<ModelBanner> bannerList = new ArrayList<>();
    private List<ModelSection<ModelGolden>> sections = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_list;
    }

    @Override
    public void parseIntent(Intent intent) {
    }

    public static TimeListFragment newInstance() {
        TimeListFragment fragment = new TimeListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyHolder = new EmptyViewHelper(getActivity());
        // With load-more off, pull-to-refresh is the only user-triggered reload; both callbacks
        // would replace the whole content.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        adapter = new GoldenHomeAdapter(sections);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 1F));
        // The banner is inflated without a parent and added as an adapter header, so it scrolls
        // together with the list.
        View bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.banner_time, null);
        banner = bannerView.findViewById(R.id.banner);
        adapter.addHeaderView(bannerView);
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Slides change every 3000 ms.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int pos) {
                // The bounds check skips any click position that has no matching entry in
                // bannerList.
                if (pos < bannerList.size() && pos >= 0) {
                    ModelBanner banner = bannerList.get(pos);
                    BannerJumpUtil.navigateToBanner(getActivity(), banner);
                }
            }
        });
    }

    @Override
    public void initView() {
        loadData();
    }
    protected void loadData() {
        // Requires a current user, since the company id comes from the user singleton.
        CadreApiRepository.getInstance().getGoldenHomeList(TUser.getInstance().getUser().getCompanyId()).compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelGoldenHomeList>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelGoldenHomeList res) {
                        // The spinner and loading state stop whether the request succeeds or
                        // fails.
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            bindData(res);
                            updateEmptyView();
                        } else {
                            Timber.e(msg);
                        }
                    }
                });
    }

    private void bindData(ModelGoldenHomeList goldenHomeList) {
        // Both lists are emptied first, so a refresh replaces the content rather than appending to
        // it.
        sections.clear();
        bannerList.clear();
        List<String> bannerStrList = new ArrayList<>();
        // A null or empty payload skips both loops but still restarts the banner with no images
        // and clears the list.
        if (StringUtils.isNotEmpty(goldenHomeList)) {
            if (StringUtils.isNotEmpty(goldenHomeList.getBannerList())) {
                List<ModelBanner> allBanners = goldenHomeList.getBannerList();
                for (int i = 0; i < allBanners.size(); i++) {
                    ModelBanner banner = allBanners.get(i);
                    // Banners with an empty cover are left out of both the images and
                    // bannerList, so image positions match bannerList positions.
                    if (!banner.getCoverPhoto().isEmpty()) {
                        bannerList.add(banner);
                        bannerStrList.add(banner.getCoverPhoto());
                    }
                }
            }
            if (StringUtils.isNotEmpty(goldenHomeList.getGoldenYearsDataList())) {
                List<ModelGoldenHomeList.GoldenYearsDataListEntity> temp = goldenHomeList.getGoldenYearsDataList();
                for (int i = 0; i < temp.size(); i++) {
                    ModelGoldenHomeList.GoldenYearsDataListEntity entity = temp.get(i);
                    // one header section per theme, followed by its items
                    ModelSection<ModelGolden> section = new ModelSection<>(true, temp.get(i).getThemeName());
                    section.setId(entity.getThemeId());
                    sections.add(section);
                    List<ModelGolden> timeList = entity.getGoldenYearsList();
                    // For example, theme A with two items and theme B with one item give five
                    // entries: A header, a1, a2, B header, b1.
                    for (int k = 0; k < timeList.size(); k++) {
                        ModelSection<ModelGolden> itemSection = new ModelSection(timeList.get(k));
                        sections.add(itemSection);
                    }
                }
            }
        }
        // Images, loader and start are applied on every bind; the loader rounds the corners by 4
        // dp converted to pixels.
        banner.setImages(bannerStrList);
        banner.setImageLoader(new RoundedBannerImageLoader(DensityUtils.dpToPx(4.0F)));
        banner.start();
        adapter.replaceData(sections);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes sections, the same list that was handed to the adapter.
        ModelSection<ModelGolden> section = sections.get(position);
        if (!section.isHeader) {
            ModelGolden golden = section.t;
            if (golden != null) {
                // Info types 0 and 2 open the detail screen by id, type 1 opens the external link,
                // and any other type does nothing.
                switch (golden.getInfoType()) {
                    case 0:
                    case 2:
                        GoldenDetailActivity.start(getActivity(), golden.getId());
                        break;
                    case 1:
                        openLink(golden.getExternalLink());
                        break;
                }

            }
        } else {
            // Header rows carry the theme id and name set in bindData, which open that theme's
            // full list.
            GoldenListActivity.start(getActivity(), section.getId(), section.header);
        }
    }

    private void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyHolder.getEmptyView());
        }
    }
}
