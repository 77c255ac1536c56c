/*
 * A two-column grid of learning items for one theme, with pull-to-refresh and load-more paging.
 * The theme id and screen title come from the intent. initView builds the list, initData loads
 * page 1, and every later request goes through loadPage. Its callback shares pageIndex and
 * learnDataList with the refresh listeners and adds each page to the list. Tapping an item opens
 * DepartDetailActivity with page type 8, or opens an external link, depending on the item's info
 * type.
 */
package com.garroren.view.silvergoose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.GridSpacingItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelLearnData;
import com.garroren.model.resp.RespList;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.silvergoose.adapter.LearnDataAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import timber.log.Timber;

public class SliverGooseListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Holds all items loaded so far across pages. A page-1 response clears it.
     */
    protected ArrayList<ModelLearnData> learnDataList = new ArrayList<>();
    private EmptyViewHelper emptyHolder;

    protected LearnDataAdapter adapter;
    /**
     * Overwritten with the page index from each successful response, and stepped back when a
     * load-more comes back empty or fails.
     */
    private int pageIndex = 0;
    private int pageSize = 12;
    /**
     * Replaced in parseIntent. getStringExtra returns null if the extra is absent, so this can
     * become null.
     */
    private String themeId = "";
    private String title = "";

    public static void start(Context context, String themeId, String title) {
        Intent starter = new Intent(context, SliverGooseListActivity.class);
        starter.putExtra("themeId", themeId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    /**
     * 刷新空状态
     */
    private void refreshEmptyView() {
        if (adapter != null)
            adapter.setEmptyView(emptyHolder.getEmptyView());
    }


    @Override
    public void parseIntent(Intent intent) {
        // Must run before initView and initData, which use title and themeId.
        themeId = intent.getStringExtra("themeId");
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle arguments) {
        initToolbar();
        setTitle(title);
        refreshTitleBar();

        emptyHolder = new EmptyViewHelper(this);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index is advanced before the request. The callback rolls it back if that
                // page turns out empty or fails.
                pageIndex = pageIndex + 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the callback clear learnDataList before adding the fresh items.
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
        adapter = new LearnDataAdapter();
        // Two columns. The spacing decoration below is given the same span count, 2, so the gaps
        // line up with the grid.
        mList.setLayoutManager(new GridLayoutManager(this, 2));
        mList.addItemDecoration(new GridSpacingItemDecoration(
                2, DensityUtils.dpToPx(12.0F), true));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_golden_list;
    }

    @Override
    public void initData() {
        // The first load is page 1, so its reply clears the list and fills it from scratch.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    /**
     * 加载资讯数据
     */
    protected void loadPage(int page) {
        CadreApiRepository.getInstance()
                .getLearnDataPage(themeId, page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelLearnData>>() {

                    @Override
                    public void onFailure(@NonNull int code, String msg, RespList<ModelLearnData> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            // The server's page index replaces the local value.
                            pageIndex = data.getPageIndex();
                            if (pageIndex == 1) {
                                learnDataList.clear();
                            }
                            // An empty page past page 1 only steps the index back. For example, if
                            // a load-more to page 3 returns nothing, pageIndex becomes 2 and the
                            // next load-more asks for 3 again. On page 1, an empty list leaves
                            // learnDataList cleared, so the empty view shows.
                            if (StringUtils.isEmpty(data.getData()) && pageIndex > 1) {
                                pageIndex--;
                            } else if (data.getData() != null) {
                                learnDataList.addAll(data.getData());
                            }
                            // The adapter always gets the full accumulated list.
                            adapter.replaceData(learnDataList);
                            refreshEmptyView();
                        } else {
                            // On any code other than 1, msg is both passed to Timber.e and shown to
                            // the user.
                            if (page > 1 && pageIndex == page) {
                                // Only a failed load-more whose page is still current is rolled
                                // back. For example, a failed page 4 sets pageIndex to 3, while a
                                // failed page 1 is left alone.
                                pageIndex--;
                            }
                            Timber.e(msg);
                            showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen.
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // i indexes learnDataList directly, because the adapter was filled from it in the same
        // order.
        ModelLearnData info = learnDataList.get(i);
        if (info != null) {
            // Types 0 and 2 open the detail screen with page type 8, the learning-data endpoint
            // there, and type 1 opens the external link. Other types do nothing.
            switch (info.getInfoType()) {
                case 0:
                case 2:
                    DepartDetailActivity.start(this, info.getId(), 8);
                    break;
                case 1:
                    openLink(info.getExternalLink());
                    break;
            }
        }
    }
}
