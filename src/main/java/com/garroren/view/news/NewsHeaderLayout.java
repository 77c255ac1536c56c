/*
 * A LinearLayout that shows the article part of the detail screen: title, date, author, read
 * count, collection button and comment-count heading, plus either a web view with the article page
 * or a video player. The constructor inflates news_header_layout into itself and binds its views.
 * bindDetail fills them and picks web or video by infoType. The owning activity receives
 * collection clicks through onItemClickListener and forwards back presses and lifecycle events to
 * handleBackPressed, onPause, onResume and release. orientationUtils exists only after a video
 * detail is bound, so the methods that touch it check for null.
 */
package com.garroren.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.component.LandLayoutVideo;
import com.garroren.listener.OnItemClickListener;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.config.ApiConstants;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.StringUtils;
import com.garroren.view.webview.SWebView;
import com.govern.cadre.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import timber.log.Timber;

public class NewsHeaderLayout extends LinearLayout {

    @BindView(R.id.infoTitle)
    TextView mTitle;

    @BindView(R.id.detail_player)
    LandLayoutVideo mDetailPlayer;

    @BindView(R.id.webview)
    SWebView mWebView;

    @BindView(R.id.date)
    TextView mDdate;

    @BindView(R.id.link)
    TextView link;

    @BindView(R.id.author)
    TextView mAuthor;

    @BindView(R.id.btn_mark)
    Button btnMark;

    @BindView(R.id.commitTitle)
    TextView commitTitle;

    @BindView(R.id.count)
    TextView count;

    /**
     * The constructor's context, used to enter and leave window fullscreen.
     */
    private Context context;
    private OrientationUtils orientationUtils;
    /**
     * Set to true in onPrepared once the video is ready.
     */
    private boolean videoStarted;

    /**
     * Second argument of the detail URL format; the activity sets it before bindDetail runs.
     */
    public int urlType = 0;

    public NewsHeaderLayout(Context context) {
        this(context, null);
    }

    public NewsHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflating with this as root attaches the layout and returns this header, so ButterKnife
     * binds the fields from the header's own children.
     */
    public NewsHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.news_header_layout, this));
    }

    /**
     * Uses a built-in fallback URL when the detail has no video. The rotation helper starts
     * disabled and is enabled only in onPrepared, so the screen cannot rotate before playback
     * starts. A lock click disables rotation while the player is locked.
     */
    private void setupVideoPlayer(UIModelNewsDetail detail) {
        String sourceUrl = detail.getVideoUrl();
        if (StringUtils.isEmpty(sourceUrl)) {
            sourceUrl = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
        }

        mDetailPlayer.loadThumb(detail.getThumb(), R.mipmap.thumb_load_default);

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
                .setUrl(sourceUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(detail.getTitle())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        videoStarted = true;
                    }

                    // Leaving fullscreen returns to portrait and, if playback is not running,
                    // restores the idle player UI.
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
                    public void onAutoComplete(String url, Object... objects) {
                        // On completion, the player also leaves window fullscreen explicitly
                        // before resetting its UI.
                        super.onAutoComplete(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        //退出全屏
                        GSYVideoManager.backFromWindowFull(context);
                        if (!mDetailPlayer.isInPlayingState()) {
                            mDetailPlayer.showNormalUi();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(mDetailPlayer);

        // orientationUtils was created above, so it is non-null here. Rotation is forced first,
        // then window fullscreen is entered with both the action bar and the status bar hidden.
        mDetailPlayer.getFullscreenButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mDetailPlayer.startWindowFullscreen(context, true, true);
            }
        });
    }


    /**
     * Guarded by mTitle; the other views are bound from the same layout. The author falls back to
     * a placeholder when empty. infoType 2 sets up and shows the player and makes the web view
     * INVISIBLE. Every other type loads the formatted detail URL in the web view and removes the
     * player from layout.
     */
    public void bindDetail(UIModelNewsDetail detail) {

        if (null != mTitle) {
            mTitle.setText(detail.getTitle());
            mDdate.setText(detail.getDate());
            mAuthor.setText(detail.getAuthor().isEmpty() ? "示例单位" : detail.getAuthor());
            count.setText("阅" + detail.getCount());
            btnMark.setText(detail.isCollection() ? "已收藏" : "收藏");

            //视频新闻
            if (detail.getInfoType() == 2) {
                setupVideoPlayer(detail);
                mDetailPlayer.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.INVISIBLE);
            } else {
                detail.getContent().replace("#", "%23");
                // The format receives the detail id first and urlType second.
                String sUrl = String.format(ApiConstants.detailUrl, detail.getId(), urlType);
                Timber.i("sUrl: " + sUrl);
                mWebView.loadUrl(sUrl);
                mDetailPlayer.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Returns true only when a video has been set up and window fullscreen was exited; the
     * activity then skips finishing. For web-only details orientationUtils stays null, so false is
     * returned.
     */
    public boolean handleBackPressed() {

        if (null != mDetailPlayer && null != orientationUtils) {
            //先返回正常状态
            orientationUtils.backToProtVideo();
            //退出全屏
            return GSYVideoManager.backFromWindowFull(context);
        }

        return false;
    }

    /**
     * Called from the activity's onDestroy. It destroys the web view, pauses and releases this
     * player, releases every player GSYVideoManager holds, and removes the orientation listener.
     */
    public void release() {
        if (null != mWebView) {
            mWebView.destroy();
        }

        //释放所有
        if (null != mDetailPlayer) {
            mDetailPlayer.onVideoPause();
            mDetailPlayer.release();
        }

        GSYVideoManager.releaseAllVideos();

        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    /**
     * Only the video is paused; the web view is left as is.
     */
    public void onPause() {
        if (null != mDetailPlayer) {
            mDetailPlayer.onVideoPause();
        }
    }

    public void onResume() {
        if (null != mDetailPlayer) {
            mDetailPlayer.onVideoResume();
        }

        if (null != mWebView) {
            mWebView.onResume();
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Receives btnMark and position 0 from onViewClicked; nothing happens while it is null.
     */
    public OnItemClickListener onItemClickListener;

    @OnClick(R.id.btn_mark)
    public void onViewClicked() {
        if (null != onItemClickListener) {
            onItemClickListener.onItemClick(btnMark, 0);
        }
    }

    /**
     * Uses the same labels as bindDetail, so a server reply and the initial bind show identical
     * text.
     */
    public void setCollection(boolean isCollection) {
        if (null != btnMark) {
            btnMark.setText(isCollection ? "已收藏" : "收藏");
        }
    }

    /**
     * The heading shows the count passed in, for example 12 gives "评论(12)".
     */
    public void setComentCount(int commentCount) {
        if (null != commitTitle) {
            commitTitle.setText("评论(" + commentCount + ")");
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
