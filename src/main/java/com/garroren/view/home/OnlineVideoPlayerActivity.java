/*
 * Plays an online video in a player, with a playlist below it and a second playlist in a
 * right-side popup. The screen opens with a shared-element transition from the screen that
 * launched it. The item and a type number come in through the intent. initView sets up the list,
 * the popup and the player options; initData fetches the theme's items for that type and starts
 * playing the intent's item. Choosing a row, choosing in the popup, or pressing the player's next
 * button each replace currentVideo and call loadVideo, which restarts playback and marks the item
 * as current in both lists. orientationUtils stays disabled until the video is first prepared, and
 * the screen lock turns it off and on.
 */
package com.garroren.view.home;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.LandLayoutVideo;
import com.garroren.component.SpaceItemDecoration;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.listener.VideoPlayerListener;
import com.garroren.model.entity.ModelOnlineVideo;
import com.garroren.model.entity.ModelPopupVideo;
import com.garroren.model.resp.RespList;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.LayoutUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.commponent.OnLinePlayListPopup2;
import com.garroren.view.home.commponent.PlayListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 视频播放活动
 */
public class OnlineVideoPlayerActivity extends BaseActivity implements VideoPlayerListener {

    /**
     * The context is cast to Activity for the scene transition, and transitionView's transition
     * name is used for the pairing. The player later takes the name "previewVideo", and shared
     * elements are paired by name, so the launching view must use the same name.
     */
    public static void start(Context context, ModelOnlineVideo video, View transitionView, int videoType) {
        Intent intent = new Intent(context, OnlineVideoPlayerActivity.class);
        intent.putExtra("OnlineVideo", video);
        intent.putExtra("videoType", videoType);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, transitionView, transitionView.getTransitionName());
        context.startActivity(intent, options.toBundle());
    }

    @BindView(R.id.detail_player)
    LandLayoutVideo mDetailPlayer;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    protected PlayListAdapter adapter;

    private ModelOnlineVideo currentVideo;
    private boolean isPrepared;
    protected List<ModelOnlineVideo> videoList = new ArrayList<>();
    /**
     * Passed to the list request. The intent's value replaces this default, and a missing extra
     * gives 0.
     */
    private int videoType = 1;

    private OrientationUtils orientationUtils;

    private OnLinePlayListPopup2 playListPopup;

    @Override
    public void parseIntent(Intent intent) {
        videoType = intent.getIntExtra("videoType", 0);
        currentVideo = (ModelOnlineVideo) intent.getSerializableExtra("OnlineVideo");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Names the player "previewVideo" so the entering transition can pair it with the
        // launching view.
        setEnterSharedElementCallback(sharedElementCallback);
        mDetailPlayer.setTransitionName("previewVideo");
        // Through VideoPlayerListener, this activity receives the player's next and more clicks.
        mDetailPlayer.setiVideoPlayerListener(this);
        adapter = new PlayListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        recyclerView.setAdapter(adapter);
        // Row positions index videoList directly. This holds because refreshPlayList builds the
        // adapter data from videoList in the same order.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ModelOnlineVideo video = videoList.get(position);
                if (video != null) {
                    currentVideo = video;
                    loadVideo();
                }
            }
        });

        playListPopup = new OnLinePlayListPopup2(this);
        // The popup is filled from that same list, so the same position rule holds.
        playListPopup.setOnItemChooseListener(new OnLinePlayListPopup2.OnItemChooseListener() {
            @Override
            public void onItemChoose(int position) {
                ModelOnlineVideo video = videoList.get(position);
                if (video != null) {
                    currentVideo = video;
                    loadVideo();
                }
            }
        });
        initPlayer();
    }

    private void initPlayer() {
        // orientationUtils starts disabled so rotation stays off until onPrepared enables it.
        mDetailPlayer.setLooping(true);
        orientationUtils = new OrientationUtils(ActivityLauncher.getCurrentActivity(), mDetailPlayer);
        orientationUtils.setEnable(false);
        mDetailPlayer.loadThumb(currentVideo.getCoverPhoto(), R.mipmap.thumb_load_default);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // build below applies these options to mDetailPlayer: touch gestures on, no automatic or
        // system rotation, fullscreen locked to landscape with a lock button and hidden bars, a
        // cover while paused, and no caching while playing.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)
                .setLockLand(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(true)
                .setFullHideStatusBar(true)
                .setFullHideActionBar(true)
                .setNeedLockFull(true)
                .setShowPauseCover(true)
                .setCacheWithPlay(false)
                .setVideoTitle(currentVideo.getTitle())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        isPrepared = true;
                        orientationUtils.setEnable(true);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Goes back to portrait and, if nothing is playing, restores the normal
                        // controls.
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        if (!mDetailPlayer.isInPlayingState()) {
                            mDetailPlayer.showNormalUi();
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String s, Object... objects) {
                        super.onEnterFullscreen(s, objects);
                        if (mDetailPlayer.isInPlayingState()) {
                            mDetailPlayer.showPlayingUi();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // When playback completes, goes back to portrait and leaves the fullscreen
                        // window.
                        super.onAutoComplete(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        GSYVideoManager.backFromWindowFull(OnlineVideoPlayerActivity.this);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking disables orientation changes, and unlocking enables them again.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(mDetailPlayer);

        // loadVideo later calls setUp and startPlayLogic again for the chosen item.
        mDetailPlayer.startPlayLogic();
        //扩大全屏的功能
        mDetailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates first, then opens the player's fullscreen window with the action bar and
                // status bar hidden.
                orientationUtils.resolveByClick();
                mDetailPlayer.startWindowFullscreen(OnlineVideoPlayerActivity.this, true, true);
            }
        });
        mDetailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * currentVideo must be non-null here, because it is read without a check.
     */
    private void loadVideo() {
        ModelOnlineVideo video = currentVideo;
        String url = video.getExternalLink();
        if (StringUtils.isEmpty(url)) {
            url = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
        }

        mDetailPlayer.setUp(url, false, video.getTitle());
        mDetailPlayer.startPlayLogic();
        // When the player is already fullscreen, clicks the fullscreen button so its handler runs
        // again for the new item.
        if (mDetailPlayer.isIfCurrentIsFullscreen()) {
            mDetailPlayer.getFullscreenButton().performClick();
        }

        // A new popup model holding the current id, cover and title is what both lists receive as
        // the current item.
        ModelPopupVideo video2 = new ModelPopupVideo();
        video2.setId(currentVideo.getId());
        video2.setCoverPhoto(currentVideo.getCoverPhoto());
        video2.setTitle(currentVideo.getTitle());
        adapter.setCurrentVideo(video2);
        playListPopup.setCurrentVideo(video2);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_online_video_play;
    }

    @Override
    public void initData() {
        // loadVideoList returns at once, so loadVideo plays the intent's item, and the rows appear
        // when the reply arrives. Until then next shows the toast, because an empty list fails the
        // range check.
        loadVideoList();
        loadVideo();
    }

    @Override
    protected void initStatusBar() {
        LayoutUtils.setImmersiveStatusBar(this);
    }

    protected void loadVideoList() {
        CadreApiRepository.getInstance()
                //代表要访问专题的id
                .getOnlineVideoPage(videoType, currentVideo.getThemeId(), 1, 100)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelOnlineVideo>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, RespList<ModelOnlineVideo> response) {
                        // Only code 1 replaces the list and rebuilds the rows and the popup. Other
                        // codes are logged, and both lists keep their old items.
                        if (code == 1) {
                            videoList.clear();
                            if (StringUtils.isNotEmpty(response.getData())) {
                                videoList.addAll(response.getData());
                            }
                            refreshPlayList();
                        } else {
                            Timber.e(message);
                        }
                    }
                });
    }

    /**
     * Copies each item into a popup model in list order, so adapter and popup positions equal
     * videoList indexes. The adapter and the popup receive the same list object.
     */
    private void refreshPlayList() {
        List<ModelPopupVideo> videoList1 = new ArrayList<>();
        for (int i = 0; i < videoList.size(); i++) {
            ModelOnlineVideo video = videoList.get(i);
            ModelPopupVideo popupVideo = new ModelPopupVideo();
            popupVideo.setId(video.getId());
            popupVideo.setCoverPhoto(video.getCoverPhoto());
            popupVideo.setTitle(video.getTitle());
            videoList1.add(popupVideo);
        }
        adapter.replaceData(videoList1);
        playListPopup.setModelList(videoList1);
    }

    @Override
    protected void onPause() {
        // Pauses playback while the screen is hidden; onResume continues it on return.
        super.onPause();
        if (mDetailPlayer != null) {
            mDetailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDetailPlayer != null) {
            mDetailPlayer.onVideoResume();
        }
    }

    @Override
    public void onBackPressed() {
        // backToProtVideo is always called first. If GSYVideoManager.backFromWindowFull reports that it handled the back press,
        // the activity stays open.
        if (mDetailPlayer != null && orientationUtils != null) {
            orientationUtils.backToProtVideo();
            // The player's own back button also lands here through its click listener.
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases this player, then every player held by GSYVideoManager, then the orientation
        // listener.
        if (mDetailPlayer != null) {
            mDetailPlayer.release();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    /**
     * Opens the popup from the right with no shadow and no dragging; touching outside it or
     * pressing back closes it. Its items come from refreshPlayList, not from this method.
     */
    private void showPlayListPopup() {
        XPopup.Builder builder = new XPopup.Builder(this);
        Boolean enabled = true;
        builder.dismissOnTouchOutside(enabled);
        builder.popupPosition(PopupPosition.Right);
        builder.hasShadowBg(false);
        builder.enableDrag(false);
        builder.dismissOnBackPressed(enabled);
        BasePopupView popupView = playListPopup;
        builder.asCustom(popupView);
        popupView.show();
    }


    private void playAdjacent(boolean next) {
        // Works like the radio screen. If currentVideo is not found, indexOf gives -1, so next
        // plays item 0. Past the last index, the toast is shown.
        int index = videoList.indexOf(currentVideo);
        if (next) {
            index++;
        } else {
            index--;
        }
        if (index < videoList.size() && index >= 0) {
            currentVideo = videoList.get(index);
            loadVideo();
        } else {
            ToastUtils.showToast("没有了");
        }
    }


    @Override
    public void onNextClick(View view) {
        playAdjacent(true);
    }

    @Override
    public void onMoreClick(View view) {
        showPlayListPopup();
    }

    /**
     * Passed to setEnterSharedElementCallback in initView.
     */
    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            // 不调整共享元素映射
        }
    };


}
