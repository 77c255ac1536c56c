// Stand-in for RWidgetHelper's RImageViewHelper: holds the corner radius of an RImageView.
package com.ruffian.library.widget.helper;

import android.view.View;

public class RImageViewHelper {
    private final View view;
    private float corner;

    public RImageViewHelper(View view) {
        this.view = view;
    }

    /** Sets the corner radius in px. */
    public RImageViewHelper setCorner(float corner) {
        this.corner = corner;
        view.invalidate();
        return this;
    }

    public float getCorner() {
        return corner;
    }
}
