/*
 * Builds one scrolling screen for the logged-in user's branch from three requests keyed by
 * branchId: the branch info, its members and a paged list of its activities. initAdapters stacks
 * the sections into one DelegateAdapter in a fixed order. Each load callback refills its own list
 * and redraws only its own adapter. A pull-to-refresh reloads all three from page 1, while
 * load-more only fetches the next page of activities. branchId must be set in parseIntent, and the
 * adapters created in initData, before any request or callback runs, because all of them use
 * these.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.garroren.listener.OnItemClickListener;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelPartyAction;
import com.garroren.model.entity.ModelPartyInfo;
import com.garroren.model.entity.ModelPartyMembers;
import com.garroren.model.entity.UIModelContactHeader;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.emergency.ContactHeaderAdapter;
import com.garroren.view.silvergoose.DepartDetailActivity;
import com.garroren.view.silvergoose.adapter.DepartmentUserListAdapter;
import com.garroren.view.silvergoose.adapter.PartyActionAdapter;
import com.garroren.view.silvergoose.adapter.PartyInfoAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import timber.log.Timber;

/**
 * 我的部门
 */
public class MyDepartFragment extends BaseFragment {

    /**
     * Backing lists for the member and activity sections. The click handlers index these by
     * position, so they must match what the adapters show.
     */
    private List<ModelPartyMembers> members = new ArrayList<>();
    private List<ModelPartyAction> actions = new ArrayList<>();
    /**
     * Holds at most one entry, since loadPartyInfo clears it before adding the single result.
     */
    private List<ModelPartyInfo> partyInfos = new ArrayList<>();
    private PartyInfoAdapter partyInfoAdapter;
    private DepartmentUserListAdapter partyMembersAdapter;
    private PartyActionAdapter actionAdapter;
    /**
     * Branch of the logged-in user, read in parseIntent; every request in this class is scoped to
     * it.
     */
    private String branchId;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private List<DelegateAdapter.Adapter> adapters;

    /**
     * Current activity page. It starts at 0 until initView or a refresh sets it to 1; pageSize is
     * the number of activities per request.
     */
    private int pageIndex = 0;
    private int pageSize = 12;


    /**
     * 创建标题
     */
    private ContactHeaderAdapter createHeader(final String title, float marginTop) {
        // The margin is given in dp and converted to pixels. Each header is a plain title with
        // showMore off, and no click listener is set here.
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        layoutHelper.setMarginTop(DensityUtils.dpToPx(marginTop));
        ContactHeaderAdapter headerAdapter = new ContactHeaderAdapter(getContext(), layoutHelper, null);
        UIModelContactHeader header = new UIModelContactHeader();
        header.setShowMore(false);
        header.setTitle(title);
        headerAdapter.setHeader(header);
        return headerAdapter;
    }

