package com.garroren.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garroren.listener.VideoPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player with a cover image and, beside the fullscreen button, "next" and "more" buttons that go to
 * the {@link VideoPlayerListener}.
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {
    private VideoPlayerListener iVideoPlayerListener;

    public LandLayoutVideo(Context context) {
        this(context, null);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView next = button(context, android.R.drawable.ic_media_next);
        ImageView more = button(context, android.R.drawable.ic_menu_more);
        // Indices 0 and 1 put the two buttons, in this order, before the bar's own controls.
        mBottomContainer.addView(next, 0);
        mBottomContainer.addView(more, 1);
        // Taps before a listener is set are dropped.
        next.setOnClickListener(v -> {
            if (iVideoPlayerListener != null) {
                iVideoPlayerListener.onNextClick(v);
            }
        });
        more.setOnClickListener(v -> {
            if (iVideoPlayerListener != null) {
                iVideoPlayerListener.onMoreClick(v);
            }
        });
    }

    public void setiVideoPlayerListener(VideoPlayerListener listener) {
        this.iVideoPlayerListener = listener;
    }

    /** Loads the cover from a URL, showing the given resource while loading and on failure. */
    public void loadThumb(String url, int placeholder) {
        Glide.with(getContext()).load(url).placeholder(placeholder).error(placeholder).into(mThumbImageView);
    }

    /**
     * These expose the parent's protected showStateUi to the screen.
     */
    public void showNormalUi() {
        showStateUi(false);
    }

    public void showPlayingUi() {
        showStateUi(true);
    }
}
