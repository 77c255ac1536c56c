/*
 * Shows book themes as a sectioned three-column grid, with each theme as a header followed by its
 * books. The first request runs from initView. Pull-to-refresh and load-more both repeat that same
 * full request, so there is no paging. Each response rebuilds mSectionData, the single list shared
 * by the adapter and the click handler. Tapping a book opens its detail screen, and tapping a
 * header opens the list for that theme's type.
 */
package com.garroren.view.fun.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.garroren.component.GridSpacingItemDecoration;
import com.garroren.component.VRecyclerView;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.model.entity.ModelBook;
import com.garroren.model.entity.ModelBookTheme;
import com.garroren.model.entity.ModelSection;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.fun.BookInfoActivity;
import com.garroren.view.fun.BookTypelistAvtivity;
import com.garroren.view.fun.adapter.BookHomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import logging.core.Logger;

public class BookListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list)
    VRecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Created in initData; after every response it supplies the adapter's empty view.
     */
    protected EmptyViewHelper mEmptyViewHelper;
    protected BookHomeAdapter mAdapter;
    /**
     * Holds the flattened header and book rows. The adapter is built over this same list, and
     * onItemClick indexes into it.
     */
    private List<ModelSection<ModelBook>> mSectionData = new ArrayList<>();

    public static BookListFragment newInstance() {
        BookListFragment f = new BookListFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEmptyViewHelper = new EmptyViewHelper(getActivity());

        // Load-more stays enabled even though requestBooks fetches every theme, so pulling up
        // reloads and rebuilds the whole list.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestBooks();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
				requestBooks();
            }
        });

        // The adapter gets mSectionData while it is still empty, so the grid shows nothing until
        // requestBooks completes.
        mAdapter = new BookHomeAdapter(mSectionData);
        mList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(0.0F), false));
        mList.setAdapter(mAdapter);
        mAdapter.replaceData(mSectionData);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_list;
    }

    @Override
    public void initView() {
        // requestBooks uses mAdapter, mEmptyViewHelper and mRefreshLayout, so initData must have
        // run before this call.
        requestBooks();
    }

    protected void requestBooks() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so a response that
        // arrives after teardown is not delivered.
        CadreApiRepository.getInstance().getBookThemes().compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelBookTheme>>() {
                    @Override
                    public void onFailure(@NonNull int responseCode, String msg, List<ModelBookTheme> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        // Response code 1 counts as success and the themes are bound. Any other
                        // code only logs the message and leaves the current rows in place.
                        if (responseCode == 1) {
							bindThemes(data);
                        } else {
                            Logger.error(msg);
                        }
                    	// This runs on every outcome, so the empty view is set whether or not the
                    	// grid has rows.
                    	updateEmptyView();
                    }
                });
    }

    /**
     * Rebuilds mSectionData from scratch. For example, two themes with two books and one book give
     * five rows: header, book, book, header, book. Data that StringUtils.isNotEmpty rejects leaves
     * the list cleared.
     */
    private void bindThemes(List<ModelBookTheme> data) {
        mSectionData.clear();
        if (StringUtils.isNotEmpty(data)) {

            for (int i = 0; i < data.size(); i++) {
                ModelBookTheme theme = data.get(i);
                ModelSection<ModelBook> sectionHead = new ModelSection<ModelBook>(true, theme.getBookTypeName());
                // The type id is stored on the header so that a header tap can open that type's
                // list.
                sectionHead.setId(theme.getBookTypeId());
                mSectionData.add(sectionHead);

                // Each theme's book list is iterated without a null check, so every theme must
                // carry a list, even if it is empty.
                List<ModelBook> bookList = theme.getBookList();
                for (int i1 = 0; i1 < bookList.size(); i1++) {
                    ModelBook book = bookList.get(i1);
                    ModelSection<ModelBook> sectionContent = new ModelSection<ModelBook>(book);
                    mSectionData.add(sectionContent);
                }
            }
        }

        mAdapter.replaceData(mSectionData);
    }

    protected void updateEmptyView() {
        if (mAdapter != null) {
            mAdapter.setEmptyView(mEmptyViewHelper.getEmptyView());
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Headers and books share one position space, so the row's isHeader flag decides whether a
        // single book or a whole type is opened.
        ModelSection<ModelBook> book = mSectionData.get(position);
        if (!book.isHeader) {
            ModelBook data = book.t;
            if (data != null) {
                BookInfoActivity.start(getActivity(), data.getId(), data.getName());
            }

        } else {
            BookTypelistAvtivity.launch(getActivity(), book.getId(), book.header);
        }
    }
}