    /**
     * Loads one page of branch activities. This is the only callback here that stops the refresh
     * animation and loading indicator, so it ends both a refresh and a load-more.
     */
    private void loadActions(int pageIndex) {
        CadreApiRepository.getInstance().getBranchActivtyPage(branchId, pageIndex, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelPartyAction>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, RespList<ModelPartyAction> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            // Adopts the server's page number. Page 1 clears earlier activities,
                            // so a refresh replaces them.
                            MyDepartFragment.this.pageIndex = data.getPageIndex();
                            if (MyDepartFragment.this.pageIndex == 1) {
                                actions.clear();
                            }
                            if (StringUtils.isEmpty(data.getData())) {
                                // An empty later page rolls the counter back. For example, a
                                // load-more to page 2 with no results resets it to 1, so the next
                                // load-more retries page 2.
                                if (MyDepartFragment.this.pageIndex > 1) {
                                    MyDepartFragment.this.pageIndex--;
                                }
                            } else {
                                actions.addAll(data.getData());
                            }
                            actionAdapter.setData(actions);
                            actionAdapter.notifyDataSetChanged();
                        } else {
                            // Rolls back only when the field still equals the failed request's
                            // page, so a newer refresh that reset it to 1 is left alone.
                            if (pageIndex > 1 && MyDepartFragment.this.pageIndex == pageIndex) {
                                MyDepartFragment.this.pageIndex--;
                            }
                            Timber.e(msg);
                        }
                    }
                });
    }

    /**
     * Replaces the info section with the single result; on an error the previous entry stays.
     */
    private void loadPartyInfo() {
        CadreApiRepository.getInstance().getPartyInfo(branchId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelPartyInfo>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelPartyInfo data) {
                        if (code == 1) {
                            partyInfos.clear();
                            partyInfos.add(data);
                            partyInfoAdapter.setData(partyInfos);
                            partyInfoAdapter.notifyDataSetChanged();
                        } else {
                            Timber.e(msg);
                        }
                    }
                });
    }

    /**
     * Replaces the member section with the full returned list; members are not paged.
     */
    private void loadMembers() {
        CadreApiRepository.getInstance().getPartyMembers(branchId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelPartyMembers>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, List<ModelPartyMembers> data) {
                        if (code == 1) {
                            members.clear();
                            members.addAll(data);
                            partyMembersAdapter.setData(members);
                            partyMembersAdapter.notifyDataSetChanged();
                        } else {
                            Timber.e(msg);
                        }
                    }
                });
    }

    /**
     * The arguments are empty; the branch comes from the logged-in user, not from the arguments.
     */
    public static MyDepartFragment newInstance() {
        MyDepartFragment fragment = new MyDepartFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Only the current user is read here; the intent is not used.
        branchId = TUser.getInstance().getUser().getBranchId();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Refresh resets to page 1, which reloads all three sections. Load-more advances the
        // counter, and because loadPage fetches info and members only on page 1, it pulls just the
        // next activity page.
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
                pageIndex++;
                loadPage(pageIndex);
            }
        });

        // All sections share one vertical VirtualLayoutManager. The adapters must be built here
        // before initView starts loading, because the callbacks write into them.
        layoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        mList.setAdapter(delegateAdapter);
        adapters = new LinkedList<DelegateAdapter.Adapter>();
        initAdapters();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_party;
    }

    /**
     * Page 1 fetches all three sections; any other page fetches only the activities. For example,
     * loadPage(3) calls loadActions(3) alone.
     */
    protected void loadPage(int pageIndex) {
        if (pageIndex == 1) {
            loadPartyInfo();
            loadMembers();
        }
        loadActions(pageIndex);
    }

    @Override
    public void initView() {
        // First load of the screen. It goes through page 1, so info, members and activities all
        // load.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    /**
     * The order of the adds is the order shown on screen: info, members header, members,
     * activities header, activities. Each section gets its own LinearLayoutHelper.
     */
    protected void initAdapters() {
        ContactHeaderAdapter header;
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        partyInfoAdapter = new PartyInfoAdapter(getContext(), layoutHelper);
        adapters.add(partyInfoAdapter);

        header = createHeader("成员信息", 0f);
        adapters.add(header);

        layoutHelper = new LinearLayoutHelper();
        partyMembersAdapter = new DepartmentUserListAdapter(getContext(), layoutHelper);
        partyMembersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a member calls that member's mobile number. The position is used
                // directly as an index into members.
                ModelPartyMembers departmentUser = members.get(position);
                if (departmentUser != null) {
                    callPhone(departmentUser.getMobile());
                }
            }
        });
        adapters.add(partyMembersAdapter);

        header = createHeader("活动展示", 0f);
        adapters.add(header);

        layoutHelper = new LinearLayoutHelper();
        // Activities are separated by 1dp dividers on a light grey background.
        layoutHelper.setDividerHeight(DensityUtils.dpToPx(1f));
        layoutHelper.setBgColor(Color.parseColor("#f5f5f5"));
        actionAdapter = new PartyActionAdapter(getContext(), layoutHelper);

        actionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ModelPartyAction entity = actions.get(position);
                if (entity != null) {
                    // Type 1 opens the external link, types 0 and 2 open DepartDetailActivity with
                    // the id and the constant 6, and other types are ignored.
                    switch (entity.getInfoType()) {
                        case 1:
                            openLink(entity.getExternalLink());
                            break;
                        case 0:
                        case 2:
                            DepartDetailActivity.start(getActivity(), entity.getId(), 6);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        adapters.add(actionAdapter);

        // Hands the finished list to the DelegateAdapter once; later loads only update the section
        // adapters.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

}
