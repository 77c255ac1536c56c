/*
 * Shows a paged, three-column grid of online video entries with pull-to-refresh and load-more, and
 * opens a detail activity when an entry is tapped. initView requests the first page, and the
 * refresh layout's listener requests page 1 again or the next page. Each response goes through
 * loadData's observer, which resets or appends to videoList, hands it to the adapter and updates
 * the empty view. pageIndex is shared between the listener and the observer, which rewinds it when
 * a page brings no data or fails, so the next load-more asks for that page again.
 */
package com.garroren.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.garroren.component.VRecyclerView;
import com.garroren.component.GridSpacingItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.util.StringUtils;
import com.garroren.util.DensityUtils;
import com.garroren.model.entity.ModelOnlineVideo;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.home.OnLineRadioActivity;
import com.garroren.view.home.adapter.OnlineRadioAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class OnlineRadioFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    VRecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    protected EmptyViewHelper emptyHelper;

    protected OnlineRadioAdapter adapter;

    /**
     * Holds every loaded page in order; item clicks index into it by adapter position, so it must
     * stay the list handed to the adapter.
     */
    protected List<ModelOnlineVideo> videoList = new ArrayList<>();

    /**
     * Last page requested; starts at 0 so the first increment in initView asks for page 1.
     */
    protected int pageIndex = 0;
    protected int pageSize = 12;

    public static OnlineRadioFragment newInstance() {

        Bundle args = new Bundle();
        OnlineRadioFragment fragment = new OnlineRadioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyHelper = new EmptyViewHelper(getActivity());

        mRefreshLayout.setEnableLoadMore(true);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increments, so with pages 1 and 2 loaded this asks for page 3.
                loadData(++pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; the response for page 1 then clears the old items
                // before adding new ones.
                pageIndex = 1;
                loadData(pageIndex);
            }
        });

        adapter = new OnlineRadioAdapter();
        mList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(10.0F), true));

        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    protected void loadData(final int page) {
        CadreApiRepository.getInstance().getOnlineRadioPage(null, page, pageSize)
            .compose(bindToLifecycle())
            .subscribe(new ResultObserver<RespList<ModelOnlineVideo>>() {
                @Override
                public void onFailure(@NonNull int code, String message, RespList<ModelOnlineVideo> entity) {
                    finishRefresh(mRefreshLayout);
                    showLoading(false);
                    if (code == 1) {
                        // Takes the page number reported in the response rather than the one that
                        // was requested.
                        pageIndex = entity.getPageIndex();
                        if (pageIndex == 1) {
                            videoList.clear();
                        }

                        // Example: pages 1 and 2 are shown, load-more asks for page 3 and the
                        // reply has empty data; pageIndex goes back to 2, so the next load-more
                        // asks for page 3 again.
                        if (StringUtils.isEmpty(entity.getData())) {
                            // No more data: step back to the last loaded page
                            if (pageIndex > 1) {
                                pageIndex--;
                            } else if (entity.getData() != null) {
                                videoList.addAll(entity.getData());
                            }
                        } else {
                            videoList.addAll(entity.getData());
                        }

                        adapter.replaceData(videoList);

                        updateEmptyView();
                    } else {
                        // On any other code, rewinds only for a load-more beyond page 1 whose
                        // number pageIndex still holds, so the next load-more retries the same
                        // page.
                        if (page > 1 && pageIndex == page) {
                            pageIndex--;
                        }
                        Timber.e(message);
                    }
                }
            });
    }

    @Override
    public void initView() {
        loadData(++pageIndex);
    }

    protected void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyHelper.getEmptyView());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from videoList rather than from the adapter argument, which matches because the
        // adapter was filled from this list.
        ModelOnlineVideo item = videoList.get(position);
        if (item != null) {
            OnLineRadioActivity.start(getActivity(), item);
        }
    }
}
