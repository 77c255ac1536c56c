/*
 * Shows one book's details in a list header above its chapter list, and lets the user start or
 * resume reading and add the book to or remove it from a shelf. Chapters come from loadChapters(),
 * called by initData(), pull-to-refresh and load-more. They build up in unitList, which feeds the
 * adapter. Book details come from loadBookInfo(), which runs on every onResume() and after each
 * shelf change, and bindBookInfo() writes them into the header. Actions that need the book do
 * nothing until a detail request has stored it in book.
 */
package com.garroren.view.fun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.ebook.ReadActivity;
import com.garroren.model.entity.ModelBook;
import com.garroren.model.entity.ModelBookUnit;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.fun.adapter.BookUnitAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BookInfoActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.list)
    public RecyclerView mList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    protected BookUnitAdapter unitAdapter;
    private View headerView;
    private ImageView coverView;

    private TextView nameView;
    private TextView authorView;
    private TextView typeView;
    private TextView introView;
    private TextView moreView;
    private LinearLayout startLayout;

    private LinearLayout addLayout;
    private TextView startView;

    private TextView addView;

    private String bookId = "";
    private String title = "";
    private ModelBook book;
    /**
     * Backs the adapter; the bookmark lookup in onClick and onItemClick both index into it
     * directly.
     */
    protected List<ModelBookUnit> unitList = new ArrayList<>();

    /**
     * The current page, 1-based once loading starts; loadChapters() replaces it with the page the
     * server reports and steps it back when a page is empty or fails.
     */
    private int pageIndex = 0;
    /**
     * With a size this large, one page can hold a very long chapter list, so a load-more after it
     * is likely to return an empty page.
     */
    private int pageSize = 9999;

    public static void start(Context context, String bookId, String bookName) {
        Intent intent = new Intent(context, BookInfoActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("title", bookName);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        bookId = intent.getStringExtra("bookId");
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();
        new EmptyViewHelper(this);

        // Load-more asks for the next page; refresh goes back to page 1, whose response clears
        // unitList before adding the new chapters.
        mRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex += 1;
                loadChapters(pageIndex);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadChapters(pageIndex);
            }
        });
        unitAdapter = new BookUnitAdapter();
        // Keeps the header visible even when the chapter list is empty.
        unitAdapter.setHeaderAndEmpty(true);

        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));

        mList.setAdapter(unitAdapter);

        // The header is inflated without a parent and then attached by the adapter; its child
        // views are looked up once here and reused by bindBookInfo() and toggleIntro().
        headerView = LayoutInflater.from(this).inflate(R.layout.head_book_info, null);
        coverView = headerView.findViewById(R.id.bookThumb);
        nameView = headerView.findViewById(R.id.bookName);
        authorView = headerView.findViewById(R.id.author);
        typeView = headerView.findViewById(R.id.type);
        introView = headerView.findViewById(R.id.introduction);

        moreView = headerView.findViewById(R.id.moreBtn);
        moreView.setOnClickListener(this);

        startLayout = headerView.findViewById(R.id.startLayout);
        startView = headerView.findViewById(R.id.startView);
        addView = headerView.findViewById(R.id.addView);
        addLayout = headerView.findViewById(R.id.addLayout);

        startLayout.setOnClickListener(this);
        addLayout.setOnClickListener(this);


        unitAdapter.setHeaderView(headerView);

        unitAdapter.setOnItemClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_info;
    }

    @Override
    public void initData() {
        showLoading(true);
        pageIndex = 1;
        loadChapters(pageIndex);
    }

    /**
     * Turns the 1-based chapter index into the reader's 0-based one, so chapter 4 becomes 3, and
     * sends initPage as both position extras; book must be non-null because its id, name and cover
     * are read.
     */
    private void openChapter(ModelBookUnit chapter, int initPage) {
        Intent intent = new Intent(this, ReadActivity.class);
        intent.putExtra("read_key_novel_url", book.getId());
        intent.putExtra("read_key_name", book.getName());
        intent.putExtra("read_key_cover", book.getCoverPhoto());
        intent.putExtra("read_key_type", 0);
        intent.putExtra("read_key_chapter_index", chapter.getIndex() - 1);
        intent.putExtra("read_key_position", initPage);
        intent.putExtra("read_key_second_position", initPage);

        startActivity(intent);

    }


    /**
     * The parameter shadows the field, so the callback reaches the field through
     * BookInfoActivity.this and compares it with the requested page.
     */
    private void loadChapters(int pageIndex) {
        CadreApiRepository.getInstance().getBookUnitPage(bookId, pageIndex, pageSize).compose(bindToLifecycle()).subscribe(new ResultObserver<RespList<ModelBookUnit>>() {
            @Override
            public void onFailure(@NonNull int code, String msg, RespList<ModelBookUnit> data) {
                finishRefresh(mRefreshLayout);
                showLoading(false);
                if (code == 1) {
                    // The server's page number replaces the local one, and a page-1 response
                    // starts the list afresh, so a refresh does not append the chapters a second
                    // time.
                    BookInfoActivity.this.pageIndex = data.getPageIndex();
                    if (BookInfoActivity.this.pageIndex == 1) {
                        unitList.clear();
                    }
                    if (StringUtils.isEmptyList(data.getData())) {
                        // no more data: stay on the last loaded page
                        if (BookInfoActivity.this.pageIndex > 1) {
                            BookInfoActivity.this.pageIndex -= 1;
                        }
                    } else {
                        unitList.addAll(data.getData());
                    }
                    // The adapter receives the whole accumulated list each time, not just the page
                    // that arrived.
                    unitAdapter.replaceData(unitList);
                } else {
                    // The counter rolls back only when it still equals the failed request, so a
                    // failed load-more of page 3 returns it to 2, while page 1 is never lowered.
                    if (pageIndex > 1 && BookInfoActivity.this.pageIndex == pageIndex) {
                        BookInfoActivity.this.pageIndex -= 1;
                    }
                    Timber.e(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moreBtn:

                toggleIntro();
                break;

            case R.id.startLayout:
                // Needs book, which is set only after loadBookInfo succeeds; tapping before
                // that point does nothing.
                if (book == null) {
                    break;
                }
                // Without a bookmark, reading starts at unitList index 0, page 0. With one, the
                // 1-based catalogue id picks the chapter; for example, catalogueId 5 opens index 4
                // at the saved page, and an id outside the loaded list opens nothing.
                if (StringUtils.isNotEmptyList(unitList)) {
                    int initPos = 0;
                    int initPage = 0;
                    if (StringUtils.isNotEmpty(book.getBookMarkId())) {
                        initPos = book.getCatalogueId() - 1;
                        initPage = book.getCountPos();
                    }
                    if (initPos >= 0 && initPos < unitList.size()) {
                        ModelBookUnit chapter = unitList.get(initPos);
                        openChapter(chapter, initPage);
                    }
                } else {
                    ToastUtils.showToast("获取章节失败，请重试");
                }

                break;

            case R.id.addLayout:
                if (book == null) {
                    break;
                }
                // The shelf flag picks the request; each request reloads the book on success, so
                // the button label shows the new state.
                if (book.isOnShelf()) {
                    removeFromShelf();
                } else {
                    addToShelf();
                }
                break;
        }
    }

    private void addToShelf() {
        showLoading(true);
        CadreApiRepository.getInstance().addBook2Shelf(bookId).compose(bindToLifecycle()).subscribe(new ResultObserver<Object>() {
            @Override
            public void onFailure(@NonNull int code, String msg, Object data) {
                showLoading(false);
                if (code == 1) {
                    ToastUtils.showToast("已存入我的书架");
                    loadBookInfo();
                } else {
                    Timber.e(msg);
                    showToast(msg);
                }
            }
        });
    }

    private void removeFromShelf() {
        showLoading(true);
        CadreApiRepository.getInstance().removeBook(bookId).compose(bindToLifecycle()).subscribe(new ResultObserver<Object>() {
            @Override
            public void onFailure(@NonNull int code, String msg, Object data) {
                showLoading(false);
                if (code == 1) {
                    ToastUtils.showToast("已移出我的书架");
                    loadBookInfo();
                } else {
                    Timber.e(msg);
                    showToast(msg);
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelBookUnit unit = unitList.get(position);
        if (unit != null) {
            openChapter(unit, 0);
        }
    }

    /**
     * Uses the intro's current max-lines value as the toggle state, switching between 2 lines and
     * unlimited and changing the button label to match. It also applies the 40-character rule
     * again and reads book, so book must be set before this runs.
     */
    private void toggleIntro() {

        int max = 2;
        if (introView.getMaxLines() == max) {
            moreView.setText("收起");
            max = Integer.MAX_VALUE;
            introView.setMaxLines(max);
        } else {
            moreView.setText("更多");
            introView.setMaxLines(max);
        }
        if (book.getIntroduction().length() < 40) {
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs from onResume() and after each shelf change. On success it replaces book and redraws
     * the header; in every case it hides the loading indicator and ends any refresh animation.
     */
    private void loadBookInfo() {
        CadreApiRepository.getInstance().getBook(bookId).compose(bindToLifecycle()).subscribe(new ResultObserver<ModelBook>() {
            @Override
            public void onFailure(@NonNull int code, String msg, ModelBook data) {
                showLoading(false);
                finishRefresh(mRefreshLayout);
                if (code == 1) {
                    book = data;
                    bindBookInfo();
                } else {
                    Timber.e(msg);
                    showToast(msg);
                }
            }
        });
    }

    private void bindBookInfo() {
        // Returns early while the book has not loaded yet or the header has not been created,
        // leaving the header unchanged.
        if (book == null || headerView == null) {
            return;
        }
        nameView.setText(book.getName());
        authorView.setText("作者：" + book.getAuthor());
        typeView.setText("分类：" + book.getBookTypeName());
        introView.setText("简介：" + book.getIntroduction());
        Glide.with(this)
                .load(book.getCoverPhoto())
                .thumbnail(Glide.with(this).load(ImageUrlUtils.getThumbUrl(book.getCoverPhoto())))
                .error(R.mipmap.school)
                .into(coverView);

        if (book.isOnShelf()) {
            addView.setText("移出书架");
        } else {
            addView.setText("存入书架");
        }
        // A bookmark id means reading is in progress; the start action then resumes at the saved
        // chapter instead of the first.
        if (StringUtils.isNotEmpty(book.getBookMarkId())) {
            startView.setText("继续阅读");
        } else {
            startView.setText("开始阅读");
        }
        // Introductions shorter than 40 characters get no expand button; toggleIntro() uses the
        // same threshold.
        if (StringUtils.isNotEmpty(book.getIntroduction()) && book.getIntroduction().length() >= 40) {
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.GONE);
        }

    }

    /**
     * Reloading on each resume refreshes the shelf and bookmark state whenever the screen comes
     * back into view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadBookInfo();
    }

}
