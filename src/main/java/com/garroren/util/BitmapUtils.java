package com.garroren.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapUtils {

    /**
     * Wraps the bitmap in a drawable at the screen's density.
     */
    public static Drawable toDrawable(Bitmap bitmap) {
        // Throws until ImageUrlUtils.init has run, because the resources come from the stored
        // application.
        return new BitmapDrawable(ImageUrlUtils.getResources(), bitmap);
    }
}
