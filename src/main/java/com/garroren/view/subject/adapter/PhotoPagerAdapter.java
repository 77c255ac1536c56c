/*
 * Supplies ViewPager pages for a full-screen image preview, one zoomable PhotoView per URL;
 * tapping a page triggers the back action. Each page's PhotoView is both the view added to the
 * pager and the key returned from instantiateItem. That is why isViewFromObject compares by
 * identity and destroyItem can remove the key directly. setPrimaryItem tracks the visible page for
 * getCurrentView and gives it a transition name built from previewId and the position.
 */
package com.garroren.view.subject.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.govern.cadre.R;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> urls;
    private PhotoView currentView;
    /**
     * Combined with each page position to form that page's shared-element transition name.
     */
    private int previewId;

    public PhotoPagerAdapter(Context context, List<String> urls, int previewId) {
        this.context = context;
        this.urls = urls;
        this.previewId = previewId;
    }

    public PhotoView getCurrentView() {
        return currentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null URL list gives an empty pager instead of failing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_imageview, null);
        PhotoView photoView = inflate.findViewById(R.id.photo_view);
        Glide.with(context).load(urls.get(position)).thumbnail(Glide.with(context).load(ImageUrlUtils.getThumbUrl(urls.get(position)))).into(photoView);
        photoView.setTransitionName(ImageUrlUtils.getTransitionName(previewId, position));
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is disabled first so further taps do not trigger more back presses
                // while the screen closes. The context must be an Activity for this cast to work.
                photoView.setEnabled(false);
                ((Activity)context).onBackPressed();
            }
        });
        // The inflated layout's root still holds the PhotoView, and a view that has a parent
        // cannot be added to the container, so the root is emptied first.
        if (photoView.getParent() != null) {
            ((RelativeLayout) photoView.getParent()).removeAllViews();
        }
        container.addView(photoView);
        return photoView;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = ((PhotoView) object);
        // Setting the name again on the primary page keeps the visible photo matched to the shared
        // element used when the preview closes.
        currentView.setTransitionName(ImageUrlUtils.getTransitionName(previewId, position));
    }
}
