/*
 * Shows one theme's books in a three-column grid, fetched from the repository twelve items at a
 * time. launch puts the theme id and title into the Intent and parseIntent reads them back.
 * initView wires the refresh layout and adapter, and initData loads page 1. Pull-to-refresh and
 * load-more both go through loadPage, whose callback updates the shared books list and pageIndex
 * and then hands the list to the adapter. Tapping a book opens its detail screen with the book's
 * id and name.
 */
package com.garroren.view.fun;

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
import com.garroren.model.entity.ModelBook;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.fun.adapter.BookAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class BookTypelistAvtivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected BookAdapter adapter;
    protected List<ModelBook> books = new ArrayList<>();
    private EmptyViewHelper emptyViewManager;
    /**
     * Last page requested or confirmed. It is 0 until initData sets it to 1, and it moves back by
     * one when a later page comes back empty or fails.
     */
    private int pageIndex = 0;
    private int pageSize = 12;
    private String themeId = "";
    private String title = "";

    /**
     * These extra keys must match the ones parseIntent reads.
     */
    public static void launch(Context context, String themeId,String title){
        Intent intent=new Intent(context, BookTypelistAvtivity.class);
        intent.putExtra("themeId",themeId);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    private void initEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyViewManager.getEmptyView());
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        // getStringExtra returns null for an absent key, so an Intent not built by launch leaves
        // themeId and title null instead of empty.
        themeId = intent.getStringExtra("themeId");
        title=intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();
        emptyViewManager=new EmptyViewHelper(this);
        // Passes true to the refresh layout's setEnableLoadMore(...) setting before the listener is registered.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the callback can compare it with the page it
                // asked for.
                pageIndex++;
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });

        adapter = new BookAdapter();
        mList.setLayoutManager(new GridLayoutManager(this,3));
        mList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(12.0F), true));
        mList.setAdapter(adapter);
        adapter.replaceData(books);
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
        CadreApiRepository.getInstance()
                .getBookPage(themeId, page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelBook>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, RespList<ModelBook> response) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        // Code 1 takes the list-update path. pageIndex is taken from the response,
                        // and page 1 clears the list so a refresh replaces the list instead of
                        // appending to it.
                        if (code == 1) {
                            pageIndex = response.getPageIndex();
                            if (pageIndex == 1) {
                                books.clear();
                            }
                            // An empty page after the first moves pageIndex back. For example,
                            // load-more from 2 asks for 3, gets nothing and returns to 2, so the
                            // next load-more asks for 3 again.
                            if (StringUtils.isEmpty(response.getData()) && pageIndex > 1) {
                                pageIndex--;
                            } else if (response.getData() != null) {
                                books.addAll(response.getData());
                            }
                            adapter.replaceData(books);
                        } else {
                            // Rolls back only if no newer request has moved pageIndex. A failed
                            // page 3 goes from 3 back to 2, but not after a refresh has reset it
                            // to 1.
                            if (page > 1 && pageIndex == page) {
                                pageIndex--;
                            }
                            Timber.e(message);
                            showToast(message);
                        }
                        // Runs after every response, whatever the code, so an empty list shows the
                        // helper's empty view.
                        initEmptyView();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes books, the list last passed to the adapter.
        ModelBook book = books.get(position);
        if (book != null) {
            BookInfoActivity.start(this,book.getId(),book.getName());
        }
    }
}
