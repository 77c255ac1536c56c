/*
 * Shows one theme's videos or radio items as a three-column grid that pages from the server as the
 * user pulls down to refresh or scrolls up to load more. The start method packs the group type,
 * theme id and title into the Intent, and parseIntent reads them back before initView sets the
 * toolbar title. initView wires the refresh layout and grid, then initData asks for the first
 * page. Every load goes through loadPage, whose observer merges the returned page into videoList
 * and moves pageIndex back when a page brings nothing. A tap opens the radio screen for group type
 * 0 and the video player for any other type.
 */
package com.garroren.view.home;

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
import com.garroren.model.entity.ModelOnlineVideo;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.adapter.OnlineVideoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import timber.log.Timber;

/**
 * 按主题分页显示的视频列表（三列网格）
 */

public class VideoTypelistAvtivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    protected OnlineVideoAdapter adapter;

    /**
     * Backing list handed to the adapter on every load; item clicks index into it, so it must stay
     * in step with what the grid shows.
     */
    protected ArrayList<ModelOnlineVideo> videoList = new ArrayList<>();
    protected EmptyViewHelper emptyViewHelper;
    /**
     * Last page requested; it starts at 0 so the first increment in initData asks for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 12;
    private String themeId = "";
    private String title = "";
    /**
     * Selects both the endpoint in loadPage and the screen opened on click; 0 means radio, any
     * other value is passed on as the video group.
     */
    protected int groupType = 1;
    /**
     * The extra keys written here must match the ones parseIntent reads.
     */
    public static void start(Context context,int type, String themeId, String title) {
        Intent intent = new Intent(context, VideoTypelistAvtivity.class);
        intent.putExtra("themeId", themeId);
        intent.putExtra("title", title);
        intent.putExtra("EXTRA_GROUP_TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Installs the helper's empty view on the adapter after each data change; it needs
     * emptyViewHelper, which initView creates.
     */
    private void refreshEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        // Falls back to group 1 when the extra is absent.
        groupType = intent.getIntExtra("EXTRA_GROUP_TYPE", 1);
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
                // Moves to the next page before loading; if that page turns out empty or fails,
                // the observer in loadPage rolls pageIndex back.
                pageIndex++;
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and the observer then clears the old items.
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
        adapter = new OnlineVideoAdapter();
        mList.setLayoutManager(new GridLayoutManager(this, 3));
        // The spacing decoration takes the same column count as the layout manager, with a 10 dp
        // gap converted to pixels.
        mList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(10.0F), true));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_golden_list;
    }

    @Override
    public void initData() {
        // Turns the initial 0 into 1, so the first request is page 1.
        pageIndex++;
        loadPage(pageIndex);
    }

    protected void loadPage(int page) {
        // group type 0 pages through the theme list, other types through the grouped list
        (groupType == 0
                ? CadreApiRepository.getInstance().getOnlineRadioPage(themeId, page, pageSize)
                : CadreApiRepository.getInstance().getOnlineVideoPage(groupType, themeId, page, pageSize))
                .compose(bindToLifecycle()).subscribe(new ResultObserver<RespList<ModelOnlineVideo>>() {
            @Override
            public void onFailure(@NonNull int code, String msg, RespList<ModelOnlineVideo> resp) {
                // Stops the refresh or load-more animation and hides loading whatever the outcome.
                finishRefresh(mRefreshLayout);
                showLoading(false);
                // Code 1 carries a page of data; any other code is treated as a failed load.
                if (code == 1) {
                    // Takes the page number from the response rather than the requested one.
                    pageIndex = resp.getPageIndex();
                    if (pageIndex == 1) {
                        videoList.clear();
                    }
                    // An empty page past the first steps pageIndex back, so the next load more
                    // asks for the same page again: at page 2, load more asks for 3, gets nothing
                    // and leaves pageIndex at 2.
                    if (StringUtils.isEmpty(resp.getData()) && pageIndex > 1) {
                        pageIndex--;
                    }else if (resp.getData() != null) {
                        videoList.addAll(resp.getData());
                    }
                    // Rebinds the whole accumulated list, not just the new page.
                    adapter.replaceData(videoList);
                    refreshEmptyView();
                } else {
                    // Rolls back a failed load more, for example page 3 failing with pageIndex 3
                    // leaves it at 2; page 1 and a pageIndex already moved by another load are
                    // left alone.
                    if (page > 1 && pageIndex == page) {
                        pageIndex--;
                    }
                    Timber.e(msg);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelOnlineVideo videoInfo = videoList.get(position);
        if (videoInfo != null) {
            // Radio items open their own screen; the player also gets the tapped view, for a
            // transition, and the group type.
            if (groupType == 0){
                OnLineRadioActivity.start(this,videoInfo);
            }else{
                OnlineVideoPlayerActivity.start(this, videoInfo, view,groupType);
            }
        }
    }
}
