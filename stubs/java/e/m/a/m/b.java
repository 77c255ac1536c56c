// Stand-in for GSYVideoPlayer's shrunk GSYSampleCallBack (e.m.a.m.b).
package e.m.a.m;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class b extends GSYSampleCallBack {
}
