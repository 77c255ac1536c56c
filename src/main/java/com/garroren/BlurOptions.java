package com.garroren;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options applying one bitmap transformation (the blurred cover backgrounds).
 */
public class BlurOptions {
    private BlurOptions() {
    }

    /**
     * Hands back Glide's own options for this one transformation, so callers need not import
     * RequestOptions.
     */
    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
