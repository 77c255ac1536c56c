/*
 * Shows one theme's dramas in a two-column grid, fetched from the repository twelve at a time. The
 * theme id and title travel through the Intent set by launch and are read in parseIntent. initView
 * sets up the refresh layout and adapter, and initData fetches page 1. Refresh and load-more both
 * call loadPage, whose callback rebuilds the shared dramas list and corrects pageIndex. A tap
 * opens the audio screen for file type 0 and the video player for any other type.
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
import com.garroren.model.entity.ModelDrama;
import com.garroren.model.entity.ModelPopupVideo;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.common.VideoPlayerActivity;
import com.garroren.view.fun.adapter.DaramAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class DramaTypelistAvtivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected DaramAdapter adapter;
    protected List<ModelDrama> dramas = new ArrayList<>();
    private EmptyViewHelper emptyViewManager;
    /**
     * Current page. initData and refresh set it to 1, load-more increments it, and the callback
     * may move it back by one.
     */
    private int pageIndex = 0;
    private int pageSize = 12;
    private String themeId = "";
    private String title = "";

    public static void launch(Context context, String themeId,String title){
        Intent intent=new Intent(context, DramaTypelistAvtivity.class);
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
        // An absent extra yields null here, which replaces the empty-string defaults.
        themeId = intent.getStringExtra("themeId");
        title=intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();
        emptyViewManager=new EmptyViewHelper(this);
        mRefreshLayout.setEnableLoadMore(true);
        // Refresh restarts at page 1. Load-more advances pageIndex first so the callback can tell
        // whether its page is still the latest request.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });

        adapter = new DaramAdapter();
        mList.setLayoutManager(new GridLayoutManager(this,2));
        mList.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(12.0F), true));
        mList.setAdapter(adapter);
        adapter.replaceData(dramas);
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
                .getDramaPage(themeId, page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelDrama>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, RespList<ModelDrama> response) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        // Code 1 updates the list. The page number comes from the response, and
                        // page 1 empties dramas so the results replace the old list instead of
                        // adding to it.
                        if (code == 1) {
                            pageIndex = response.getPageIndex();
                            if (pageIndex == 1) {
                                dramas.clear();
                            }
                            // An empty later page undoes the increment. For example, asking for
                            // page 4 and getting nothing leaves pageIndex at 3, so the next
                            // load-more requests 4 again.
                            if (StringUtils.isEmpty(response.getData()) && pageIndex > 1) {
                                pageIndex--;
                            } else if (response.getData() != null) {
                                dramas.addAll(response.getData());
                            }
                            // Called even when nothing was added, so the adapter also reflects a
                            // list that was just cleared.
                            adapter.replaceData(dramas);
                        } else {
                            Timber.e(message);
                            showToast(message);
                            // The rollback applies only while pageIndex still equals the requested
                            // page. A refresh that has since set it to 1 is left alone.
                            if (page > 1 && pageIndex == page) {
                                pageIndex--;
                            }
                        }
                        initEmptyView();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes dramas, the list last given to the adapter.
        ModelDrama drama = dramas.get(position);
        if (drama != null){
            if(drama.getFileType()==0){//音频文件
                AudioFrequencyActivity.start(this,drama,themeId);
            }else{
                // The video player takes a ModelPopupVideo, so the drama's id, cover, name and
                // download link are copied into one, and the tapped view is passed along.
                ModelPopupVideo topData = new ModelPopupVideo();
                topData.setId(drama.getId());
                topData.setCoverPhoto(drama.getCoverPhoto());
                topData.setTitle(drama.getName());
                topData.setUrl(drama.getDownloadLink());
                VideoPlayerActivity.start(this,topData, view);
            }
        }
    }
}
