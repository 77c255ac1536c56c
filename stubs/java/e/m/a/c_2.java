// Stand-in for GSYVideoPlayer's shrunk GSYVideoManager (e.m.a.c_2): b = backFromWindowFull, g = releaseAllVideos.
package e.m.a;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class c_2 {
    public static boolean b(Context context) {
        return StandardGSYVideoPlayer.backFromWindowFull(context);
    }

    public static void g() {
        StandardGSYVideoPlayer.releaseAllVideos();
    }
}
