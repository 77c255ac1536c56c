/*
 * Shows games in a three-column grid loaded page by page, 24 per page, and opens a game's link in
 * a web view when it is tapped. mPageIndex starts at 0. initView moves it to 1 for the first
 * request, refresh resets it to 1, and load-more increments it before asking for the next page.
 * Each response takes the page index from the server's reply, then either replaces the list (page
 * 1) or appends to it. The adapter is handed the full mGames list every time.
 */
package com.garroren.view.fun.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.garroren.component.GridSpacingItemDecoration;
import com.garroren.component.VRecyclerView;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.model.entity.ModelGame;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.fun.adapter.GameAdapter;
import com.garroren.view.webview.WebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import logging.core.Logger;

public class PlayGamesListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list)
    VRecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    protected EmptyViewHelper mEmptyViewHelper;
    protected GameAdapter mAdapter;
    protected List<ModelGame> mGames = new ArrayList<>();
    /**
     * Holds the last page requested or confirmed by the server; it stays 0 until the first load.
     */
    protected int mPageIndex = 0;
    protected int mPageSize = 24;

    public static PlayGamesListFragment newInstance() {
        PlayGamesListFragment f = new PlayGamesListFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEmptyViewHelper = new EmptyViewHelper(getActivity());
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This is a pre-increment: when on page 2, pulling up requests page 3. A failed or
                // empty reply then steps the index back to 2.
                loadPage(++mPageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageIndex = 1;
                loadPage(mPageIndex);
            }
        });

        mAdapter = new GameAdapter();
        mList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(12.0F), true));
        mList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.replaceData(mGames);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_games_list;
    }

    @Override
    public void initView() {
        ++mPageIndex;
        loadPage(mPageIndex);
    }

    protected void loadPage(int page) {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so a response that
        // arrives after teardown is not delivered.
        CadreApiRepository.getInstance().getGamePage(page, mPageSize).compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelGame>>() {
                    @Override
                    public void onFailure(@NonNull int responseCode, String msg, RespList<ModelGame> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (responseCode == 1) {
                            // The server's page number overrides the local one, so the next
                            // load-more continues from the page that was actually returned.
                            mPageIndex = data.getPageIndex();

                            // Page 1 means a fresh load, so the old games are dropped before the
                            // new ones are added.
                            if (mPageIndex == 1) {
                                mGames.clear();
                            }

                            // An empty page after the first one steps the page index back
                            if (StringUtils.isEmpty(data.getData())) {
                                // For example, if load-more asked for page 4 and got no games, the
                                // index returns to 3 and the next pull asks for page 4 again.
                                if (mPageIndex > 1) {
                                    mPageIndex -= 1;
                                } else if (data.getData() != null) {
                                    mGames.addAll(data.getData());
                                }

                            } else {
                                mGames.addAll(data.getData());
                            }
                            mAdapter.replaceData(mGames);
                        } else {
                            // A failed page beyond the first undoes the pre-increment, but only if
                            // mPageIndex still equals the requested page. A failed page 1 keeps
                            // the index at 1.
                            if (page > 1 && mPageIndex == page) {
                                mPageIndex -= 1;
                            }
                            Logger.error(msg);
                        }
                        updateEmptyView();
                    }
                });
    }

    protected void updateEmptyView() {
        if (mAdapter != null) {
            mAdapter.setEmptyView(mEmptyViewHelper.getEmptyView());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // mGames is the list the adapter displays, so the position indexes it directly.
        ModelGame game = mGames.get(position);
        // A game without a link URL cannot be opened, so a toast is shown instead.
        if (game != null && StringUtils.isNotEmpty(game.getLinkUrl())) {
            WebViewActivity.start(getActivity(), game.getName(), game.getLinkUrl());
        } else {
            showToast("无法打开，请联系管理员");
        }
    }
}
