/*
 * Shows a paged, pull-to-refresh list of teams for the id and title passed to start, and opens a
 * detail page when an item is tapped. The field pageIndex is shared by the refresh and load-more
 * listener, initData and the response handler. The listeners reset or advance it, loadTeams asks
 * for that page, and the handler then overwrites it with the page number the server reports. It
 * steps back when a later page comes back empty or the request fails. The teams list builds up
 * across pages and is handed whole to the adapter after each successful response.
 */
package com.garroren.view.silverlight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.model.entity.ModelTeam;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.silverlight.adapter.TeamListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import timber.log.Timber;

public class ActivityTeamList extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.list)
    RecyclerView mList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    protected TeamListAdapter teamAdapter;

    protected ArrayList<ModelTeam> teams = new ArrayList<>();

    private EmptyViewHelper emptyViewHelper;
    /**
     * Starts at 0, but initData sets it to 1 before the first request, so pages are numbered from
     * 1.
     */
    private int pageIndex = 0;
    /**
     * Number of items asked for in each page request.
     */
    private int pageSize = 12;
    private String teamId = "";
    private String title = "";

    public static void start(Context from, String id, String title) {
        Intent intent = new Intent(from, ActivityTeamList.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        from.startActivity(intent);
    }

    /**
     * Called after each successful load. It attaches the helper's empty view to the adapter so an
     * empty result still shows something.
     */
    private void updateEmptyView() {
        if (teamAdapter != null) {
            teamAdapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        // getStringExtra returns null for a missing extra, so these can end up null rather than
        // keep their "" defaults.
        teamId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();

        emptyViewHelper = new EmptyViewHelper(this);

        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves forward before the result is known. For example, at page 3 this
                // sets 4; if page 4 is empty or fails, the handler sets the counter back to 3, so
                // the next load-more asks for 4 again.
                pageIndex += 1;
                loadTeams(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, and the handler clears teams when page 1 arrives
                // so items are not duplicated.
                pageIndex = 1;
                loadTeams(pageIndex);
            }
        });

        teamAdapter = new TeamListAdapter();

        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, LinearLayoutManager.VERTICAL, false));
        mList.setAdapter(teamAdapter);

        teamAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_list;
    }

    @Override
    public void initData() {
        pageIndex = 1;
        loadTeams(pageIndex);
    }

    protected void loadTeams(int pageIndex) {
        // Every outcome, success included, arrives in onFailure with a code, and the handler
        // treats code 1 as success. The refresh animation and loading indicator are stopped first
        // on both paths.
        CadreApiRepository.getInstance().getTeamPage(teamId, pageIndex, pageSize).compose(bindToLifecycle()).subscribe(new ResultObserver<RespList<ModelTeam>>() {

            @Override
            public void onFailure(@NonNull int code, String msg, RespList<ModelTeam> teamList) {
                finishRefresh(mRefreshLayout);
                showLoading(false);

                if (code == 1) {
                    // The page number reported by the server replaces the local counter, so later
                    // load-more calls continue from the page that was actually returned.
                    ActivityTeamList.this.pageIndex = teamList.getPageIndex();
                    if (ActivityTeamList.this.pageIndex == 1) {
                        teams.clear();
                    }

                    // 非首页返回空数据时回退页码
                    if (StringUtils.isEmptyList(teamList.getData()) && ActivityTeamList.this.pageIndex > 1) {
                        ActivityTeamList.this.pageIndex -= 1;
                    } else if (teamList.getData() != null) {
                        teams.addAll(teamList.getData());
                    }
                    // The adapter always gets the whole accumulated list, not just the new page.
                    teamAdapter.replaceData(teams);
                    updateEmptyView();

                } else {
                    // Undoes the optimistic load-more step but never goes below 1. A failed
                    // refresh leaves the counter at 1.
                    if (ActivityTeamList.this.pageIndex > 1) {
                        ActivityTeamList.this.pageIndex -= 1;
                    }
                    Timber.e(msg);
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes teams, which is the list the adapter is filled from.
        ModelTeam model = teams.get(position);
        if (model != null) {
            // Passes on this screen's title, not a name taken from the tapped team.
            TeamDetailActivity.start(this, model.getId(), title);
        }
    }
}
