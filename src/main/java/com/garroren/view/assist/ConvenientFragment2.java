/*
 * Shows quick-service links grouped by theme in one vertically scrolling list built from stacked
 * sub-adapters. initData creates the layout manager, the delegate adapter and adapterList.
 * loadData fetches the grouped data and, on code 1, passes it to bindQuickServices, which rebuilds
 * adapterList with a header adapter and a three-column grid adapter per theme. Tapping a grid cell
 * opens the pension screen, launches an installed app, or falls back to the service's link.
 */
package com.garroren.view.assist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.listener.OnItemClickListener;
import com.garroren.util.AppInstallUtil;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelQuick;
import com.garroren.model.entity.ModelQuickHomeData;
import com.garroren.model.entity.UIModelContactHeader;
import com.garroren.view.assist.adapter.QuickLinkAdapter;
import com.garroren.view.assist.endowmentInsurance.EndowmentInsuranceActivity;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.emergency.ContactHeaderAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import timber.log.Timber;

public class ConvenientFragment2 extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Ordered sub-adapters for delegateAdapter: each theme adds its header adapter followed by its
     * grid adapter, so n themes give 2n entries. It is null until initData runs.
     */
    private List<DelegateAdapter.Adapter> adapterList;
    public ConvenientFragment2() {

        List<ModelQuick> mList=new ArrayList<>();
    }
    /**
     * Builds a one-column header row for a theme with a 1 dp top margin; its click handler is
     * empty, so tapping a theme title does nothing.
     */
    private ContactHeaderAdapter createHeaderView(UIModelContactHeader item) {
        MarginLayoutHelper helper1 = new LinearLayoutHelper();
        helper1.setMarginTop(DensityUtils.dpToPx(1));
        ContactHeaderAdapter adapter1 = new ContactHeaderAdapter(getContext(), helper1, null);
        adapter1.setHeader(item);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        return adapter1;
    }
    private void bindQuickServices(List<ModelQuickHomeData> dataList) {
        // adapterList is cleared only inside this branch, so input that StringUtils rejects as
        // empty leaves the groups already on screen unchanged.
        if (StringUtils.isNotEmpty(dataList)) {
            // Clearing first keeps the groups from a previous load from being appended again.
            adapterList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                ModelQuickHomeData item = dataList.get(i);

                UIModelContactHeader themeHeader=new UIModelContactHeader();
                themeHeader.setId(item.getThemeId());
                themeHeader.setTitle(item.getThemeName());
                themeHeader.setShowMore(false);
                ContactHeaderAdapter header = createHeaderView(themeHeader);
                adapterList.add(header);

                // Three columns with equal weights, 10 dp side padding, 5 dp between rows, no gap
                // between columns, on a white background.
                GridLayoutHelper gridHelper = new GridLayoutHelper(3);
                gridHelper.setPaddingLeft(DensityUtils.dpToPx(10));
                gridHelper.setPaddingRight(DensityUtils.dpToPx(10));
                gridHelper.setVGap(DensityUtils.dpToPx(5));
                gridHelper.setHGap(DensityUtils.dpToPx(0));
                gridHelper.setWeights(new float[]{33.3f, 33.3f, 33.3f});
                gridHelper.setBgColor(Color.parseColor("#ffffff"));

                QuickLinkAdapter adapter = new QuickLinkAdapter(getContext(),gridHelper);
                adapterList.add(adapter);
                // The click listener below captures this theme's own serviceList, so a tap at
                // position p resolves to the p-th service of this theme and not of another theme.
                List<ModelQuick> serviceList=item.getQuickServiceList();
                adapter.setData(serviceList);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {

                        ModelQuick quickService = serviceList.get(position);
                        if (quickService != null) {
                            Timber.d(quickService.getPackageName());
                            String title = quickService.getTitle();
                            // Checked first: a service with this exact title always opens the
                            // in-app pension screen, even if it also names an installed package.
                            if ("陕西养老保险".equals(title)) {//打开养老保险
                                EndowmentInsuranceActivity.startEndowmentInsurance(getActivity(),quickService.getQuickServiceThemeId(),quickService.getQuickServiceThemeName(),quickService.getTitle());
                            } else if (StringUtils.isNotEmpty(quickService.getPackageName()) && AppInstallUtil.isInstalled(quickService.getPackageName())) {//安装本地应用程序，直接打开
                                AppInstallUtil.launchApp(quickService.getPackageName());
                            } else {
                                Timber.d(quickService.getPackageName() + " or " + "unInstalled");
                                openLink(quickService.getLink());
                            }


                        }
                    }
                });

            }
            // The delegate adapter receives the whole rebuilt list and is then told to redraw
            // every row.
            delegateAdapter.setAdapters(adapterList);
            delegateAdapter.notifyDataSetChanged();
        }
    }
    public static ConvenientFragment2 newInstance() {
        ConvenientFragment2 fragment = new ConvenientFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only pull-to-refresh is enabled, and both callbacks reload the full data set rather than
        // appending a page.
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
        layoutManager = new VirtualLayoutManager(getActivity(),VirtualLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        mList.setAdapter(delegateAdapter);
        // bindQuickServices clears and refills this list on each load, so it must exist before the
        // first result arrives.
        adapterList = new LinkedList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_convenient;
    }

    @Override
    public void initView() {
        // The first fetch is started when the view is set up; it relies on initData having created
        // adapterList and delegateAdapter.
        loadData();
    }
    /**
     * Fetches the themed quick-service data, tied to the fragment's lifecycle through
     * bindToLifecycle so that the result is dropped once that lifecycle ends.
     */
    protected void loadData() {
        CadreApiRepository.getInstance().getQuickHomeData().compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelQuickHomeData>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, List<ModelQuickHomeData> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        // Every result stops the refresh spinner and the loading indicator, but
                        // data is bound only for code 1; any other code is only logged and the
                        // current groups stay.
                        if (code == 1) {
                            bindQuickServices(data);
                        } else {
                            Timber.e(message);
                        }
                    }
                });
    }
}
