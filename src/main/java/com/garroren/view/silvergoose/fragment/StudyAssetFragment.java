/*
 * Shows the company's learning material as themed sections, each a titled header above a
 * two-column grid of items. loadData fetches the whole home list for the logged-in user's company
 * in one request. loadSections then rebuilds the DelegateAdapter from scratch out of the result.
 * Pull-to-refresh simply repeats loadData; there is no paging. Headers open a full list for their
 * theme, while grid items open an external link or DepartDetailActivity depending on their type.
 */
package com.garroren.view.silvergoose.fragment;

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
import com.garroren.listener.OnItemClickListener;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelLearnData;
import com.garroren.model.entity.ModelLearnHomeData;
import com.garroren.model.entity.UIModelContactHeader;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.emergency.ContactHeaderAdapter;
import com.garroren.view.silvergoose.DepartDetailActivity;
import com.garroren.view.silvergoose.SliverGooseListActivity;
import com.garroren.view.silvergoose.adapter.LearnDataListAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;
import timber.log.Timber;

/**
 * 学习数据
 */
public class StudyAssetFragment extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Rebuilt on each successful load. It is created empty in initData, which must run before
     * loadSections uses it.
     */
    private List<DelegateAdapter.Adapter> adapters;

    /**
     * Unlike a plain header, this one opens SliverGooseListActivity when tapped. The margin is
     * given in dp.
     */
    private ContactHeaderAdapter createHeader(final UIModelContactHeader news, float marginTop) {
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        layoutHelper.setMarginTop(DensityUtils.dpToPx(marginTop));
        ContactHeaderAdapter headerAdapter = new ContactHeaderAdapter(getContext(), layoutHelper, null);
        headerAdapter.setHeader(news);
        headerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The handler reads the header model from the clicked view's tag, not from the
                // captured argument, so it relies on the header adapter setting that tag.
                UIModelContactHeader tag = (UIModelContactHeader) view.getTag();
                SliverGooseListActivity.start(getActivity(), tag.getId(), tag.getTitle());
            }
        });
        return headerAdapter;
    }


    private void loadSections(List<ModelLearnHomeData> list) {
        // When isNotEmpty is false nothing is rebuilt, so the sections already on screen stay.
        if (StringUtils.isNotEmpty(list)) {
            // The old sections are dropped, then two adapters are added per theme. For example,
            // three themes give header, grid, header, grid, header, grid.
            adapters.clear();
            for (int i = 0; i < list.size(); i++) {
                ModelLearnHomeData entity = list.get(i);
                UIModelContactHeader news = new UIModelContactHeader();
                news.setId(entity.getThemeId());
                news.setTitle(entity.getThemeName());
                news.setShowMore(true);
                // Only the first header has no top margin; later ones sit 1dp below the grid above
                // them.
                adapters.add(createHeader(news, i == 0 ? 0f : 1f));
                // Two equal columns, 15dp padding on all sides, 12dp gaps both ways and a white
                // background; autoExpand is off.
                GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
                layoutHelper.setPadding(
                        DensityUtils.dpToPx(15f)
                        , DensityUtils.dpToPx(15f)
                        , DensityUtils.dpToPx(15f)
                        , DensityUtils.dpToPx(15f));
                layoutHelper.setVGap(DensityUtils.dpToPx(12f));
                layoutHelper.setHGap(DensityUtils.dpToPx(12f));
                layoutHelper.setWeights(new float[]{50f, 50f});
                layoutHelper.setBgColor(Color.WHITE);
                layoutHelper.setAutoExpand(false);
                LearnDataListAdapter adapter = new LearnDataListAdapter(getContext(), layoutHelper);
                adapters.add(adapter);

                // Each grid keeps its own list, and its click handler captures that list, so a
                // position indexes the section that was tapped.
                List<ModelLearnData> learnData = entity.getLearningDataList();
                adapter.setData(learnData);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ModelLearnData entity = learnData.get(position);
                        if (entity != null) {
                            // Type 1 opens the external link, types 0 and 2 open
                            // DepartDetailActivity with the id and the constant 8, and other types
                            // are ignored.
                            switch (entity.getInfoType()) {
                                case 1:
                                    openLink(entity.getExternalLink());
                                    break;
                                case 0:
                                case 2:
                                    DepartDetailActivity.start(getActivity(), entity.getId(), 8);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
            }
            // The DelegateAdapter is given the rebuilt list and redrawn in full.
            delegateAdapter.setAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();
        }
    }

    public static StudyAssetFragment newInstance() {
        StudyAssetFragment fragment = new StudyAssetFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Nothing is read here; the company comes from the logged-in user at load time.
     */
    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Load-more is switched off, and both callbacks reload everything, since the data comes as
        // one unpaged list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // Sections share one vertical VirtualLayoutManager; no adapters exist until the first load
        // succeeds.
        layoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        mList.setAdapter(delegateAdapter);
        adapters = new LinkedList<DelegateAdapter.Adapter>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject_list;
    }

    @Override
    public void initView() {
        loadData();
    }

    protected void loadData() {
        CadreApiRepository.getInstance().getLearnHomeList(TUser.getInstance().getUser().getCompanyId())
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelLearnHomeData>>() {
                    // Stops the refresh animation and loader on every outcome. Code 1 rebuilds the
                    // sections, and any other code is only logged.
                    @Override
                    public void onFailure(@NonNull int code, String msg, List<ModelLearnHomeData> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            loadSections(data);
                        } else {
                            Timber.e(msg);
                        }
                    }
                });
    }
}
