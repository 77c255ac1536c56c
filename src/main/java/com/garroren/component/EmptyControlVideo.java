package com.garroren.component;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player without its own controls (used for audio): the screen drives it and learns its state
 * through {@link OnVideoStatChangeListener}.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public interface OnVideoStatChangeListener {
        /** state: the player's CURRENT_STATE_* value, 2 while playing. */
        void onStateChanged(int state);
    }

    private OnVideoStatChangeListener onVideoStatChangeListener;

    public EmptyControlVideo(Context context) {
        this(context, null);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hides every child the parent created, so none of its stock controls show.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
    }

    public void setOnVideoStatChangeListener(OnVideoStatChangeListener listener) {
        this.onVideoStatChangeListener = listener;
    }

    @Override
    protected void setStateAndUi(int state) {
        // The listener hears of a state only after the parent has applied it.
        super.setStateAndUi(state);
        if (onVideoStatChangeListener != null) {
            onVideoStatChangeListener.onStateChanged(state);
        }
    }

    @Override
    protected void showStateUi(boolean playing) {
        // no controls shown
    }
}
