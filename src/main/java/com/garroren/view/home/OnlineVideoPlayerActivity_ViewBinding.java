/*
 * Looks up the player and the playlist of OnlineVideoPlayerActivity by id and sets them on its
 * fields. It fails with an exception naming the field if either view is missing or has the wrong
 * type. unbind clears both fields.
 */
package com.garroren.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.LandLayoutVideo;
import com.govern.cadre.R;

public class OnlineVideoPlayerActivity_ViewBinding implements Unbinder {
  private OnlineVideoPlayerActivity target;

  @UiThread
  public OnlineVideoPlayerActivity_ViewBinding(OnlineVideoPlayerActivity target, View source) {
    this.target = target;

    target.mDetailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mDetailPlayer'", LandLayoutVideo.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineVideoPlayerActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailPlayer = null;
    target.recyclerView = null;
  }
}
