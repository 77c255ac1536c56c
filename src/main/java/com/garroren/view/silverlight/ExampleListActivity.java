/*
 * Shows a paged, pull-to-refresh list of examples for the theme id and title passed to start. A
 * tap opens a detail page or an external link depending on the item's type. The field pageIndex is
 * shared by the refresh and load-more listener, initData and the response handler. The listeners
 * reset or advance it, loadExamples asks for that page, and the handler replaces it with the page
 * number the server reports, stepping back when a later page is empty or fails. The examples list
 * builds up across pages and is handed whole to the adapter after each successful response.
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
import com.garroren.model.entity.ModelExample;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.silverlight.adapter.ExampleAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class ExampleListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.list)
    RecyclerView mList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    protected ExampleAdapter exampleAdapter;

    protected List<ModelExample> examples = new ArrayList<>();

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
    private String themeId = "";
    private String title = "";

    public static void start(Context from, String themeId, String title) {
        Intent intent = new Intent(from, ExampleListActivity.class);
        intent.putExtra("themeId", themeId);
        intent.putExtra("title", title);
        from.startActivity(intent);
    }

    /**
     * Attaches the helper's empty view to the adapter after each successful load.
     */
    private void updateEmptyView() {
        if (exampleAdapter != null) {
            exampleAdapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        // getStringExtra returns null for a missing extra, so these can end up null rather than
        // keep their "" defaults.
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
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves forward before the result is known. For example, from page 2 this asks for
                // 3; an empty or failed page 3 sets the counter back to 2.
                pageIndex += 1;
                loadExamples(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1, and the handler clears examples when page 1 arrives.
                pageIndex = 1;
                loadExamples(pageIndex);
            }
        });

        exampleAdapter = new ExampleAdapter();

        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, LinearLayoutManager.VERTICAL, false));
        mList.setAdapter(exampleAdapter);

        exampleAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_golden_list;
    }

    @Override
    public void initData() {
        pageIndex = 1;
        loadExamples(pageIndex);
    }

    protected void loadExamples(int pageIndex) {
        // Every outcome, success included, arrives in onFailure with a code, and the handler
        // treats code 1 as success. The refresh animation and loading indicator are stopped on
        // both paths.
        CadreApiRepository.getInstance().getExamplePage(themeId, pageIndex, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelExample>>() {

                    @Override
                    public void onFailure(@NonNull int code, String msg, RespList<ModelExample> respList) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);

                        if (code == 1) {
                            // The page number reported by the server replaces the local counter.
                            ExampleListActivity.this.pageIndex = respList.getPageIndex();
                            if (ExampleListActivity.this.pageIndex == 1) {
                                examples.clear();
                            }

                            // 非首页返回空数据时回退页码
                            if (StringUtils.isEmptyList(respList.getData()) && ExampleListActivity.this.pageIndex > 1) {
                                ExampleListActivity.this.pageIndex -= 1;
                            } else if (respList.getData() != null) {
                                examples.addAll(respList.getData());
                            }
                            // The adapter always gets the whole accumulated list.
                            exampleAdapter.replaceData(examples);
                            updateEmptyView();

                        } else {
                            // Here pageIndex is the method parameter, meaning the page that was
                            // requested, not the field. A failed request for page 4 sets the field
                            // to 3 whatever it holds now, and a failed page 1 leaves the field
                            // unchanged.
                            if (pageIndex > 1) {
                                ExampleListActivity.this.pageIndex = pageIndex - 1;
                            }
                            Timber.e(msg);
                            showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes examples, the list the adapter is filled from.
        ModelExample model = examples.get(position);
        if (model != null) {
            int infoType = model.getInfoType();
            // 0、2 打开详情页，1 打开外部链接
            switch (infoType) {
                case 0:
                case 2:
                    // Page type 5 is passed, the same value ExampleDetailActivity falls back to
                    // when the extra is missing.
                    ExampleDetailActivity.start(this, model.getId(), 5);
                    break;
                case 1:
                    openLink(model.getExternalLink());
                    break;

                // Any other infoType value does nothing on tap.
                default:
            }
        }
    }
}
