/*
 * Lists services for one theme in pages of twelve, with pull-to-refresh and load-more, and opens
 * an entry as an external link or in ServiceDetailActivity. Every load goes through loadPage,
 * whose callback alone clears or appends to items and then hands that same list to the adapter, so
 * click positions index items. pageIndex is advanced by load-more, then corrected from the server
 * reply or rolled back on error.
 */
package com.garroren.view.assist;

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
import com.garroren.model.entity.ModelService;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.StringUtils;
import com.garroren.view.assist.adapter.ServiceAdapter;
import com.garroren.view.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import logging.core.Logger;

public class ServiceListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * categoryId travels under the themeId key that parseIntent reads back.
     */
    public static void start(Context context, String categoryId, String title) {
        Intent i = new Intent(context, ServiceListActivity.class);
        i.putExtra("themeId", categoryId);
        i.putExtra("title", title);
        context.startActivity(i);
    }

    @BindView(R.id.list)        RecyclerView mList;
    @BindView(R.id.refreshLayout)       SmartRefreshLayout mRefreshLayout;

    protected ServiceAdapter adapter;
    protected ArrayList<ModelService> items = new ArrayList<>();

    private EmptyViewHelper emptyViewHelper;

    /**
     * Stays 0 until initData or a refresh sets it to 1.
     */
    private int pageIndex = 0;
    private int pageSize = 12;
    private String themeId = "";
    private String title = "";

    @Override
    public void parseIntent(Intent i) {
        themeId = i.getStringExtra("themeId");
        title = i.getStringExtra("title");
    }

    @Override
    public void initView(Bundle state) {
        initToolbar();
        setTitle(title);
        showBackButton();
        // Created before any load so updateEmptyView has a helper to read.
        emptyViewHelper = new EmptyViewHelper(this);
        mRefreshLayout.setEnableLoadMore(true);
        // onRefresh is pull-to-refresh (restart at page 1) and onLoadMore is load-more (next page).
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the response's page index replaces it, and a
                // failed request steps it back.
                pageIndex++;
                loadPage(pageIndex);
            }
        });
        adapter = new ServiceAdapter();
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
        loadPage(pageIndex);
    }

    protected void loadPage(int page) {
        final CadreApiRepository apiRepository = CadreApiRepository.getInstance();
        // onFailure is called for both outcomes; requestCode 1 means the page arrived.
        apiRepository.getSrvicePage(themeId, page, pageSize).compose(bindToLifecycle()).subscribe(new ResultObserver<RespList<ModelService>>() {
            @Override
            public void onFailure(@NonNull int requestCode, String msg, RespList<ModelService> response) {
                finishRefresh(mRefreshLayout);
                showLoading(false);
                if (requestCode == 1) {
                    // The server's page index replaces the requested one, and page 1 restarts the
                    // list.
                    pageIndex = response.getPageIndex();

                    if (pageIndex == 1) {
                        items.clear();
                    }
                    // 如果获取到的数据为空，并且当前页码大于1
                    if (StringUtils.isEmpty(response.getData()) && pageIndex > 1) {
                        pageIndex--;
                    } else if (response.getData() != null) {
                        items.addAll(response.getData());
                    }
                    // Setting the empty view here lets the adapter show it when items ends up
                    // empty.
                    adapter.replaceData(items);
                    updateEmptyView();
                } else {
                    Logger.error(msg);
                    showToast(msg);
                    // Reverses onLoadMore's advance: a failed page 3 leaves pageIndex at 2, and
                    // page 1 is left alone.
                    if (page > 1) {
                        pageIndex = page - 1;
                    }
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
        ModelService s = items.get(position);
        if (s != null) {
            // Type 1 opens the external link; every other type, including unknown ones, opens the
            // service detail by id.
            if (s.getInfoType() == 1) {
                // 二级链接
                String sUrl = s.getExternalLink();
                Logger.debug("sUrl: " + sUrl);
                openLink(sUrl);
            } else {
                ServiceDetailActivity.start(this, s.getId());
            }
        }
    }

}
