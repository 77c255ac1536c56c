/*
 * Plays one video, passed in the launch Intent, in a full-screen player with a shared-element
 * enter transition from the view that launched it. start packs the ModelPopupVideo under
 * "OnlineVideo", parseIntent reads it back into popupVideo, and initData runs initPlayer, which
 * configures the player and starts playback. The player callbacks, the fullscreen button, the lock
 * listener and onBackPressed all share orientationUtils, created in initPlayer, to switch between
 * portrait and landscape. The activity's pause, resume and destroy calls pause, resume and release
 * the player.
 */
package com.garroren.view.common;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.SharedElementCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.LandLayoutVideo;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.LayoutUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelPopupVideo;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;
import java.util.Map;

public class VideoPlayerActivity extends BaseActivity  {


    @BindView(R.id.detail_player)
    LandLayoutVideo mDetailPlayer;

    private OrientationUtils orientationUtils;
    private boolean fullScreenEntered;

    private ModelPopupVideo popupVideo;

    /**
     * The context is cast to Activity for the scene transition, so calling this from a
     * non-Activity context throws ClassCastException. The view's transition name becomes the
     * shared-element name that the transition pairs on.
     */
    public static void start(Context context, ModelPopupVideo popupVideo, View view) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("OnlineVideo", popupVideo);
        context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, view, view.getTransitionName()).toBundle());
    }

    private void initPlayer() {
        String url = popupVideo.getUrl();
        if (StringUtils.isEmpty(url)) {
            // Fallback address used when the video has no URL, so setUp and the builder always get
            // a source.
            url = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
        }

        // Releases any earlier playback on this view before setUp gives it the new source.
        mDetailPlayer.release();

        mDetailPlayer.setUp(url, false, "");
        mDetailPlayer.setLooping(true);
        mDetailPlayer.loadThumb(popupVideo.getCoverPhoto(), R.mipmap.thumb_load_default);

        // One OrientationUtils per initPlayer call. Every later callback reads this field, and
        // onDestroy releases its listener.
        orientationUtils = new OrientationUtils(ActivityLauncher.getCurrentActivity(), mDetailPlayer);
        //初始化不打开外部的旋转 设置不支持自动横竖屏切换
        orientationUtils.setEnable(false);

        // build applies these options to mDetailPlayer, and they have to be in place before
        // startPlayLogic below begins playback.
        GSYVideoOptionBuilder optionBuilder1 = new GSYVideoOptionBuilder();
        optionBuilder1
            .setIsTouchWiget(true)
            .setRotateViewAuto(true)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setUrl(url)
            .setShowPauseCover(true)
            .setCacheWithPlay(false)
            .setVideoTitle(popupVideo.getTitle())
            .setVideoAllCallBack(new GSYSampleCallBack(){
            // When playback finishes, the screen goes back to portrait first and then leaves
            // window fullscreen, the same order onBackPressed uses. The normal controls are shown
            // only if the player is no longer playing.
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                GSYVideoManager.backFromWindowFull(VideoPlayerActivity.this);
                if (!mDetailPlayer.isInPlayingState()) {
                    mDetailPlayer.showNormalUi();
                }
            }

            // Leaving fullscreen through the player's own control also restores portrait, so the
            // orientation matches the player's state.
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                if (!mDetailPlayer.isInPlayingState()) {
                    mDetailPlayer.showNormalUi();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开启自动旋转
                orientationUtils.setEnable(true);
                fullScreenEntered = true;
            }
        })
            .setLockClickListener(new LockClickListener() {
            // Locking the player disables auto-rotation and unlocking restores it, so a locked
            // player keeps its orientation.
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        })
            .build(mDetailPlayer)
        ;

        mDetailPlayer.startPlayLogic();

        // Replaces the button's handler so the activity rotates to landscape itself before the
        // player enters window fullscreen.
        mDetailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mDetailPlayer.startWindowFullscreen(VideoPlayerActivity.this, true, true);
            }
        });
    }

    /**
     * The key must match the one written in start. initPlayer reads popupVideo, so this has to run
     * before initData.
     */
    @Override
    public void parseIntent(Intent intent) {
        popupVideo = (ModelPopupVideo) intent.getSerializableExtra("OnlineVideo");
    }

    @Override
    protected void initStatusBar() {
        LayoutUtils.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setEnterSharedElementCallback(sharedElementCallback);
        // The enter transition pairs this view with the view passed to start only when both carry
        // the same transition name, so the launching view must use "previewVideo".
        mDetailPlayer.setTransitionName("previewVideo");
    }

    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_woks_video_preview;
    }

    @Override
    public void initData() {
        initPlayer();
    }

    /**
     * Back first restores portrait. If backFromWindowFull reports that the player was in window
     * fullscreen, this press only exits fullscreen and the activity stays open; otherwise the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (mDetailPlayer != null) {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
                if (GSYVideoManager.backFromWindowFull(this)) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Player release comes before GSYVideoManager.releaseAllVideos and listener release; the null check covers views
        // already unbound.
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
     * The player pauses with the activity and resumes in onResume. The null checks cover calls
     * after the views are unbound.
     */
    @Override
    protected void onPause() {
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

    /**
     * The on-screen back view goes through onBackPressed, so it also leaves fullscreen before
     * closing.
     */
    @OnClick(R.id.backView) public void onViewClicked() {
        onBackPressed();
    }
}
