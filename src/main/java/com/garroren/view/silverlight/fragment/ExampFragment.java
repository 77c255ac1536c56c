/*
 * Shows a sectioned list of example cases grouped by theme, fetched for the current user's
 * company. loadData requests the home example data, and its callback flattens the themes into the
 * shared sections list through buildSections, hands that list to the adapter and sets the empty
 * view. Taps are looked up in the same sections list: a theme header opens the list screen for
 * that theme, and an example opens a detail page or an external link depending on its info type.
 * Pull-to-refresh reloads everything, and load-more is turned off.
 */
package com.garroren.view.silverlight.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelExample;
import com.garroren.model.entity.ModelExampleHomeData;
import com.garroren.model.entity.ModelSection;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.silverlight.ExampleDetailActivity;
import com.garroren.view.silverlight.ExampleListActivity;
import com.garroren.view.silverlight.adapter.ExampHomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import logging.core.Logger;

public class ExampFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    protected ExampHomeAdapter adapter;

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private EmptyViewHelper emptyViewHelper;

    /**
     * Flat backing list shared with the adapter. A header entry carries a theme's id and name, and
     * the entries after it are that theme's examples. onItemClick indexes this list directly, so
     * it must keep the order the adapter shows.
     */
    private List<ModelSection<ModelExample>> sections = new ArrayList<>();

    /**
     * Rebuilds sections from scratch on every successful load. For two themes with 2 and 1
     * examples, the list becomes header A, example, example, header B, example: five entries in
     * all. When isNotEmpty rejects data, the list stays cleared, so replaceData empties the
     * adapter.
     */
    private void buildSections(List<ModelExampleHomeData> data) {
        sections.clear();
        if (StringUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                ModelExampleHomeData temp = data.get(i);
                ModelSection<ModelExample> section = new ModelSection<>(true, temp.getThemeName());
                // This id is what onItemClick later passes to ExampleListActivity when the header
                // is tapped.
                section.setId(temp.getThemeId());
                sections.add(section);

                List<ModelExample> typicalList = temp.getTypicalList();
                for (int j = 0; j < typicalList.size(); j++) {
                    section = new ModelSection<>(typicalList.get(j));
                    sections.add(section);
                }
            }
        }
        adapter.replaceData(sections);
    }

    /**
     * Installs the helper's empty view so the adapter can show it when sections ends up empty.
     * emptyViewHelper must already have been created in initData.
     */
    private void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    public static ExampFragment newInstance() {

        ExampFragment fragment = new ExampFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyViewHelper = new EmptyViewHelper(getActivity());
        // Load-more is off, so only pull-to-refresh reaches this listener. Both callbacks reload
        // everything because loadData takes no page argument.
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

        // The adapter is built on the same sections list that buildSections refills.
        adapter = new ExampHomeAdapter(sections);

        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, false));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examp_list;
    }

    @Override
    public void initView() {
        loadData();
    }

    /**
     * Must run after initData, because the callback uses adapter and emptyViewHelper. The request
     * is composed with bindToLifecycle() so that it follows the fragment's lifecycle.
     */
    protected void loadData() {
        CadreApiRepository.getInstance().getHomeExamplePage(TUser.getInstance().getUser().getCompanyId())
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelExampleHomeData>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, List<ModelExampleHomeData> data) {
                        // The refresh indicator and loading state are cleared on every outcome.
                        // Only code 1 is treated as data; any other code just logs msg and keeps
                        // the current list.
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            buildSections(data);
                            updateEmptyView();
                        }
                        else {
                            Logger.error(msg);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes sections directly, and headers and examples share this index.
        ModelSection<ModelExample> section = sections.get(position);
        if (!section.isHeader) {
            ModelExample item = (ModelExample)section.t;
            if (item != null) {
                // info types 0 and 2 open the detail page, 1 is an external link
                switch (item.getInfoType()) {
                    case 0:
                    case 2:
                        // Info types 0 and 2 both open the in-app detail screen, passing the
                        // example id and the fixed value 5. Any other info type does nothing.
                        ExampleDetailActivity.start(getActivity(), item.getId(), 5);
                        break;

                    case 1:
                        openLink(item.getExternalLink());
                        break;
                }
            }
        }
        else {
            // A header tap opens that theme's full list, using the id set in buildSections and the
            // header text as title.
            ExampleListActivity.start(getActivity(), section.getId(), section.header);
        }
    }
}
