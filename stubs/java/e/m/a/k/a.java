// Stand-in for GSYVideoPlayer's shrunk GSYVideoOptionBuilder (e.m.a.k.a).
package e.m.a.k;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class a extends GSYVideoOptionBuilder {
}
