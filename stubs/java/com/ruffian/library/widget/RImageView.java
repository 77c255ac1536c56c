// Stand-in for RWidgetHelper's RImageView (com.ruffian.library.widget): an ImageView drawn with rounded corners.
package com.ruffian.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ruffian.library.widget.helper.RImageViewHelper;

public class RImageView extends AppCompatImageView {
    private final RImageViewHelper helper = new RImageViewHelper(this);
    private final Path clip = new Path();

    public RImageView(Context context) {
        super(context);
    }

    /**
     * XML attributes are not read here, while the library's helper takes the corner radius and
     * border settings from them.
     */
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RImageViewHelper getHelper() {
        return helper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float corner = helper.getCorner();
        if (corner > 0) {
            clip.reset();
            clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), corner, corner, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
