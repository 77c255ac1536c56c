/*
 * Lists health topics grouped by theme as one flat sectioned list, with a header row per theme
 * followed by its items. loadData fetches the themes for the current user's company; on code 1
 * bindData rebuilds sections and refreshes the adapter, and the empty view is then set. Tapping an
 * item opens its link or its detail screen, and tapping a header opens the theme's full list.
 */
package com.garroren.view.assist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.util.StringUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelLifeHealth;
import com.garroren.model.entity.ModelLifeHealthHomeData;
import com.garroren.model.entity.ModelSection;
import com.garroren.view.assist.adapter.KeepHealthyHomeAdapter;
import com.garroren.view.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * 功能：养生保健
 **/

public class KeepHealthFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{
    protected KeepHealthyHomeAdapter adapter;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private EmptyViewHelper loadingView;
    /**
     * Rows in display order: each theme header followed by its items. For example, themes with 2
     * and 1 items give 5 rows, with headers at 0 and 3.
     */
    private List<ModelSection<ModelLifeHealth>> sections = new ArrayList<>();
    private void bindData(List<ModelLifeHealthHomeData> dataList) {
        // Cleared before the emptiness check, so an empty or rejected payload empties the list
        // instead of keeping old rows.
        sections.clear();
        if (StringUtils.isNotEmpty(dataList)) {
            for (int i=0;i<dataList.size();i++){
                ModelLifeHealthHomeData item=dataList.get(i);
                ModelSection<ModelLifeHealth> section=new ModelSection<>(true,item.getThemeName());
                section.setId(item.getThemeId());
                sections.add(section);
                List<ModelLifeHealth> lifeList=item.getLifeHealthList();
                for (int j=0;j<lifeList.size();j++){
                    ModelSection<ModelLifeHealth> modelSection=new ModelSection<>(lifeList.get(j));
                    sections.add(modelSection);
                }
            }
        }
        // Runs on every bind, including an empty one, so the adapter always reflects the current
        // state of sections.
        adapter.replaceData(sections);
    }
    private void showEmptyView() {
        if (adapter != null) {
            // The null check skips this until initData has created the adapter; loadingView comes
            // from the same initData call.
            adapter.setEmptyView(loadingView.getEmptyView());
        }
    }
    public static KeepHealthFragment newInstance() {
        KeepHealthFragment fragment = new KeepHealthFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingView = new EmptyViewHelper(getActivity());
        // Only pull-to-refresh is enabled, and both callbacks reload the full data set.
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
        adapter = new KeepHealthyHomeAdapter(sections);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 1, false));
        mList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_convenient;
    }

    @Override
    public void initView() {
        // The first fetch starts when the view is set up; it needs adapter and loadingView from
        // initData.
        loadData();
    }
    protected void loadData() {
        // The request is scoped by the current user's company id, so a user must be available from
        // TUser when this runs; bindToLifecycle ties the result to the fragment's lifecycle.
        CadreApiRepository.getInstance().getLifeHealthHomeList(TUser.getInstance().getUser().getCompanyId()).compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelLifeHealthHomeData>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, List<ModelLifeHealthHomeData> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        // Every result stops the refresh spinner and the loading indicator; only
                        // code 1 rebinds the rows, and any other code is only logged.
                        if (code == 1) {
                            bindData(data);
                            showEmptyView();
                        } else {
                            Timber.e(message);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into sections, so sections must match the
        // adapter's rows one for one.
        ModelSection<ModelLifeHealth> section = (ModelSection<ModelLifeHealth>) sections.get(position);
        if (!section.isHeader) {
            ModelLifeHealth item = section.t;
            if (item != null) {
                // Type 1 opens the external link, types 0 and 2 open the detail screen by id, and
                // any other type is ignored.
                switch (item.getInfoType()) {
                    case 1://外链
                        openLink(item.getExternalLink());
                        break;
                    case 0://内部
                    case 2://H5
                        LifeHealthDetailActivity.start(getActivity(), item.getId());
                        break;
                }
            }
        } else {
            // A header row opens the theme's list screen with the id and name that bindData stored
            // on it.
            KeepHealthyListActivity.start(getActivity(), section.getId(), section.header);
        }
    }
}
