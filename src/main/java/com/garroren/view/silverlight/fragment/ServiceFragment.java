/*
 * Shows two stacked sections in one RecyclerView through a vlayout DelegateAdapter: a header with
 * the team groups, then a header with a paged list of activity glimpses. initData wires the
 * refresh layout and builds the layout manager and DelegateAdapter; loadAdapters then registers
 * four sub-adapters in display order. loadPage drives loading: page 1 reloads the team groups and
 * the first glimpse page, while later pages fetch only glimpses. The pageIndex field is shared by
 * the refresh listeners and the glimpse callback, which corrects it from the server's page number
 * or rolls it back after an empty or failed page.
 */
package com.garroren.view.silverlight.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.garroren.listener.OnItemClickListener;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelGlimpse;
import com.garroren.model.entity.ModelTeamGroup;
import com.garroren.model.entity.UIModelContactHeader;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.emergency.ContactHeaderAdapter;
import com.garroren.view.silverlight.ActivityTeamList;
import com.garroren.view.silverlight.GlimpseDetailActivity;
import com.garroren.view.webview.WebViewQActivity;
import com.garroren.view.silverlight.adapter.GlimpseAdapter;
import com.garroren.view.silverlight.adapter.TeamGroupAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import logging.core.Logger;

public class ServiceFragment extends BaseFragment {
    private VirtualLayoutManager layoutManager;

    private DelegateAdapter delegateAdapter;

    /**
     * Sub-adapters in display order; DelegateAdapter lays them out one after another.
     */
    private List<DelegateAdapter.Adapter> adapters;

    /**
     * Backing lists shared with the sub-adapters; the click listeners read them by position.
     */
    private List<ModelTeamGroup> teamGroups = new ArrayList<>();
    private List<ModelGlimpse> glimpses = new ArrayList<>();

    @BindView(R.id.list)
    RecyclerView mList;
    
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private TeamGroupAdapter teamGroupAdapter;
    private GlimpseAdapter glimpseAdapter;

    /**
     * Builds a one-row header section with the given title. marginTop is in dp and is converted to
     * pixels, so 1.0f gives a 1 dp gap above the header.
     */
    private ContactHeaderAdapter createHeader(String title, float marginTop) {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        layoutHelper.setMargin(0, DensityUtils.dpToPx(marginTop), 0, 0);
        ContactHeaderAdapter headerAdapter = new ContactHeaderAdapter(
            getContext(), layoutHelper, null);
        UIModelContactHeader header = new UIModelContactHeader();
        header.setTitle(title);
        headerAdapter.setHeader(header);
        return  headerAdapter;
    }

    /**
     * Glimpse page currently loaded, starting at 1. Load-more pre-increments it, and loadGlimpses
     * corrects it from the response.
     */
    private int pageIndex = 1;
    private int pageSize = 12;

    /**
     * The parameter is the requested page and shadows the field, so the callback writes the field
     * through ServiceFragment.this.
     */
    private void loadGlimpses(final int pageIndex) {
        CadreApiRepository.getInstance().getGlimpsePage(TUser.getInstance().getUser().getCompanyId(), pageIndex, pageSize)
            .compose(bindToLifecycle())
            .subscribe(new ResultObserver<RespList<ModelGlimpse>>() {
                @Override
                public void onFailure(@NonNull int code, String msg, RespList<ModelGlimpse> data) {
                    // Only the glimpse request ends the refresh and loading state; the team group
                    // request on page 1 does not.
                    finishRefresh(mRefreshLayout);
                    showLoading(false);
                    if (code == 1) {
                        // The server's page number replaces the requested one. If page 3 comes
                        // back empty, the field drops to 2 and the list is kept, so the next
                        // load-more asks for page 3 again. A non-empty page 1 replaces the list,
                        // and later pages append to it.
                        ServiceFragment.this.pageIndex = data.getPageIndex();
                        if (ServiceFragment.this.pageIndex == 1) {
                            glimpses.clear();
                        }
                        if (StringUtils.isEmpty(data.getData()) && ServiceFragment.this.pageIndex > 1) {
                            ServiceFragment.this.pageIndex--;
                        }
                        else if (data.getData() != null) {
                            glimpses.addAll(data.getData());
                        }
                        // The adapter gets the shared glimpses list and is redrawn in full.
                        glimpseAdapter.setData(glimpses);
                        glimpseAdapter.notifyDataSetChanged();
                    }
                    else {
                        // On failure, the field is set to one below the requested page. A failed
                        // load-more of page 4 therefore leaves it at 3, and the next attempt
                        // retries page 4. A failed page 1 leaves the field unchanged.
                        if (pageIndex > 1) {
                            ServiceFragment.this.pageIndex = pageIndex - 1;
                        }
                        Logger.error(msg);
                    }
                }
            });
    }

