// Stand-in for Banner 1.4's ImageLoader (shrunk name h.a): makes each page's view and loads its image.
package com.youth.banner.h;

import android.content.Context;
import android.widget.ImageView;

public abstract class a {

    /** Loads {@code path} into the page's view. */
    public abstract void a(Context context, Object path, ImageView imageView);

    /** The view of one page. */
    public ImageView a(Context context) {
        return new ImageView(context);
    }
}
