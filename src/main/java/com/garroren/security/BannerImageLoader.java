package com.garroren.security;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.h.a;

/**
 * Plain loader for banner images with no corner rounding; for rounded corners use
 * RoundedBannerImageLoader.
 */
public class BannerImageLoader extends a {
    @Override
    public void a(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).dontAnimate().into(imageView);
    }
}
