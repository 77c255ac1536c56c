/*
 * Binds the video player view and the back view's click for a WorksPreviewVideoActivity. The click
 * goes to onViewClicked, which acts as onBackPressed. unbind nulls the player field and detaches
 * the listener.
 */
package com.garroren.view.subject;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.LandLayoutVideo;
import com.govern.cadre.R;

public class WorksPreviewVideoActivity_ViewBinding implements Unbinder {
  private WorksPreviewVideoActivity target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View backView;

  @UiThread
  public WorksPreviewVideoActivity_ViewBinding(WorksPreviewVideoActivity target, View source) {
    this.target = target;

    target.mDetailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mDetailPlayer'", LandLayoutVideo.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksPreviewVideoActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailPlayer = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
