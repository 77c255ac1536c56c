// Stand-in for TextBannerView's ITextBannerItemClickListener: told which text was tapped.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
