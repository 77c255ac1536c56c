/*
 * Lists suggestions in pages of 12, filtered by the theme chosen in a tab layout, with
 * pull-to-refresh, load-more and a button that opens the add-suggestion screen. loadPage sends the
 * current page and themeId, then merges the response into the shared suggestions list, which the
 * adapter shows and item clicks index into. pageIndex is moved by the refresh, load-more and tab
 * listeners and then corrected by the response: it is set from the server, or rolled back after an
 * empty or failed page. An empty later page also marks the refresh layout as out of data.
 */
package com.garroren.view.silverlight.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.component.multilayout.MultiLayout;
import com.garroren.model.entity.ModelSuggestion;
import com.garroren.model.entity.ModelSuggestionTheme;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.silverlight.AddSuggestionActivity;
import com.garroren.view.silverlight.adapter.SuggestionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import logging.core.Logger;

public class SuggestionFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    public static SuggestionFragment newInstance() {

        SuggestionFragment fragment = new SuggestionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.regionlayout)
    public MultiLayout mRegionlayout;
    @BindView(R.id.list)
    public RecyclerView mList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.addSuggestion)
    public Button addSuggestion;

    protected SuggestionAdapter suggestionAdapter;
    /**
     * Backing list passed to the adapter on each load; onItemChildClick reads it by position.
     */
    protected ArrayList<ModelSuggestion> suggestions = new ArrayList<>();

    protected View footerView;

    protected EmptyViewHelper emptyViewHelper;

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        emptyViewHelper = new EmptyViewHelper(getActivity());

        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadPage(++pageIndex);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });

        suggestionAdapter = new SuggestionAdapter ();

        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, false));
        mList.setAdapter(suggestionAdapter);

        // A fixed footer is appended below the rows; it is inflated with no parent.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_bottom_foot, null);
        suggestionAdapter.addFooterView(footerView);

        suggestionAdapter.setOnItemChildClickListener(this);

        // Choosing a tab stores that theme's id and reloads from page 1, so the list is replaced
        // with that theme's suggestions. The tab position indexes themes.
        mRegionlayout.setOnTabSelectListener(new MultiLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(TextView tv, int column, int position) {
                ModelSuggestionTheme theme = SuggestionFragment.this.themes.get(position);
                SuggestionFragment.this.themeId = theme.getId();
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_suggestion_list;
    }

    protected List<ModelSuggestionTheme> themes = new ArrayList<>();

    /**
     * Passed to every suggestion request; it stays null until a tab is selected.
     */
    protected String themeId;

    /**
     * Starts at 0, but initView sets it to 1 before the first request.
     */
    protected int pageIndex = 0;

    protected int pageSize = 12;

    protected void loadPage(int pageIndex) {
        // Clears any earlier end-of-data state so a refresh or theme change can page again.
        mRefreshLayout.resetNoMoreData();
        CadreApiRepository.getInstance().getSuggestionPage(pageIndex, pageSize, themeId)
            .compose(bindToLifecycle())
            .subscribe(new ResultObserver<RespList<ModelSuggestion>>() {
                @Override
                public void onFailure(@NonNull int i, String s, RespList<ModelSuggestion> data) {
                    finishRefresh(mRefreshLayout);
                    showLoading(false);
                    if (i == 1) {
                        // On success, the page number comes from the server. Page 1 replaces the
                        // list, and a non-empty later page appends. If page 3 comes back empty,
                        // the field drops back to 2 and no-more-data is set, so load-more stops
                        // until the next resetNoMoreData.
                        SuggestionFragment.this.pageIndex = data.getPageIndex();
                        if (SuggestionFragment.this.pageIndex == 1) {
                            suggestions.clear();
                        }
                        if (StringUtils.isEmpty(data.getData()) && SuggestionFragment.this.pageIndex > 1) {
                            SuggestionFragment.this.pageIndex--;
                            mRefreshLayout.setNoMoreData(true);
                        }
                        else if (data.getData() != null) {
                            suggestions.addAll(data.getData());
                        }
                        // The adapter gets the shared list, and the empty view is set each time,
                        // so an empty result shows it.
                        suggestionAdapter.replaceData(suggestions);
                        updateEmptyView();
                    }
                    else {
                        // On failure, the field is decremented only when it still equals the
                        // requested page. If load-more of page 3 fails, the field returns to 2; if
                        // a refresh has since set it to 1, it is left alone.
                        if (pageIndex > 1 && SuggestionFragment.this.pageIndex == pageIndex) {
                            SuggestionFragment.this.pageIndex--;
                        }
                        Logger.error(s);
                    }
                }
            });
    }

    @Override
    public void initView() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    protected void updateEmptyView() {
        if (suggestionAdapter != null) {
            suggestionAdapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ModelSuggestion item = suggestions.get(position);
        if (item != null) {
            // Only the moreBtn child toggles the row's expanded flag, and the whole list is
            // redrawn to show the change.
            switch (view.getId()) {
                case R.id.moreBtn:
                    item.setExpand(!item.isExpand());
                    suggestionAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wired by the generated view binding to the add button.
     */
    @OnClick(R.id.addSuggestion)
    public void onViewClicked() {
        AddSuggestionActivity.start(getActivity());
    }
}
