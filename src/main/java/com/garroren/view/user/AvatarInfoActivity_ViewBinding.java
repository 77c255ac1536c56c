/*
 * Connects AvatarInfoActivity's userAvatar field to the PhotoView in the inflated layout and
 * clears it on unbind; the lookup throws if the id is missing or is another view type.
 */
package com.garroren.view.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.govern.cadre.R;

public class AvatarInfoActivity_ViewBinding implements Unbinder {
  private AvatarInfoActivity target;

  @UiThread
  public AvatarInfoActivity_ViewBinding(AvatarInfoActivity target, View source) {
    this.target = target;

    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
  }
}
