/*
 * Plays one video full-page after a shared-element transition and handles fullscreen and rotation.
 * startActivity passes the URL as an extra. parseIntent stores it and initData builds the player
 * from it, so parseIntent must run first. A single OrientationUtils is shared by the player
 * callbacks, back handling and onDestroy; it starts disabled and is enabled once the video is
 * prepared. Lifecycle methods pause, resume and release the player.
 */
package com.garroren.view.subject;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.SharedElementCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.LandLayoutVideo;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.StringUtils;
import com.garroren.util.LayoutUtils;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.util.List;
import java.util.Map;

public class WorksPreviewVideoActivity extends BaseActivity {

    /**
     * Null until parseIntent runs; setupPlayer falls back to a fixed address when it is empty.
     */
    private String videoUrl;

    @BindView(R.id.detail_player)
    LandLayoutVideo mDetailPlayer;
    private OrientationUtils orientationUtils;
    private boolean fullScreenReady;



    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElementsa) {

        }
    };


    /**
     * mContext is cast to Activity for the scene transition, so it must be one. initView names the
     * player previewVideo, so the view passed here should carry that same transition name for the
     * shared element to match.
     */
    public static void startActivity(Context mContext, String videoUrl, View shareElementIv) {
        Intent intent = new Intent(mContext, WorksPreviewVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        mContext.startActivity(intent, ActivityOptions
                .makeSceneTransitionAnimation((Activity) mContext, shareElementIv, shareElementIv.getTransitionName())
                .toBundle());
    }



    @Override
    public void parseIntent(Intent intent) {
       videoUrl = intent.getStringExtra("videoUrl");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEnterSharedElementCallback(sharedElementCallback);
        mDetailPlayer.setTransitionName("previewVideo");
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_woks_video_preview;
    }

    @Override
    public void initData() {
        setupPlayer();
    }

    @Override
    protected void initStatusBar() {
        LayoutUtils.setStatusBarColor(this , Color.TRANSPARENT , null);
        LayoutUtils.setImmersiveStatusBar(this);    // 设置沉浸式状态栏

    }

    /**
     * 播放器初始化
     */
    private void setupPlayer() {
        String showVideoUrl = videoUrl;
        // When StringUtils reports the URL as empty, a fixed fallback is played instead, so the
        // player never starts without a source.
        if (StringUtils.isEmpty(showVideoUrl)) {
            showVideoUrl = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
        }
        mDetailPlayer.loadThumb(showVideoUrl, R.mipmap.thumb_load_default);


        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(ActivityLauncher.getCurrentActivity(), mDetailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setUrl(showVideoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen restores portrait orientation, and if playback has
                        // stopped the normal controls are shown again.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        if (! mDetailPlayer.isInPlayingState()) {
                            mDetailPlayer.showNormalUi();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        // On completion it also leaves window fullscreen, so a video that ends
                        // while in fullscreen does not leave the fullscreen window open.
                        GSYVideoManager.backFromWindowFull(WorksPreviewVideoActivity.this);
                        if (! mDetailPlayer.isInPlayingState()) {
                            mDetailPlayer.showNormalUi();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // This is the only place rotation is switched on, so device orientation
                        // drives fullscreen only after a video is prepared.
                        orientationUtils.setEnable(true);
                        fullScreenReady = true;
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the screen in fullscreen turns rotation off, and unlocking turns it
                    // back on.
                    orientationUtils.setEnable(! lock);
                }
            }
        }).build( mDetailPlayer);

         mDetailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                // 第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                 mDetailPlayer.startWindowFullscreen(WorksPreviewVideoActivity.this, true, true);
            }
        });
         mDetailPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // Back first restores portrait. If a fullscreen window was open, backFromWindowFull closes
        // it and returns true, so the press ends there and the activity stays open. Otherwise the
        // activity closes normally.
        if ( mDetailPlayer != null && orientationUtils != null) {
            orientationUtils.backToProtVideo();
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The player, then all managed videos, then the orientation listener are released before
        // super.onDestroy, so nothing keeps playing or listening after the activity is gone.
        if ( mDetailPlayer != null) {
             mDetailPlayer.release();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video pauses while the activity is hidden and resumes when it comes back.
        if ( mDetailPlayer!= null) {
             mDetailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ( mDetailPlayer != null) {
             mDetailPlayer.onVideoResume();
        }
    }

    @OnClick
    public void  onViewClicked(){
        onBackPressed();
    }
}
