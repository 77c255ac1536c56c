// Stand-in for GSYVideoPlayer's GSYSampleCallBack: the player's callbacks, under the names the callers override (l prepared, m enter fullscreen, i quit fullscreen, d auto complete).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void l(String url, Object... objects) {
    }

    public void m(String url, Object... objects) {
    }

    public void i(String url, Object... objects) {
    }

    public void d(String url, Object... objects) {
    }
}
