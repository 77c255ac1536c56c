// Stand-in for Glide's shrunk com.bumptech.glide.Glide: a(...) is Glide.with(...), wrapped in the j_2 request stand-in.
package com.bumptech.glide;

import android.app.Activity;
import android.view.View;

public final class c_2 {
    private c_2() {
    }

    public static j_2 a(Activity activity) {
        return new j_2(Glide.with(activity));
    }

    public static j_2 a(View view) {
        return new j_2(Glide.with(view));
    }
}
