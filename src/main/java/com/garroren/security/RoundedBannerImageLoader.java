/*
 * Banner loader that supplies RImageView pages with a fixed corner radius and loads each image
 * through Glide without animation.
 */
package com.garroren.security;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ruffian.library.widget.RImageView;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 自定义圆角 Loader
 */
public class RoundedBannerImageLoader extends ImageLoader {

    // 圆角大小
    private float cornerRadius;
    /**
     * 设置Banner图片圆角显示.
     *
     * @param cornerRadius 圆角大小
     */
    public RoundedBannerImageLoader(int cornerRadius) {
        // The int radius is widened to float and applied to each view createImageView makes.
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).dontAnimate().into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        // Each call builds a new view and sets the stored radius on it.
        RImageView imageView = new RImageView(context);
        //设置圆角大小
        imageView.getHelper().setCorner(cornerRadius);
        return imageView;
    }
}
