// Stand-in for Tencent TUIKit's AudioPlayer: this stand-in has no voice messages, so nothing records or plays.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopRecord() {
    }

    public void stopPlay() {
    }
}
