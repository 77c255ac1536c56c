/*
 * Shows a paged list of items for one theme, with pull-to-refresh, load-more and tap-to-open
 * detail. initData and refresh request page 1, load-more requests the next page, and every
 * response goes through loadPage's callback. That callback reconciles pageIndex with what the
 * server returned and rolls it back when a later page is empty or fails. It also keeps goldens as
 * the accumulated list that both the adapter and onItemClick index into.
 */
package com.garroren.view.subject;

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
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelGolden;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.subject.adapter.GoldenAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class GoldenListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    public static void start(Context context, String themeId, String title) {
        Intent intent = new Intent(context, GoldenListActivity.class);
        intent.putExtra("themeId", themeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected List<ModelGolden> goldens = new ArrayList<>();
    protected GoldenAdapter adapter;

    /**
     * The last page loaded; it stays 0 until initData sets it to 1. Refresh and load-more change
     * it before the request, and loadPage's callback may correct it.
     */
    private int pageIndex = 0;
    private int pageSize = 12;
    private EmptyViewHelper emptyViewHelper;
    private String themeId = "";
    private String title = "";

    @Override
    public void parseIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent, so both fields can become null
        // despite their empty defaults.
        themeId = intent.getStringExtra("themeId");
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //refresh
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //load more
                pageIndex += 1;
                loadPage(pageIndex);
            }
        });
        adapter = new GoldenAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(GoldenListActivity.this, 1, false));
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
        loadPage(pageIndex);
    }

    protected void loadPage(int page) {
        // Each request carries the current user's company id, the theme id, the page number and a
        // fixed size of 12.
        CadreApiRepository.getInstance()
                .getGoldenPage(TUser.getInstance().getUser().getCompanyId(), themeId, page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelGolden>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, RespList<ModelGolden> entities) {
                        // This runs before the code check, so the refresh or load-more spinner
                        // stops on success and on error alike.
                        GoldenListActivity.this.finishRefresh(mRefreshLayout);
                        GoldenListActivity.this.showLoading(false);
                        // 1: request succeeded
                        if (code == 1) {
                            // The server's page index, not the requested one, becomes the current
                            // page. When it is 1, the list is cleared so a refresh replaces the
                            // items rather than appending to them.
                            GoldenListActivity.this.pageIndex = entities.getPageIndex();
                            if (pageIndex == 1) {
                                goldens.clear();
                            }
                            // an empty page beyond the first keeps the previous page index
                            if (StringUtils.isEmpty(entities.getData()) && pageIndex > 1) {
                                // Example: pages 1 and 2 are loaded, load-more asks for 3 and gets
                                // an empty page 3. pageIndex drops back to 2, so the next
                                // load-more asks for 3 again.
                                pageIndex = pageIndex - 1;
                            } else if (entities.getData() != null) {
                                goldens.addAll(entities.getData());
                            }
                            // This runs on every success, including an empty first page, so the
                            // adapter mirrors goldens.
                            adapter.replaceData(goldens);
                            updateEmptyView();
                        } else {
                            // Rolls back only if pageIndex still equals the failed page. If a
                            // refresh reset it to 1 while page 3 was pending, 1 differs from 3,
                            // and pageIndex is left alone.
                            if (page > 1 && pageIndex == page) {
                                pageIndex = page - 1;
                            }
                            Timber.e(msg);
                            GoldenListActivity.this.showToast(msg);
                        }
                    }
                });
    }

    private void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions match goldens because the adapter was last given that list through
        // replaceData.
        ModelGolden entity = goldens.get(position);
        if (entity != null) {
            GoldenDetailActivity.start(this, entity.getId());
        }
    }
}
