/*
 * Shows a paged, pull-to-refresh list of life-health entries for one theme and opens each entry
 * either as an external link or in LifeHealthDetailActivity. The theme id and title arrive as
 * intent extras, initView wires the refresh layout and adapter, and initData, pull-to-refresh and
 * load-more all go through loadPage. Only loadPage's callback clears or grows items, and the
 * adapter is always handed that same list, so a click position indexes items directly. pageIndex
 * is shared between the listeners and that callback, which corrects it from the server's reply.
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
import com.garroren.model.entity.ModelLifeHealth;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.StringUtils;
import com.garroren.view.assist.adapter.KeepHealthyAdapter;
import com.garroren.view.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import logging.core.Logger;

public class KeepHealthyListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The extra keys here must match the ones parseIntent reads back, and categoryId is stored
     * under the themeId key.
     */
    public static void start(Context context, String categoryId, String title) {
        Intent i = new Intent(context, KeepHealthyListActivity.class);
        i.putExtra("themeId", categoryId);
        i.putExtra("title", title);
        context.startActivity(i);
    }

    @BindView(R.id.list)        RecyclerView mList;
    @BindView(R.id.refreshLayout)       SmartRefreshLayout mRefreshLayout;

    protected KeepHealthyAdapter adapter;
    protected ArrayList<ModelLifeHealth> items = new ArrayList<>();

    private EmptyViewHelper emptyViewHelper;

    /**
     * Stays 0 until initData or a refresh sets it to 1, then tracks the last page shown.
     */
    private int pageIndex = 0;
    private int pageSize = 12;
    private String themeId = "";
    private String title = "";

    @Override
    public void parseIntent(Intent i) {
        // getStringExtra returns null when an extra is absent, so these can replace the
        // empty-string defaults with null.
        themeId = i.getStringExtra("themeId");
        title = i.getStringExtra("title");
    }

    @Override
    public void initView(Bundle state) {
        initToolbar();
        setTitle(title);
        showBackButton();
        // Built here because updateEmptyView, run after every successful load, reads it.
        emptyViewHelper = new EmptyViewHelper(this);
        mRefreshLayout.setEnableLoadMore(true);
        // The anonymous listener's onRefresh is bound to pull-to-refresh (restart at page 1) and onLoadMore to
        // load-more (next page); both go through loadPage.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the response arrives; onFailure overwrites it with the server's
                // page index, or steps it back when the request fails.
                pageIndex++;
                loadPage(pageIndex);
            }
        });
        adapter = new KeepHealthyAdapter();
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
        // The observer's onFailure receives both outcomes: requestCode 1 is treated as a delivered
        // page and any other code as an error carrying msg.
        apiRepository.getLifeHealthPage(themeId, page, pageSize).compose(bindToLifecycle()).subscribe(new ResultObserver<RespList<ModelLifeHealth>>() {
            @Override
            public void onFailure(@NonNull int requestCode, String msg, RespList<ModelLifeHealth> response) {
                // The refresh or load-more indicator is closed and loading hidden whatever the
                // outcome.
                finishRefresh(mRefreshLayout);
                showLoading(false);
                if (requestCode == 1) {
                    // The server's page index replaces the requested one, and page 1 restarts the
                    // list.
                    pageIndex = response.getPageIndex();

                    if (pageIndex == 1) {
                        items.clear();
                    }
                    // 如果获取到的数据为空
                    if (StringUtils.isEmpty(response.getData())) {
                        // Stepping back makes the next load-more ask for the same page again: an
                        // empty page 3 leaves pageIndex at 2, so the next scroll requests 3 once
                        // more. An empty page 1 just leaves the list cleared.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    } else {
                        items.addAll(response.getData());
                    }
                    // The adapter gets the activity's own list, which onItemClick indexes into.
                    adapter.replaceData(items);
                    updateEmptyView();
                } else {
                    // A failed request for page 4 leaves pageIndex at 3, while a failed page 1
                    // leaves it unchanged.
                    if (page > 1) {
                        pageIndex = page - 1;
                    }
                    Logger.error(msg);
                    showToast(msg);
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
        ModelLifeHealth s = items.get(position);
        if (s != null) {
            // Type 1 opens the external link, types 0 and 2 open the detail screen by id, and any
            // other type is ignored.
            switch (s.getInfoType()) {
                case 1 :
                    // 二级链接
                    openLink(s.getExternalLink());
                    break;
                case 2:
                case 0:
                    // 文章
                    LifeHealthDetailActivity.start(this, s.getId());
                    break;
                default:

                    break;
            }

        }
    }
    
}
