/*
 * Loads pictures for the picture selector through Glide, using a single instance that is made when
 * the class loads and handed out by getInstance.
 */
package com.garroren.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image loading, done with Glide; one shared instance.
 */
public class GlideImageEngine implements ImageEngine {
    private static final GlideImageEngine INSTANCE = new GlideImageEngine();

    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties each load to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }
}
