/*
 * Lists the journals of one periodical type page by page, 12 per request, with pull-to-refresh and
 * load-more. start passes the type ID and title; refresh and initData request page 1, and
 * load-more requests the next page. loadPage merges each response into journals, which is also the
 * list the adapter shows. The pageIndex field tracks the last page actually held and is rolled
 * back when a later page fails or comes back empty, so the next load-more asks for that page
 * again. Tapping an entry opens its detail page or its external link, depending on its info type.
 */
package com.garroren.view.autumn;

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
import com.garroren.model.entity.ModelPeriodicalJournalInfo;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.autumn.adapter.AutumnInfoAdapter;
import com.garroren.view.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class GoldenJournalListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list)
    public RecyclerView mList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    protected EmptyViewHelper emptyViewHelper;
    protected AutumnInfoAdapter adapter;
    protected List<ModelPeriodicalJournalInfo> journals = new ArrayList<>();
    private String typeId;
    private String title;

    /**
     * Pages start at 1; initData overwrites this 0 before any request is made.
     */
    private int pageIndex = 0;
    private int pageSize = 12;

    public static void start(Context context, String typeId, String title) {
        Intent starter = new Intent(context, GoldenJournalListActivity.class);
        starter.putExtra("id", typeId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    public void parseIntent(Intent intent) {
        typeId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();

        setTitle(title);

        initToolbar();

        emptyViewHelper = new EmptyViewHelper(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request is sent; loadPage's callback undoes the step if that
                // page fails or comes back empty.
                pageIndex++;
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response clear journals, so a refresh replaces the list
                // instead of appending to it.
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });

        adapter = new AutumnInfoAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_journal_list;
    }

    @Override
    public void initData() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    /**
     * The parameter shadows the field: inside the callback, a bare pageIndex is the requested
     * page, and GoldenJournalListActivity.this.pageIndex is the tracked one.
     */
    protected void loadPage(int pageIndex) {
        CadreApiRepository.getInstance().getPeriodicalPage(typeId, pageIndex, pageSize).compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelPeriodicalJournalInfo>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, RespList<ModelPeriodicalJournalInfo> info) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            // The page number from the server, not the requested one, becomes the
                            // tracked page.
                            GoldenJournalListActivity.this.pageIndex = info.getPageIndex();
                            // Page 1 starts the list over; later pages are appended.
                            if (GoldenJournalListActivity.this.pageIndex == 1) {
                                journals.clear();
                            }
                            // An empty later page rolls the page index back
                            if (StringUtils.isEmpty(info.getData()) && GoldenJournalListActivity.this.pageIndex > 1) {
                                // For example, when the list holds page 2, load-more asks for page
                                // 3; an empty page 3 sets the tracked page back to 2, so the next
                                // load-more asks for page 3 again.
                                GoldenJournalListActivity.this.pageIndex--;
                            } else if (info.getData() != null) {
                                // A null data list on page 1 adds nothing.
                                journals.addAll(info.getData());
                            }
                            // Passing the whole accumulated list keeps the adapter in step with
                            // journals, which onItemClick indexes.
                            adapter.replaceData(journals);
                            showEmptyView();
                        } else {
                            // Rolls back only when a later page failed and no other response has
                            // moved the tracked page since. For example, load-more from page 3
                            // sets the field to 4, and a failed page 4 returns it to 3; failures
                            // on page 1 leave it at 1.
                            if (pageIndex > 1 && GoldenJournalListActivity.this.pageIndex == pageIndex) {
                                GoldenJournalListActivity.this.pageIndex--;
                            }
                            Logger.error(msg);
                            // The message is both logged and shown to the user.
                            showToast(msg);
                        }
                    }
                });
    }

    private void showEmptyView() {
        if (null != adapter) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes journals directly, which relies on journals and the adapter data
        // holding the same entries in the same order.
        ModelPeriodicalJournalInfo journal = journals.get(position);
        if (journal != null) {
            // Types 0 and 2 open the detail page, type 1 opens the external link
            switch (journal.getInfoType()) {
                // A journal with any info type other than 0, 1 or 2 does nothing when tapped.
                case 0:
                case 2:
                    JournalDetailActivity.start(this, journal.getId());
                    break;
                case 1:
                    openLink(journal.getExternalLink());
                    break;
            }
        }
    }
}
