// Stand-in for TextBannerView's ITextBannerItemClickListener (shrunk name a): told which text was tapped.
package com.superluo.textbannerlibrary;

public interface a {
    void a(String data, int position);
}
