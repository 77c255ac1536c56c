/*
 * Shows drama themes as a sectioned two-column grid, with each theme as a header followed by its
 * dramas, and reuses the book list layout. The first request runs from initView. Pull-to-refresh
 * and load-more both repeat that same full request, so there is no paging. Each response rebuilds
 * mSectionData, the single list shared by the adapter and the click handler. Tapping a drama opens
 * either the audio screen or the video player depending on its file type, and tapping a header
 * opens the list for that theme's type.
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
import com.garroren.model.entity.ModelDrama;
import com.garroren.model.entity.ModelDramaTheme;
import com.garroren.model.entity.ModelPopupVideo;
import com.garroren.model.entity.ModelSection;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.common.VideoPlayerActivity;
import com.garroren.view.fun.AudioFrequencyActivity;
import com.garroren.view.fun.DramaTypelistAvtivity;
import com.garroren.view.fun.adapter.DaramHomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import logging.core.Logger;

public class DramaListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list)
    VRecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Created in initData; after every response it supplies the adapter's empty view.
     */
    protected EmptyViewHelper mEmptyViewHelper;
    protected DaramHomeAdapter mAdapter;
    /**
     * Holds the flattened header and drama rows. The adapter is built over this same list, and
     * onItemClick indexes into it.
     */
    private List<ModelSection<ModelDrama>> mSectionData = new ArrayList<>();

    public static DramaListFragment newInstance() {
        DramaListFragment f = new DramaListFragment();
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

        // Load-more stays enabled even though requestDramas fetches every theme, so pulling up
        // reloads and rebuilds the whole list.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestDramas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestDramas();
            }
        });

        // The adapter gets mSectionData while it is still empty, so the grid shows nothing until
        // requestDramas completes.
        mAdapter = new DaramHomeAdapter(mSectionData);
        mList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mList.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(0.0F), false));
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
        // requestDramas uses mAdapter, mEmptyViewHelper and mRefreshLayout, so initData must have
        // run before this call.
        requestDramas();
    }

    protected void requestDramas() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so a response that
        // arrives after teardown is not delivered.
        CadreApiRepository.getInstance().getDramaThemes().compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelDramaTheme>>() {
                    @Override
                    public void onFailure(@NonNull int responseCode, String msg, List<ModelDramaTheme> data) {
                        // The refresh and loading indicators stop on every outcome, before the
                        // response code is checked.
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
     * Rebuilds mSectionData from scratch. For example, two themes holding two dramas and one drama
     * give five rows: header, drama, drama, header, drama. Data that StringUtils.isNotEmpty
     * rejects leaves the list cleared.
     */
    private void bindThemes(List<ModelDramaTheme> data) {
        mSectionData.clear();
        if (StringUtils.isNotEmpty(data)) {

            for (int i = 0; i < data.size(); i++) {
                ModelDramaTheme theme = data.get(i);
                ModelSection<ModelDrama> sectionHead = new ModelSection<ModelDrama>(true, theme.getDramaTypeName());
                // The type id is stored on the header so that a header tap can open that type's
                // list.
                sectionHead.setId(theme.getDramaTypeId());
                mSectionData.add(sectionHead);

                // Each theme's drama list is iterated without a null check, so every theme must
                // carry a list, even if it is empty.
                List<ModelDrama> dramaList = theme.getDramaList();
                for (int i1 = 0; i1 < dramaList.size(); i1++) {
                    ModelDrama drama = dramaList.get(i1);
                    ModelSection<ModelDrama> sectionContent = new ModelSection<ModelDrama>(drama);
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
		// Headers and dramas share one position space, so the row's isHeader flag decides whether
		// a single drama or a whole type is opened.
		ModelSection<ModelDrama> section = mSectionData.get(position);
		if (!section.isHeader) {
			ModelDrama data = section.t;
            if (data != null) {
                // File type 0 plays as audio, anything else opens the video player
                if (data.getFileType() == 0) {
                    AudioFrequencyActivity.start(getActivity(), data, section.getId());
                } else {
                    // For the player, the drama's id, cover, name and download link are copied
                    // into a ModelPopupVideo. The download link becomes the video URL, and the
                    // tapped view is passed along with it.
                    ModelPopupVideo video = new ModelPopupVideo();
                    video.setId(data.getId());
                    video.setCoverPhoto(data.getCoverPhoto());
                    video.setTitle(data.getName());
                    video.setUrl(data.getDownloadLink());
                    VideoPlayerActivity.start(getActivity(), video, view);
                }
            }
        } else {
			// The header's stored type id and its title text open the list for that drama type.
			DramaTypelistAvtivity.launch(getActivity(), section.getId(), section.header);
        }
    }
}
