/*
 * The header above the comment list inflates works_header_layout into itself and binds its child
 * views. setWorks fills in the author avatar, name, content, relative time, like and comment
 * counts and the delete button, then shows either a video player or a nine-grid of images. For
 * video, initVideo sets up the player and an OrientationUtils for the current activity; rotation
 * stays off until the video is prepared and is turned off again while the lock is on. The host
 * activity passes its lifecycle in through pauseVideo, resumeVideo, releaseVideo and
 * handleBackPressed, and gets delete and image taps through the listeners it sets.
 */
package com.garroren.view.subject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garroren.component.LandLayoutVideo;
import com.garroren.component.ninegrid.NineGridTestLayout;
import com.garroren.listener.NineGridListener;
import com.garroren.listener.OnItemClickListener;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.DateUtils;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelWorks;
import com.govern.cadre.R;
import com.ruffian.library.widget.RImageView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.Date;

public class WorksHeaderLayout extends LinearLayout {

    @BindView(R.id.avatar)
    RImageView avatar;
    @BindView(butterknife.R.id.title)
    TextView mTitle;
    @BindView(R.id.desc)
    TextView mDesc;
    @BindView(R.id.date)
    TextView mDdate;
    @BindView(R.id.commitTitle)
    TextView commitTitle;
    @BindView(R.id.like)
    TextView like;
    @BindView(R.id.btnDeleTe)
    TextView btnDeleTe;
    @BindView(R.id.detail_player)
    LandLayoutVideo mDetailPlayer;
    @BindView(R.id.nineTestlayout)
    NineGridTestLayout nineTestlayout;
    /**
     * Receives delete-button taps; setWorks checks it for null on each tap, so it may be set
     * before or after setWorks.
     */
    public OnItemClickListener onItemClickListener;
    private OrientationUtils orientationUtils;
    private boolean videoPrepared;
    /**
     * Kept for the fullscreen calls, which need the hosting context.
     */
    private Context context;

    public WorksHeaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public WorksHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorksHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends up here. The four-argument LinearLayout constructor needs API level
     * 21 or higher.
     */
    public WorksHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this layout and returns this
        // view, so binding root fills this object's fields.
        View root = layoutInflater.inflate(R.layout.works_header_layout, this);
        ButterKnife.bind(root);
        nineTestlayout.setTransitionName("previewVideo");
    }


    /**
     * A blank video path falls back to a fixed URL, so the player always gets a source.
     */
    private void initVideo(ModelWorks works) {
        String url = works.getVideoPath();
        if (StringUtils.isEmpty(url)) {
            url = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
        }
        mDetailPlayer.loadThumb(url, R.mipmap.thumb_load_default);
        // A new OrientationUtils is made for each call, tied to the activity that ActivityLauncher
        // reports as current.
        orientationUtils = new OrientationUtils(ActivityLauncher.getCurrentActivity(), mDetailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // Touch gestures are on, rotation follows the device, fullscreen shows a lock button, and
        // the stream is cached while it plays.
        new GSYVideoOptionBuilder().setIsTouchWiget(true).setRotateViewAuto(true)
                .setLockLand(false).setAutoFullWithSize(true).setShowFullAnimation(true)
                .setNeedLockFull(true).setUrl(url).setCacheWithPlay(true).setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation is allowed only from here on, which keeps the screen from
                        // turning before the video is ready.
                        orientationUtils.setEnable(true);
                        videoPrepared = true;
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (orientationUtils != null) {
                            // When playback finishes, the screen goes back to portrait and leaves
                            // window fullscreen, and the normal UI is restored if the player has
                            // stopped.
                            orientationUtils.backToProtVideo();
                        }
                        GSYVideoManager.backFromWindowFull(context);
                        if (!mDetailPlayer.isInPlayingState()) {
                            mDetailPlayer.showNormalUi();
                        }
                    }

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
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // Locking the player turns rotation off, and unlocking turns it back
                            // on.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(mDetailPlayer);

        mDetailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orientation helper rotates the screen first, then the player opens in window
                // fullscreen.
                orientationUtils.resolveByClick();
                mDetailPlayer.startWindowFullscreen(context, true, true);
            }
        });


    }

    public void setWorks(ModelWorks works) {
        // avatar is null only if binding failed, and in that case nothing is filled in.
        if (avatar != null) {
            Glide.with(this).load(works.getHeadImg())
                    .thumbnail(Glide.with(this).load(ImageUrlUtils.getThumbUrl(works.getHeadImg())))
                    .error(R.mipmap.icon_default_avatar).into(avatar);
            mTitle.setText(works.getRealName());
            mDesc.setText(works.getContent());
            if (StringUtils.isEmpty(works.getContent())) {
                mDesc.setVisibility(GONE);
            } else {
                mDesc.setVisibility(VISIBLE);
            }
            // The publish time is used first, then the creation time; if both are blank the
            // current time is shown.
            Date publishDate = new Date();
            if (StringUtils.isNotEmpty(works.getPublishTime())) {
                publishDate = DateUtils.parseDateTime(works.getPublishTime());
            } else if (StringUtils.isNotEmpty(works.getCreatorTime())) {
                publishDate = DateUtils.parseDateTime(works.getCreatorTime());
            }
            mDdate.setText(DateUtils.formatRelativeTime(publishDate.getTime()));
            // Video and image grid are mutually exclusive: each branch makes one visible and hides
            // the other.
            if (works.isVideo()) {
                initVideo(works);
                mDetailPlayer.setVisibility(VISIBLE);
                nineTestlayout.setVisibility(GONE);
            } else {
                nineTestlayout.setItemPosition(0);
                nineTestlayout.setSpacing(12f);
                nineTestlayout.setUrlList(works.getImagesPath());
                mDetailPlayer.setVisibility(GONE);
                nineTestlayout.setVisibility(VISIBLE);
            }
            setLikeCount(works.getPraiseCount());
            setComentCount(works.getCommentCount());
            if (works.isDisplayDeleteButton()) {
                btnDeleTe.setVisibility(VISIBLE);
            } else {
                btnDeleTe.setVisibility(GONE);
            }
            // The tap is forwarded with position 0; the activity reacts to the view id, not to the
            // position.
            btnDeleTe.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, 0);
                    }
                }
            });
        }
    }

    public void setLikeCount(int likeCount) {
        if (like != null) {
            like.setText("赞" + likeCount);
        }
    }

    public void setComentCount(int commentCount) {
        if (commitTitle != null) {
            commitTitle.setText("评论(" + commentCount + ")");
        }
    }


    /**
     * Returns true only when a video has been set up and the player manager actually left a window
     * fullscreen. The screen is returned to portrait first either way, and before any video is set
     * up it returns false at once.
     */
    public boolean handleBackPressed() {
        if (mDetailPlayer != null && orientationUtils != null) {
            orientationUtils.backToProtVideo();
            if (GSYVideoManager.backFromWindowFull(this.context)) {
                return true;
            }
        }
        return false;
    }

    public void releaseVideo() {
        // releaseAllVideos acts on the shared player manager, so it stops every player, not only
        // this header's.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    public void pauseVideo() {
        if (mDetailPlayer != null) {
            mDetailPlayer.onVideoPause();
        }
    }

    public void resumeVideo() {
        if (mDetailPlayer != null) {
            mDetailPlayer.onVideoResume();
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPictureClickListener(NineGridListener listener) {
        // If the grid was not bound, the listener is dropped and image taps are not reported.
        if (nineTestlayout != null) {
            this.nineTestlayout.setListener(listener);
        }
    }
}