    /**
     * Must run once, after delegateAdapter and adapters exist. It appends header, team groups,
     * header and glimpses in that order, then hands the list to delegateAdapter. The team group
     * and glimpse adapters start empty and are filled later by the load callbacks.
     */
    private void loadAdapters() {
        //-----------------------
        // 志愿队伍标题
        //-----------------------
        ContactHeaderAdapter headerAdapter = createHeader("志愿队伍", 0.0f);
        adapters.add(headerAdapter);
        //-------------------
        // 组织分组列表
        //-------------------
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // Grey background and 1 dp dividers between rows; the glimpse section below uses the same
        // styling.
        layoutHelper.setBgColor(Color.parseColor("#f5f5f5"));
        layoutHelper.setDividerHeight(DensityUtils.dpToPx(1.0f));
        teamGroupAdapter = new TeamGroupAdapter(getContext(), layoutHelper);
        teamGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is looked up in teamGroups, the list last passed to this adapter.
                ModelTeamGroup group = teamGroups.get(position);
                ActivityTeamList.start(getContext(), group.getId(), group.getName());
            }
        });
        adapters.add(teamGroupAdapter);

        //-----------------------
        // 活动掠影标题
        //-----------------------
        headerAdapter = createHeader("活动掠影", 1.0f);
        adapters.add(headerAdapter);

        //-------------
        // 掠影列表
        //-------------
        layoutHelper = new LinearLayoutHelper();
        layoutHelper.setBgColor(Color.parseColor("#f5f5f5"));
        layoutHelper.setDividerHeight(DensityUtils.dpToPx(1.0f));
        glimpseAdapter = new GlimpseAdapter(getContext(), layoutHelper);
        glimpseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ModelGlimpse item = glimpses.get(position);
                if (item != null) {
                    // info types 0 and 2 open the detail page, 1 is an external link
                    switch (item.getInfoType()) {
                        case 0:
                        case 2:
                            // Info types 0 and 2 open the glimpse detail screen, passing the item
                            // id and the fixed value 3. Any other info type does nothing.
                            GlimpseDetailActivity.start(getActivity(), item.getId(), 3);
                            break;

                        case 1:
                            // Links that contain one fixed address open inside the app in
                            // WebViewQActivity, with the link and title passed as extras. Any
                            // other link goes to openLink.
                            if(item.getExternalLink().contains("https://www.meipian9.cn/45ng3flo?share_depth=4")){
                                startActivity(new Intent(getActivity(), WebViewQActivity.class).putExtra("extra_url", item.getExternalLink()).putExtra("extra_title", item.getTitle()));
                            } else {
                                openLink(item.getExternalLink());
                            }

                            break;
                    }
                }
            }
        });
        adapters.add(glimpseAdapter);

        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * On success, replaces the whole team group list. It never touches the refresh indicator or
     * pageIndex, and on failure it only logs msg.
     */
    private void loadTeamGroups() {
        CadreApiRepository.getInstance().getTeamGroups()
            .compose(bindToLifecycle())
            .subscribe(new ResultObserver<List<ModelTeamGroup>>() {
                @Override
                public void onFailure(@NonNull int code, String msg, List<ModelTeamGroup> data) {
                    if (code == 1) {
                        teamGroups.clear();
                        teamGroups.addAll(data);
                        teamGroupAdapter.setData(teamGroups);
                        teamGroupAdapter.notifyDataSetChanged();
                    }
                    else {
                        Logger.error(msg);
                    }
                }
            });
    }

    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Refresh restarts at page 1. Load-more pre-increments pageIndex before calling loadPage
        // and relies on the glimpse callback to roll it back if that page is empty or fails.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(++pageIndex);
            }
        });
        mList = (RecyclerView)rootView.findViewById(R.id.list);

        layoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);

        mList.setLayoutManager( layoutManager );

        delegateAdapter = new DelegateAdapter(layoutManager, false);

        mList.setAdapter(delegateAdapter);

        adapters = new LinkedList<>();

        // Called last, because it adds to adapters and calls delegateAdapter.setAdapters.
        loadAdapters();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team;
    }

    /**
     * Team groups are not paged, so they are refetched only when page 1 is requested. Every call
     * fetches the given glimpse page.
     */
    protected void loadPage(int pageIndex) {
        if (pageIndex == 1) {
            loadTeamGroups();
        }
        loadGlimpses(pageIndex);
    }

    @Override
    public void initView() {
        // The first load resets to page 1 and fetches both sections.
        pageIndex = 1;
        loadPage(pageIndex);
    }
}
