// Stand-in for Banner 1.4's OnBannerListener (shrunk name g.b): told which banner page was tapped.
package com.youth.banner.g;

public interface b {
    void a(int position);
}
