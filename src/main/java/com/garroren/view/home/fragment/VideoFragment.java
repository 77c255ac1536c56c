package com.garroren.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.garroren.component.GridSpacingItemDecoration;
import com.garroren.component.VRecyclerView;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelOnlineVideo;
import com.garroren.model.entity.ModelSection;
import com.garroren.model.resp.RespThemeList;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.home.OnLineRadioActivity;
import com.garroren.view.home.OnlineVideoPlayerActivity;
import com.garroren.view.home.VideoTypelistAvtivity;
import com.garroren.view.home.adapter.OnlineVideoHomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class VideoFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.recyclerView)
    VRecyclerView mList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected EmptyViewHelper emptyViewHelper;

    private List<ModelSection<ModelOnlineVideo>> sections = new ArrayList<>();

    protected OnlineVideoHomeAdapter videoAdapter;
    protected int groupType = 1;

    public static VideoFragment newInstance(int groupType) {
        VideoFragment instance = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_GROUP_TYPE", groupType);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void parseIntent(Intent intent) {
        groupType = getArguments().getInt("EXTRA_GROUP_TYPE");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        emptyViewHelper = new EmptyViewHelper(getActivity());
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadVideos();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadVideos();
            }
        });

        videoAdapter =  new OnlineVideoHomeAdapter(sections);
        mList.setLayoutManager(new GridLayoutManager(getActivity(),3));
        mList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(0.0F), false));
        mList.setAdapter(videoAdapter);
        videoAdapter.replaceData(sections);
        videoAdapter.setOnItemClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        loadVideos();
    }

    protected void loadVideos() {
        (groupType == 0 ? CadreApiRepository.getInstance().getRadioThemes()
                : groupType == 1 ? CadreApiRepository.getInstance().getOnlineVideoThemes()
                : CadreApiRepository.getInstance().getVideoThemeList())
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<RespThemeList<ModelOnlineVideo>>>(){
                    @Override
                    public void onFailure(@NonNull int code, String message, List<RespThemeList<ModelOnlineVideo>> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                           bindSections(data);
                        } else {
                            Timber.e(message);
                        }
                        showEmptyView();
                    }
        });

    }

    protected void showEmptyView(){
        if(videoAdapter!=null)videoAdapter.setEmptyView(emptyViewHelper.getEmptyView());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelSection<ModelOnlineVideo> modelSection = sections.get(position);
        if(!modelSection.isHeader) {
            ModelOnlineVideo modelOnlineVideo = modelSection.t;
            if(modelOnlineVideo==null) return;
            if(groupType == 0){
                OnLineRadioActivity.start(getActivity(), modelOnlineVideo);
            }else {
                OnlineVideoPlayerActivity.start(getActivity(), modelOnlineVideo,view,groupType);
            }
        }else {
            VideoTypelistAvtivity.start(this.getActivity(),groupType,modelSection.getId(),modelSection.header);
        }
    }

    private void bindSections(List<RespThemeList<ModelOnlineVideo>> data) {
        sections.clear();
        if(StringUtils.isNotEmpty(data)){
            for(int index =0;index<data.size();index++){
                RespThemeList<ModelOnlineVideo>  videoGroup = data.get(index);
                ModelSection<ModelOnlineVideo> section = new ModelSection<>(true, videoGroup.getThemeName());
                section.setId(videoGroup.getThemeId());
                sections.add(section);
                List<ModelOnlineVideo> list = videoGroup.getData();
                for(int i=0;i<list.size();i++){
                    ModelSection<ModelOnlineVideo> videoModelSection = new ModelSection<ModelOnlineVideo>(list.get(i));
                    sections.add(videoModelSection);
                }
            }
        }
        videoAdapter.replaceData(sections);
    }

}
