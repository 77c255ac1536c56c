/*
 * Connects VideoPlayerActivity to its layout. The constructor looks up the player view and the
 * back view, stores the player in mDetailPlayer and routes back-view clicks through a debouncing
 * listener to onViewClicked. unbind clears both and may run only once; a second call throws
 * IllegalStateException.
 */
package com.garroren.view.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.LandLayoutVideo;
import com.govern.cadre.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {

  private VideoPlayerActivity target;
  private View backView;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {

    this.target = target;
    // These lookups throw, naming the field or method, when source has no view with the id.
    target.mDetailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mDetailPlayer'", LandLayoutVideo.class);
    View viewB = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backView = viewB;
    viewB.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mDetailPlayer = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
