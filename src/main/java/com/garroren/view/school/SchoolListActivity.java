/*
 * Shows a paged, pull-to-refresh list of hand-school items for one theme. parseIntent reads
 * themeId and the toolbar title. initView wires the refresh/load-more listener, the adapter and
 * the click handler, and initData requests page 1. The pageIndex field is shared between the
 * listeners and the response handler. Load-more raises it before requesting, and the response then
 * replaces it with the server's page or steps it back after an empty or failed page. The schools
 * list accumulates all loaded pages and is what the adapter shows and what clicks index into.
 */
package com.garroren.view.school;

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
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelHandSchool;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.school.adapter.HandSchoolAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class SchoolListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initView; updateEmptyView relies on it being set before any response arrives.
     */
    private EmptyViewHelper emptyViewProvider;
    protected HandSchoolAdapter adapter;
    /**
     * Holds every loaded page in order. onItemClick indexes it by adapter position, so it must
     * mirror the adapter's data.
     */
    protected List<ModelHandSchool> schools = new ArrayList<>();

    /**
     * Starts at 0, but initData and onRefresh set it to 1 before any request, so page numbers sent
     * to the server are 1-based.
     */
    private int pageIndex = 0;
    /**
     * Number of items requested per page.
     */
    private int pageSize = 12;
    private String themeId = "";
    private String title = "";

    public static void start(Context context, String themeId, String title) {
        Intent intent = new Intent(context, SchoolListActivity.class);
        intent.putExtra("themeId", themeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyViewProvider.getEmptyView());
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        // getStringExtra returns null when an extra is absent, which replaces the "" defaults.
        themeId = intent.getStringExtra("themeId");
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();
        emptyViewProvider = new EmptyViewHelper(this);

        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; the response either confirms the page or steps it
                // back when it comes back empty or fails.
                pageIndex++;
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; the page-1 response clears schools before adding, so
                // old items are dropped.
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });

        adapter = new HandSchoolAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_golden_list;
    }

    @Override
    public void initData() {
        pageIndex = 1;
        loadPage(1);
    }

    /**
     * The parameter shadows the field. Inside the observer, the bare name is the page that was
     * requested, and SchoolListActivity.this.pageIndex is the shared counter.
     */
    protected void loadPage(int pageIndex) {
        CadreApiRepository.getInstance().getHandSchoolPage(themeId, pageIndex, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelHandSchool>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, RespList<ModelHandSchool> data) {
                        // The refresh or load-more animation is ended before the result is
                        // checked, so it stops on both success and error.
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            // The server's page index replaces the local counter, and a page of 1
                            // means the list restarts.
                            SchoolListActivity.this.pageIndex = data.getPageIndex();
                            if (SchoolListActivity.this.pageIndex == 1) {
                                schools.clear();
                            }
                            // An empty page past the first rolls the counter back. Example: after
                            // page 3, load-more asks for 4, and an empty page 4 sets the counter
                            // back to 3, so the next load-more asks for 4 again. An empty page 1
                            // leaves the cleared list and the empty view.
                            if (StringUtils.isEmpty(data.getData())) {
                                if (SchoolListActivity.this.pageIndex > 1) {
                                    SchoolListActivity.this.pageIndex--;
                                }
                            } else {
                                schools.addAll(data.getData());
                            }
                            adapter.replaceData(schools);
                            updateEmptyView();
                        } else {
                            // On error, the counter is rolled back only if it is above 1 and still
                            // equals the failed page. Example: load-more raised it to 4 and page 4
                            // failed, so it returns to 3. If another response has already moved
                            // the counter, it is left alone.
                            if (pageIndex > 1 && SchoolListActivity.this.pageIndex == pageIndex) {
                                SchoolListActivity.this.pageIndex--;
                            }
                            Timber.e(msg);
                            showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly on schools, which holds the same items in the same order as
        // the adapter.
        ModelHandSchool item = schools.get(position);
        if (item != null) {
            // infoType 0 and 2 open the in-app detail screen by id, and 1 opens the item's
            // external link. Any other value does nothing.
            switch (item.getInfoType()) {
                case 0:
                case 2:
                    ClassroomDetailActivity.start(this, item.getId());
                    break;
                case 1:
                    openLink(item.getExternalLink());
                    break;
            }
        }
    }
}
