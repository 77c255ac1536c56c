/*
 * Banner image loader that passes each item's path to Glide and loads it into the banner's
 * ImageView without animation.
 */
package com.garroren.security;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).dontAnimate().into(imageView);
    }
}
