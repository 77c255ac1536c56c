package com.garroren.listener;

import android.view.View;

/**
 * Told when the player's "next" or "more" button is tapped.
 */
public interface VideoPlayerListener {
    /**
     * view is the button that was tapped, for either callback.
     */
    void onNextClick(View view);

    void onMoreClick(View view);
}
