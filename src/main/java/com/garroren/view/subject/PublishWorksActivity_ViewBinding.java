/*
 * Connects PublishWorksActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and wires the video card and the publish button to
 * onVideoViewClicked and onViewClicked. The two clickable views are also kept here, so unbind can
 * detach their listeners and null every field; a second unbind is rejected.
 */
package com.garroren.view.subject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.VRecyclerView;
import com.govern.cadre.R;

public class PublishWorksActivity_ViewBinding implements Unbinder {
    private PublishWorksActivity target;

    private View videoLayoutView;
    private View addSuggestionView;

    @UiThread
    public PublishWorksActivity_ViewBinding(final PublishWorksActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the view is missing or has another
        // type.
        target.inputText = Utils.findRequiredViewAsType(source, R.id.inputText, "field 'inputText'", EditText.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.photosView, "field 'mList'", VRecyclerView.class);

        View videoLayoutClick = Utils.findRequiredView(source, R.id.videoLayout, "field 'videoLayout' and method 'onVideoViewClicked'");
        target.videoLayout = Utils.castView(videoLayoutClick, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
        videoLayoutView = videoLayoutClick;
        // Clicks pass through DebouncingOnClickListener, which ignores rapid repeat clicks before
        // calling the activity.
        videoLayoutClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoViewClicked();
            }
        });

        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);

        View addSuggestionClick = Utils.findRequiredView(source, R.id.addSuggestion, "field 'addSuggestion' and method 'onViewClicked'");
        target.addSuggestion = Utils.castView(addSuggestionClick, R.id.addSuggestion, "field 'addSuggestion'", Button.class);
        addSuggestionView = addSuggestionClick;
        addSuggestionClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishWorksActivity target = this.target;
        // target becomes null after the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.inputText = null;
            target.mList = null;
            target.videoLayout = null;
            target.thumb = null;
            target.addSuggestion = null;

            videoLayoutView.setOnClickListener(null);
            videoLayoutView = null;
            addSuggestionView.setOnClickListener(null);
            addSuggestionView = null;
        }
    }
}
