/*
 * Pages full screen through one work's picture URLs, opened with a scene transition from a tapped
 * picture. launch packs the URLs, previewId and the tapped index into the intent. parseIntent
 * reads them, and initView builds the pager adapter and jumps to that index. The shared-element
 * callback names the page now shown, so the return transition runs from whichever picture the user
 * has swiped to.
 */
package com.garroren.view.subject;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.SharedElementCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.ninegrid.CustomViewPager;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.subject.adapter.PhotoPagerAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages through the pictures of one work full screen, entered through a shared-element transition
 * from the tapped grid picture; on return the picture now shown is mapped back to its grid cell.
 */
public class WorksPreviewActivity extends BaseActivity {

    @BindView(R.id.imageBrowseViewPager)
    CustomViewPager viewPager;
    @BindView(R.id.main_linear)
    LinearLayout main_linear;

    private ArrayList<String> imageUrls;
    private int previewId;
    private int index;
    private PhotoPagerAdapter adapter;

    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            // With no adapter or no current view, the framework's own mapping is left as it is.
            PhotoView current = adapter == null ? null : adapter.getCurrentView();
            if (current != null) {
                // Clearing both collections leaves only the current page mapped, keyed by its
                // transition name.
                names.clear();
                sharedElements.clear();
                names.add(current.getTransitionName());
                sharedElements.put(current.getTransitionName(), current);
            }
        }
    };

    /**
     * previewId is the list row, index the tapped picture; the shared view needs a transition name.
     */
    public static void launch(Activity activity, List<String> imageUrls, int previewId, int index, View shareView) {
        Intent intent = new Intent(activity, WorksPreviewActivity.class);
        // The copy is needed because putStringArrayListExtra takes an ArrayList, while callers may
        // pass any List.
        intent.putStringArrayListExtra("imageUrls", new ArrayList<>(imageUrls));
        intent.putExtra("previewId", previewId);
        intent.putExtra("index", index);
        activity.startActivity(intent, ActivityOptions
                .makeSceneTransitionAnimation(activity, shareView, shareView.getTransitionName())
                .toBundle());
    }

    @Override
    public void parseIntent(Intent intent) {
        imageUrls = intent.getStringArrayListExtra("imageUrls");
        previewId = intent.getIntExtra("previewId", 0);
        // Missing extras default to 0, which opens on the first picture.
        index = intent.getIntExtra("index", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEnterSharedElementCallback(sharedElementCallback);
        adapter = new PhotoPagerAdapter(this, imageUrls, previewId);
        viewPager.setAdapter(adapter);
        // Passing false jumps without scrolling, so the pager opens directly on the tapped picture
        // that the entering transition targets.
        viewPager.setCurrentItem(index, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_works_preview;
    }

    @OnClick(R.id.backView)
    public void onViewClicked() {
        onBackPressed();
    }
}
