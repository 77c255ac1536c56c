/*
 * Connects ActivityEmergency to its layout by finding the required list view and storing it in
 * recyclerView. unbind nulls that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.garroren.view.emergency;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;

public class ActivityEmergency_ViewBinding implements Unbinder {

  private ActivityEmergency target;

  @UiThread
  public ActivityEmergency_ViewBinding(ActivityEmergency target, View source) {

    this.target = target;
    // Throws if the layout has no view with this id, so recyclerView is non-null once binding
    // succeeds.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEmergency target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
