/*
 * Loads a NineGridLayout's images through Glide and forwards cell taps to a NineGridListener,
 * tagging both with itemPosition; loadImage reads that value for each transition name, so
 * setItemPosition must run before images load.
 */
package com.garroren.component.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garroren.listener.NineGridListener;
import com.garroren.util.ImageUrlUtils;
import com.govern.cadre.R;

import java.util.List;

public class NineGridTestLayout extends NineGridLayout {

    private int itemPosition;
    private Context context;
    private NineGridListener listener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void loadImage(int i, RatioImageView imageView, String url) {
        if (context != null) {
            // Glide shows the thumbnail URL from ImageUrlUtils until the full image arrives, and
            // uses the thumb_load_error drawable if the main load fails.
            Glide.with(context).load(url).thumbnail(
                    Glide.with(context).load(
                            ImageUrlUtils.getThumbUrl(url))).error(context.getResources().getDrawable(R.mipmap.thumb_load_error)).into(imageView);
            imageView.setTransitionName(ImageUrlUtils.getTransitionName(itemPosition, i));
        }
    }

    @Override
    protected void onImageClick(int i, String url, List<String> urlList, ImageView thumbImg) {
        // Taps are dropped when no listener has been set.
        if (listener != null) {
            listener.onImageClick(itemPosition, i, url, urlList, thumbImg);
        }
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setListener(NineGridListener listener) {
        this.listener = listener;
    }
}
