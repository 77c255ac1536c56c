// Stand-in for GSYVideoPlayer's GSYSampleCallBack: the player's callbacks the callers override (onPrepared, onEnterFullscreen, onQuitFullscreen, onAutoComplete).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }
}
