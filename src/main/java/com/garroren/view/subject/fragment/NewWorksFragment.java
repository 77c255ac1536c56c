/*
 * Shows a paged feed of works for one group type, which is passed in through the fragment
 * arguments. Each page request goes through loadPage, whose callback treats code 1 as success.
 * That callback clears or extends the shared works list that backs the adapter and resets
 * pageIndex to the page the server reports. Pull-to-refresh restarts at page 1, and load-more asks
 * for the next page. Row taps open a detail screen, while taps on buttons inside a row confirm a
 * delete, toggle a like or play a video. Event bus messages reload the list when a new work is
 * created and remove a row when a work is deleted elsewhere.
 */
package com.garroren.view.subject.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.listener.NineGridListener;
import com.garroren.util.DialogUtil;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelWorks;
import com.garroren.model.event.MessageEvent;
import com.garroren.model.resp.RespLike;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.subject.WoksDetailAvtivity;
import com.garroren.view.subject.WorksPreviewActivity;
import com.garroren.view.subject.WorksPreviewVideoActivity;
import com.garroren.view.subject.adapter.NewWorksAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class NewWorksFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected NewWorksAdapter adapter;

    protected List<ModelWorks> works = new ArrayList<>();
    private EmptyViewHelper emptyHolder;
    /**
     * The page last requested or accepted; it is set to 1 before the first load and corrected by
     * the response handler.
     */
    private int pageIndex = 0;
    private int pageSize = 12;
    /**
     * Chooses which feed is requested, the adapter's view mode, the detail screen title and
     * whether a creation event triggers a reload.
     */
    protected int groupType = 0;
    private LinearLayoutManager layoutManager;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_newworks_list;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Expects arguments set by newInstance; getArguments() returns null for a fragment created
        // any other way, and this line would then throw.
        groupType = getArguments().getInt("EXTRA_GROUP_TYPE");
    }

    public static NewWorksFragment newInstance(int groupType) {
        NewWorksFragment fragment = new NewWorksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_GROUP_TYPE", groupType);
        fragment.setArguments(bundle);
        return fragment;

    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration is what lets onCreateMessevent receive MessageEvent posts.
        registerEventBus();
        emptyHolder = new EmptyViewHelper(getActivity());
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves the index forward before the request; the response handler moves it back
                // if the page turns out empty or the call fails.
                pageIndex += 1;
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
        adapter = new NewWorksAdapter(works, new NineGridListener() {
            @Override
            public void onImageClick(int position, int nineGridPos, String urls, List<String> nineImgUrls, ImageView imgv) {
                WorksPreviewActivity.launch(getActivity(), nineImgUrls, position, nineGridPos, imgv);
            }
        });
        layoutManager=new LinearLayoutManager(getActivity());
        mList.setLayoutManager(layoutManager);
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 10, false));
        // The mode is set before the adapter is attached, so the first layout already uses the
        // group's item style.
        adapter.viewMode=groupType;
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initView() {
        pageIndex=1;
        loadPage(1);
    }

    protected void loadPage(final int pageIdx) {
        CadreApiRepository.getInstance().getWorksPage(groupType,pageIdx,pageSize).compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelWorks>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, RespList<ModelWorks> res) {
                        // These run for every result, so the refresh spinner and loading state
                        // stop on errors as well as on success.
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            // The server's page number is taken as the truth, and a page of 1 is
                            // what clears the old rows before new ones are added.
                            pageIndex = res.getPageIndex();
                            if (pageIndex == 1) {
                                works.clear();
                            }
                            // an empty page beyond the first keeps the previous page index
                            if (StringUtils.isEmpty(res.getData()) && pageIndex > 1) {
                                pageIndex -= 1;
                            } else if (res.getData() != null) {
                                works.addAll(res.getData());
                            }
                            // A full refresh is needed because the list may have been cleared and
                            // refilled, not just appended.
                            adapter.notifyDataSetChanged();
                            updateEmptyView();
                        } else {
                            // Rolls back a failed load-more. For example, if load-more raised
                            // pageIndex from 2 to 3 and page 3 fails, pageIndex returns to 2 so
                            // the next load-more asks for 3 again. A failed page 1 keeps its
                            // index.
                            if (pageIdx > 1 && pageIndex == pageIdx) {
                                pageIndex = pageIdx - 1;
                            }
                            Timber.e(msg);
                        }
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, int pos) {
        // Positions index the field list directly; the local name shadows the field, hence
        // this.works.
        ModelWorks works = this.works.get(pos);
        if (works != null) {
            switch (view.getId()) {
                // Deleting goes through a confirmation dialog first, while liking and video
                // playback act at once.
                case R.id.btnDeleTe:
                    confirmDelete(works);
                 break;
                case R.id.likeView:
                    likeWork(works, pos);
                    break;
                case R.id.videoLayout:
                    WorksPreviewVideoActivity.startActivity(getActivity(),works.getVideoPath(),view);
                    break;
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelWorks works = this.works.get(position);
        if (works != null) {
            // The title follows groupType; any value other than 0, 1 or 2 keeps this default.
            String title="作品详情";
            if(groupType==0){
                title="新品展播";
            }else if(groupType==1){
                title="人气排行";
            }else if(groupType==2){
                title="我的作品";
            }
            WoksDetailAvtivity.launch(getActivity(),works.getId(),title);
        }

    }
    protected void deleteWork(final ModelWorks works) {
        showLoading(true);
        CadreApiRepository.getInstance().removeUserWork(works.getId()).compose(bindToLifecycle())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, Object res) {
                        showLoading(false);
                        if (code == 1) {
                            // After a delete the whole list is reloaded from page 1 instead of
                            // removing the row locally.
                            pageIndex=1;
                            loadPage(pageIndex);
                        } else {
                            Timber.e(msg);
                        }
                    }
                });
    }


    private void likeWork(final ModelWorks works, final int pos) {
        // Only the tapped item's like mark and count are updated from the response, and only that
        // row is redrawn.
        CadreApiRepository.getInstance().praise(works.getId(), 2).compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespLike>() {
                    @Override
                    public void onFailure(int code, String msg, RespLike res) {
                        if (code == 1) {
                            works.setPraiseMark(res.isPraiseMark());
                            works.setPraiseCount(res.getPraiseCount());
                            adapter.notifyItemChanged(pos);
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }

    private void confirmDelete(final ModelWorks works) {
        DialogUtil.showConfirmDialog(getActivity(), "确定删除该作品？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any button other than the positive one dismisses the dialog without deleting.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteWork(works);
                }
            }
        });
    }

    private void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyHolder.getEmptyView());
        }
    }
    @Subscribe
    public void onCreateMessevent(MessageEvent event){
        String type = event.getType();
        switch (type) {
            case "EVENT_MESSAGE_NEW_WORK_CREATED":
                if(groupType==0){
                    // Scrolling back to the top only matters when there is more than one row;
                    // autoRefresh then drives onRefresh, which reloads page 1.
                    if (works.size() > 1) {
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                    mRefreshLayout.autoRefresh();
                }
                break;
            case "EVENT_MESSAGE_NEW_WORK_DELETE":
                    // The deleted work is matched by id against the current list, and the first
                    // match is removed.
                    ModelWorks works= (ModelWorks) event.getData();
                if(works!=null){
                    int pos=-1;
                    for (int i = 0; i < this.works.size(); i++) {
                        if(works.getId().equals(this.works.get(i).getId())){
                            pos=i;
                            break;
                        }
                    }
                    // A work that is not in the loaded pages leaves the list unchanged.
                    if(pos>-1){
                        adapter.remove(pos);
                        updateEmptyView();
                    }
                }
                break;
        }

    }
}
