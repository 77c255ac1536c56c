// Stand-in for Glide's shrunk RequestManager/RequestBuilder as the code uses them: hands each call on to the real Glide request.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.ViewTarget;

public final class j_2 {
    private final RequestManager manager;
    private RequestBuilder<Drawable> builder;

    j_2(RequestManager manager) {
        this.manager = manager;
    }

    /** load(String) */
    public j_2 a(String model) {
        builder = manager.load(model);
        return this;
    }

    /** load(Integer) */
    public j_2 a(Integer model) {
        builder = manager.load(model);
        return this;
    }

    /** transform(Transformation) */
    public j_2 a(Transformation<Bitmap> transformation) {
        builder = builder.transform(transformation);
        return this;
    }

    /** placeholder(int) */
    public j_2 b(int resId) {
        builder = builder.placeholder(resId);
        return this;
    }

    /** error(int) */
    public j_2 a(int resId) {
        builder = builder.error(resId);
        return this;
    }

    /** into(ImageView) */
    public ViewTarget<ImageView, Drawable> a(ImageView view) {
        return builder.into(view);
    }
}
